package savedata.dialog;

import app.plan4.CouponInfo;

/**
 * Told which saved consultation a list row handed on once the user confirmed it: the saved-data
 * list (SaveDataDialog, DataListAdapter/MemoViewHolder) loads it, the preset overwrite list
 * (PresetOverwriteListAdapter) overwrites it. The flag is the list's own: wireless or not in the
 * saved-data list, overwrite in the preset list.
 */
public interface PriceItem {
    void onDataSelected(CouponInfo data, boolean flag);
}
