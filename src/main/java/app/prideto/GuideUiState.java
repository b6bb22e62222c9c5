/*
 * Immutable screen state made of a required title plus optional category and section data, each of
 * which may be null. Equality, hashing and the string form cover all three fields. copy$default
 * replaces only the fields its mask marks.
 */
package app.prideto;

import kotlin.jvm.internal.Intrinsics;

/**
 * 프린트 상태 데이터클래스
 *
 * @param title 제목
 * @param categories 카테고리 정보
 * @param contents 목록 정보
 */
public final class GuideUiState {
    private final String title;
    /**
     * Nullable; returned by getContent.
     */
    private final GuideContent categories;
    /**
     * Nullable; returned by getSection.
     */
    private final GuideSection contents;

    public GuideUiState(String title, GuideContent categories, GuideSection contents) {
        // Only the title is null-checked; categories and contents may legitimately be absent.
        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
        this.categories = categories;
        this.contents = contents;
    }

    public String getTitle() {
        return this.title;
    }

    public GuideContent getContent() {
        return this.categories;
    }

    public GuideSection getSection() {
        return this.contents;
    }

    public GuideUiState copy(String title, GuideContent categories, GuideSection contents) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new GuideUiState(title, categories, contents);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GuideUiState)) {
            return false;
        } else {
            GuideUiState that = (GuideUiState)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categories, that.categories)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.contents, that.contents);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        // A null part hashes as 0, so states with missing data stay usable as keys.
        result = result * 31 + (this.categories == null ? 0 : this.categories.hashCode());
        return result * 31 + (this.contents == null ? 0 : this.contents.hashCode());
    }

    @Override
    public String toString() {
        String title = this.title;
        GuideContent categories = this.categories;
        GuideSection contents = this.contents;
        // The output starts with the label VelsaTiaState, not the class name.
        return "VelsaTiaState(title=" + title + ", categories=" + categories + ", contents=" + contents + ")";
    }

    /**
     * Mask bit 1 keeps the title, 2 keeps categories and 4 keeps contents. For example, mask 6
     * changes only the title.
     */
    public static GuideUiState copy$default(GuideUiState original, String title, GuideContent categories, GuideSection contents, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = original.title;
        }

        if ((mask & 2) != 0) {
            categories = original.categories;
        }

        if ((mask & 4) != 0) {
            contents = original.contents;
        }

        return original.copy(title, categories, contents);
    }
}
