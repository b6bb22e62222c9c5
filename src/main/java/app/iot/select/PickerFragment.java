/*
 * Builds a dialog that lists IoT terminal devices from the discount list request and lets the user
 * pick devices and quantities up to a fixed total, while subclasses choose the sections, limits
 * and messages. Picks live in selectedItems, keyed by plan name, with a Device holding the count.
 * Builder packs earlier picks into the arguments, and onViewCreated restores them before
 * populateList builds the rows. Row taps and CountClickListener change the map through
 * updateSelection, and the confirm button checks the totals before running the confirm action.
 */
package app.iot.select;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseDialogFragment;
import app.core.monkeysphone.R;
import app.base.PhotoPopupDialog;
import app.carrier.Carrier;
import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;
import app.plan4.ServiceType;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import api.response.BaseApiClient;
import api.response.DiscountImpl;
import api.response.ResultData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public abstract class PickerFragment extends BaseDialogFragment {
    Carrier telecom;
    String packageName;
    /**
     * Plan name to Device; each Device count is the quantity chosen for that row.
     */
    HashMap selectedItems = new HashMap();
    /**
     * Detail texts of primary-section documents, filled by populateList and reordered by
     * getSelectionLabels.
     */
    protected ArrayList selectedNames = new ArrayList();
    /**
     * Detail texts of every document passing isSecondaryEligible, including ones also shown in the
     * primary section.
     */
    protected ArrayList unselectedNames = new ArrayList();
    LinearLayout listContainer;
    TextView titleView, summaryView;
    private Runnable confirmAction;

    protected abstract String getSummary();

    protected abstract String getTitle();

    protected abstract int getMaxTotal();

    protected String getPrimaryMessage() {
        return "";
    }

    protected String getSecondaryMessage() {
        return "";
    }

    protected abstract boolean isSecondaryEligible(ExtendedDocument doc);

    protected abstract String getLimitMessage();

    // 여기 설정 클래스의 수량을 몇개가지 정할수있는지 정하는 부분
    protected int getMaxSelectable(DocumentItem item) {
        // Example: a description equal to the plug text returns 1, while one that merely contains
        // it falls through to getMaxTotal unless another rule matches.
        String description = item.getDetail(true);
        boolean isMacaronMini = description.contains("맘카") && description.contains("미니");
        boolean isElectricMeter = description.contains("전기료") && description.contains("미터");
        boolean isPlugRaw = description.equals("플러그");
        boolean isSleepMode = description.contains("수면") || description.contains("무드");
        // Upper-casing matches the clock text in any letter case.
        boolean isClockCam = description.toUpperCase().contains("CLOCK");

        if (isMacaronMini || isElectricMeter || isPlugRaw || isSleepMode || isClockCam)
            return 1;
        return getMaxTotal();
    }

    protected String getCountMessage() {
        return "";
    }

    protected String getPairMessage() {
        return "";
    }

    protected boolean isPrimaryAllowed(DocumentItem item) {
        return true;
    }

    protected boolean isSecondaryAllowed(DocumentItem item) {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_picker, container, false);
    }

    public HashMap getSelectedItems() {
        return selectedItems;
    }

    protected int getSelectedCount() {
        return getSelectedCount(null, 0);
    }

    /**
     * Returns the total quantity as if inputCode had count inputCount. Stored counts below one
     * count as one, and a non-empty inputCode replaces that code's stored count or adds a new
     * entry. Example: with A at 0 and B at 2 stored, the plain total is 1 + 2 = 3, with (B, 1) it
     * is 1 + 1 = 2, and with (C, 2) it is 5.
     */
    protected int getSelectedCount(String inputCode, int inputCount) {
        HashMap groupedItems = new HashMap();
        for (Iterator iterator = selectedItems.keySet().iterator(); iterator.hasNext(); ) {
            String code = (String) iterator.next();
            groupedItems.put(code, Math.max(1, ((Device) selectedItems.get(code)).getCount()));
        }
        if (!AppUtils.isEmpty(inputCode))
            groupedItems.put(inputCode, inputCount);

        int totalCount = 0;
        for (Iterator iterator1 = groupedItems.keySet().iterator(); iterator1.hasNext(); ) {
            String code = (String) iterator1.next();
            totalCount += (Integer) groupedItems.get(code);
        }
        return totalCount;
    }

    /**
     * The title argument is ignored here, so the limit is getMaxTotal unless a subclass overrides
     * this.
     */
    protected int getLimit(String title) {
        return getMaxTotal();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        telecom = (Carrier) AppUtils.getSerializableCompat(getArguments(), "telecom", Carrier.class);
        packageName = getArguments().getString("_P_PACKAGE");
        // The map is rebuilt from the argument arrays, so getSelectedItems returns this map and
        // not the map object given to Builder.
        selectedItems = new HashMap();
        // Any exception while restoring is ignored: the map keeps whatever pairs were added before
        // it, possibly none, and the dialog still opens.
        try {
            String[] keys = getArguments().getStringArray("_P_DATA_LIST_KEY");
            Parcelable[] values = (Parcelable[]) AppUtils.getParcelableArrayCompat(getArguments(), "_P_DATA_LIST_VALUE", Device.class);
            // Keys and values are paired by index, as Builder writes them from the same HashMap.
            for (int i = 0; i < keys.length; i++) {
                selectedItems.put(keys[i], (Device) values[i]);
            }
        } catch (Exception e) {
        }
        listContainer = (LinearLayout) getView().findViewById(R.id.scroller);
        titleView = (TextView) getView().findViewById(R.id.title);
        summaryView = (TextView) getView().findViewById(R.id.text3);
        titleView.setText(getTitle());
        // Rows and the summary appear only after the list request answers.
        populateList();

        View.OnClickListener buttonListener = v -> {
            if (v.getId() == R.id.confirm) {
                // Confirm needs the total to equal getMaxTotal exactly, so too few picks are
                // refused as well as too many. The count check and then the pair check run next,
                // and each failure toasts and keeps the dialog open.
                if (getSelectedCount() != getMaxTotal()) {
                    ToastUtil.showToast(getContext(), getLimitMessage());
                    return;
                }
                if (!isCountValid()) {
                    ToastUtil.showToast(getContext(), getCountMessage());
                    return;
                }
                if (!isPairValid()) {
                    ToastUtil.showToast(getContext(), getPairMessage());
                    return;
                }
                // The action runs before dismiss, while the dialog is still shown.
                if (confirmAction != null)
                    confirmAction.run();
            }
            // Cancel comes straight here and closes without any check or action.
            dismiss();
        };
        getView().findViewById(R.id.confirm).setOnClickListener(buttonListener);
        getView().findViewById(R.id.cancel).setOnClickListener(buttonListener);
    }

    /**
     * Decides whether a selected row may be deselected by tapping; by default only non-primary
     * rows can, and the cast needs the ExtendedDocument rows made by populateList.
     */
    protected boolean isSecondaryItem(DocumentItem item) {
        return !isPrimaryItem((ExtendedDocument) item);
    }

    protected boolean isPrimaryItem(ExtendedDocument item) {
        return false;
    }

    protected boolean hasPrimarySection() {
        return true;
    }

    /**
     * Selecting builds a Device with a count of at least one and stores it only if the total with
     * this entry substituted stays within getLimit. Otherwise it toasts and returns false, leaving
     * the map unchanged. Deselecting removes the plan name and always succeeds. Example: with a
     * limit of 3 and A and B at 1 each, selecting C with optQty 2 gives 1 + 1 + 2 = 4, so it is
     * refused.
     */
    private boolean updateSelection(boolean isSelecting, DocumentItem doc, int optQty) {
        if (isSelecting) {
            Device entry = new Device(doc.getPlanName(), doc.getDetailText(), doc.getCategory(), doc.getNote(), doc.isHidden(), Math.max(optQty, 1), doc.getPrice(), doc.getFee());
            int total = getSelectedCount(entry.getCode2(), entry.getCount());
            int maxAllowed = getLimit(doc.getDetailText());
            String msg = getLimitMessage();
            if (total > maxAllowed) {
                ToastUtil.showToast(getContext(), msg);
                return false;
            } else {
                selectedItems.put(doc.getPlanName(), entry);
                return true;
            }
        } else {
            selectedItems.remove(doc.getPlanName());
            return true;
        }
    }

    private View buildItemView(DocumentItem doc) {
        View root = View.inflate(getContext(), R.layout.item_picker, null);
        TextView titleTv = (TextView) root.findViewById(R.id.item_title);
        TextView descTv = (TextView) root.findViewById(R.id.text);
        TextView counterTv = (TextView) root.findViewById(R.id.counter);
        View imageBtn = root.findViewById(R.id.image);
        TextView infoTv = (TextView) root.findViewById(R.id.info);

        titleTv.setText(doc.getTag());
        // The document's sort order holds the row's current quantity; row clicks and
        // CountItemClickListener write it.
        counterTv.setText(doc.getSortOrder() + "");
        infoTv.setText(doc.getNote());

        // Package and fee rows hide the description, and only fee rows show the counter. Hub and
        // terminal rows show their second category label, which needs the ExtendedDocument cast.
        if (ServiceType.isIotPackageOrFee(doc.getCategory())) {
            descTv.setVisibility(View.GONE);
            counterTv.setVisibility(doc.getCategory() == ServiceType.IOT_FEE ? View.VISIBLE : View.GONE);
        } else {
            descTv.setVisibility(View.VISIBLE);
            if (ServiceType.isIotHubOrTerminal(doc.getCategory())) {
                ExtendedDocument extDoc = (ExtendedDocument) doc;
                descTv.setText(extDoc.getCategory2().getLabel());
            }
        }
        root.findViewById(R.id.date).setVisibility(View.GONE);
        ViewGroup.LayoutParams imgLayout = imageBtn.getLayoutParams();
        // Without layout params the image gets right-aligned RelativeLayout params, so the cast
        // below has RelativeLayout params to work on.
        if (imgLayout == null) {
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imageBtn.setLayoutParams(rp);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageBtn.getLayoutParams();
        // Fee rows collapse the image to zero width with no margin; other rows keep content width
        // with the common spacing on the left.
        lp.width = doc.getCategory() == ServiceType.IOT_FEE ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.leftMargin = doc.getCategory() != ServiceType.IOT_FEE ? getContext().getResources().getDimensionPixelSize(R.dimen.spacing_common) : 0;

        imageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty description is handed to the photo popup; an empty one only shows a
                // toast.
                if (!AppUtils.isEmpty(doc.getDescription())) {
                    PhotoPopupDialog popup = new PhotoPopupDialog.Builder(doc.getDetailText() + " 상세 이미지 보기", doc.getDescription()).build();
                    popup.show(getFragmentManager(), PhotoPopupDialog.class.getSimpleName());
                } else {
                    ToastUtil.showToast(getActivity(), "등록된 이미지가 없습니다.");
                }
            }
        });

        root.setOnClickListener(v -> {
            // A selected row is cleared only when isSecondaryItem allows it; otherwise the tap
            // does nothing.
            if (v.isSelected()) {
                if (isSecondaryItem(doc)) {
                    boolean ok = updateSelection(false, doc, 0);
                    // Resetting the sort order to 0 makes updateItemView show the row as
                    // unselected with a zero counter.
                    if (ok) doc.setSortOrder(0);
                    int qty = doc.getSortOrder();
                    updateItemView(v, qty);
                    counterTv.setText(doc.getSortOrder() + "");
                }
            } else {
                boolean primary = isPrimaryItem((ExtendedDocument) doc);
                // An unselected row must pass isPrimaryAllowed or isSecondaryAllowed, depending on
                // its section, before updateSelection is tried.
                if (primary && !isPrimaryAllowed(doc)) {
                    ToastUtil.showToast(context, getPrimaryMessage());
                } else if (!primary && !isSecondaryAllowed(doc)) {
                    ToastUtil.showToast(context, getSecondaryMessage());
                } else {
                    // The stored sort order is used as the quantity, so a count chosen in the
                    // count dialog is kept. A refused pick leaves the sort order as it was, and
                    // the view is redrawn with it.
                    boolean ok = updateSelection(true, doc, doc.getSortOrder());
                    // A plain tap on a row whose sort order is 0 selects one unit.
                    if (ok) doc.setSortOrder(Math.max(doc.getSortOrder(), 1));
                    int qty = doc.getSortOrder();
                    updateItemView(v, qty);
                    counterTv.setText(doc.getSortOrder() + "");
                }
            }
        });

        // The counter gets the row view so CountItemClickListener can click the row again after a
        // quantity is chosen.
        counterTv.setOnClickListener(new CountClickListener(this, doc, root));
        root.setTag(doc);
        return root;
    }

    protected boolean isCountValid() {
        return true;
    }

    protected boolean isPairValid() {
        return true;
    }

    private void populateList() {
        listContainer.removeAllViews();
        // The list is requested for the IOT_TER model type with the carrier code; rows are added
        // when the answer arrives.
        BaseApiClient helper = new DiscountImpl(getContext(), DiscountImpl.Mode.LIST, ServiceType.IOT_TER) {
            @Override
            public void onResult(int id, ResultData result) {
                // Only a result code of Y fills the list; otherwise only the summary and the empty
                // text below are updated.
                if (result.getResultCode().equals("Y")) {
                    HashSet handledIds = new HashSet();
                    int totalQty = 0;
                    // totalQty is the restored quantity before any row is built and is not raised
                    // as primary items are auto-selected; updateSelection itself still refuses
                    // picks beyond the limit.
                    for (Iterator iterator = selectedItems.values().iterator(); iterator.hasNext(); ) {
                        Device device = (Device) iterator.next();
                        totalQty += device.getCount();
                    }

                    // Primary documents come first and are recorded in handledIds, so the second
                    // pass does not add them twice.
                    if (hasPrimarySection()) {
                        for (int i = 0; i < result.getItems().size(); i++) {
                            DocumentItem source = (DocumentItem) result.getItems().get(i);
                            ExtendedDocument extItem = new ExtendedDocument(source);
                            if (isPrimaryItem(extItem)) {
                                selectedNames.add(extItem.getDetailText());
                                handledIds.add(extItem.getPlanName());
                                View itemView = buildItemView(extItem);
                                // A primary row is auto-selected with one unit only when
                                // auto-select is allowed and the restored total is below the
                                // limit; otherwise only a restored pick is re-applied with its
                                // stored count. Example: with nothing restored, a limit of 3 and
                                // four primary documents, three rows are selected and the fourth
                                // gets a limit toast.
                                if (totalQty >= getLimit(extItem.getDetailText()) || !allowsAutoSelect()) {
                                    if (selectedItems.containsKey(extItem.getPlanName())) {
                                        // Re-applying replaces the restored Device with one built
                                        // from the fresh document, keeping the stored count.
                                        updateSelection(true, extItem, ((Device) selectedItems.get(extItem.getPlanName())).getCount());
                                        updateItemView(itemView, ((Device) selectedItems.get(extItem.getPlanName())).getCount());
                                    }
                                } else {
                                    if (updateSelection(true, extItem, 1))
                                        updateItemView(itemView, 1);
                                }
                                listContainer.addView(itemView);
                            }
                        }
                    }

                    for (int i = 0; i < result.getItems().size(); i++) {
                        DocumentItem source = (DocumentItem) result.getItems().get(i);
                        ExtendedDocument extItem = new ExtendedDocument(source);
                        if (isSecondaryEligible(extItem)) {
                            // Names are recorded before the handledIds check, so a document in
                            // both sections appears in both label lists.
                            unselectedNames.add(extItem.getDetailText());
                            if (!handledIds.contains(extItem.getPlanName())) {
                                View itemView = buildItemView(extItem);
                                if (selectedItems.containsKey(extItem.getPlanName())) {
                                    updateSelection(true, extItem, ((Device) selectedItems.get(extItem.getPlanName())).getCount());
                                    updateItemView(itemView, ((Device) selectedItems.get(extItem.getPlanName())).getCount());
                                }
                                listContainer.addView(itemView);
                            }
                        }
                    }
                }

                // The summary is set after both passes because getSummary may read the names they
                // collected.
                summaryView.setText(getSummary());
                if (listContainer.getChildCount() == 0) {
                    getView().findViewById(R.id.empty_text).setVisibility(View.VISIBLE);
                } else {
                    getView().findViewById(R.id.empty_text).setVisibility(View.GONE);
                }
            }
        };

        helper.addParam("tk_idx", Carrier.codeOf(telecom));
        helper.addParam("cd_model_type", ServiceType.IOT_TER.name());
        helper.request(true, true);
    }

    protected boolean allowsAutoSelect() {
        return true;
    }

    /**
     * Returns the primary names joined with commas at index 0 and the secondary names at index 1.
     */
    protected String[] getSelectionLabels() {
        StringBuilder selectedSb = new StringBuilder();
        StringBuilder unselectedSb = new StringBuilder();

        // 맘카 단말을 목록 끝으로 옮긴다
        if (selectedNames.size() != 0) {
            for (int i = 0, n = selectedNames.size(); i < n; i++) {
                if (((String) selectedNames.get(i)).contains("맘카")) {
                    String item = (String) selectedNames.get(i);
                    selectedNames.remove(i);
                    selectedNames.add(item);
                    // Stepping i back and shrinking n makes the loop recheck the element that
                    // moved into slot i and stop before reaching the names already moved.
                    i--;
                    n--;
                }
            }
        }

        if (selectedNames.size() != 0) {
            // Joining runs from the end, so the moved names come first. Example: [A, M, B], where
            // M contains the marker text, becomes [A, B, M] and joins as M, B, A.
            for (int i = selectedNames.size() - 1; i >= 0; i--) {
                if (selectedSb.length() > 0) selectedSb.append(", ");
                selectedSb.append(selectedNames.get(i));
            }
        }

        if (unselectedNames.size() != 0) {
            for (int i = 0; i < unselectedNames.size(); i++) {
                if (unselectedSb.length() > 0) unselectedSb.append(", ");
                unselectedSb.append(unselectedNames.get(i));
            }
        }

        return new String[]{selectedSb.toString(), unselectedSb.toString()};
    }

    protected void updateItemView(View target, int qty) {
        // Any quantity above zero marks the row selected with a grey background; zero or less
        // shows it unselected on white.
        boolean isActive = qty > 0;
        target.setSelected(isActive);
        if (isActive) {
            target.setBackgroundColor(Color.parseColor("#eaeaea"));
        } else {
            target.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        ((TextView) target.findViewById(R.id.counter)).setText(qty + "");
    }

    /**
     * Sets the action run when confirm passes all checks.
     */
    public void setConfirmAction(Runnable confirmAction) {
        this.confirmAction = confirmAction;
    }

    @Override
    protected int computeHeight() {
        int statusBarHeight = AppUtils.getStatusBarHeight(getContext());
        // The reserved height is the larger of the dialog spacing and twice the status bar.
        // Example: a 24 px status bar and 40 px spacing reserve 48 px.
        statusBarHeight = Math.max(getContext().getResources().getDimensionPixelSize(R.dimen.spacing_dialog), statusBarHeight * 2);
        return AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - statusBarHeight;
    }

    @Override
    protected int computeWidth() {
        // The dialog takes half the screen width.
        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) / 2;
    }

    public static class Builder {
        Carrier telecom;
        String packageName;
        HashMap selectedItems;

        public Builder(Carrier telecom, String packageName) {
            this.telecom = telecom;
            this.packageName = packageName;
        }

        /**
         * Must be called before build, which reads this map's keys and values.
         */
        public void setSelectedItems(HashMap selectedItems) {
            this.selectedItems = selectedItems;
        }

        public PickerFragment build() {
            Bundle args = new Bundle();
            args.putSerializable("telecom", telecom);
            args.putString("_P_PACKAGE", packageName);
            // Keys and values come from the same HashMap, so their orders match index by index and
            // onViewCreated can pair them.
            String[] keys = (String[]) selectedItems.keySet().toArray(new String[0]);
            Device[] values = (Device[]) selectedItems.values().toArray(new Device[0]);
            args.putStringArray("_P_DATA_LIST_KEY", keys);
            args.putParcelableArray("_P_DATA_LIST_VALUE", values);

            PickerFragment fragment = null;
            // Family is checked first, so a package name containing both markers gets the Family
            // picker; a name matching neither returns null.
            if (packageName.contains("돌봄이") && packageName.contains("Family")) {
                fragment = new FamilyPickerFragment();
            } else if (packageName.contains("돌봄이") && packageName.contains("Pet")) {
                fragment = new PetPickerFragment();
            }
            if (fragment != null) fragment.setArguments(args);
            return fragment;
        }
    }
}
