/*
 * Shows a full-screen picker where the user chooses IoT products for one carrier: packages, fees,
 * hubs and devices, spread over a package tab and a single-plan tab. onViewCreated reads the
 * carrier, two lists and the SOHO type from the arguments, binds the section views and buttons,
 * then calls fetchData. fetchData shows a progress dialog and runs LoadTracker on a daemon thread;
 * loadItems fills a section's "items" container with rows built by createItemView. Taps on a row's
 * option views go to a listener from createItemClickListener, which records choices in
 * selectedPackage, selectedFees and selectedItems through setPackageSelected and
 * setNormalSelected, then recounts and redraws the summary. Switching tabs exchanges the current
 * selection with a backup through swapMaps, and the confirm button checks that fees and devices
 * pair up before it hands both lists to the SelectionListener.
 */
package app.iot.select;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BaseDialogFragment;
import app.base.PhotoPopupDialog;

import app.carrier.Carrier;

import app.plan4.Choice;
import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;
import app.plan4.FilterType;
import app.plan4.NumberedDocument;
import app.plan4.ServiceType;
import app.plan4.UserType2;

import app.util2.AppUtils;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import api.response.BaseApiClient;
import api.response.DiscountImpl;
import api.response.ResultData;

import notify.ContentSelectLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;

public class CableSelectFragment extends BaseDialogFragment {

    /**
     * Section layouts. Each section holds its product rows in a child with id items, which
     * getChildContainer finds. layoutSum lists the devices inside the chosen package; its rows
     * start hidden and refreshCountLabels shows them.
     */
    LinearLayout layoutPackage;
    LinearLayout layoutPlan;
    LinearLayout layoutSum;
    LinearLayout layoutHub;
    LinearLayout layoutEquipment;

    /**
     * Summary header and the five title rows. updateSummary fills their txtMessage text and
     * updateTabTitles fills their txtTitle text.
     */
    RelativeLayout summaryHeader;
    RelativeLayout titlePackageView;
    RelativeLayout titleFeeHalbuView;
    RelativeLayout titleFeeDirectView;
    RelativeLayout titleEquipmentHalbuView;
    RelativeLayout titleEquipmentDirectView;

    View btnDone;
    View btnClose;
    View btnPrevious;

    /**
     * Tab views. Their selected state is the only record of which tab is active, and
     * isPackageTabSelected reads it.
     */
    View tabPackage;
    View tabPlan;

    /**
     * The package chosen on the current tab, or null. setPackageSelected sets or clears it and
     * swapMaps exchanges it with backupPackage, which holds the other tab's package.
     */
    NumberedDocument selectedPackage;
    NumberedDocument backupPackage;

    /**
     * Current selection keyed by plan name. setNormalSelected puts IOT_FEE rows in selectedFees
     * and every other non-package row in selectedItems. A second selection with the same plan name
     * replaces the first. The backup maps hold the other tab's selection until swapMaps exchanges
     * them.
     */
    HashMap<String, NumberedDocument> selectedFees = new HashMap<String, NumberedDocument>();
    HashMap<String, ExtendedDocument> selectedItems = new HashMap<String, ExtendedDocument>();
    HashMap<String, NumberedDocument> backupFees = new HashMap<String, NumberedDocument>();
    HashMap<String, ExtendedDocument> backupItems = new HashMap<String, ExtendedDocument>();
    private CableSelectFragment.SelectionListener listener;

    /**
     * Read from the fragment arguments in onViewCreated. Outside the static getters, nothing in
     * this class reads them.
     */
    private ArrayList dalmelinList;
    private ArrayList valvoriaList;
    /**
     * Starts as NORMAL and is replaced from the arguments. loadItems sends it as the cd_isSOHO
     * flag, which is "Y" only for SOHO.
     */
    private UserType2 sohoType = UserType2.NORMAL;

    Carrier carrier;
    /**
     * Built lazily by getPriceComparator and reused for every sort in updateSummary.
     */
    Comparator priceComparator;
    /**
     * labelBrand prefixes every section and summary title. companyLabel is the hub word, which
     * differs for the SK group, and it appears in the required-hub toast.
     */
    String labelBrand;
    String companyLabel;

    /**
     * Bucket keys for countSelected and updateCounts, not text that is searched for. Each bucket
     * maps to a Korean keyword checked in countSelected; TAG_NORMAL covers items that match none
     * of the three keywords.
     */
    final String TAG_NORMAL = "NORMAL";
    final String TAG_AIR = "AIR";
    final String TAG_CAM = "CAM";
    final String TAG_TRAKER = "STRACKER";


    /**
     * Receives the confirmed fees, including the package if one is chosen, and the devices. The
     * close button calls it with two nulls, and the back button does not call it at all.
     */
    public interface SelectionListener {
        void onSelected(ArrayList plans, ArrayList items);
    }

    /**
     * Package-level static bridges that expose private fields and methods to other classes in this
     * package. Each one forwards to the member with the matching role and adds no logic of its
     * own.
     */
    static ArrayList getValvoriaList(CableSelectFragment fragment) {
        return fragment.valvoriaList;
    }

    static ArrayList getDalmelinList(CableSelectFragment fragment) {
        return fragment.dalmelinList;
    }

    static SelectionListener accessListener(CableSelectFragment fragment) {
        return fragment.listener;
    }

    static UserType2 getSohoType(CableSelectFragment fragment) {
        return fragment.sohoType;
    }

    static void addOptionView(CableSelectFragment fragment, ViewGroup container, String text, Object tag, View.OnClickListener listener) {
        fragment.addOptionView(container, text, tag, listener);
    }

    static View findItemView(CableSelectFragment fragment, LinearLayout container, String tagString) {
        return fragment.findChildByTag(container, tagString);
    }

    static void loadItemsInto(CableSelectFragment fragment, ServiceType category, ViewGroup container, Runnable complete) {
        fragment.loadItems(category, container, complete);
    }

    static ViewGroup getContainer(CableSelectFragment fragment, ViewGroup parent) {
        return fragment.getChildContainer(parent);
    }

    static String[] makeCountOptions(CableSelectFragment fragment, String type) {
        return fragment.makeQuantityOptions(type);
    }

    static View.OnClickListener getItemClickListener(CableSelectFragment fragment) {
        return fragment.createItemClickListener();
    }

    static LinearLayout getItemContainer(CableSelectFragment fragment, View parent) {
        return fragment.getItemsContainer(parent);
    }

    static void selectNormalItem(CableSelectFragment fragment, DocumentItem item) {
        fragment.clearNormalSelection(item);
    }

    static void updateSoho(CableSelectFragment fragment, DocumentItem item) {
        fragment.autoSelectValvoria(item);
    }

    static void updateSummary(CableSelectFragment fragment) {
        fragment.updateSummary();
    }

    static void refreshSummaryCounts(CableSelectFragment fragment) {
        fragment.refreshCountLabels();
    }

    /**
     * Must be set before the user confirms or closes, because both buttons check for null and
     * otherwise drop the result.
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_select_cable, container, false);
    }

    /**
     * Builds one payment option inside a row's sublist. Width 0 with weight 1 makes all options in
     * a row share its width equally. The tag, usually a FilterType, is what the click listener
     * later reads to learn which payment mode was tapped.
     */
    private void addOptionView(ViewGroup container, String i, Object tag, View.OnClickListener l_onSelected) {
        TextView edittext = new TextView(getContext());
        edittext.setText(i);
        edittext.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_field_text_color));
        edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_size_d));
        edittext.setTypeface(Typeface.DEFAULT_BOLD);
        edittext.setGravity(Gravity.CENTER);
        edittext.setBackgroundResource(R.drawable.selector_selectable_item_view);
        edittext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_yellow_24dp, 0, 0, 0);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.padding_b);
        edittext.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // Only options after the first get a left margin, so the first option sits flush with the
        // row edge.
        if (container.getChildCount() > 0) {
            params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_j);
        }
        edittext.setLayoutParams(params);
        edittext.setTag(tag);
        edittext.setOnClickListener(l_onSelected);
        container.addView(edittext);
    }

    /**
     * Deep-copies every value with the NumberedDocument copy constructor, then empties the source
     * map. Callers must use the returned map, because the map they passed in is left empty.
     * swapMaps relies on this to move each selection through a temporary map.
     */
    private HashMap<String, NumberedDocument> copyPackageMap(HashMap<String, NumberedDocument> src) {
        HashMap<String, NumberedDocument> clone = new HashMap<String, NumberedDocument>();
        Set<String> keySet = src.keySet();
        for (String key : keySet)
            clone.put(key, new NumberedDocument(src.get(key)));
        src.clear();
        return clone;
    }

    /**
     * Same copy-then-clear behaviour as copyPackageMap, applied to device maps through the
     * ExtendedDocument copy constructor.
     */
    private HashMap<String, ExtendedDocument> copyLoanMap(HashMap<String, ExtendedDocument> src) {
        HashMap<String, ExtendedDocument> clone = new HashMap<String, ExtendedDocument>();
        Set<String> keySet = src.keySet();
        for (String key : keySet)
            clone.put(key, new ExtendedDocument(src.get(key)));
        src.clear();
        return clone;
    }

    /**
     * Returns the first row in the container's items whose DocumentItem plan name equals
     * tagString, or null if none matches. Untagged rows are skipped. Callers pass either a section
     * or its items view; both work because findViewById also matches the view it is called on.
     */
    private View findChildByTag(LinearLayout container, String tagString) {
        for (int i = 0; i < getChildContainer(container).getChildCount(); i++) {
            View child = getChildContainer(container).getChildAt(i);
            if (child.getTag() != null && ((DocumentItem) child.getTag()).getPlanName().equals(tagString))
                return child;
        }
        return null;
    }

    /**
     * Replaces a section's rows with the list for one category. The server call carries the
     * carrier code, the category name and the SOHO flag. Rows are added only when the result code
     * is "Y". After that, the empty message is updated and l_complete runs, whatever the result.
     */
    private void loadItems(final ServiceType category, final ViewGroup container, final Runnable l_complete) {
        if (container.getChildCount() > 0)
            new Handler(Looper.getMainLooper()).post(() -> clearContainer(container));
        BaseApiClient clientItems = new DiscountImpl(getContext(), DiscountImpl.Mode.LIST, category) {
            @Override
            public void onResult(int result, ResultData data) {
                if (data.getResultCode().equals("Y")) {
                    DocumentItem d;
                    for (int i = 0; i < data.getItems().size(); i++) {
                        d = (DocumentItem) data.getItems().get(i);
                        // isAllowedItem accepts every name, so every returned item becomes a row.
                        // Package-device rows in layoutSum are always added.
                        if (isAllowedItem(d.getDetailText()) || container.equals(layoutSum)) {
                            // Rows in layoutSum get no options and no sublist, so they only
                            // display counts. They start grey and hidden until refreshCountLabels
                            // shows the ones in the chosen package.
                            View child = createItemView(d, !container.equals(layoutSum), !container.equals(layoutSum));
                            if (container.equals(layoutSum)) {
                                child.setBackgroundColor(Color.parseColor("#EAEAEA"));
                                child.setVisibility(View.GONE);
                            }
                            getChildContainer(container).addView(child);
                        }
                    }
                }
                // This runs for every result code, so a failed response still shows the empty
                // message, provided the rows were already cleared.
                updateEmptyMessage(category, container);
                if (l_complete != null)
                    l_complete.run();
            }

            private boolean isAllowedItem(String itemname) {
                return true;
            }

            // The message is chosen by category: hubs and terminals get the device text, IOT_FEE
            // gets the fee text, and anything else gets the package text.
            private void updateEmptyMessage(final ServiceType category, ViewGroup container) {
                boolean empty = getChildContainer(container).getChildCount() == 0;
                container.findViewById(R.id.txtEmptyMessage).setVisibility(empty ? View.VISIBLE : View.GONE);
                if (empty) {
                    String text;
                    if (ServiceType.isIotHubOrTerminal(category))
                        text = "현재 제공하는 단말기 상품이 존재하지 않습니다.";
                    else if (category == ServiceType.IOT_FEE)
                        text = "현재 제공하는 요금제 상품이 존재하지 않습니다.";
                    else
                        text = "현재 제공하는 패키지 상품이 존재하지 않습니다.";
                    ((TextView) container.findViewById(R.id.txtEmptyMessage)).setText(text);
                }
            }
        };
        clientItems.addParam("tk_idx", Carrier.codeOf(carrier));
        clientItems.addParam("cd_model_type", category.name());
        clientItems.addParam("cd_isSOHO", sohoType.equals(UserType2.SOHO) ? "Y" : "N");
        clientItems.request(true, false);
    }

    /**
     * The progress dialog is created and shown here and handed to LoadTracker together with the
     * fragment. The thread is a daemon, so it does not keep the process alive on its own.
     */
    private void fetchData() {
        final ProgressDialog progress = new ProgressDialog(getContext());
        progress.show();
        Thread loadTraker = new Thread(new LoadTracker(this, progress));
        loadTraker.setDaemon(true);
        loadTraker.start();
    }

    /**
     * Adds up the quantities, stored in sortOrder, of selected items in one bucket. An item's
     * bucket comes from its detail text: air, cam or tracker keyword, otherwise normal. Only items
     * whose isVisible() is false are counted, and hubs only when inc is true. Example: two normal
     * devices with counts 2 and 1 plus one normal hub with count 1 give 3 when inc is false and 4
     * when inc is true.
     */
    private int countSelected(final boolean inc, final String cmp) {
        int result = 0;
        String key;
        Set<String> keySet = selectedItems.keySet();
        for (String s : keySet) {
            key = s;
            boolean isAir = selectedItems.get(key).getDetailText().contains("에어닥터");
            boolean isCam = selectedItems.get(key).getDetailText().contains("홈캠");
            boolean isStracker = selectedItems.get(key).getDetailText().contains("트래커");
            boolean isNormal = !isAir && !isCam && !isStracker;
            if ((isAir && cmp.equals(TAG_AIR))
                    || (isCam && cmp.equals(TAG_CAM))
                    || (isNormal && cmp.equals(TAG_NORMAL))
                    || (isStracker && cmp.equals(TAG_TRAKER))) {
                // sortOrder acts as the quantity here; setNormalSelected keeps it at 1 or more
                // while an item is selected.
                if (!selectedItems.get(key).isVisible() && (inc || selectedItems.get(key).getCategory() != ServiceType.IOT_HUB)) {
                    result += selectedItems.get(key).getSortOrder();
                }
            }
        }
        return result;
    }

    /**
     * Built once and reused. It returns -1 when the first code is larger, 1 when it is smaller and
     * 0 otherwise.
     */
    private Comparator getPriceComparator() {
        if (priceComparator == null)
            priceComparator = new Comparator() {
                // Orders by code in descending order, so sorting codes 3, 7 and 5 gives 7, 5, 3.
                public int compareCodes(Choice arg0, Choice arg1) {
                    if (arg0.getCode() > arg1.getCode())
                        return -1;
                    else if (arg0.getCode() < arg1.getCode())
                        return 1;
                    else
                        return 0;
                }

                @Override
                public int compare(Object arg0, Object arg1) {
                    // Both arguments are cast to Choice, so only lists of Choice instances can be
                    // sorted with this comparator.
                    return compareCodes((Choice) arg0, (Choice) arg1);
                }
            };
        return priceComparator;
    }

    /**
     * Rows of a section live in its child with id items. Passing the items view itself also works,
     * because findViewById matches the view it is called on.
     */
    private ViewGroup getChildContainer(ViewGroup parent) {
        return (ViewGroup) parent.findViewById(R.id.items);
    }

    /**
     * Returns quantity labels "1" to max. max is 5, or 1 when the type text contains "CCTV", "홈"
     * and "미니" together; in that case the result is just {"1"}.
     */
    private String[] makeQuantityOptions(String type) {
        int max = 5;
        if (type.contains("CCTV") && type.contains("홈") && type.contains("미니"))
            max = 1;
        String[] list = new String[max];
        for (int i = 0; i < list.length; i++)
            list[i] = String.valueOf(i + 1);
        return list;
    }

    /**
     * Creates a fresh listener with its own parent and item fields. createItemView gives each row
     * its own instance, so taps on different rows do not share this state. onClick sets both
     * fields before openPicker reads parent.
     */
    private View.OnClickListener createItemClickListener() {
        return new View.OnClickListener() {
            View parent;
            DocumentItem item;

            // Opens the component picker for a family or pet package. The IOT_TER devices of pack
            // are preselected only when the package already chosen has the same family or pet
            // keyword, so reopening the same kind shows the earlier picks; otherwise the picker
            // starts empty.
            private void openPicker(final DocumentItem pack, final Device device) {
                String name = pack.getDetailText();
                final PickerFragment.Builder builder = new PickerFragment.Builder(carrier, name);
                HashMap<String, Device> p;
                p = new HashMap<>();
                if( selectedPackage != null ) {
                    if (selectedPackage.getDetailText().contains("돌봄이 Family") && pack.getDetailText().contains("돌봄이 Family") ||
                            (selectedPackage.getDetailText().contains("돌봄이 Pet") && pack.getDetailText().contains("돌봄이 Pet"))) {

                        Iterator<Device> iterator = pack.getItems().iterator();
                        while (iterator.hasNext()) {
                            Device serviceItem = (Device) iterator.next();
                            if (serviceItem.getCategory() == ServiceType.IOT_TER)
                                p.put(serviceItem.getCode2(), serviceItem);
                        }
                    }
                }

                builder.setSelectedItems(p);
                final PickerFragment picker = builder.build();

                // Runs when the picker is confirmed. It rebuilds the package contents, deselects
                // every other package row, applies the feeder rule to fee and device rows, then
                // marks this package and refreshes the counts and summary.
                picker.setConfirmAction(() -> {
                    HashMap<String, Device> items = picker.getSelectedItems();
                    ArrayList<Device> itemList = new ArrayList<>();
                    for (String key : items.keySet())
                        itemList.add(items.get(key));

                    // When at least one device was picked, the package is reduced to the tapped
                    // option's device plus the picks. With no picks, the package keeps its
                    // previous items.
                    if (itemList.size() > 0) {
                        pack.getItems().clear();
                        pack.getItems().add(device);
                    }
                    pack.getItems().addAll(itemList);

                    View target = null;
                    // Every other package row loses its highlight and options. Rows without a tag,
                    // and the row for this same plan name, are skipped.
                    for (int i = 0; i < getChildContainer(layoutPackage).getChildCount(); i++) {
                        target = getChildContainer(layoutPackage).getChildAt(i);
                        DocumentItem itemPkg = (DocumentItem) target.getTag();
                        if (itemPkg == null || itemPkg.getPlanName().equals(pack.getPlanName()))
                            continue;

                        target.setSelected(false);
                        ViewGroup containerB = getItemsContainer(target);
                        for (int j = 0; j < containerB .getChildCount(); j++) {
                            containerB .getChildAt(j).setSelected(false);
                        }
                        if( itemPkg.getCategory() == ServiceType.IOT_PACKAGE )
                            setPackageSelected(false, itemPkg, target, null);

                    }

                    // cctv_all becomes true when any picked device carries the feeder keyword with
                    // a count above 0.
                    boolean cctv_all = false;
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getName().contains("스마트 급식기") && itemList.get(i).getCount() > 0)
                            cctv_all = true;
                    }

                    // A smart feeder chosen in the package drops the separately selected one
                    ViewGroup[] test = new ViewGroup[]{getChildContainer(layoutPlan), getChildContainer(layoutEquipment)};
                    for( int i = 0; i < test.length; i++ ) {
                        for (int j = 0; j < test[i].getChildCount(); j++) {
                            target = test[i].getChildAt(j);
                            DocumentItem itemPkg = (DocumentItem) target.getTag();
                            // Each fee and device row is re-marked from the maps. A feeder row
                            // with a positive count is reset to 0 and deselected when the package
                            // already contains a feeder.
                            boolean selected = selectedFees.containsKey(itemPkg.getPlanName()) || selectedItems.containsKey(itemPkg.getPlanName());
                            if (cctv_all && itemPkg.getDetailText().contains("스마트 급식기") && itemPkg.getSortOrder() > 0) {
                                itemPkg.setSortOrder(0);
                                selected = false;
                            }
                            target.setSelected(selected);
                            // The payment mode is restored from isPinned: pinned means DIRECT,
                            // otherwise HALBU.
                            setNormalSelected(selected, itemPkg, target, itemPkg.isPinned() ? FilterType.DIRECT : FilterType.HALBU);
                        }
                    }

                    // The package counts as selected only if the picker returned at least one
                    // device. An empty confirmation deselects it and clears selectedPackage.
                    setPackageSelected(!items.isEmpty(), pack, parent, device);

                    refreshCountLabels();
                    updateSummary();
                });
                picker.show(getParentFragmentManager(), PickerFragment.class.getSimpleName());
            }

            // v is a payment option. Its grandparent is the product row, whose tag is the
            // DocumentItem for that product.
            @Override
            public void onClick(View v) {
                ViewGroup containerA = (ViewGroup) v.getParent().getParent().getParent();
                parent = (View) v.getParent().getParent();
                item = (DocumentItem) parent.getTag();

                // canSelect accepts every item here. It is protected so a subclass can veto items,
                // and a veto stops the tap with a toast.
                if (!canSelect(item)) {
                    ToastUtil.showToast(getContext(), "선택 불가능한 단말입니다");
                    return;
                }

                // On the package tab, a fee cannot be chosen until at least one device is
                // selected.
                if (item.getCategory() == ServiceType.IOT_FEE && isPackageTabSelected() && selectedItems.size() == 0) {
                    ToastUtil.showToast(getContext(), "단말기 상품을 선택해주세요.");
                    return;
                }

                // Family and pet packages always go through the picker, even when they are already
                // selected, so the tap can change their contents.
                if( item.getCategory() == ServiceType.IOT_PACKAGE
                        && ((item.getDetailText().contains("돌봄이") && item.getDetailText().contains("Pet"))
                        || (item.getDetailText().contains("돌봄이") && item.getDetailText().contains("Family")))) {
                    openPicker(item, (Device) v.getTag());
                } else if (!v.isSelected()) {
                    // On the package tab, a device can be chosen only after a package.
                    if( selectedPackage == null && isPackageTabSelected() && item.getCategory() == ServiceType.IOT_TER) {
                        ToastUtil.showToast(getContext(), "패키지 상품을 먼저 선택해주세요.");
                        return;
                    }

                    // Choosing an item whose detail text contains all three door-cam words first
                    // deselects every equipment row.
                    if( item.getDetailText().contains("우리집") && item.getDetailText().contains("지킴이") && item.getDetailText().contains("도어캠") ) {
                        View target;
                        for (int i = 0; i < getChildContainer(layoutEquipment).getChildCount(); i++) {
                            target = getChildContainer(layoutEquipment).getChildAt(i);
                            DocumentItem itemEqp = (DocumentItem) target.getTag();
                            setNormalSelected(false, itemEqp, target, null);
                        }
                    }
                    // While the chosen package has the door-cam words, no device may be added, and
                    // the tap ends with a toast.
                    if( selectedPackage != null && selectedPackage.getDetailText().contains("우리집") && selectedPackage.getDetailText().contains("지킴이") && selectedPackage.getDetailText().contains("도어캠")
                            && item.getCategory() == ServiceType.IOT_TER ) {

                        ToastUtil.showToast(getContext(), "우리집지킴이 도어캠 패키지는 구성품 추가/변경이 불가합니다");
                        return;
                    }

                    // Conflicting rows in the same section are cleared first; clearNormalSelection
                    // may clear this row too. The row is then selected again with the tapped
                    // option's tag. Non-package items also pull in their bundled devices through
                    // autoSelectValvoria.
                    clearNormalSelection(item);
                    if( item.getCategory() == ServiceType.IOT_PACKAGE ) {
                        setPackageSelected(true, item, parent, (Device) v.getTag());
                    } else {
                        setNormalSelected(true, item, parent, (FilterType) v.getTag());
                        autoSelectValvoria(item);
                    }
                } else {
                    // Deselecting a hub is refused while any selected item is hidden. The count
                    // covers hidden items of every category, not only terminals.
                    if( item.getCategory() == ServiceType.IOT_HUB ) {
                        int hubCnt = 0;
                        Set<String> keySet = selectedItems.keySet();
                        for( String key : keySet ) {
                            if( selectedItems.get(key).isHidden() ) hubCnt++;
                        }
                        if( hubCnt > 0 ) {
                            ToastUtil.showToast(getContext(), companyLabel + " 필수 단말기입니다");
                            return;
                        }
                    }

                    if( item.getCategory() == ServiceType.IOT_PACKAGE ) {
                        setPackageSelected(false, item, parent, null);
                    } else {
                        setNormalSelected(false, item, parent, null);
                    }
                }
                // Package changes move device counts into layoutSum. The recount then uses the
                // option's selection state after the change, and the summary is redrawn last so it
                // sees the final counts.
                if (item.getCategory() == ServiceType.IOT_PACKAGE)
                    refreshCountLabels();
                onSelectionChanged(v.isSelected(), isPackageTabSelected());
                updateSummary();
            }
        };
    }

    /**
     * Maps a category to its section. Any other category gets null, so callers must pass only
     * these four.
     */
    private ViewGroup getGroupFor(ServiceType category) {
        switch (category) {
            case IOT_PACKAGE:
                return layoutPackage;
            case IOT_FEE:
                return layoutPlan;
            case IOT_HUB:
                return layoutHub;
            case IOT_TER:
                return layoutEquipment;
            default:
                return null;
        }
    }

    /**
     * The sublist inside a row holds its option views.
     */
    private LinearLayout getItemsContainer(View parent) {
        return (LinearLayout) parent.findViewById(R.id.sublist);
    }

    /**
     * Returns true if any option of the row with that plan name is selected. The row must exist,
     * because a null row would be dereferenced here; autoSelectValvoria checks this before
     * calling.
     */
    private boolean isAnySelected(LinearLayout container, String nameString) {
        View test;
        ViewGroup itemContainer = getItemsContainer((ViewGroup) findChildByTag(container, nameString));
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            test = itemContainer.getChildAt(i);
            if (test.isSelected())
                return true;
        }
        return false;
    }

    private void clearContainer(ViewGroup container) {
        getChildContainer(container).removeAllViews();
    }

    /**
     * Does nothing for the tab that is already active, and refuses a tab whose sections are empty:
     * the package tab needs packages, and the plan tab needs both fees and devices. Otherwise it
     * scrolls to the top, swaps the selections, rebuilds titles and row states, and redraws the
     * summary.
     */
    private void onTabClick(View v) {
        if (v.isSelected())
            return;

        if (v.equals(tabPackage) && getChildContainer(layoutPackage).getChildCount() == 0) {
            ToastUtil.showToast(getContext(), "현재 제공하는 패키지 상품이 존재하지 않습니다.");
            return;
        }
        if (v.equals(tabPlan)) {
            if (getChildContainer(layoutPlan).getChildCount() == 0 || getChildContainer(layoutEquipment).getChildCount() == 0) {
                ToastUtil.showToast(getContext(), "현재 제공하는 단일 상품이 존재하지 않습니다.");
                return;
            }
        }

        getView().findViewById(R.id.firstLayout).scrollTo(0, 0);
        getView().findViewById(R.id.scrollView).scrollTo(0, 0);
        // The swap must come before updateTabTitles, because that method re-marks rows from the
        // maps and must see the selection of the tab being opened.
        swapMaps();
        updateTabTitles(v.getId() == tabPlan.getId());

        boolean selected;
        ViewGroup[] test = new ViewGroup[]{layoutPackage, layoutPlan, layoutHub, layoutEquipment, layoutSum};
        for( int i = 0; i < test.length; i++ ) {
            for (int j = 0; j < getChildContainer(test[i]).getChildCount(); j++) {
                View target = getChildContainer(test[i]);
                DocumentItem item = (DocumentItem) target.getTag();
                try {
                    selected = (selectedFees.containsKey(item.getPlanName()) || selectedItems.containsKey(item.getPlanName()));
                    setNormalSelected(selected, item, target, item.isPinned() ? FilterType.DIRECT : FilterType.HALBU);
                } catch( Exception e ) {
                }
            }
        }

        updateSummary();
    }

    /**
     * Enforces pairing between fees and devices. There are three pairs: air fee with air device,
     * cam fee with cam device, and the "LTE-M 선불 99" fee with the "트래커" device. When only one side
     * of a pair is selected, every matching row in both sections is deselected. The names of the
     * rows that were selected are collected for one toast. Example: a cam fee with no cam device
     * deselects the cam fee rows and shows that fee's name.
     */
    private void removeUnavailable() {
        ViewGroup[] test = new ViewGroup[]{layoutPlan, layoutEquipment};
        String txtTag1;
        String txtTag2;

        boolean[] f1, f2;
        txtTag1 = "에어닥터";
        txtTag2 = "홈캠";
        String txtTag3 = "LTE-M 선불 99";
        String[] planNames = {txtTag1, txtTag2, txtTag3};
        String[] toolNames = {txtTag1, txtTag2, "트래커"};
        f1 = new boolean[planNames.length];
        f2 = new boolean[toolNames.length];

        String s = "";
        for (int i = 0; i < planNames.length; i++) {
            for( DocumentItem item : selectedFees.values() ) {
                if( item.getDetailText().contains(planNames[i]) )
                    f1[i] = true;
            }
            for( DocumentItem item : selectedItems.values() ) {
                if( item.getDetailText().contains(toolNames[i]) )
                    f2[i] = true;
            }

            // A fee and a device of the same kind must be chosen together
            if ((f1[i] && !f2[i]) || (f2[i] && !f1[i])) {
                for (int j = 0; j < test.length; j++) {
                    // The plan section is searched with the fee keyword and the equipment section
                    // with the device keyword of the same pair.
                    txtTag1 = test[j].equals(layoutPlan) ? planNames[i] : toolNames[i];

                    for (View target : findItemViews((LinearLayout) test[j], txtTag1)) {
                        DocumentItem item = (DocumentItem) target.getTag();
                        if (selectedFees.containsKey(item.getPlanName()) || selectedItems.containsKey(item.getPlanName())) {
                            s += ((s.length() == 0) ? "" : ", ") + item.getDetailText();
                        }
                        // Every matching row is deselected, including rows that were not selected.
                        // FilterType.ALL matches no option tag, so no option stays highlighted.
                        setNormalSelected(false, item, target, FilterType.ALL);
                    }
                }
            }
        }

        if (s.length() > 0)
            ToastUtil.showToast(getContext(), s + " 상품이 자동 해제되었습니다.");
    }

    /**
     * Writes quantities into fee rows from the selected devices. Each fee row gets a bucket: air,
     * cam, or, for SK group fees without "모두쓰기", normal or tracker (tracker when the detail has
     * "LTE-M" and the text has "99"). A KT fee with "홈매니저" is normal. Any other row gets no bucket
     * and is left as it is.
     */
    private void updateCounts(final boolean overwrite, final boolean isPackageStatus) {
        HashMap<String, Integer> counts = new HashMap<String, Integer>();

        counts.put(TAG_NORMAL, countSelected(overwrite, TAG_NORMAL));
        counts.put(TAG_AIR, countSelected(overwrite, TAG_AIR));
        counts.put(TAG_CAM, countSelected(overwrite, TAG_CAM));
        counts.put(TAG_TRAKER, countSelected(overwrite, TAG_TRAKER));

        for (int i = 0; i < getChildContainer(layoutPlan).getChildCount(); i++) {
            View target = getChildContainer(layoutPlan).getChildAt(i);
            if (target.getTag() == null)
                continue;
            DocumentItem item = (DocumentItem) target.getTag();
            String tag = null;

            if( item.getDetailText().contains("에어닥터") ) {
                tag = TAG_AIR;
            } else if( item.getDetailText().contains("홈캠") ){
                tag = TAG_CAM;
            } else {
                // For SK, a fee row takes part only if it is selected itself or no fee is selected
                // at all. This way, once a fee is chosen, the other SK fee rows stop receiving
                // counts.
                if( Carrier.isSkGroup(carrier) && !item.getDetail(true).contains("모두쓰기")) {
                    boolean traker = item.getDetail(true).contains("LTE-M") && item.getDetailText().contains("99");
                    if( selectedFees.containsKey(item.getPlanName()) ) {
                        tag = (!traker) ? TAG_NORMAL : TAG_TRAKER;
                    } else {
                        if( selectedFees.size() == 0 )
                            tag = (!traker) ? TAG_NORMAL : TAG_TRAKER;
                    }
                } else {
                    if( carrier == Carrier.KT && item.getDetailText().contains("홈매니저") ) {
                        tag = TAG_NORMAL;
                    }
                }
            }

            if( tag != null ) {
                // On the package tab, every bucketed fee shows the bucket total. On the plan tab,
                // a normal fee shows max(1, total) if selected and 0 otherwise. Other buckets show
                // 1 for a selected fee with total 0, otherwise the total. Example: selected normal
                // fee with normal devices of counts 2 and 1 gives 3; with no devices it gives 1.
                int count = isPackageStatus ? counts.get(tag) :
                        (tag.equals(TAG_NORMAL) ?
                                (selectedFees.containsKey(item.getPlanName()) ? Math.max(1, counts.get(tag)) : 0) :
                                (selectedFees.containsKey(item.getPlanName()) && counts.get(tag) == 0) ? 1 : counts.get(tag));
                item.setSortOrder(count);

                // On the plan tab, a row stays selected only if it was already in selectedFees, so
                // a count alone never selects a fee there.
                boolean selected = isPackageStatus ? (count > 0) : (selectedFees.containsKey(item.getPlanName()) && count > 0);
                setNormalSelected(selected, item, target, (item.isPinned() || item.getStatus() == FilterType.DIRECT) ? FilterType.DIRECT : FilterType.HALBU);
            }
        }
    }

    // Deselects the items of the same group that conflict with the newly chosen one
    private void clearNormalSelection(DocumentItem item) {
        // Runs inside the tapped item's section. An SK fee with "스마트홈", any package, or any hub
        // clears every row. Otherwise only rows sharing "홈캠" or "스마트홈" with the item are cleared,
        // and items with neither keyword clear nothing. Example: a non-SK fee containing "스마트홈"
        // clears only the other "스마트홈" fee rows.
        ViewGroup container = getChildContainer(getGroupFor(item.getCategory()));
        boolean skGroup = Carrier.isSkGroup(carrier);
        String keyword = "스마트홈";
        boolean clearAll = skGroup && item.getCategory() == ServiceType.IOT_FEE && item.getDetailText().contains("스마트홈")
                || item.getCategory() == ServiceType.IOT_PACKAGE
                || item.getCategory() == ServiceType.IOT_HUB;
        if (item.getDetailText().contains("홈캠")) {
            keyword = "홈캠";
        } else if (!item.getDetailText().contains("스마트홈")) {
            keyword = null;
        }
        if (clearAll) {
            keyword = null;
        }
        // This returns when neither a clear-all case nor a keyword applies.
        if (!clearAll && AppUtils.isEmpty(keyword))
            return;

        for (int i = 0; i < container.getChildCount(); i++) {
            View target = container.getChildAt(i);
            DocumentItem tagItem = (DocumentItem) target.getTag();
            if (keyword == null || tagItem.getDetailText().contains(keyword)) {
                target.setSelected(false);
                ViewGroup options = getItemsContainer(target);
                for (int j = 0; j < options.getChildCount(); j++) {
                    options.getChildAt(j).setSelected(false);
                }
                DocumentItem current = (DocumentItem) target.getTag();
                // Package rows go through setPackageSelected, which also clears selectedPackage.
                // Other rows keep their DIRECT or HALBU status while they are removed from the
                // maps.
                if (current.getCategory() == ServiceType.IOT_PACKAGE) {
                    setPackageSelected(false, (DocumentItem) target.getTag(), target, null);
                } else {
                    DocumentItem normal = (DocumentItem) target.getTag();
                    setNormalSelected(false, normal, target, current.getStatus() == FilterType.DIRECT ? FilterType.DIRECT : FilterType.HALBU);
                }
            }
        }
    }

    /**
     * Selects the rows for the devices bundled with item. Each device is looked up by code2 in the
     * section for its category. A row is selected only when none of its options is selected yet,
     * and the names selected are listed in one toast.
     */
    private void autoSelectValvoria(DocumentItem item) {
        String s = "";
        LinearLayout container;
        for (Device i : (HashSet<Device>)item.getItems()) {
            container = (LinearLayout) getGroupFor(i.getCategory());

            // A home cam device already chosen stops the automatic selection
            if (container.equals(layoutEquipment) && i.getName().contains("홈캠")) {
                Set<String> keySet = selectedItems.keySet();
                for (String key : keySet) {
                    if (selectedItems.get(key).getDetailText().contains("홈캠"))
                        return;
                }
            }

            // Device code2 is matched against row plan names, which are the same keys the
            // selection maps use.
            View target = findChildByTag((LinearLayout)getChildContainer(container), i.getCode2());
            if (target != null) {
                DocumentItem item2 = (DocumentItem) target.getTag();
                if (!isAnySelected(container, i.getCode2())) {
                    setNormalSelected(true, item2, target, item2.getStatus() == FilterType.DIRECT ? FilterType.DIRECT : FilterType.HALBU);
                    s += ((s.length() == 0) ? "" : ", ") + i.getName();
                }
            }
        }

        if (s.length() > 0)
            ToastUtil.showToast(getContext(), s + " 상품이 자동 선택되었습니다.");
    }

    /**
     * Rebuilds the five summary lines from the maps and does nothing when the view is gone. Each
     * entry is the detail text plus " N개" when its quantity is above 1, and entries are separated
     * by commas. Lines left empty are hidden, and the global empty message shows only when all
     * five are empty.
     */
    private void updateSummary() {
        if (getView() != null) {
            TextView textViewP = (TextView) getView().findViewById(R.id.titlePackage).findViewById(R.id.txtMessage);
            TextView textViewFH = (TextView) getView().findViewById(R.id.titleFeeHalbu).findViewById(R.id.txtMessage);
            TextView textViewFD = (TextView) getView().findViewById(R.id.titleFeeDirect).findViewById(R.id.txtMessage);
            TextView textViewHH = (TextView) getView().findViewById(R.id.titleEquipmentHalbu).findViewById(R.id.txtMessage);
            TextView textViewHD = (TextView) getView().findViewById(R.id.titleEquipmentDirect).findViewById(R.id.txtMessage);
            textViewP.setText("");
            textViewFH.setText("");
            textViewFD.setText("");
            textViewHH.setText("");
            textViewHD.setText("");

            // The package line is filled only on the package tab. It reads as the package name
            // followed by its devices in descending code order, for example "P(A, B 2개)" when B
            // has a count of 2.
            if (selectedPackage == null || !isPackageTabSelected())
                textViewP.setText("");
            else {
                String s = selectedPackage.getDetailText();
                ArrayList<Device> p = new ArrayList<>(selectedPackage.getItems());
                Collections.sort(p, getPriceComparator());
                s += "(";
                for (int i = 0; i < p.size(); i++) {
                    Device item = p.get(i);
                    if (i > 0)
                        s += ", ";
                    String serviceItemName = item.getName();
                    if (item.getCount() > 1)
                        serviceItemName += " " + item.getCount() + "개";
                    s += serviceItemName;
                }
                s += ")";
                textViewP.setText(s);
            }

            TextView target;
            ArrayList<ArrayList<DocumentItem>> lists = new ArrayList<>();
            // Fees keep the map's iteration order, while devices are sorted by descending code
            // before being appended.
            ArrayList<DocumentItem> fees = new ArrayList<DocumentItem>(selectedFees.values());
            ArrayList<DocumentItem> items = new ArrayList<DocumentItem>(selectedItems.values());

            lists.add(fees);
            Collections.sort(items, getPriceComparator());
            lists.add(items);

            for (ArrayList<DocumentItem> l : lists) {
                for (DocumentItem item : l) {
                    // Packages and fees go to the fee lines, hubs and devices to the equipment
                    // lines. A pinned entry goes to the one-time-payment line, the rest to the
                    // installment line.
                    if (ServiceType.isIotPackageOrFee(item.getCategory())) {
                        target = item.isPinned() ? textViewFD : textViewFH;
                    } else {
                        target = item.isPinned() ? textViewHD : textViewHH;
                    }
                    StringBuilder s = new StringBuilder(target.getText().toString());
                    if (s.length() != 0)
                        s.append(", ");
                    s.append(item.getDetailText());
                    if (item.getSortOrder() > 1) {
                        s.append(" ");
                        s.append(item.getSortOrder() + "개");
                    }
                    target.setText(s.toString());
                }
            }

            if (textViewP.length() == 0 && textViewFH.length() == 0 && textViewFD.length() == 0 && textViewHH.length() == 0 && textViewHD.length() == 0) {
                getView().findViewById(R.id.emptyMessage).setVisibility(View.VISIBLE);

                ((View) textViewP.getParent()).setVisibility(View.GONE);
                ((View) textViewFH.getParent()).setVisibility(View.GONE);
                ((View) textViewFD.getParent()).setVisibility(View.GONE);
                ((View) textViewHH.getParent()).setVisibility(View.GONE);
                ((View) textViewHD.getParent()).setVisibility(View.GONE);
            } else {
                getView().findViewById(R.id.emptyMessage).setVisibility(View.GONE);

                ((View) textViewP.getParent()).setVisibility(textViewP.length() == 0 ? View.GONE : View.VISIBLE);
                ((View) textViewFH.getParent()).setVisibility(textViewFH.length() == 0 ? View.GONE : View.VISIBLE);
                ((View) textViewFD.getParent()).setVisibility(textViewFD.length() == 0 ? View.GONE : View.VISIBLE);
                ((View) textViewHH.getParent()).setVisibility(textViewHH.length() == 0 ? View.GONE : View.VISIBLE);
                ((View) textViewHD.getParent()).setVisibility(textViewHD.length() == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Shows each layoutSum row with its device count from the chosen package, matching the row's
     * plan name to the device's code2. Rows not in the package are reset to 0 and hidden. The
     * section message is then chosen: no rows, no package, or a package whose only device is of
     * category IOT_HUB_PACKAGE. If none of these applies, the message is hidden.
     */
    private void refreshCountLabels() {
        HashMap<String, Device> p;
        NumberedDocument pack = selectedPackage;
        p = new HashMap<>();
        if (pack != null) {
            Iterator<Device> iterator = pack.getItems().iterator();
            while (iterator.hasNext()) {
                Device serviceItem = iterator.next();
                p.put(serviceItem.getCode2(), serviceItem);
            }
        }

        for (int i = 0; i < getChildContainer(layoutSum).getChildCount(); i++) {
            View target = getChildContainer(layoutSum).getChildAt(i);
            DocumentItem item = (DocumentItem) target.getTag();

            if (p.containsKey(item.getPlanName())) {
                Device serviceItem = p.get(item.getPlanName());
                item.setSortOrder(serviceItem.getCount());
                ((TextView) target.findViewById(R.id.txtCount)).setText(String.valueOf(serviceItem.getCount()));

                target.setVisibility(View.VISIBLE);
            } else {
                item.setSortOrder(0);
                ((TextView) target.findViewById(R.id.txtCount)).setText("0");
                target.setVisibility(View.GONE);
            }
        }

        String tag = "";
        if (getChildContainer(layoutSum).getChildCount() == 0)
            tag = "현재 제공하는 단말기 상품이 존재하지 않습니다.";
        else if (pack == null)
            tag = "패키지 상품을 선택해주세요.";
        else if (pack.getItems().size() == 1) {
            // eCount is 0 only when the single device in the package is an IOT_HUB_PACKAGE,
            // meaning the package holds no default device of another kind.
            int eCount = 0;
            Iterator<Device> iterator = pack.getItems().iterator();
            while (iterator.hasNext()) {
                Device serviceItem = iterator.next();
                if( serviceItem.getCategory() != ServiceType.IOT_HUB_PACKAGE)
                    eCount++;
            }
            if( eCount == 0 )
                tag = "패키지 기본 선택 단말기가 지정되지 않았습니다.";

        }

        ((TextView) layoutSum.findViewById(R.id.txtEmptyMessage)).setText(tag);
        if (AppUtils.isEmpty(tag))
            layoutSum.findViewById(R.id.txtEmptyMessage).setVisibility(View.GONE);
        else
            layoutSum.findViewById(R.id.txtEmptyMessage).setVisibility(View.VISIBLE);
    }

    /**
     * Single-plan mode hides the package and package-device sections and shows the hub section.
     * The fee and equipment sections are always shown here; updateTabTitles may hide them on the
     * package tab.
     */
    private void setTabVisibility(boolean userSingleFlan) {
        layoutPackage.setVisibility(userSingleFlan ? View.GONE : View.VISIBLE);
        layoutSum.setVisibility(userSingleFlan ? View.GONE : View.VISIBLE);
        layoutHub.setVisibility(userSingleFlan ? View.VISIBLE : View.GONE);
        layoutPlan.setVisibility(View.VISIBLE);
        layoutEquipment.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same match as filterItemViews, with no exclusion.
     */
    protected View[] findItemViews(LinearLayout container, String tag) {
        return filterItemViews(container, tag, "");
    }

    /**
     * Returns the rows whose getDetail(true) contains the upper-cased tag and, when exclusion is
     * not empty, does not contain the exclusion. Untagged rows are skipped. The result is an empty
     * array when nothing matches; for example, the tag "lte-m" matches a detail containing
     * "LTE-M".
     */
    protected View[] filterItemViews(LinearLayout container, String tag, String exclusion) {
        ArrayList<View> list = new ArrayList<View>();

        ViewGroup c;
        c = (LinearLayout) getChildContainer(container);
        for (int i = 0; i < c.getChildCount(); i++) {
            View child = c.getChildAt(i);
            DocumentItem item = (DocumentItem) child.getTag();
            if (item != null && item.getDetail(true).contains(tag.toUpperCase()) && (AppUtils.isEmpty(exclusion) || !AppUtils.isEmpty(exclusion) && !item.getDetail(true).contains(exclusion)))
                list.add(child);
        }
        return list.toArray(new View[list.size()]);
    }

    /**
     * Arguments are read first, because the title, labels and server requests all depend on
     * carrier and sohoType. The views are bound before fetchData starts and before
     * setTabVisibility uses them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        carrier = (Carrier) AppUtils.getSerializableCompat(getArguments(), "telecom", Carrier.class);
        dalmelinList = AppUtils.getParcelableArrayListCompat(getArguments(), "_P_DALMELIN_LIST", NumberedDocument.class);
        valvoriaList = AppUtils.getParcelableArrayListCompat(getArguments(), "_P_VALVORIA_LIST", ExtendedDocument.class);
        sohoType = (UserType2) AppUtils.getSerializableCompat(getArguments(), "_P_SOHO_TYPE", UserType2.class);

        labelBrand = CableDetailActivity.getCarrierLabel(carrier);
        companyLabel = Carrier.isSkGroup(carrier) ? "브릿지" : "허브";
        ((TextView) getView().findViewById(R.id.title)).setText(labelBrand + " " + "선택");

        layoutPackage = (LinearLayout) getView().findViewById(R.id.layoutPackage);
        layoutPlan = (LinearLayout) getView().findViewById(R.id.layoutFee);
        layoutSum = (LinearLayout) getView().findViewById(R.id.layoutSum);
        layoutHub = (LinearLayout) getView().findViewById(R.id.layoutHub);
        layoutEquipment = (LinearLayout) getView().findViewById(R.id.layoutEquipment);
        summaryHeader = (RelativeLayout) getView().findViewById(R.id.summaryHeader);
        titlePackageView = (RelativeLayout) getView().findViewById(R.id.titlePackage);
        titleFeeHalbuView = (RelativeLayout) getView().findViewById(R.id.titleFeeHalbu);
        titleFeeDirectView = (RelativeLayout) getView().findViewById(R.id.titleFeeDirect);
        titleEquipmentHalbuView = (RelativeLayout) getView().findViewById(R.id.titleEquipmentHalbu);
        titleEquipmentDirectView = (RelativeLayout) getView().findViewById(R.id.titleEquipmentDirect);
        tabPackage = getView().findViewById(R.id.tabPackage);
        tabPlan = getView().findViewById(R.id.tabPlan);
        btnDone = getView().findViewById(R.id.btnConfirm);
        btnClose = getView().findViewById(R.id.btnClose);
        btnPrevious = getView().findViewById(R.id.btnBack);
        // Close and back share this listener. Only close reports onSelected(null, null); back
        // dismisses without calling the listener.
        View.OnClickListener l_backupFrage = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( v.getId() == R.id.btnClose && listener != null )
                    listener.onSelected(null, null);
                dismiss();
            }
        };
        btnClose.setOnClickListener(l_backupFrage);
        btnPrevious.setOnClickListener(l_backupFrage);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean valid = false;
                Set<String> keySet = selectedItems.keySet();
                String key;

                // Counts selected hubs and hidden terminals. Plan-tab confirmation is blocked when
                // hidden terminals are chosen without any hub.
                int hubCount = 0;
                int hiddenCount = 0;
                for (String s : keySet) {
                    key = s;
                    if (selectedItems.get(key).getCategory() == ServiceType.IOT_HUB)
                        hubCount++;
                    else if (selectedItems.get(key).getCategory() == ServiceType.IOT_TER && selectedItems.get(key).isHidden())
                        hiddenCount++;
                }
                boolean directTotalHubCount = hubCount > 0;
                boolean directTotalHiddenCount = hiddenCount > 0;

                // On the package tab, a chosen package is enough. On the plan tab, there must be
                // at least one fee and one device, and then fee kinds must match device kinds one
                // for one.
                if (isPackageTabSelected()) {
                    if (selectedPackage != null)
                        valid = true;
                } else if (!selectedFees.isEmpty() && !selectedItems.isEmpty() && (directTotalHubCount || !directTotalHiddenCount)) {
                    // Every kind of fee needs a device of the same kind and the other way round
                    boolean b1, b2, b3, b4;
                    b1 = b2 = b3 = b4 = false;
                    for (NumberedDocument fee : selectedFees.values()) {
                        if (fee.getDetailText().contains("에어닥터"))
                            b1 = true;
                        else if (fee.getDetailText().contains("홈캠"))
                            b2 = true;
                        else if (fee.getDetailText().contains("LTE-M"))
                            b3 = true;
                        else
                            b4 = true;
                    }
                    boolean b5, b6, b7, b8;
                    b5 = b6 = b7 = b8 = false;
                    for (ExtendedDocument device : selectedItems.values()) {
                        if (device.getDetailText().contains("에어닥터"))
                            b5 = true;
                        else if (device.getDetailText().contains("홈캠"))
                            b6 = true;
                        else if (device.getDetailText().contains("트래커"))
                            b7 = true;
                        else
                            b8 = true;
                    }
                    // Valid only when each of the four kinds is either on both sides or on
                    // neither. Example: a cam fee with a cam device passes, while a normal fee
                    // with only a cam device fails, because b4 is true and b8 is false.
                    valid = !((b1 ^ b5) | (b2 ^ b6) | (b3 ^ b7) | (b4 ^ b8));
                }

                if (!valid) {
                    ToastUtil.showToast(getContext(), "요금제, 단말기 조건이 충족되지 않았습니다.");
                    return;
                }

                prepareSelection();
                // The chosen package is added to the fee list only when it has a non-empty plan
                // name.
                ArrayList<NumberedDocument> plans = new ArrayList<NumberedDocument>(selectedFees.values());
                if (selectedPackage != null && !AppUtils.isEmpty(selectedPackage.getPlanName()))
                    plans.add(selectedPackage);
                if (listener != null)
                    listener.onSelected(plans, new ArrayList<ExtendedDocument>(selectedItems.values()));
                dismiss();
            }

            private void prepareSelection() {
            }
        });

        // The variable is reused to hold one new listener shared by both tabs; it sends them to
        // onTabClick.
        tabPackage.setOnClickListener(l_backupFrage = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(v);
            }
        });
        tabPlan.setOnClickListener(l_backupFrage);

        // setTabVisibility receives true for every carrier except LG, so every carrier but LG
        // starts in the single-plan layout.
        fetchData();
        setTabVisibility(carrier != Carrier.LG);

        // Logging failures are ignored, so a logging error cannot stop the dialog from opening.
        try {
            ContentSelectLogger.logSelectContent(getActivity(), "IOT팝업 Open (" + carrier.getCode() + ")");
        } catch (Exception e) {}
    }

    /**
     * Builds one product row. The name comes from getNote and the subtitle from getTag. Fees and
     * packages hide the price, and only fees show a count; for hubs and terminals, the price text
     * shows the category2 label. Non-package rows get a one-time option (DIRECT, lump sum) and an
     * installment option (HALBU, price), according to their status. Tapping the count goes to
     * ItemClickHandler.
     */
    protected View createItemView(DocumentItem item, boolean showContent, boolean showSubcontent) {
        View child = View.inflate(getContext(), R.layout.list_item_select_cable, null);
        TextView textViewName = (TextView) child.findViewById(R.id.txtName);
        TextView txtPrice = (TextView) child.findViewById(R.id.txtPrice);
        TextView txtCount = (TextView) child.findViewById(R.id.txtCount);
        View infoButton = child.findViewById(R.id.btnInfo);
        TextView subTitle = (TextView) child.findViewById(R.id.txtSubTitle);
        LinearLayout subContainer = getItemsContainer(child);

        textViewName.setText(item.getNote());
        txtCount.setText("0");
        subTitle.setText(item.getTag());

        if (ServiceType.isIotPackageOrFee(item.getCategory())) {
            txtPrice.setVisibility(View.GONE);
            txtCount.setVisibility(item.getCategory() == ServiceType.IOT_FEE ? View.VISIBLE : View.GONE);
        } else {
            txtPrice.setVisibility(View.VISIBLE);
            if( ServiceType.isIotHubOrTerminal(item.getCategory()) ) {
                txtPrice.setText(((ExtendedDocument)item).getCategory2().getLabel());
            }
        }

        subContainer.setVisibility(showContent ? View.VISIBLE : View.GONE);
        // Each row gets its own listener, so the parent and item fields inside it belong to this
        // row alone.
        View.OnClickListener l_onSelected = createItemClickListener();
        if (item.getCategory() != ServiceType.IOT_PACKAGE) {
            // Status ALL adds both options, DIRECT first and HALBU second; DIRECT or HALBU alone
            // adds only that option.
            if (item.getStatus() == FilterType.ALL || item.getStatus() == FilterType.DIRECT)
                addOptionView(subContainer, "일시납(" + AppUtils.formatNumberString(item.getLumpSum() + "") + "원)", FilterType.DIRECT, l_onSelected);
            if (item.getStatus() == FilterType.ALL || item.getStatus() == FilterType.HALBU)
                addOptionView(subContainer, "분납 (" + AppUtils.formatNumberString(item.getPrice() + "") + "원)", FilterType.HALBU, l_onSelected);
        }

        // Makes sure the info button has RelativeLayout params, right-aligned, before they are
        // cast and changed below.
        if (infoButton.getLayoutParams() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            infoButton.setLayoutParams(params);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) infoButton.getLayoutParams();
        // Fee rows collapse the info button to zero width with no margin; other rows keep it at
        // its natural width.
        layoutParams.width = item.getCategory() == ServiceType.IOT_FEE ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = item.getCategory() != ServiceType.IOT_FEE ? getContext().getResources().getDimensionPixelSize(R.dimen.padding_b) : 0;
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no description, a toast replaces the popup. Otherwise the description and
                // the detail text title go to PhotoPopupDialog.
                if( AppUtils.isEmpty(item.getDescription()) ) {
                    ToastUtil.showToast(getContext(), "등록된 상세 이미지가 없습니다.");
                } else {
                    PhotoPopupDialog.Builder builder = new PhotoPopupDialog.Builder(item.getDetailText() + " 상세 이미지 보기", item.getDescription());
                    PhotoPopupDialog dialog = builder.build();
                    dialog.show(getParentFragmentManager(), PhotoPopupDialog.class.getSimpleName());
                }
            }
        });
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row sits in items, inside its section, so this matches rows in the
                // package-device section, which ignore taps.
                if( v.getParent().getParent().getParent().equals(layoutSum) )
                    return;

                // A tap on the row picks its first option, or the second one when both payment options exist
                int subIndex = item.getCategory() == ServiceType.IOT_PACKAGE || item.getStatus() != FilterType.ALL ? 0 : 1;
                ViewGroup container = getItemsContainer(v);
                // Rows with no options, such as package rows here, do nothing when tapped.
                if (container.getChildCount() > 0) {
                    container.getChildAt(subIndex).performClick();
                }
            }
        });
        txtCount.setOnClickListener(new ItemClickHandler(this, child, item));
        child.setTag(item);

        return child;
    }

    @Override
    public int getTheme() {
        return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    }

    /**
     * The active tab is read from tabPackage's selected flag, which updateTabTitles sets. Before
     * the first call it is false.
     */
    protected boolean isPackageTabSelected() {
        return tabPackage.isSelected();
    }

    protected boolean canSelect(DocumentItem item) {
        return true;
    }

    /**
     * A deselection first removes broken fee and device pairs and then recounts. Hubs are excluded
     * from the counts only for KT.
     */
    protected void onSelectionChanged(boolean toSelect, boolean packageStatus) {
        if (!toSelect)
            removeUnavailable();
        updateCounts(carrier != Carrier.KT, packageStatus);
    }

    /**
     * Records one fee or device choice in the maps and on its row. A package item only gets a
     * logged stack trace and is then handled as a normal item. The row is re-tagged with item,
     * which may be a copy taken from the maps. Example: selecting HALBU on a device with count 0
     * leaves it unpinned, puts it in selectedItems, sets the count to 1 and highlights only the
     * HALBU option.
     */
    protected void setNormalSelected(boolean selected, DocumentItem item, View child, FilterType status) {
        if (item != null && item.getCategory() == ServiceType.IOT_PACKAGE) {
            try {
                throw new Exception("Data is Package, Method is for Normal");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (child != null)
            child.setTag(item);

        if (item == null) {
            ((TextView) child.findViewById(R.id.txtCount)).setText("0");
        } else {
            // pinned records the one-time payment mode and is reset to false on deselection.
            item.setPinned(status == FilterType.DIRECT);

            if (selected) {
                if (item.getCategory() == ServiceType.IOT_FEE) {
                    selectedFees.put(item.getPlanName(), (NumberedDocument) item);
                } else {
                    selectedItems.put(item.getPlanName(), (ExtendedDocument) item);
                }
            } else {
                item.setPinned(false);
                // Removal checks package or fee, so fees leave selectedFees and every other item
                // leaves selectedItems.
                if (ServiceType.isIotPackageOrFee(item.getCategory()))
                    selectedFees.remove(item.getPlanName());
                else
                    selectedItems.remove(item.getPlanName());
            }

            // A selected item keeps a quantity of at least 1, and a deselected item drops to 0.
            item.setSortOrder(selected ? Math.max(item.getSortOrder(), 1) : 0);
            ((TextView) child.findViewById(R.id.txtCount)).setText("" + item.getSortOrder());
        }

        child.setBackgroundColor(selected ? Color.parseColor("#EAEAEA") : Color.WHITE);
        ViewGroup container = getItemsContainer(child);
        for (int i = 0; i < container.getChildCount(); i++) {
            View subChild = container.getChildAt(i);
            // Only the option whose tag is this exact status is highlighted, so a null status
            // highlights none.
            subChild.setSelected(selected && subChild.getTag() != null && subChild.getTag() == status);
        }
    }

    /**
     * Both sizes are MATCH_PARENT, which together with the translucent fullscreen theme fills the
     * screen.
     */
    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Marks the active tab and sets section visibility and titles. The titles use "추가" wording on
     * the package tab. Fee and device rows are then re-marked from the maps, empty sections on the
     * package tab are hidden, and the package-device counts are refreshed.
     */
    protected void updateTabTitles(boolean userSingleFlan) {
        tabPlan.setSelected(userSingleFlan);
        tabPackage.setSelected(!userSingleFlan);

        setTabVisibility(userSingleFlan);

        if (getView() != null) {
            ((TextView) getView().findViewById(R.id.titlePackage).findViewById(R.id.txtTitle)).setText(labelBrand + " " + "패키지" + " : ");
            ((TextView) getView().findViewById(R.id.titleFeeHalbu).findViewById(R.id.txtTitle)).setText(labelBrand + " " + (userSingleFlan ? "요금제(분납)" : "추가요금제(분납)") + " : ");
            ((TextView) getView().findViewById(R.id.titleFeeDirect).findViewById(R.id.txtTitle)).setText(labelBrand + " " + (userSingleFlan ? "요금제(일시납)" : "추가요금제(일시납)") + " : ");
            ((TextView) getView().findViewById(R.id.titleEquipmentHalbu).findViewById(R.id.txtTitle)).setText(labelBrand + " " + (userSingleFlan ? "단말기(분납)" : "추가단말기(분납)") + " : ");
            ((TextView) getView().findViewById(R.id.titleEquipmentDirect).findViewById(R.id.txtTitle)).setText(labelBrand + " " + (userSingleFlan ? "단말기(일시납)" : "추가단말기(일시납)") + " : ");
        }

        ((TextView) layoutPackage.findViewById(R.id.txtManufacturer)).setText(labelBrand + " " + "패키지");
        ((TextView) layoutPlan.findViewById(R.id.txtManufacturer)).setText(userSingleFlan ? labelBrand + " " + "요금제" : "패키지 추가 요금제");
        ((TextView) layoutSum.findViewById(R.id.txtManufacturer)).setText("패키지 단말기");
        ((TextView) layoutHub.findViewById(R.id.txtManufacturer)).setText(labelBrand + " " + companyLabel);
        ((TextView) layoutEquipment.findViewById(R.id.txtManufacturer)).setText(userSingleFlan ? labelBrand + " " + "단말기" : "패키지 추가 단말기");

        ViewGroup[] test = new ViewGroup[]{getChildContainer(layoutPlan), getChildContainer(layoutEquipment)};
        for( int j = 0; j < test.length; j++ ) {
            for (int i = 0; i < test[j].getChildCount(); i++) {
                boolean selected;
                View target = test[j].getChildAt(i);
                DocumentItem item = (DocumentItem) target.getTag();
                // When the plan name is in a map, the map's own instance replaces the row's item.
                // This keeps its count and pinned state, and setNormalSelected re-tags the row
                // with it.
                selected = (selectedFees.containsKey(item.getPlanName()) || selectedItems.containsKey(item.getPlanName()) ? true : false);
                if (selectedFees.containsKey(item.getPlanName()))
                    item = selectedFees.get(item.getPlanName());
                else if (selectedItems.containsKey(item.getPlanName()))
                    item = selectedItems.get(item.getPlanName());
                target.setSelected(selected);
                setNormalSelected(selected, item, target, item.isPinned() ? FilterType.DIRECT : FilterType.HALBU);
            }
        }

        if (isPackageTabSelected()) {
            ViewGroup[] container = new ViewGroup[]{layoutPlan, layoutEquipment};
            for (int j = 0; j < 2; j++) {
                int count = 0;
                ViewGroup p = getChildContainer(container[j]);
                for (int i = 0; i < p.getChildCount(); i++) {
                    View target = p.getChildAt(i);
                    if (target == null) continue;
                    if (target.getTag() == null) continue;
                    count++;
                }
                // A section is hidden on the package tab when none of its rows carries a tag.
                container[j].setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            }
        } else {
            layoutPlan.setVisibility(View.VISIBLE);
            layoutEquipment.setVisibility(View.VISIBLE);
        }

        layoutSum.findViewById(R.id.txtEmptyMessage).setVisibility(selectedPackage == null ? View.VISIBLE : View.GONE);
        refreshCountLabels();

    }

    /**
     * Records a package choice. A non-package item only gets a logged stack trace. When a device
     * is given, it replaces every IOT_HUB_PACKAGE device in the package. Deselecting any package
     * row sets selectedPackage to null, whichever package it held. The count stays at least 1 even
     * on deselection.
     */
    protected void setPackageSelected(boolean selected, DocumentItem item, View child, Device serviceItemObject) {
        if (item != null && item.getCategory() != ServiceType.IOT_PACKAGE) {
            try {
                throw new Exception("Data is Normal, Method is for Package");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (child != null)
            child.setTag(item);

        if (item == null) {
            ((TextView) child.findViewById(R.id.txtCount)).setText("0");
        } else {
            item.setPinned(false);

            if (serviceItemObject != null) {
                // Only one hub device stays in the package
                Iterator<Device> iterator = item.getItems().iterator();
                while (iterator.hasNext()) {
                    Device device = iterator.next();
                    if( device.getCategory() == ServiceType.IOT_HUB_PACKAGE )
                        iterator.remove();
                }
                item.getItems().add(serviceItemObject);
            }

            if (selected) {
                selectedPackage = (NumberedDocument) item;
            } else {
                selectedPackage = null;
            }
            item.setSortOrder(Math.max(item.getSortOrder(), 1));
            ((TextView) child.findViewById(R.id.txtCount)).setText("" + item.getSortOrder());
        }

        child.setBackgroundColor(selected ? Color.parseColor("#EAEAEA") : Color.WHITE);
        ViewGroup container = getItemsContainer(child);
        String serviceCheck;
        String serviceName;
        for (int j = 0; j < container.getChildCount(); j++) {
            View target = container.getChildAt(j);
            // An untagged option compares as "-1". An option is highlighted only while selected,
            // and only when its Device code2 equals the given device's code2.
            serviceCheck = target.getTag() != null ? ((Device) target.getTag()).getCode2() : "-1";
            serviceName = serviceItemObject != null ? serviceItemObject.getCode2() : "";
            target.setSelected(selected && serviceName.equals(serviceCheck));
        }
    }

    // Swaps the current selection with the one kept for the other tab
    protected void swapMaps() {
        HashMap<String, NumberedDocument> fees = new HashMap<String, NumberedDocument>();
        HashMap<String, ExtendedDocument> items = new HashMap<String, ExtendedDocument>();

        // The three-way exchange works through copies, so the two tabs never share document
        // instances. The old backup package is saved in pack before backupPackage is overwritten.
        NumberedDocument pack = (backupPackage == null) ? null : new NumberedDocument(backupPackage);

        backupPackage = (selectedPackage == null) ? null : new NumberedDocument(selectedPackage);

        selectedPackage = (pack == null) ? null : new NumberedDocument(pack);

        // Each copy call empties its source. The old backups move into temporaries, the current
        // selection moves into the backups, and the temporaries become the current selection.
        // Example: the plan tab held fee F and the package tab held nothing, so after the swap the
        // current fees are empty and backupFees holds a copy of F.
        fees = copyPackageMap(backupFees);
        items = copyLoanMap(backupItems);

        backupFees = copyPackageMap(selectedFees);
        backupItems = copyLoanMap(selectedItems);

        selectedFees = copyPackageMap(fees);
        selectedItems = copyLoanMap(items);
    }

    /**
     * Collects the fragment's arguments. The carrier and type are required by the constructor,
     * while setLists is optional and leaves both lists null when it is not called.
     */
    public static class Builder {
        ArrayList dalmelinList;
        ArrayList valvoriaList;
        Carrier carrier;
        UserType2 sohoType;

        public Builder(Carrier telecom, UserType2 type) {
            UserType2 defaultType = UserType2.NONE;
            this.carrier = telecom;
            this.sohoType = type;
        }

        /**
         * Puts the values under the same keys that onViewCreated reads. A mismatch there would
         * leave those fields null.
         */
        public CableSelectFragment createFragment() {
            Bundle args = new Bundle();
            args.putSerializable("telecom", carrier);
            args.putParcelableArrayList("_P_DALMELIN_LIST", dalmelinList);
            args.putParcelableArrayList("_P_VALVORIA_LIST", valvoriaList);

            args.putSerializable("_P_SOHO_TYPE", sohoType);

            CableSelectFragment fragment = new CableSelectFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public void setLists(ArrayList l1, ArrayList l2) {
            dalmelinList = l1;
            valvoriaList = l2;
        }
    }
}
