package ui.apppreview;

import app.preview2.FavoriteDatas;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreviewState {
    private final String basePreviewImageUrl;
    private final boolean isPayMode;
    private final FavoriteDatas preview;

    /**
     * basePreviewImageUrl must be non-null; preview may be null.
     */
    public AppPreviewState(boolean isPayMode2, String basePreviewImageUrl2, FavoriteDatas preview2) {
        Intrinsics.checkNotNullParameter(basePreviewImageUrl2, "basePreviewImageUrl");
        this.isPayMode = isPayMode2;
        this.basePreviewImageUrl = basePreviewImageUrl2;
        this.preview = preview2;
    }

    // Bits in i select the default for isPayMode (1) and preview (4).
    public AppPreviewState(boolean z, String str, FavoriteDatas favoriteDatas, int i) {
        this((i & 1) != 0 ? false : z, str, (i & 4) != 0 ? null : favoriteDatas);
    }

    // Bits in i keep the current value of the matching field.
    public static AppPreviewState copy$default(AppPreviewState appPreviewState, boolean z, String str, FavoriteDatas favoriteDatas, int i, Object obj) {
        if ((i & 1) != 0) {
            z = appPreviewState.isPayMode;
        }
        if ((i & 2) != 0) {
            str = appPreviewState.basePreviewImageUrl;
        }
        if ((i & 4) != 0) {
            favoriteDatas = appPreviewState.preview;
        }
        return appPreviewState.copy(z, str, favoriteDatas);
    }

    public final AppPreviewState copy(boolean isPayMode2, String basePreviewImageUrl2, FavoriteDatas preview2) {
        Intrinsics.checkNotNullParameter(basePreviewImageUrl2, "basePreviewImageUrl");
        return new AppPreviewState(isPayMode2, basePreviewImageUrl2, preview2);
    }

    public final boolean isPayMode() {
        return this.isPayMode;
    }

    /**
     * The pay-mode flag under the name the dialog reads it by: a member who has not paid yet (pay mode) sees the
     * staff verification button (VipClick); a visitor before joining sees the sign-up button (JoinClick).
     */
    public final boolean isMember() {
        return this.isPayMode;
    }

    /** The image the preview pane shows first (the main preview image), under the name the dialog reads it by. */
    public final String getSelectedImageUrl() {
        return this.basePreviewImageUrl;
    }

    public final String getBasePreviewImageUrl() {
        return this.basePreviewImageUrl;
    }

    public final FavoriteDatas getPreview() {
        return this.preview;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppPreviewState)) {
            return false;
        }
        AppPreviewState appPreviewState = (AppPreviewState) other;
        if (this.isPayMode != appPreviewState.isPayMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basePreviewImageUrl, appPreviewState.basePreviewImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, appPreviewState.preview)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null preview contributes 0 to the hash.
        int result = ((Boolean.hashCode(this.isPayMode) * 31) + this.basePreviewImageUrl.hashCode()) * 31;
        FavoriteDatas favoriteDatas = this.preview;
        return result + (favoriteDatas == null ? 0 : favoriteDatas.hashCode());
    }

    public String toString() {
        return "AppPreviewState(isPayMode=" + this.isPayMode + ", basePreviewImageUrl=" + this.basePreviewImageUrl + ", preview=" + this.preview + ")";
    }
}
