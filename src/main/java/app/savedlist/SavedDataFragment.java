package app.savedlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import api.response.PlanListParser;
import api.response.ResultData;

import app.base.BaseDialogFragment;
import app.base.ButtonGridDialog;
import app.base.SortListFragment;
import app.plan4.CouponInfo;

import app.ui.binding.FormBinding;

import app.util2.AppUtils;
import app.util2.ListDividerDecoration;
import app.util2.MessageDialog;
import app.util2.ToastUtil;

import java.util.ArrayList;

import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * Dialog fragment showing two saved lists at once: bmcMode true drives secondItem (wireless),
 * false drives firstItem (wired). Every helper takes bmcMode to pick which half it touches.
 */
public class SavedDataFragment extends BaseDialogFragment {

    private final IntentCallback intentCallback;
    private final SelectionCallback selectionCallback;
    private final CheckCallback checkCallback;

    /**
     * Set only by updateButtonState from the wireless adapter's selection mode; while true,
     * checkboxes and counts stay hidden.
     */
    private boolean deleteMode;

    private FormBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Cleared in onDestroyView, so binding must not be used after the view is gone.
        binding = FormBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public SavedDataFragment() {
        // Lambdas call instance methods, so each callback acts on this fragment instance.
        this.intentCallback = (result) -> onIntentResult(result);
        this.selectionCallback = (empty, bmcMode) -> onSelectionUpdated(empty, bmcMode);
        this.checkCallback = (hide, bmcMode) -> onCheckboxUpdate(hide, bmcMode);
    }

    /**
     * Each call builds a fresh adapter via setupList. A failed request (result code other than
     * "Y") still installs an empty adapter, so later getAdapter2 calls see an adapter and the list
     * shows as empty.
     */
    public void loadItems(boolean bmcMode) {
        ArrayList<CouponInfo> items = new ArrayList<>();

        new PlanListParser(requireContext(), bmcMode, PlanListParser.RequestType.PRESET_LIST) {

            @Override
            public void onResult(int id, ResultData rd) {
                if (binding == null) {
                    return;
                }

                ArrayList<CouponInfo> resultItems = new ArrayList<>();

                if (rd.getResultCode().equals("Y")) {
                    resultItems = rd.getItems();
                    items.addAll(resultItems);
                }

                setupList(bmcMode, items);
                // Emptiness is judged from this response only; a non-"Y" result counts as empty.
                updateListVisibility(resultItems.size() == 0, bmcMode);
                setCheckboxVisibility(resultItems.size() == 0, bmcMode);
                updateCount(bmcMode);
            }
        }.request(true, true);
    }

    /**
     * Returns null until the first loadItems response for that list has arrived.
     */
    private PresetListAdapter getAdapter2(boolean bmcMode) {
        return (PresetListAdapter) getRecyclerView(bmcMode).getAdapter();
    }

    private TextView getEmptyView(boolean bmcMode) {
        return bmcMode ? binding.secondItem.emptyText : binding.firstItem.emptyText;
    }

    private RecyclerView getRecyclerView(boolean bmcMode) {
        return bmcMode ? binding.secondItem.recyclerView : binding.firstItem.recyclerView;
    }

    private void setCheckboxVisibility(boolean hide, boolean bmcMode) {
        // In delete mode the checkboxes are hidden by updateButtonState, so this must not show
        // them again.
        if (!deleteMode) {
            if (bmcMode) {
                binding.secondItem.checkBox.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
            } else {
                binding.firstItem.checkBox.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTitles();
        showListViews();
        setupClickListeners();
    }

    private void showListViews() {
        // Both requests run independently; either may answer first, and each sets up only its own
        // half.
        loadItems(true);
        loadItems(false);
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.secondItem.getRoot().setVisibility(View.VISIBLE);
        binding.firstItem.getRoot().setVisibility(View.VISIBLE);
    }

    private void setupTitles() {
        binding.secondItem.headerText.setText("무선 리스트");
        binding.firstItem.headerText.setText("유선 리스트");
        binding.contentLayout.setVisibility(View.GONE);
    }
    private void onDeleteClick(View view) {
        // No null check here, so both adapters must already exist.
        if (getAdapter2(true).getSelection().size() == 0 && getAdapter2(false).getSelection().size() == 0) {
            ToastUtil.showToast(requireContext(), "삭제할 데이터를 선택해주세요.");
            return;
        }

        // Each list deletes and refreshes its count separately, so a selection in one list never
        // touches the other.
        if (getAdapter2(true) != null && getAdapter2(true).getSelection().size() != 0) {
            getAdapter2(true).deleteSelected(true);
            updateCount(true);
        }

        if (getAdapter2(false) != null && getAdapter2(false).getSelection().size() != 0) {
            getAdapter2(false).deleteSelected(false);
            updateCount(false);
        }
    }

    private void onIntentResult(Intent intent) {
        // Close an open detail screen before starting the new one
        try {
            FragmentActivity activity = requireActivity();
            if (activity instanceof MobileDetailActivity || activity instanceof CableDetailActivity) {
                requireActivity().finish();
            }
        } catch (IllegalStateException ignored) {
        }
        startActivity(intent);
    }
    private void onSelectionUpdated(boolean empty, boolean bmcMode) {
        updateListVisibility(empty, bmcMode);
        updateCount(bmcMode);
    }

    private void onCheckboxUpdate(boolean hide, boolean bmcMode) {
        setCheckboxVisibility(hide, bmcMode);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onDeleteAllClick(View view) {
        // This local shadows the field; only the wireless adapter's mode is read, relying on both
        // adapters toggling together.
        if (getAdapter2(true) == null || getAdapter2(false) == null) {
            return;
        }
        boolean deleteMode = getAdapter2(true).isSelectionMode();
        if (deleteMode) {
            showDeleteSelectedDialog();
        } else {

            if (getAdapter2(true).getItemCount() == 0 && getAdapter2(false).getItemCount() == 0) {
                ToastUtil.showToast(requireContext(), "저장된 데이터가 없습니다.");
                return;
            }
            showDeleteChoiceDialog();
        }
    }

    private void onToggleSelectClick(View view) {

        if (getAdapter2(true) == null || getAdapter2(false) == null) {
            return;
        }
        // An empty pair blocks entering selection mode, but leaving delete mode is always allowed.
        if (getAdapter2(true).getItemCount() == 0 && getAdapter2(false).getItemCount() == 0 && !deleteMode) {
            ToastUtil.showToast(requireContext(), "저장된 데이터가 없습니다.");
            return;
        }
        // Each adapter flips its own state, so both must start in the same mode to stay in step.
        if(getAdapter2(true) != null) {
            getAdapter2(true).setSelectionMode(!getAdapter2(true).isSelectionMode());
        }

        if(getAdapter2(false) != null) {
            getAdapter2(false).setSelectionMode(!getAdapter2(false).isSelectionMode());
        }

        updateButtonState();
    }

    private void setupClickListeners() {
        binding.actionIcon.setOnClickListener(this::onCancelClick);

        View.OnClickListener checkboxListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The same listener serves all four views; the clicked view decides which list is
                // sorted. Empty lists open nothing.
                final boolean bmcMode = view == binding.secondItem.checkBox || view == binding.secondItem.countText;

                if (getAdapter2(bmcMode).getItemCount() == 0) {
                    return;
                }

                SortListFragment fragment = new SortListFragment();
                fragment.setBmcMode(bmcMode);
                fragment.setOnSortListener(new SortListFragment.OnSortListener() {

                    @Override
                    public void onSort() {
                        // A new sort reloads only the affected list from the server.
                        loadItems(bmcMode);
                    }
                });
                fragment.show(getParentFragmentManager(), SortListFragment.class.getSimpleName());
            }
        };

        binding.secondItem.checkBox.setOnClickListener(checkboxListener);
        binding.secondItem.countText.setOnClickListener(checkboxListener);
        binding.firstItem.checkBox.setOnClickListener(checkboxListener);
        binding.firstItem.countText.setOnClickListener(checkboxListener);
        binding.titleText.setOnClickListener(this::onDeleteAllClick);
        binding.subtitleText.setOnClickListener(this::onToggleSelectClick);
    }

    private void updateCount(boolean bmcMode) {
        TextView countText = bmcMode ? binding.secondItem.countText : binding.firstItem.countText;
        int count = getAdapter2(bmcMode) == null ? 0 : getAdapter2(bmcMode).getItemCount();
        countText.setText("" + count);
        // Zero hides the count rather than showing "0".
        countText.setVisibility(isDeleteMode() || count == 0 ? View.GONE : View.VISIBLE);
    }

    private void setupList(boolean bmcMode, ArrayList<CouponInfo> items) {
        RecyclerView recyclerView = getRecyclerView(bmcMode);

        // Change animations are turned off, likely to avoid flicker when rows update in place.
        if (recyclerView.getItemAnimator() != null && recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        PresetListAdapter adapter = new PresetListAdapter(bmcMode, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // setupList runs on every reload, so the divider decoration is added only once to the same
        // RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ListDividerDecoration(0, 0));
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setFragment(this);
        adapter.setCallbacks(
                dismissCallback,
                intentCallback,
                selectionCallback,
                checkCallback
        );
    }

    private void updateListVisibility(boolean empty, boolean bmcMode) {
        getRecyclerView(bmcMode).setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        getEmptyView(bmcMode).setVisibility(empty ? View.VISIBLE : View.INVISIBLE);

        // Once both lists are empty, selection mode is forced off so the buttons go back to the
        // normal actions.
        if(getEmptyView(true).getVisibility() == View.VISIBLE && getEmptyView(false).getVisibility() == View.VISIBLE) {
            getAdapter2(true).setSelectionMode(false);
            getAdapter2(false).setSelectionMode(false);

            updateButtonState();
        }
    }

    @Override
    protected int computeHeight() {
        // Leaves at least twice the status bar height, or the resource margin if larger, free
        // above and below.
        int gap = Math.max(
                requireContext().getResources().getDimensionPixelSize(2131165289),
                AppUtils.getStatusBarHeight(requireContext()) * 2
        );

        return AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - gap;
    }

    @Override
    protected int computeWidth() {
        int gap = requireContext().getResources().getDimensionPixelSize(2131165289);
        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - gap;
    }

    public void updateButtonState() {

        // The wireless adapter alone decides the mode for both halves.
        boolean mobileButton = getAdapter2(true).isSelectionMode();

        if(mobileButton) {
            deleteMode = true;
            binding.titleText.setText("삭제하기");
            binding.subtitleText.setText("취소");

            // INVISIBLE, not GONE, keeps the header layout from shifting while in delete mode.
            binding.secondItem.checkBox.setVisibility(View.INVISIBLE);
            binding.firstItem.checkBox.setVisibility(View.INVISIBLE);

            binding.secondItem.countText.setVisibility(View.INVISIBLE);
            binding.firstItem.countText.setVisibility(View.INVISIBLE);

        } else {
            deleteMode = false;
            binding.titleText.setText("전체 삭제");
            binding.subtitleText.setText("선택 삭제");

            boolean mobileEmpyty = getAdapter2(true).getItemCount() == 0;
            boolean cableEmpty = getAdapter2(false).getItemCount() == 0;

            binding.secondItem.checkBox.setVisibility(mobileEmpyty ? View.INVISIBLE : View.VISIBLE);
            binding.firstItem.checkBox.setVisibility(cableEmpty ? View.INVISIBLE : View.VISIBLE);

            binding.secondItem.countText.setVisibility(mobileEmpyty ? View.INVISIBLE : View.VISIBLE);
            binding.firstItem.countText.setVisibility(cableEmpty ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private final DismissCallback dismissCallback = new DismissCallback() {
        @Override
        public void onDismiss() {
            dismiss();
        }
    };

    public interface DismissCallback {
        void onDismiss();
    }

    public interface IntentCallback {
        void onIntent(Intent intent);
    }

    public interface SelectionCallback {
        void onSelectionChanged(boolean empty, boolean bmcMode);
    }

    public interface CheckCallback {
        void onCheckChanged(boolean hide, boolean bmcMode);
    }

    /**
     * Holds the owning fragment explicitly and deletes every item in one list after a confirmation
     * dialog.
     */
    private class CategoryDeleteListener implements View.OnClickListener {
        private final SavedDataFragment fragment;
        private final boolean bmcMode;

        CategoryDeleteListener(SavedDataFragment fragment, boolean bmcMode) {
            this.fragment = fragment;
            this.bmcMode = bmcMode;
        }

        @Override
        public void onClick(View view) {
            new MessageDialog(fragment.requireContext())
                    .setTitleText("저장된 데이터를 모두 삭제하시겠습니까?")
                    .setOkListener(new ConfirmDeleteListener(this))
                    .setCancelListener(null)
                    .show();
        }

        private class ConfirmDeleteListener implements View.OnClickListener {
            private final CategoryDeleteListener categoryListener;

            ConfirmDeleteListener(CategoryDeleteListener listener) {
                this.categoryListener = listener;
            }

            @Override
            public void onClick(View view) {
                // Checked again at confirm time, since the list may have changed while the dialog
                // was open.
                if (categoryListener.fragment.getAdapter2(categoryListener.bmcMode).getItemCount() == 0) {
                    ToastUtil.showToast(categoryListener.fragment.requireContext(), "저장된 데이터가 없습니다.");
                } else {
                    if (categoryListener.fragment.getAdapter2(categoryListener.bmcMode) != null) {
                        categoryListener.fragment.getAdapter2(categoryListener.bmcMode).deleteAll();
                        categoryListener.fragment.updateCount(categoryListener.bmcMode);
                    }
                }
            }
        }
    }
    public boolean isDeleteMode() {
        return deleteMode;
    }

    private void showDeleteSelectedDialog() {
        new MessageDialog(requireContext())
                .setTitleText("선택한 데이터를 모두 삭제하시겠습니까?")
                .setOkListener(this::onDeleteClick)
                .setCancelListener(null)
                .show();
    }
    private void showDeleteChoiceDialog() {
        // Index 0 maps to the wireless list (bmcMode true) and index 1 to the wired list; NAMES,
        // ICONS and listeners must keep the same order.
        final String[] NAMES = {"무선", "유선"};
        final int[] ICONS = {2131231441, 2131231440};

        View.OnClickListener[] listeners = new View.OnClickListener[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            listeners[i] = new CategoryDeleteListener(this, i == 0);
        }

        ButtonGridDialog.Builder builder = new ButtonGridDialog.Builder(ICONS, NAMES, listeners);
        builder.setTitle("전체삭제할 데이터를 선택하세요");
        builder.build().show(getParentFragmentManager(), ButtonGridDialog.class.getSimpleName());
    }
}
