/*
 * Shows a dialog where the user picks forms for a carrier pair, using three lists: categories, the
 * forms of a category, and the forms already selected. Arguments read in onCreate supply a saved
 * selection map, a phone flag and the primary and secondary carriers. onViewCreated then applies
 * that map, wires the views and starts the category load through NoticeLoader. Loaded forms are
 * stored in the PrintFormAdapter under a key built from the two carriers, and that adapter's add,
 * delete and count events are mirrored into the SelectedItemAdapter. Apply passes the selection
 * map and the phone flag to the OnApplyListener, which must be set beforehand, and then dismisses
 * the dialog.
 */
package app.print.share;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.binding.ProfileBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.monkeysphone.R;

import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.base.BaseDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.plan4.UserProfile;
import app.plan4.ServiceInfo2;

import app.print2.CategoryAdapter;
import app.print2.PrintFormAdapter;
import app.print2.SelectedItemAdapter;

import app.util3.ViewExtensions;

import app.notice.list.NoticeLoader;

import app.carrier.Carrier;

import app.telecom.choice.TelecomChoiceFragment;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.summary.DataMaps;

public final class TelecomSelectFragment extends BaseDialogFragment {
    /**
     * Assigned in onCreateView, and getBinding throws if it is read before then.
     */
    private ProfileBinding binding;
    private final NoticeLoader categoryLoader = new NoticeLoader();
    /**
     * The three adapters are created on first access and then shared, so each RecyclerView and
     * every callback works on the same instance.
     */
    private final Lazy categoryAdapter = LazyKt.lazy(() -> createCategoryAdapter());
    private final Lazy selectionManager = LazyKt.lazy(() -> createSelectionManager());
    private final Lazy selectedAdapter = LazyKt.lazy(() -> createSelectedAdapter());
    private OnApplyListener onApplyListener;
    private Carrier telecom;
    private Carrier subTelecom;
    private boolean isPhone;
    /**
     * Nothing in this class assigns this field, so it stays 0 and the automatic load always
     * targets the first category.
     */
    private int selectedIndex;
    /**
     * Holds the size of the last loaded category list, which is passed on to setItemsForKey when
     * forms are stored.
     */
    private int categoryCount;
    private Map initialTelecomMap = new LinkedHashMap();
    private Map historyMap = new LinkedHashMap();
    /**
     * Passed to every NoticeLoader call, so any load error appears as a toast with the given
     * message.
     */
    private final Function1 errorHandler = error -> showError(this, (String) error);

    public static final int MAX_DISPLAY_COUNT = 8;

    public static final Factory Companion = new Factory(null);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments before any view exists, so the carriers and the phone flag are
        // already set when setupViews draws the icons.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = ProfileBinding.inflate(inflater, container, false);
        ConstraintLayout constraintLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    public final void setOnApplyListener(OnApplyListener onApplyListener) {
        Intrinsics.checkNotNullParameter(onApplyListener, "onApplyListener");
        this.onApplyListener = onApplyListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This order matters: setupViews needs the binding and the carriers, the saved map must be
        // in the selection manager before the categories load, and the category callback then
        // compares against that map.
        setupViews();
        applyHistory(this.initialTelecomMap);
        setupClickListeners();
        setupRecyclerViews();
        loadCategories(isPhone);
        bindCategoryClick(isPhone);
        setupObservers();
    }

    @Override
    protected int computeHeight() {
        // The margin is the larger of a fixed dimension and twice the status bar height. For
        // example, with a 180 px dimension, a 60 px status bar and a 2000 px screen, max(180, 120)
        // = 180, so the height is 1820.
        int min = Math.max(this.requireContext().getResources().getDimensionPixelSize(R.dimen._90sdp),
                AppUtils.getStatusBarHeight(this.context) * 2);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Requires the dialog and its window to exist, since both are null-checked with a throw,
        // so this must run only after the dialog has been created.
        return AppUtils.getScreenHeight(window.getWindowManager()) - min;
    }

    @Override
    protected int computeWidth() {
        int min = Math.max(this.requireContext().getResources().getDimensionPixelSize(R.dimen._90sdp),
                AppUtils.getStatusBarHeight(this.context) * 2);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        return AppUtils.getScreenWidth(window.getWindowManager()) - min;
    }

    private final void applyHistory(Map map) {
        // A null map is ignored and leaves the current selection unchanged.
        if (map != null) {
            getSelectionManager().setTelecomMap(map);
            updateEmptyText();
        }
    }

    private final void loadCategories(boolean isMobile) {
        NoticeLoader categoryLoader = this.categoryLoader;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        categoryLoader.loadCategories(
                context,
                isMobile,
                telecom,
                subTelecom,
                errorHandler,
                dataList -> {
                    // The callback receives isMobile as it was when the load started, not the
                    // fragment's current flag.
                    onCategoriesLoaded(this, isMobile, dataList);
                }
        );
    }

    private static final void onCategoriesLoaded(TelecomSelectFragment fragment, boolean isMobile, List categoryDataList) {
        Intrinsics.checkNotNullParameter(categoryDataList, "categoryDataList");
        // The count is stored before anything else, because the later form loads pass it to
        // setItemsForKey.
        fragment.categoryCount = categoryDataList.size();
        fragment.getCategoryAdapter().setItems(categoryDataList);
        // Builds the selection key from the current carrier pair, so each pair keeps its own set
        // of loaded forms.
        String summaryTelecom = Carrier.carrierCode(fragment.telecom, fragment.subTelecom);
        // When this carrier key has no entry yet, the forms of the selected category are fetched.
        // Otherwise the stored forms are shown again without a new load.
        if (fragment.getSelectionManager().isKeyAbsent(summaryTelecom)) {
            // selectedIndex must be a valid position in the loaded list; an empty category list
            // loads no notices.
            if (fragment.selectedIndex < categoryDataList.size()) {
                fragment.loadNotices(isMobile, (ServiceInfo2) categoryDataList.get(fragment.selectedIndex), summaryTelecom);
            }
        } else {
            fragment.getSelectionManager().setSelectedItems(fragment.selectedIndex, summaryTelecom);
        }
        // The selection manager hands its current data back, and the selected list and the empty
        // text are refreshed from it.
        fragment.getSelectionManager().notifyComplete(data -> {
            onItemsLoaded(fragment, data);
        });
    }

    private static final void onItemsLoaded(TelecomSelectFragment fragment, ArrayList data) {
        Intrinsics.checkNotNullParameter(data, "data");
        fragment.getSelectedAdapter().setItems(data);
        fragment.updateEmptyText();
    }

    private final void bindCategoryClick(boolean isMobile) {
        getCategoryAdapter().setOnCategoryClickListener((serviceInfo, index) -> {
            onCategoryClicked(this, isMobile, serviceInfo, index);
        });
    }

    private static final void onCategoryClicked(TelecomSelectFragment fragment, boolean isMobile, ServiceInfo2 serviceInfo, int index) {
        Intrinsics.checkNotNullParameter(serviceInfo, "selectedCategoryData");
        String summaryTelecom = Carrier.carrierCode(fragment.telecom, fragment.subTelecom);
        // Fetches the forms only when the selection manager reports it needs data for this key and
        // index. Otherwise it just switches to the stored forms and redraws the selected list.
        if (fragment.getSelectionManager().isTelecomAvailable(summaryTelecom, index, fragment.telecom, fragment.subTelecom)) {
            NoticeLoader categoryLoader = fragment.categoryLoader;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            categoryLoader.loadItemList(context, isMobile, fragment.telecom, fragment.subTelecom, serviceInfo, fragment.errorHandler, dataList -> {
                // The key was computed at click time, while the carriers stamped onto the forms
                // are read when the callback runs.
                onNoticeLoaded(fragment, index, summaryTelecom, serviceInfo, dataList);
            });
        } else {
            fragment.getSelectionManager().setSelectedItems(index, summaryTelecom);
            fragment.getSelectedAdapter().notifyDataSetChanged();
        }
    }

    private static final void onNoticeLoaded(TelecomSelectFragment fragment, int index, String summaryTelecom, ServiceInfo2 serviceInfo, List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "noticeData");
        // Each loaded form gets the category description as its memo and the current carrier pair
        // in plans slots 0 and 1, so getPlans() must return an array of at least two elements.
        for (UserProfile notice : (Iterable<UserProfile>) dataList) {
            notice.setMemo(serviceInfo.getDescription());
            notice.getPlans()[0] = fragment.telecom;
            notice.getPlans()[1] = fragment.subTelecom;
        }
        // The forms are stored first, then renumbered within the key, then the category is marked
        // selected, matching onNoticesLoaded.
        fragment.getSelectionManager().setItemsForKey(dataList, index, summaryTelecom, fragment.categoryCount);
        fragment.getSelectionManager().renumberItems(summaryTelecom);
        fragment.getSelectionManager().setSelectedItems(index, summaryTelecom);
    }

    private final void loadHistoryMap() {
        // Reads the same P_TELECOM_MAP argument as loadArguments, again on every history click.
        // API 33 and later use the typed getter.
        ParcelableTelecomMap selectedItems = (Build.VERSION.SDK_INT >= 33) ? (ParcelableTelecomMap) requireArguments().getParcelable("P_TELECOM_MAP", ParcelableTelecomMap.class) : (ParcelableTelecomMap) requireArguments().getParcelable("P_TELECOM_MAP");
        this.historyMap = DataMaps.deepCopy(selectedItems != null ? selectedItems.getMap() : null);
    }

    private final void updateEmptyText() {
        TextView textView = getBinding().includedBar.emptySelected;
        Intrinsics.checkNotNullExpressionValue(textView, "emptySelected");
        // The empty-state text is visible only while the selected list has no items.
        ViewExtensions.visibleIf(textView, getSelectedAdapter().isEmpty());
    }

    private final void updateReferenceIcons() {
        int i;
        ProfileBinding binding = getBinding();
        // The switch below cannot take a null enum, so a missing primary carrier hides both icons
        // here instead.
        if (this.telecom == null) {
            ImageView imageView = binding.ivReferencePrintTelecom;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivReferencePrintTelecom");
            ViewExtensions.gone(imageView, false, 1, null);
            ImageView imageView2 = binding.ivReferencePrintSubtelecom;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivReferencePrintSubtelecom");
            ViewExtensions.gone(imageView2, false, 1, null);
        } else {
            Carrier carrier = this.telecom;
            int carrierIcon;
            // Three carriers get fixed drawables, and any other carrier uses its own getIconRes.
            switch (carrier) {
                case SKT:
                    carrierIcon = R.drawable.ic_profile_telecom_skt;
                    break;
                case KT:
                    carrierIcon = R.drawable.ic_profile_telecom_kt;
                    break;
                case LG:
                    carrierIcon = R.drawable.ic_profile_telecom_lg_uplus;
                    break;
                default:
                    Intrinsics.checkNotNull(carrier);
                    carrierIcon = carrier.getIconRes();
                    break;
            }

            ImageView imageView3 = binding.ivReferencePrintTelecom;
            Intrinsics.checkNotNullExpressionValue(imageView3, "ivReferencePrintTelecom");
            ViewExtensions.visible(imageView3, false, 1, null);
            binding.ivReferencePrintTelecom.setImageResource(carrierIcon);
        }
        Carrier carrier2 = this.subTelecom;
        // This runs even when telecom is null. For example, with telecom null and subTelecom set,
        // both icons are first hidden and then the sub icon is shown again.
        if (carrier2 != null) {
            switch (carrier2) {
                case SKT:
                    i = R.drawable.ic_profile_telecom_skt_off;
                    break;
                case KT:
                    i = R.drawable.ic_profile_telecom_kt_off;
                    break;
                // Every carrier other than the first two cases, including the third, gets the same
                // off drawable.
                default:
                    i = R.drawable.ic_profile_telecom_lg_off;
                    break;
            }
            ImageView imageView4 = binding.ivReferencePrintSubtelecom;
            Intrinsics.checkNotNullExpressionValue(imageView4, "ivReferencePrintSubtelecom");
            ViewExtensions.visible(imageView4, false, 1, null);
            binding.ivReferencePrintSubtelecom.setImageResource(i);
            return;
        }
        ImageView imageView5 = binding.ivReferencePrintSubtelecom;
        Intrinsics.checkNotNullExpressionValue(imageView5, "ivReferencePrintSubtelecom");
        ViewExtensions.gone(imageView5, false, 1, null);
    }

    /**
     * Returns Unit so that it can serve as the Function1 body of errorHandler.
     */
    public static Unit showError(TelecomSelectFragment fragment, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ToastUtil.showToast(fragment.requireContext(), error);
        return Unit.INSTANCE;
    }

    /**
     * These static accessors let SelectionListener read and change the private carrier state and
     * trigger the refreshes.
     */
    public static final boolean isPhone(TelecomSelectFragment fragment) {
        return fragment.isPhone;
    }

    public static final void reloadCategories(TelecomSelectFragment fragment, boolean isMobile) {
        fragment.loadCategories(isMobile);
    }

    public static final void setSubTelecom(TelecomSelectFragment fragment, Carrier subTelecom) {
        fragment.subTelecom = subTelecom;
    }

    public static final void setTelecom(TelecomSelectFragment fragment, Carrier telecom) {
        fragment.telecom = telecom;
    }

    public static final void refreshIcons(TelecomSelectFragment fragment) {
        fragment.updateReferenceIcons();
    }

    private final void setupObservers() {
        observeSelection();
        observeNoticeUpdates();
        observeReset();
        observeResults();
    }

    private final void observeResults() {
        // A count change on a selection-manager item redraws the matching row in the selected
        // list.
        getSelectionManager().setOnChangeCountListener(data -> {
            onResultAdded(this, data);
        });
    }

    private static final void onResultAdded(TelecomSelectFragment fragment, UserProfile data) {
        Intrinsics.checkNotNullParameter(data, "data");
        fragment.getSelectedAdapter().refreshItem(data);
    }

    private final void observeReset() {
        // When an item is deselected in the selected list, the form list is redrawn so its
        // selection marks match.
        getSelectedAdapter().setOnDeSelectedListener(() -> onReset(this));

    }

    private static final void onReset(TelecomSelectFragment fragment) {
        fragment.getSelectionManager().notifyDataSetChanged();
        fragment.updateEmptyText();
    }

    private final void observeNoticeUpdates() {
        // A delete event from the selection manager removes the same item from the selected list.
        getSelectionManager().setOnItemDeleteListener(data -> {
            onNoticeUpdated(this, data);
        });
    }

    private static final void onNoticeUpdated(TelecomSelectFragment fragment, UserProfile data) {
        Intrinsics.checkNotNullParameter(data, "data");
        fragment.getSelectedAdapter().removeItem(data);
        fragment.updateEmptyText();
    }

    private final void observeSelection() {
        // An add event from the selection manager appends the item to the selected list and hides
        // the empty text.
        getSelectionManager().setOnItemAddListener(data -> {
            onDataAdded(this, data);
        });
    }

    private static final void onDataAdded(TelecomSelectFragment fragment, UserProfile data) {
        Intrinsics.checkNotNullParameter(data, "data");
        fragment.getSelectedAdapter().addItem(data);
        fragment.updateEmptyText();
    }

    private final ProfileBinding getBinding() {
        ProfileBinding binding = this.binding;
        // Throws NullPointerException if it is called before onCreateView has inflated the
        // binding.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final CategoryAdapter getCategoryAdapter() {
        return (CategoryAdapter) this.categoryAdapter.getValue();
    }

    private static final CategoryAdapter createCategoryAdapter() {
        return new CategoryAdapter();
    }

    private final PrintFormAdapter getSelectionManager() {
        return (PrintFormAdapter) this.selectionManager.getValue();
    }

    private static final PrintFormAdapter createSelectionManager() {
        return new PrintFormAdapter();
    }

    private final SelectedItemAdapter getSelectedAdapter() {
        return (SelectedItemAdapter) this.selectedAdapter.getValue();
    }

    private static final SelectedItemAdapter createSelectedAdapter() {
        return new SelectedItemAdapter();
    }

    private final void loadArguments() {
        ParcelableTelecomMap selectedItems;
        // On API 33 and later the typed getters are used. The older untyped getters are followed
        // by instanceof checks, so a value of the wrong type becomes null instead of throwing.
        if (Build.VERSION.SDK_INT >= 33) {
            selectedItems = (ParcelableTelecomMap) requireArguments().getParcelable("P_TELECOM_MAP", ParcelableTelecomMap.class);
        } else {
            selectedItems = (ParcelableTelecomMap) requireArguments().getParcelable("P_TELECOM_MAP");
        }
        this.initialTelecomMap = DataMaps.deepCopy(selectedItems != null ? selectedItems.getMap() : null);
        // Defaults to false when the argument is absent.
        this.isPhone = requireArguments().getBoolean("P_IS_PHONE");
        Bundle bundle = requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments(...)");
        Serializable telecomValue;
        if (Build.VERSION.SDK_INT >= 33) {
            telecomValue = bundle.getSerializable("telecom", Carrier.class);
        } else {
            Serializable rawTelecom = bundle.getSerializable("telecom");
            telecomValue = (Carrier) (!(rawTelecom instanceof Carrier) ? null : rawTelecom);
        }
        this.telecom = telecomValue instanceof Carrier ? (Carrier) telecomValue : null;
        Bundle bundle2 = requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle2, "requireArguments(...)");
        Serializable subTelecomValue;
        if (Build.VERSION.SDK_INT >= 33) {
            subTelecomValue = bundle2.getSerializable("subTelecom", Carrier.class);
        } else {
            Serializable rawSubTelecom = bundle2.getSerializable("subTelecom");
            subTelecomValue = (Carrier) (!(rawSubTelecom instanceof Carrier) ? null : rawSubTelecom);
        }
        this.subTelecom = subTelecomValue instanceof Carrier ? (Carrier) subTelecomValue : null;
    }

    private final void loadNotices(boolean isMobile, ServiceInfo2 data, String summaryTelecom) {
        NoticeLoader categoryLoader = this.categoryLoader;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        categoryLoader.loadItemList(context, isMobile, this.telecom, this.subTelecom, data, this.errorHandler, dataList -> {
            onNoticesLoaded(this, summaryTelecom, data, dataList);
        });
    }

    private static final void onNoticesLoaded(TelecomSelectFragment fragment, String summaryTelecom, ServiceInfo2 data, List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "noticeDataList");
        for (UserProfile notice : (Iterable<UserProfile>) dataList) {
            notice.setMemo(data.getDescription());
            notice.getPlans()[0] = fragment.telecom;
            notice.getPlans()[1] = fragment.subTelecom;
        }
        // Uses selectedIndex instead of a clicked position, because this path serves the automatic
        // load of the first category.
        fragment.getSelectionManager().setItemsForKey(dataList, fragment.selectedIndex, summaryTelecom, fragment.categoryCount);
        fragment.getSelectionManager().renumberItems(summaryTelecom);
        fragment.getSelectionManager().setSelectedItems(fragment.selectedIndex, summaryTelecom);
    }

    private final void setupClickListeners() {
        ProfileBinding binding = getBinding();
        // Roles by view: the primary carrier icon opens the carrier chooser, avatar cancels, badge
        // clears, icon loads history, title confirms with no map, and name applies the selection.
        binding.ivReferencePrintTelecom.setOnClickListener(view -> onFilterClick(this, view));
        binding.avatar.setOnClickListener(view -> onCancelClick(this, view));
        binding.badge.setOnClickListener(view -> onClearClick(this, view));
        binding.icon.setOnClickListener(view -> onHistoryClick(this, view));
        binding.title.setOnClickListener(view -> onConfirmClick(this, view));
        binding.name.setOnClickListener(view -> onApplyClick(this, view));
    }

    private static final void onHistoryClick(TelecomSelectFragment fragment, View view) {
        fragment.loadHistoryMap();
        Map map = fragment.historyMap;
        // A null map does nothing, an empty map only shows a toast, and a non-empty map is applied
        // and the categories are reloaded for the current phone flag.
        if (map != null) {
            if (map.isEmpty()) {
                ToastUtil.showToast(fragment.requireContext(), "저장된 이력이 없습니다.");
            } else {
                ToastUtil.showToast(fragment.requireContext(), "저장된 이력을 불러옵니다.");
                fragment.applyHistory(map);
                fragment.loadCategories(fragment.isPhone);
            }
        }
    }

    private static final void onConfirmClick(TelecomSelectFragment fragment, View view) {
        OnApplyListener onApplyListener = fragment.onApplyListener;
        // If no listener was set, the Kotlin intrinsic throws
        // UninitializedPropertyAccessException, so the null assignment after it is never reached.
        if (onApplyListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onApplyListener");
            onApplyListener = null;
        }
        // Confirm passes a null map together with the phone flag and then dismisses the dialog.
        onApplyListener.onApply(null, fragment.isPhone);
        fragment.dismiss();
    }

    private static final void onApplyClick(TelecomSelectFragment fragment, View view) {
        // With nothing selected, only a toast is shown and the dialog stays open.
        if (fragment.getSelectedAdapter().isEmpty()) {
            ToastUtil.showToast(fragment.requireActivity().getApplicationContext(), "서식지를 선택해주세요.");
        } else {
            OnApplyListener onApplyListener = fragment.onApplyListener;
            if (onApplyListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onApplyListener");
                onApplyListener = null;
            }
            // Passes the selection manager's map for every carrier key, not just the selected list
            // shown on screen.
            onApplyListener.onApply(fragment.getSelectionManager().getTelecomMap(), fragment.isPhone);
            fragment.dismiss();
        }
    }

    private static final void onFilterClick(TelecomSelectFragment fragment, View view) {
        // The chooser opens in mobile mode when this dialog was created for phone.
        TelecomChoiceFragment choiceFragment = new TelecomChoiceFragment.Companion.Builder()
                .setMobileMode(fragment.isPhone)
                .build();
        choiceFragment.setOnChoiceListener(new SelectionListener(fragment));
        // Shown on the child fragment manager, so the chooser is tied to this fragment's
        // lifecycle.
        choiceFragment.show(fragment.getChildFragmentManager(), TelecomChoiceFragment.Companion.class.getSimpleName());
    }

    private static final void onCancelClick(TelecomSelectFragment fragment, View view) {
        fragment.dismiss();
    }

    private static final void onClearClick(TelecomSelectFragment fragment, View view) {
        // After the selected list clears itself, the callback redraws the form list, updates the
        // empty text and shows a toast.
        fragment.getSelectedAdapter().clearAll(() -> onClearDone(fragment));
    }

    private static final void onClearDone(TelecomSelectFragment fragment) {
        fragment.getSelectionManager().notifyDataSetChanged();
        fragment.updateEmptyText();
        ToastUtil.showToast(fragment.requireContext(), "선택하신 항목이 초기화되었습니다.");
    }


    private final void setupRecyclerViews() {
        RecyclerView recyclerView = getBinding().includedBar.rvCategory;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getCategoryAdapter());
        // A null animator turns off change animations on all three lists, so notifyDataSetChanged
        // redraws rows without any animation.
        recyclerView.setItemAnimator(null);
        RecyclerView recyclerView2 = getBinding().includedBar.rvForm;
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView2.setAdapter(getSelectionManager());
        recyclerView2.setItemAnimator(null);
        RecyclerView recyclerView3 = getBinding().includedBar.rvSelected;
        recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView3.setAdapter(getSelectedAdapter());
        recyclerView3.setItemAnimator(null);
    }

    private final void setupViews() {
        ProfileBinding binding1 = getBinding();
        binding1.includedBar.tvSelectTitle.setText("서식지 선택");
        binding1.includedBar.tvSelectedTitle.setText("선택된 서식지");
        binding1.includedBar.emptySelected.setText("서식지를 선택해주세요");
        // Called before applyHistory and the loads, so the selected list is still empty and the
        // empty text starts out visible.
        updateEmptyText();
        updateReferenceIcons();
        ImageView imageView = binding1.includedBar.btnListSearch;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnListSearch");
        ViewExtensions.gone(imageView, false, 1, null);
        AutoCompleteTextView editText = binding1.includedBar.etListSearch;
        Intrinsics.checkNotNullExpressionValue(editText, "etListSearch");
        ViewExtensions.gone(editText, false, 1, null);
        binding1.includedBar.rvForm.setPadding(0, 0, 0, 0);
        AppCompatImageView btnSelectedAll = binding1.includedBar.btnSelectedAll;
        Intrinsics.checkNotNullExpressionValue(btnSelectedAll, "btnSelectedAll");
        // Invisible instead of gone, so the hidden button still keeps its space in the layout.
        ViewExtensions.invisible(btnSelectedAll);
    }

    public final static class Factory  {
        private Factory() {
        }

        /**
         * The marker constructor only exists to create the Companion instance.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Bundle putPhoneFlag(Bundle bundle, boolean z) {
            bundle.putBoolean("P_IS_PHONE", z);
            return bundle;
        }

        private final Bundle putSubTelecom(Bundle bundle, Carrier telecom) {
            bundle.putSerializable("subTelecom", telecom);
            return bundle;
        }

        private final Bundle putTelecom(Bundle bundle, Carrier telecom) {
            bundle.putSerializable("telecom", telecom);
            return bundle;
        }

        private final Bundle putTelecomMap(Bundle bundle, Map map) {
            bundle.putParcelable("P_TELECOM_MAP", new ParcelableTelecomMap(map));
            return bundle;
        }

        /**
         * Telecom must be non-null or checkNotNullParameter throws. subTelecom and telecomMap may
         * be null, and a null map is wrapped and comes back as null.
         */
        public final TelecomSelectFragment newInstance(Map telecomMap, boolean isPhone, Carrier telecom, Carrier subTelecom) {
            Intrinsics.checkNotNullParameter(telecom, "telecom");
            TelecomSelectFragment fragment = new TelecomSelectFragment();
            // The bundle keys written here must match the keys that loadArguments and
            // loadHistoryMap read back.
            fragment.setArguments(putSubTelecom(putTelecom(putPhoneFlag(putTelecomMap(new Bundle(), telecomMap), isPhone), telecom), subTelecom));
            return fragment;
        }
    }
}
