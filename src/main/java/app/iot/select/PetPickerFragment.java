/*
 * Configures the picker for the Pet package: two devices in total, deleted documents as the
 * primary section without auto-selection, and starred documents listed after them. Any selected
 * row can be removed by tapping it.
 */
package app.iot.select;

import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;

public class PetPickerFragment extends PickerFragment {
    @Override
    protected String getPrimaryMessage() {
        return getLimitMessage();
    }

    @Override
    protected String getTitle() {
        return "우리집 돌봄이 Pet 단말기 선택";
    }

    @Override
    protected boolean allowsAutoSelect() {
        return false;
    }

    @Override
    protected boolean isSecondaryEligible(ExtendedDocument doc) {
        return doc.isStarred();
    }

    @Override
    protected boolean isPrimaryItem(ExtendedDocument doc) {
        return doc.isDeleted();
    }

    @Override
    protected int getMaxTotal() {
        return 2;
    }

    @Override
    protected boolean isSecondaryItem(DocumentItem doc) {
        return true;
    }

    @Override
    protected int getMaxSelectable(DocumentItem item) {
        // Items whose detail text contains either listed substring may be taken twice; every other
        // item is limited to one.
        return (item.getDetailText().contains("맘카") || item.getDetailText().contains("정수기")) ? 2 : 1;
    }

    @Override
    protected String getCountMessage() {
        return "펫 전용 단말을 2개 선택해주세요";
    }

    @Override
    protected String getSummary() {
        // Index 0 holds the primary names joined with commas.
        String[] labels = getSelectionLabels();
        return "※ 펫 전용 단말 기본 2개 (" + labels[0] + ") 제공";
    }

    @Override
    protected String getLimitMessage() {
        return "우리집 돌봄이 Pet 패키지 단말기는 " + getMaxTotal() + "개까지 선택 가능합니다.";
    }
}
