/*
 * Shows a dialog where the user picks plan items from one or two list fragments and reports the
 * pick through a callback. The Factory packs two carriers, a selected list, a base list, option
 * values, two flags and two index lists into the arguments. onCreate reads them, builds per-mode
 * copies of the base list, snapshots both lists and, in mobile mode, presets item states in the
 * base list. onViewCreated adds the list fragments to one container, hides all but the active one
 * and wires the buttons. Confirming writes the active fragment's states into the base list and
 * calls the listener; the close icon puts the snapshots back.
 */
package app.base;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.binding.FragmentContainerBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.plan4.Customer;
import app.plan4.PlanItem;

import app.util3.ViewExtensions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.carrier.Carrier;
import app.selection.ProductListFragment;
import app.selection.SelectionFragment;

/**
 * Arguments must come from Factory.newInstance. setOnAfterPickListener must be called before
 * either confirm button is tapped, because both buttons throw when no listener is set.
 */
public final class PrintConsultingDialog extends BaseDialogFragment {
    public static final Factory factory = new Factory(null);
    public static final int $stable;
    /**
     * Holds the runtime name of the Factory class, appended to every fragment tag and
     * class-specific argument key below.
     */
    private static final String CLASS_NAME;
    private static final String TAG_INTEGRATED_LIST;
    private static final String TAG_SPLIT_LIST;
    private static final String KEY_OPTION_ARR_DATA;
    private static final String KEY_IS_MOBILE_MODE;
    private static final String KEY_IS_SPLIT_LIST_TAB;
    private static final String KEY_EXCEPT_IDXES;
    private static final String KEY_EVENT_AUTOCHECKED_IDXES;

    private FragmentContainerBinding binding;

    /**
     * Split-list fragment, created only in mobile mode. In desktop mode it stays null, and the tab
     * views that would show it are gone.
     */
    private SelectionFragment bunhalListFrg;
    /**
     * Read from _P_BASE_LIST. applyAutoChecks and applySelection change its items' states, and
     * restoreForms refills it from savedBaseForms.
     */
    private ArrayList baseForms;
    private Carrier subTelecom;
    private Carrier telecom;

    private Customer eventListener;
    private ArrayList selectedForms;
    private SelectionFragment tonghabListFrg;
    /**
     * Copies of baseForms without formIdx "999999", built only in mobile mode; they are the base
     * list of the split fragment.
     */
    private ArrayList mobileFormList;
    /**
     * Copies of baseForms without formIdx "999998", built in both modes; they are the base list of
     * the integrated fragment.
     */
    private ArrayList desktopFormList;
    /**
     * The two saved lists are filled once in copyForms, before any item state is changed, and are
     * read back only by restoreForms.
     */
    private ArrayList savedSelectedForms = new ArrayList();
    private ArrayList savedBaseForms = new ArrayList();
    /**
     * True while the integrated list is active. It is set from an argument, forced to true in
     * desktop mode, and flipped by the tab handlers.
     */
    private boolean isTonghabSelected = true;
    /**
     * Null until readArguments runs with a bundle; it then becomes that bundle's array, or an
     * empty array if the key is absent.
     */
    private int[] optionArr;
    private boolean isMobileMode = true;
    /**
     * Both index lists are matched with contains, which uses equals, so only String entries can
     * match a formIdx.
     */
    private ArrayList exceptIdxes = new ArrayList();
    private ArrayList eventAutoCheckedIdxes = new ArrayList();
    private OnAfterPickListener onAfterPickListener;

    static {
        $stable = 8;
        CLASS_NAME = factory.getClass().getName();
        TAG_INTEGRATED_LIST = "INTEGRATED_LIST_FRAGMENT_TAG_" + CLASS_NAME;
        TAG_SPLIT_LIST = "SPLIT_LIST_FRAGMENT_TAG_" + CLASS_NAME;
        KEY_OPTION_ARR_DATA = "OPTION_ARR_DATA_" + CLASS_NAME;
        KEY_IS_MOBILE_MODE = "IS_MOBILE_MODE_" + CLASS_NAME;
        KEY_IS_SPLIT_LIST_TAB = "IS_SPLIT_LIST_TAB_" + CLASS_NAME;
        KEY_EXCEPT_IDXES = "EXCEPT_IDXES_" + CLASS_NAME;
        KEY_EVENT_AUTOCHECKED_IDXES = "EVENT_AUTOCHECKED_IDXES" + CLASS_NAME;
    }

    /**
     * formList is null for the caption button and otherwise a non-empty selection from the active
     * fragment. isIntegratedSelected is the value of isTonghabSelected at the time of the tap.
     */
    public interface OnAfterPickListener {
        void onPicked(ArrayList formList, boolean isIntegratedSelected);
    }


    public static final class Factory {
        /**
         * Takes the Kotlin default-constructor marker, ignores it and delegates to the private
         * constructor; the static factory field is created this way.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        /**
         * telecom, subTelecom and optionArr may be null; the four list parameters are checked with
         * Intrinsics and fail at once if null. The literal keys match those createListFragment
         * writes for each child, while the other keys are the class-suffixed ones that
         * readArguments reads.
         */
        public final PrintConsultingDialog newInstance(Carrier telecom, Carrier subTelecom, List selectedFormList, List baseFormList, int[] optionArr, boolean isMobileMode, boolean isSplitListTab, List exceptIdxes, List eventAutoCheckedIdxs) {
            Intrinsics.checkNotNullParameter(selectedFormList, "selectedFormList");
            Intrinsics.checkNotNullParameter(baseFormList, "baseFormList");
            Intrinsics.checkNotNullParameter(exceptIdxes, "exceptIdxes");
            Intrinsics.checkNotNullParameter(eventAutoCheckedIdxs, "eventAutoCheckedIdxs");
            PrintConsultingDialog dialog = new PrintConsultingDialog();
            Pair[] pairs = new Pair[]{
                TuplesKt.to("telecom", telecom),
                TuplesKt.to("subTelecom", subTelecom),
                TuplesKt.to("_P_SELECTED_LIST", selectedFormList),
                TuplesKt.to("_P_BASE_LIST", baseFormList),
                TuplesKt.to(PrintConsultingDialog.getOptionArrDataKey(), optionArr),
                TuplesKt.to(PrintConsultingDialog.getIsMobileModeKey(), isMobileMode),
                TuplesKt.to(PrintConsultingDialog.getIsSplitListTabKey(), isSplitListTab),
                TuplesKt.to(PrintConsultingDialog.getExceptIdxesKey(), exceptIdxes),
                TuplesKt.to(PrintConsultingDialog.getEventAutoCheckedIdxsKey(), eventAutoCheckedIdxs)
            };
            dialog.setArguments(BundleKt.bundleOf(pairs));
            return dialog;
        }

        /**
         * Forward to the static key getters, so callers holding only the Factory use the same
         * argument keys.
         */
        public final String getOptionArrDataKey() { return PrintConsultingDialog.getOptionArrDataKey(); }
        public final String getIsMobileModeKey() { return PrintConsultingDialog.getIsMobileModeKey(); }
        public final String getIsSplitListTabKey() { return PrintConsultingDialog.getIsSplitListTabKey(); }
        public final String getExceptIdxesKey() { return PrintConsultingDialog.getExceptIdxesKey(); }
        public final String getEventAutoCheckedIdxsKey() { return PrintConsultingDialog.getEventAutoCheckedIdxsKey(); }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * checkNotNull throws.
     */
    private FragmentContainerBinding requireBinding() {
        FragmentContainerBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * Asks the active fragment for its selection: the integrated one in desktop mode, the one
     * matching isTonghabSelected in mobile mode. It returns null when getSelectedItems is null or
     * empty, so callers treat null as "nothing picked".
     */
    private ArrayList getSelectedFormList() {
        if (isMobileMode) {
            if (isTonghabSelected) {
                return tonghabListFrg.getSelectedItems() != null && !tonghabListFrg.getSelectedItems().isEmpty() ? tonghabListFrg.getSelectedList() : null;
            } else {
                return bunhalListFrg.getSelectedItems() != null && !bunhalListFrg.getSelectedItems().isEmpty() ? bunhalListFrg.getSelectedList() : null;
            }
        } else {
            return tonghabListFrg.getSelectedItems() != null && !tonghabListFrg.getSelectedItems().isEmpty() ? tonghabListFrg.getSelectedList() : null;
        }
    }

    /**
     * Reuses a SelectionFragment already in the container if one is found. Otherwise it builds a
     * ProductListFragment from optionArr, a mode-dependent title and eventListener, and throws if
     * optionArr was never initialised.
     */
    private SelectionFragment createListFragment(List selectedList, List baseList) {
        Fragment existing = getChildFragmentManager().findFragmentById(requireBinding().fragmentContainer.getId());
        if (!(existing instanceof SelectionFragment)) {
            existing = null;
        }

        if (existing == null) {
            SelectionFragment fragment;
            int[] array = optionArr;
            if (array == null) {
                Intrinsics.throwUninitializedPropertyAccessException("optionArr");
                array = null;
            }
            String title = getString(isMobileMode ? 2131886420 : 2131886419);
            Intrinsics.checkNotNull(title);
            fragment = new ProductListFragment(array, title, eventListener);
            existing = fragment;
        }

        // Whether reused or new, the fragment's arguments are replaced with these four entries:
        // baseList is the list it shows and selectedList its preselection.
        SelectionFragment result = (SelectionFragment) existing;
        Bundle args = BundleKt.bundleOf(
            TuplesKt.to("telecom", telecom),
            TuplesKt.to("subTelecom", subTelecom),
            TuplesKt.to("_P_BASE_LIST", baseList),
            TuplesKt.to("_P_SELECTED_LIST", selectedList)
        );
        result.setArguments(args);
        return result;
    }

    /**
     * With no bundle, every field keeps its initializer. This leaves optionArr null, which
     * createListFragment later rejects.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // API 33 and later use the typed getters. Older releases use the untyped getter and keep
        // the value only if it is a Carrier, so a value of another type becomes null instead of
        // throwing ClassCastException.
        if (Build.VERSION.SDK_INT >= 33) {
            Serializable raw = args.getSerializable("telecom", Carrier.class);
            telecom = raw instanceof Carrier ? (Carrier) raw : null;
        } else {
            Serializable raw = args.getSerializable("telecom");
            Carrier cast = (Carrier) (!(raw instanceof Carrier) ? null : raw);
            telecom = cast instanceof Carrier ? cast : null;
        }

        if (Build.VERSION.SDK_INT >= 33) {
            Serializable raw = args.getSerializable("subTelecom", Carrier.class);
            subTelecom = raw instanceof Carrier ? (Carrier) raw : null;
        } else {
            Serializable raw = args.getSerializable("subTelecom");
            Carrier cast = (Carrier) (!(raw instanceof Carrier) ? null : raw);
            subTelecom = cast instanceof Carrier ? cast : null;
        }

        int[] optionData = args.getIntArray(KEY_OPTION_ARR_DATA);
        optionArr = optionData == null ? new int[0] : optionData;

        if (Build.VERSION.SDK_INT >= 33) {
            selectedForms = args.getParcelableArrayList("_P_SELECTED_LIST", PlanItem.class);
        } else {
            selectedForms = args.getParcelableArrayList("_P_SELECTED_LIST");
        }

        if (Build.VERSION.SDK_INT >= 33) {
            baseForms = args.getParcelableArrayList("_P_BASE_LIST", PlanItem.class);
        } else {
            baseForms = args.getParcelableArrayList("_P_BASE_LIST");
        }

        // getBoolean returns false for an absent key. A bundle without this key therefore gives
        // desktop mode, even though the field starts as true.
        isMobileMode = args.getBoolean(KEY_IS_MOBILE_MODE);
        // The integrated-tab flag comes from the split-list-tab argument; newInstance's
        // isSplitListTab parameter lands here.
        isTonghabSelected = args.getBoolean(KEY_IS_SPLIT_LIST_TAB);

        String exceptKey = KEY_EXCEPT_IDXES;
        ArrayList exceptArray;
        if (Build.VERSION.SDK_INT >= 33) {
            Serializable raw = args.getSerializable(exceptKey, ArrayList.class);
            exceptArray = (ArrayList) raw;
        } else {
            Serializable raw = args.getSerializable(exceptKey);
            ArrayList<Object> cast = (ArrayList) (raw instanceof ArrayList ? raw : null);
            exceptArray = cast;
        }
        // A missing or mistyped list falls back to an empty list, so isExceptIdx and
        // isEventAutoChecked never see null.
        exceptIdxes = exceptArray == null ? new ArrayList<>() : exceptArray;

        String eventKey = KEY_EVENT_AUTOCHECKED_IDXES;
        ArrayList eventList;
        if (Build.VERSION.SDK_INT >= 33) {
            Serializable raw = args.getSerializable(eventKey, ArrayList.class);
            eventList = (ArrayList) raw;
        } else {
            Serializable raw = args.getSerializable(eventKey);
            ArrayList<Object> cast = (ArrayList) (raw instanceof ArrayList ? raw : null);
            eventList = cast;
        }
        eventAutoCheckedIdxes = eventList == null ? new ArrayList<>() : eventList;
    }

    /**
     * Needs readArguments first and returns early if there is no base list. Example: base formIdx
     * values "1", "7", "999998", "999999" in mobile mode give a mobile list of "1", "7", "999998"
     * and a desktop list of "1", "7", "999999", each entry a new PlanItem.
     */
    private void copyForms() {
        ArrayList forms = baseForms;
        if (forms == null) return;

        if (isMobileMode) {
            ArrayList filtered = new ArrayList();
            for (Object obj : forms) {
                if (!Intrinsics.areEqual(((PlanItem) obj).getFormIdx(), "999999")) {
                    filtered.add(obj);
                }
            }
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            for (Object item : filtered) {
                PlanItem item1 = (PlanItem) item;
                collection.add(new PlanItem(item1));
            }
            mobileFormList = (ArrayList) collection;
        }

        ArrayList filteredAll = new ArrayList();
        for (Object obj : forms) {
            // This filter runs in both modes, so desktop mode also has a list without "999998".
            if (!Intrinsics.areEqual(((PlanItem) obj).getFormIdx(), "999998")) {
                filteredAll.add(obj);
            }
        }
        Collection collectionAll = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredAll, 10));
        for (Object item : filteredAll) {
            PlanItem item1 = (PlanItem) item;
            collectionAll.add(new PlanItem(item1));
        }
        desktopFormList = (ArrayList) collectionAll;

        ArrayList selections = selectedForms;
        // The snapshots below are taken only when a selected list exists too.
        if (selections == null) return;

        // Each snapshot entry is a new PlanItem built from the original, a separate object from
        // the list entries whose states change later.
        Collection baseCopies = new ArrayList(CollectionsKt.collectionSizeOrDefault(forms, 10));
        for (Object item : forms) {
            PlanItem item1 = (PlanItem) item;
            baseCopies.add(new PlanItem(item1));
        }
        savedBaseForms.addAll(baseCopies);

        Collection selectionCopies = new ArrayList(CollectionsKt.collectionSizeOrDefault(selections, 10));
        for (Object item : selections) {
            PlanItem item1 = (PlanItem) item;
            selectionCopies.add(new PlanItem(item1));
        }
        savedSelectedForms.addAll(selectionCopies);
    }

    /**
     * Must run after setupFragments. The tab handlers use tonghabListFrg and bunhalListFrg when
     * tapped, and every handler reads fields of this dialog at click time.
     */
    private void bindListeners() {
        final PrintConsultingDialog dialog = this;
        final FragmentContainerBinding ui = requireBinding();

        // Closing through the icon first puts the snapshots back into baseForms and selectedForms,
        // undoing state changes made since onCreate.
        ui.icon.setOnClickListener(v -> {
            dialog.restoreForms();
            dialog.dismiss();
        });

        TextView tvTonghab = ui.tvPrintConsultingTonghabList;
        Intrinsics.checkNotNullExpressionValue(tvTonghab, "tvPrintConsultingTonghabList");
        // Acts only when the integrated tab is not already selected, so tapping the active tab
        // does nothing.
        ViewExtensions.setOnSingleClickListener(tvTonghab, 0, given -> {
            View v = (View) given;
            Intrinsics.checkNotNullParameter(v, "it");
            if (!v.isSelected()) {
                dialog.isTonghabSelected = true;
                ViewExtensions.select(v);

                TextView other = ui.tvPrintConsultingBunhalList;
                Intrinsics.checkNotNullExpressionValue(other, "tvPrintConsultingBunhalList");
                ViewExtensions.deselect(other, false, 1, null);

                // The auto-check flag is true only when the stored preference is exactly "Y"; the
                // default "N" and any other value give false.
                boolean flag = Intrinsics.areEqual(PrefStore.getPref(dialog.requireContext(), "_PURCHASE_CONFIRMATION_AUTO_CHECK", "N"), "Y");
                SelectionFragment.ListAdapter adapter = dialog.tonghabListFrg.getListAdapter();
                int index = 0;

                if (adapter != null) {
                    Iterable items = adapter.getItems();
                    if (items != null) {
                        for (Object obj : items) {
                            PlanItem item = (PlanItem) obj;
                            // Example: if items are "1", "7", "3" and the flag is true, only
                            // position 1 gets state 1 and becomes available. Only that row is
                            // redrawn, because index counts every item.
                            if (Intrinsics.areEqual(item.getFormIdx(), "7")) {
                                item.setState(flag ? 1 : 0);
                                item.setAvailable(flag);
                                RecyclerView.Adapter adapter1 = dialog.tonghabListFrg.getListAdapter();
                                if (adapter1 != null) {
                                    adapter1.notifyItemChanged(index);
                                }
                            }
                            index++;
                        }
                    }
                }

                // Shows this fragment and hides the other in two separate transactions; together
                // they leave one list visible.
                dialog.getChildFragmentManager().beginTransaction().show(dialog.tonghabListFrg).commit();
                dialog.getChildFragmentManager().beginTransaction().hide(dialog.bunhalListFrg).commit();

                TextView notice = ui.tvPrintConsultingNotice;
                notice.setText(dialog.requireContext().getString(2131886469));
            }
            return Unit.INSTANCE;
        }, 1, null);

        TextView tvBunhal = ui.tvPrintConsultingBunhalList;
        Intrinsics.checkNotNullExpressionValue(tvBunhal, "tvPrintConsultingBunhalList");
        // Mirrors the integrated tab handler for the split list: same preference check and formIdx
        // "7" update, then the opposite fragments are shown and hidden, and the notice text
        // differs.
        ViewExtensions.setOnSingleClickListener(tvBunhal, 0, given -> {
            View v = (View) given;
            Intrinsics.checkNotNullParameter(v, "it");
            if (!v.isSelected()) {
                dialog.isTonghabSelected = false;
                ViewExtensions.select(v);

                TextView other = ui.tvPrintConsultingTonghabList;
                Intrinsics.checkNotNullExpressionValue(other, "tvPrintConsultingTonghabList");
                ViewExtensions.deselect(other, false, 1, null);

                boolean flag = Intrinsics.areEqual(PrefStore.getPref(dialog.requireContext(), "_PURCHASE_CONFIRMATION_AUTO_CHECK", "N"), "Y");
                SelectionFragment.ListAdapter adapter = dialog.bunhalListFrg.getListAdapter();
                int index = 0;

                if (adapter != null) {
                    Iterable items = adapter.getItems();
                    if (items != null) {
                        for (Object obj : items) {
                            PlanItem item = (PlanItem) obj;
                            if (Intrinsics.areEqual(item.getFormIdx(), "7")) {
                                item.setState(flag ? 1 : 0);
                                item.setAvailable(flag);
                                RecyclerView.Adapter adapter1 = dialog.bunhalListFrg.getListAdapter();
                                if (adapter1 != null) {
                                    adapter1.notifyItemChanged(index);
                                }
                            }
                            index++;
                        }
                    }
                }

                dialog.getChildFragmentManager().beginTransaction().show(dialog.bunhalListFrg).commit();
                dialog.getChildFragmentManager().beginTransaction().hide(dialog.tonghabListFrg).commit();

                TextView notice = ui.tvPrintConsultingNotice;
                notice.setText(dialog.requireContext().getString(2131886468));
            }
            return Unit.INSTANCE;
        }, 1, null);

        // Reports no list, only which tab is active, then closes. Like the confirm button, it
        // throws if no listener was set.
        ui.caption.setOnClickListener(v -> {
            OnAfterPickListener listener = dialog.onAfterPickListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onAfterPick");
                listener = null;
            }
            listener.onPicked(null, dialog.isTonghabSelected);
            dialog.dismiss();
        });

        // applySelection runs before the null check. Even when nothing is picked and only a toast
        // appears, every baseForms item has been reset to state 0.
        ui.name.setOnClickListener(v -> {
            ArrayList forms = dialog.getSelectedFormList();
            dialog.applySelection(forms);
            if (forms == null) {
                ToastUtil.showToast(dialog.requireContext(), dialog.getString(2131886301));
                return;
            }
            Context context = dialog.requireContext();
            String value = dialog.isTonghabSelected ? "Y" : "N";
            // Stores the active tab as "Y" or "N" only when a non-empty pick is confirmed.
            PrefStore.putPref(context, "_SETTING_CONSULTING", value);

            OnAfterPickListener listener = dialog.onAfterPickListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onAfterPick");
                listener = null;
            }
            listener.onPicked(forms, dialog.isTonghabSelected);
            dialog.dismiss();
        });
    }

    /**
     * Returns Unit in desktop mode and otherwise the int from the final commit; onViewCreated
     * ignores the value.
     */
    private Object setupFragments() {
        final FragmentContainerBinding ui = requireBinding();
        if (isMobileMode) {
            // The fragment for the active tab gets selectedForms as its preselection, and the
            // other fragment gets baseForms.
            ArrayList selected = !isTonghabSelected ? selectedForms : baseForms;
            bunhalListFrg = createListFragment(selected, mobileFormList);

            // Both fragments go into the same container under different tags; show and hide then
            // decide which is visible.
            getChildFragmentManager().beginTransaction().add(ui.fragmentContainer.getId(), bunhalListFrg, TAG_SPLIT_LIST).commit();
        }

        ArrayList selected = isTonghabSelected ? selectedForms : baseForms;
        tonghabListFrg = createListFragment(selected, desktopFormList);
        getChildFragmentManager().beginTransaction().add(ui.fragmentContainer.getId(), tonghabListFrg, TAG_INTEGRATED_LIST).commit();

        // Desktop mode has only the integrated list, so the two tabs and the notice are removed
        // from the layout.
        if (!isMobileMode) {
            TextView tvTonghab = ui.tvPrintConsultingTonghabList;
            Intrinsics.checkNotNullExpressionValue(tvTonghab, "tvPrintConsultingTonghabList");
            ViewExtensions.gone(tvTonghab, false, 1, null);

            TextView tvBunhal = ui.tvPrintConsultingBunhalList;
            Intrinsics.checkNotNullExpressionValue(tvBunhal, "tvPrintConsultingBunhalList");
            ViewExtensions.gone(tvBunhal, false, 1, null);

            TextView notice = ui.tvPrintConsultingNotice;
            Intrinsics.checkNotNullExpressionValue(notice, "tvPrintConsultingNotice");
            ViewExtensions.gone(notice, false, 1, null);
            return Unit.INSTANCE;
        } else if (isTonghabSelected) {
            TextView tvTonghab = ui.tvPrintConsultingTonghabList;
            Intrinsics.checkNotNullExpressionValue(tvTonghab, "tvPrintConsultingTonghabList");
            ViewExtensions.select(tvTonghab);

            TextView notice = ui.tvPrintConsultingNotice;
            String text = requireContext().getString(2131886469);
            notice.setText(text);

            return getChildFragmentManager().beginTransaction().hide(bunhalListFrg).commit();
        } else {
            TextView tvBunhal = ui.tvPrintConsultingBunhalList;
            Intrinsics.checkNotNullExpressionValue(tvBunhal, "tvPrintConsultingBunhalList");
            ViewExtensions.select(tvBunhal);

            TextView notice = ui.tvPrintConsultingNotice;
            String text = requireContext().getString(2131886468);
            notice.setText(text);

            return getChildFragmentManager().beginTransaction().hide(tonghabListFrg).commit();
        }
    }

    /**
     * Both checks are linear contains lookups on the lists read from the arguments.
     */
    private boolean isEventAutoChecked(String idx) {
        return eventAutoCheckedIdxes.contains(idx);
    }

    private boolean isExceptIdx(String idx) {
        return exceptIdxes.contains(idx);
    }

    /**
     * Clears each list and refills it with the snapshot entries. The lists then hold the snapshot
     * PlanItem objects, not the objects they held before.
     */
    private void restoreForms() {
        ArrayList base = baseForms;
        if (base != null) base.clear();
        if (baseForms != null) baseForms.addAll(savedBaseForms);
        ArrayList selected = selectedForms;
        if (selected != null) selected.clear();
        if (selectedForms != null) selectedForms.addAll(savedSelectedForms);
    }

    /**
     * Called only in mobile mode from onCreate, after copyForms, so the snapshots hold the states
     * from before these changes. For each form in the active tab's copy list, every baseForms item
     * with the same formIdx is changed. On the integrated tab, event auto-checked indexes get
     * state 0 and become unavailable, and all others get state 1.
     */
    private void applyAutoChecks() {
        Iterator companion;
        if (isTonghabSelected) {
            companion = mobileFormList != null ? mobileFormList.iterator() : null;
            if (companion == null) return;

            while (true) {
                if (!companion.hasNext()) return;

                Object item = companion.next();
                PlanItem form = (PlanItem) item;
                ArrayList available = baseForms;
                Iterator iterator = available != null ? available.iterator() : null;
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        PlanItem item1 = (PlanItem) obj;
                        if (Intrinsics.areEqual(form.getFormIdx(), item1.getFormIdx())) {
                            String idx = form.getFormIdx();
                            Intrinsics.checkNotNullExpressionValue(idx, "getFormIdx(...)");
                            boolean autoChecked = isEventAutoChecked(idx);
                            if (autoChecked) {
                                item1.setState(0);
                                item1.setAvailable(false);
                            } else {
                                item1.setState(1);
                            }
                        }
                    }
                }
            }
        } else {
            // On the split tab the desktop copy list is walked, and exceptIdxes is checked first.
            // Example: "5" in exceptIdxes gives state 0 and available; "6" in the event list gives
            // state 0 and unavailable; "8" in neither gives state 1.
            ArrayList mobileForms = desktopFormList;
            companion = mobileForms != null ? mobileForms.iterator() : null;
            if (companion == null) return;

            while (true) {
                if (!companion.hasNext()) return;

                Object item = companion.next();
                PlanItem form = (PlanItem) item;
                ArrayList available = baseForms;
                Iterator iterator = available != null ? available.iterator() : null;
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        PlanItem item1 = (PlanItem) obj;
                        if (Intrinsics.areEqual(form.getFormIdx(), item1.getFormIdx())) {
                            String exceptCheck = form.getFormIdx();
                            Intrinsics.checkNotNullExpressionValue(exceptCheck, "getFormIdx(...)");
                            boolean inExcept = isExceptIdx(exceptCheck);
                            if (inExcept) {
                                item1.setState(0);
                                item1.setAvailable(true);
                            } else {
                                String idx = form.getFormIdx();
                                Intrinsics.checkNotNullExpressionValue(idx, "getFormIdx(...)");
                                if (isEventAutoChecked(idx)) {
                                    item1.setState(0);
                                    item1.setAvailable(false);
                                } else {
                                    item1.setState(1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * First resets every baseForms item to state 0, then copies the state of each matching
     * selected item by formIdx. Example: base "1", "2" and selected "2" with state 1 give states 0
     * and 1. If "2" is in exceptIdxes and the integrated tab is active, it ends at state 0 and
     * unavailable.
     */
    private void applySelection(ArrayList selected) {
        Iterator baseIterator = baseForms != null ? baseForms.iterator() : null;
        if (baseIterator != null) {
            while (baseIterator.hasNext()) {
                Object resetItem = baseIterator.next();
                PlanItem item = (PlanItem) resetItem;
                item.setState(0);
            }
        }

        if (selected == null) return;

        Iterator baseIter = baseForms != null ? baseForms.iterator() : null;
        if (baseIter != null) {
            while (baseIter.hasNext()) {
                Object baseItem = baseIter.next();
                PlanItem basePlan = (PlanItem) baseItem;
                ArrayList selectedForms = selected;
                Iterator selectedIter = selectedForms != null ? selectedForms.iterator() : null;
                if (selectedIter != null) {
                    while (selectedIter.hasNext()) {
                        Object selectedItem = selectedIter.next();
                        PlanItem selectedPlan = (PlanItem) selectedItem;
                        if (selectedPlan != null && Intrinsics.areEqual(basePlan.getFormIdx(), selectedPlan.getFormIdx())) {
                            basePlan.setState(selectedPlan.getState());
                            String formIdx = selectedPlan.getFormIdx();
                            Intrinsics.checkNotNullExpressionValue(formIdx, "getFormIdx(...)");
                            if (isExceptIdx(formIdx) && isTonghabSelected) {
                                basePlan.setState(0);
                                basePlan.setAvailable(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: arguments are read first, the lists are copied and snapshotted next, and only
     * then does applyAutoChecks change baseForms.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        copyForms();
        if (isMobileMode) {
            applyAutoChecks();
        } else {
            // Desktop mode always uses the integrated list, whatever the argument said.
            isTonghabSelected = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept until onDestroyView; requireBinding reads it from here on.
        binding = FragmentContainerBinding.inflate(inflater, container, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view hierarchy is not held after destruction; requireBinding throws after
        // this.
        binding = null;
    }

    public final void setOnAfterPickListener(OnAfterPickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "onAfterPick");
        onAfterPickListener = listener;
    }

    /**
     * Used only when createListFragment builds a new ProductListFragment, so it has effect only if
     * set before onViewCreated.
     */
    public final void setEventListener(Customer listener) {
        eventListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setCancelableOutside(false);
        // Fragments are created before the listeners, which refer to them when tapped.
        setupFragments();
        bindListeners();
    }

    @Override
    protected int computeHeight() {
        // Subtracts the larger of a dimension resource and twice the status bar height from the
        // screen height. Example: screen 2000, dimension 120, status bar 48 give max(120, 96) =
        // 120, so the height is 1880.
        int dialogHeight = requireContext().getResources().getDimensionPixelSize(2131165284);
        int statusHeight = 2 * AppUtils.getStatusBarHeight(getContext());
        int maxMargin = Math.max(dialogHeight, statusHeight);

        Dialog d = getDialog();
        Window w = d != null ? d.getWindow() : null;
        WindowManager wm = w != null ? w.getWindowManager() : null;
        return AppUtils.getScreenHeight(wm) - maxMargin;
    }

    @Override
    protected int computeWidth() {
        // Mobile mode takes half the screen width and desktop mode 38 percent. Example: 1080 *
        // 0.38 = 410.4, which truncates to 410.
        float ratio = isMobileMode ? 0.5f : 0.38f;

        Dialog d = getDialog();
        Window w = d != null ? d.getWindow() : null;
        WindowManager wm = w != null ? w.getWindowManager() : null;
        return (int) (AppUtils.getScreenWidth(wm) * ratio);
    }

    /**
     * Expose the class-suffixed argument keys that Factory.newInstance writes and readArguments
     * reads.
     */
    public static final String getOptionArrDataKey() { return KEY_OPTION_ARR_DATA; }
    public static final String getIsMobileModeKey() { return KEY_IS_MOBILE_MODE; }
    public static final String getIsSplitListTabKey() { return KEY_IS_SPLIT_LIST_TAB; }
    public static final String getExceptIdxesKey() { return KEY_EXCEPT_IDXES; }
    public static final String getEventAutoCheckedIdxsKey() { return KEY_EVENT_AUTOCHECKED_IDXES; }
}
