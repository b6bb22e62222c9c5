/*
 * Configures the picker for the Family package: three devices in total, archived documents as the
 * primary section without auto-selection, and locked documents listed after them. Any selected row
 * can be removed by tapping it. The summary names the primary devices through getSelectionLabels,
 * so it reflects what populateList has collected.
 */
package app.iot.select;

import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;

public class FamilyPickerFragment extends PickerFragment {
    @Override
    protected String getSummary() {
        return "※ 기본 선택 단말 3개 (" + getSelectionLabels()[0] + ") 제공\n    * 단, 맘카, Clock+3, 구글 네스트허브 2세대의 경우 중복선택 불가";
    }

    @Override
    protected String getTitle() {
        return "우리집 돌봄이 Family 단말기 선택";
    }

    @Override
    protected boolean allowsAutoSelect() {
        return false;
    }

    @Override
    protected boolean isSecondaryEligible(ExtendedDocument doc) {
        return doc.isLocked();
    }

    @Override
    protected boolean isPrimaryItem(ExtendedDocument doc) {
        return doc.isArchived();
    }

    @Override
    protected int getMaxTotal() {
        return 3;
    }

    @Override
    protected boolean isSecondaryItem(DocumentItem doc) {
        return true;
    }

    @Override
    protected int getMaxSelectable(DocumentItem doc) {
        // Detail texts containing any of the three listed substrings allow one unit; every other
        // device allows up to three.
        return (doc.getDetailText().contains("맘카") || doc.getDetailText().contains("Clock+3") || doc.getDetailText().contains("허브 2세대")) ? 1 : 3;
    }

    @Override
    protected String getCountMessage() {
        return "우리집 돌봄이 Family 단말기를 " + getMaxTotal() + "개 선택해주세요";
    }

    @Override
    protected String getLimitMessage() {
        return "우리집 돌봄이 Family 단말기는 " + getMaxTotal() + "개까지 선택 가능합니다.";
    }
}
