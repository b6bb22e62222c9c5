/*
 * Sizes a Compose dialog fragment with MATCH_PARENT in both directions and routes four UI
 * callbacks back into it. onCreateContent builds close, dismiss, open-join and item-click lambdas
 * and keeps each in the composer's remembered slots so recomposition reuses them. It then passes
 * them to AppPreviewDialogRoot. The lambdas call static helpers that take the fragment explicitly.
 * Instances come from newInstance, which stores a pay-mode flag in the arguments under
 * PreviewViewModel's key.
 */
package ui.apppreview;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import kotlin.Unit;
import kotlin.TuplesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sjw.core.monkeysphone.ui.screen.join.JoinActivity;

import app.preview2.AppPreviewItem;

import app.base.PhotoPopupDialog;

/**
 * 앱 미리보기 다이얼로그
 *
 * - 아이템 클릭 → PhotoPopupDialog로 이미지 크게 보기
 *
 * - 닫기 → Fragment 닫기
 *
 * - Compose UI 전용
 */
public final class AppPreviewDialogFragment extends BaseHiltFragment {

    // MARK: - Companion

    public static final Companion COMPANION = new Companion(null);

    public static final int DEFAULT_SPAN = 8;

    /**
     * Both window-size hooks return MATCH_PARENT, the layout constant for filling the parent.
     */
    @Override
    protected int getDefaultWindowWidth() { return MATCH_PARENT; }
    @Override
    protected int getDefaultWindowHeight() { return MATCH_PARENT; }

    // MARK: - 외부 리스너

    private DismissListener listener;

    public interface DismissListener {
        void onDismissed();
    }

    /**
     * The argument must be non-null, but the field stays null until this is called, which is why
     * invokeListenerDismiss checks it.
     */
    public final void setListener(DismissListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    // MARK: - Compose 콘텐츠

    /**
     * - 아이템 클릭 시 상세 이미지 다이얼로그
     * - 닫기 시 Fragment 닫기, listener 호출은 별도 콜백
     * - JoinActivity 실행 + 자신 닫기
     */
    @Override
    public void onCreateContent(Composer composer, int $changed) {
        // Each startReplaceGroup is closed by a matching endReplaceGroup, and each group key stays
        // fixed, so the composer matches stored slots across recompositions.
        composer.startReplaceGroup(-1935865621);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1935865621, $changed, -1, "sjw.core.monkeysphone.ui.screen.apppreview.AppPreviewDialogFragment.Content (AppPreviewDialogFragment.kt:31)");
        Context ctx = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(-995349645);
        // A new onClose lambda is built only when the fragment instance changed or the slot is
        // still empty; otherwise the stored one is reused.
        boolean changed$iv = composer.changedInstance((Object)this);
        Object it$iv = composer.rememberedValue();
        if (changed$iv || it$iv == Composer.Companion.getEmpty()) {
            final AppPreviewDialogFragment self = this;
            Function0 onClose = (Function0)(() -> dismissSelf(self));
            composer.updateRememberedValue(onClose);
            it$iv = onClose;
        }
        Function0 onClose = (Function0)it$iv;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-995347449);
        boolean changed1$iv = composer.changedInstance((Object)this);
        Object it1$iv = composer.rememberedValue();
        if (changed1$iv || it1$iv == Composer.Companion.getEmpty()) {
            final AppPreviewDialogFragment self = this;
            Function0 onDismiss = (Function0)(() -> invokeListenerDismiss(self));
            composer.updateRememberedValue(onDismiss);
            it1$iv = onDismiss;
        }

        Function0 onDismiss = (Function0)it1$iv;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-995344504);
        // This lambda also captures the context, so it is rebuilt when either LocalContext or the
        // fragment changes. The non-short-circuit | makes both changedInstance calls run and
        // record their inputs.
        boolean changed2$iv = composer.changedInstance((Object)ctx) | composer.changedInstance((Object)this);
        Object it2$iv = composer.rememberedValue();
        if (changed2$iv || it2$iv == Composer.Companion.getEmpty()) {
            final Context ctx2 = ctx;
            final AppPreviewDialogFragment self = this;
            Function0 onOpenJoin = (Function0)(() -> openJoinAndDismiss(ctx2, self));
            composer.updateRememberedValue(onOpenJoin);
            it2$iv = onOpenJoin;
        }

        Function0 onOpenJoin = (Function0)it2$iv;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-995338466);
        boolean changed3$iv = composer.changedInstance((Object)this);
        Object it3$iv = composer.rememberedValue();
        if (changed3$iv || it3$iv == Composer.Companion.getEmpty()) {
            final AppPreviewDialogFragment self = this;
            // The argument is cast to AppPreviewItem, so any other type throws ClassCastException.
            Function1 onItemClick = (Function1)((it) -> {
                showPreview(self, (AppPreviewItem) it);
                return Unit.INSTANCE;
            });
            composer.updateRememberedValue(onItemClick);
            it3$iv = onItemClick;
        }

        Function1 onItemClick = (Function1)it3$iv;
        composer.endReplaceGroup();
        AppPreviewDialogKt.AppPreviewDialogRoot(onClose, onDismiss, onOpenJoin, onItemClick, null, composer, 0, 16);
        // Trace start and end are both guarded by isTraceInProgress, so they always pair up.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        composer.endReplaceGroup();
    }

    /** 그리드 아이템 클릭 시 호출되어 이미지 확대 다이얼로그 표시 */
    private static Unit showPreview(AppPreviewDialogFragment self, AppPreviewItem preview) {
        Intrinsics.checkNotNullParameter(preview, "preview");
        // Example: an item titled X gives the fixed prefix followed by X and a closing
        // parenthesis.
        String title = "스마트상담 미리보기(" + preview.getTitle() + ')';
        // Shown through the child fragment manager, tagged with the dialog's class name, so the
        // popup belongs to this fragment rather than the activity.
        new PhotoPopupDialog.Builder(title, preview.getContentImageUrl()).build().show(self.getChildFragmentManager(), PhotoPopupDialog.class.getName());
        return Unit.INSTANCE;
    }

    /** 닫기 → Fragment dismiss */
    private static Unit dismissSelf(AppPreviewDialogFragment self) {
        self.dismiss();
        return Unit.INSTANCE;
    }

    /** listener가 있으면 콜백 전달 */
    private static Unit invokeListenerDismiss(AppPreviewDialogFragment self) {
        // Read once into a local, so the null check and the call use the same reference.
        DismissListener l = self.listener;
        if (l != null) {
            l.onDismissed();
        }
        return Unit.INSTANCE;
    }

    /** JoinActivity 실행 + 자신 닫기 */
    private static Unit openJoinAndDismiss(Context ctx, AppPreviewDialogFragment self) {
        // The activity is started with the context captured in the remembered lambda, and only
        // then is the fragment dismissed.
        Intent i = new Intent(ctx, JoinActivity.class);
        ctx.startActivity(i);
        self.dismiss();
        return Unit.INSTANCE;
    }

    // MARK: - newInstance

    /**
     * Fragment 생성 helper
     */
    public static final AppPreviewDialogFragment newInstance(boolean isPayMode) {
        return COMPANION.create(isPayMode);
    }

    // MARK: - Companion 내부

    public static final class Companion {
        /**
         * The marker argument is ignored and only forwards to the private constructor; COMPANION
         * is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final AppPreviewDialogFragment create(boolean isPayMode) {
            AppPreviewDialogFragment fragment = new AppPreviewDialogFragment();

            // PreviewViewModel 키로 플래그 전달
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(PreviewViewModel.Companion.getPayModeKey(), isPayMode)));
            return fragment;
        }
    }
}
