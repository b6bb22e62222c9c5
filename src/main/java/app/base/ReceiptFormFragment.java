/*
 * Lets the user choose wireless and wired form lists and a payment request document, then either
 * reports them to a listener or turns them into a generated document. Tapping the wireless or
 * wired card settles a carrier pair, taken from the stored keys, the telecom fields or a
 * TelecomChoiceFragment, and opens a ReceiptSelectionDialog whose result lands in
 * onSelectionsReceived. Tapping the submit card either fetches the request through
 * ReceiptFormRequest or reopens PaymentInputDialog on the data already held. All these callbacks
 * share the selection fields and mark their card through updateSelection, and submitReceipt merges
 * whatever is held into one list for DocumentGenerator.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import app.invoice.DocumentGenerator;
import app.plan4.PaymentInfo;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import app.plan4.UserType;
import app.plan4.WritingOptions;
import app.telecom.choice.TelecomChoiceFragment;
import app.util2.PrefStore;

import api.response.DocumentFetchTask;
import api.response.ResultData;
import api.response.SimpleResultParser;

import payment.card.PaymentInputDialog;

import receipt.PrintReceiptData;

import java.util.Objects;

import java.util.ArrayList;

public class ReceiptFormFragment extends BaseDialog{

    /**
     * ReceiptFormRequest reads these accessors after storing its results, so it can require both
     * the receipt data and the request before it marks the submit card.
     */
    PrintReceiptData getReceiptInfo() {
        return receiptInfo;
    }

    PlanItem getSubmitRequest() {
        return submitRequest;
    }

    /**
     * Must be set through setSelectionListener before the reset or confirm button is pressed,
     * because onTabClicked calls it directly.
     */
    ReceiptSelectionListener selectionListener;

    /**
     * Carrier pair that the current wireless list was chosen with, and the single carrier for the
     * wired list. From the main-activity tag a second tap on a card reuses them instead of asking
     * again.
     */
    private Carrier wirelessFirstKey, wirelessSecondKey, wiredKey;

    /**
     * Raw lists of PlanItem. The saved pair is the last confirmed snapshot, which the back button
     * restores. They share list references rather than copies, and stay intact because new
     * selections replace the working reference instead of changing the list.
     */
    private ArrayList wirelessForms, wiredForms, savedWirelessForms, savedWiredForms;
    private PrintReceiptData receiptInfo;
    private PlanItem submitRequest;
    /**
     * Handles the footer buttons, which are only bound in the compact mode set up by
     * setupViewsForMode. Reset clears every selection and reports four nulls. Back rolls back only
     * the two lists, leaving the request and receipt data as they are. Any other id, the confirm
     * button, snapshots the lists and reports the current state. Every path then dismisses the
     * dialog.
     */
    private void onTabClicked(View view) {
        if (view.getId() == R.id.reset_button) {
            wirelessForms = null;
            wiredForms = null;
            savedWirelessForms = null;
            savedWiredForms = null;
            submitRequest = null;
            receiptInfo = null;
            selectionListener.onSelectionsConfirmed(null, null, null, null);
        } else if (view.getId() == R.id.back_button) {
            wirelessForms = savedWirelessForms;
            wiredForms = savedWiredForms;

        } else {
            savedWirelessForms = wirelessForms;
            savedWiredForms = wiredForms;
            selectionListener.onSelectionsConfirmed(savedWirelessForms, savedWiredForms, submitRequest, receiptInfo);
        }
        this.dismiss();
    }

    /**
     * Result of editing an existing receipt in PaymentInputDialog. A null result drops the request
     * as well, so the submit card never stays marked with only half of the pair.
     */
    private void onReceiptInfoSelected(View view, PrintReceiptData receiptInfo) {
        this.receiptInfo = receiptInfo;
        if (this.receiptInfo == null) submitRequest = null;
        updateSelection(view, this.receiptInfo != null);
    }

    /**
     * The request carries the card view and the carrier chooser so that its onResult can mark the
     * card and dismiss the chooser. tk_idx is the combined code of both carriers.
     */
    private void requestReceipt(View view, DialogFragment progressView, Carrier firstCarrier, Carrier secondCarrier) {
        ReceiptFormRequest request = new ReceiptFormRequest(this,
                getContext(), true, DocumentFetchTask.DocumentType.RECEIPT, firstCarrier, secondCarrier, view, progressView);
        request.addParam("tk_idx", Carrier.carrierCode(firstCarrier, secondCarrier));
        request.request(true, true);
    }

    /**
     * Opens the form dialog for the chosen pair before closing the carrier chooser.
     */
    private void onSelectionConfirmed(boolean wireless, DialogFragment dialog, Carrier firstCarrier, Carrier secondCarrier) {
        openForm(firstCarrier, secondCarrier, wireless);
        dialog.dismiss();
    }

    /**
     * Routes card taps. The submit card asks for a carrier and fetches a request unless both the
     * request and the receipt data are already held, in which case it reopens payment input on the
     * held data. The other cards first settle a carrier pair, then open the form list.
     */
    private void onSectionClicked(View view) {
        if (view == binding.submitCard.getRoot()) {
            if (submitRequest == null || receiptInfo == null) {
                TelecomChoiceFragment.Companion.Builder builder = new TelecomChoiceFragment.Companion.Builder();
                builder.setMobileMode(mobileMode);
                TelecomChoiceFragment telecomChoiceFragment = builder.build();
                telecomChoiceFragment.setOnChoiceListener((dialog, firstCarrier, secondCarrier) -> {
                    requestReceipt(view, dialog, firstCarrier, secondCarrier);
                });

                telecomChoiceFragment.show(getChildFragmentManager(), TelecomChoiceFragment.class.getSimpleName());

            } else {
                PaymentInputDialog ci = PaymentInputDialog.Companion.newInstance(PrefStore.getMemberIdx(requireContext()), receiptInfo.getTelecom(), receiptInfo);

                ci.setReceiptListener(receiptInfo -> {
                    onReceiptInfoSelected(view, receiptInfo);
                });

                ci.show(getChildFragmentManager(), ReceiptFormFragment.class.getSimpleName());
            }
        } else {
            // Any view other than the submit card or the wireless card is treated as the wired
            // card.
            final boolean wireless = view == binding.wirelessCard.getRoot();


            Carrier firstCarrier = null, secondCarrier = null;

            // From the main activity, stored keys are reused only when that card already has a
            // list. In every other mode the dialog's telecom and subTelecom are used each time.
            if (getTag().equals(MainActivity.class.getSimpleName())) {
                if (wireless) {
                    if (wirelessForms != null) {
                        firstCarrier = wirelessFirstKey;
                        secondCarrier = wirelessSecondKey;
                    }
                } else {
                    if (wiredForms != null) {
                        firstCarrier = wiredKey;
                    }
                }
            } else {
                firstCarrier = telecom;
                secondCarrier = subTelecom;
            }

            // Asks for a carrier when none is known, when a wired tap's pair fails isPhoneCarrier,
            // or when a wireless tap's pair fails isSelectable. For example, the first wireless
            // tap from the main activity has no list yet, so firstCarrier stays null and the
            // chooser opens.
            if (firstCarrier == null || (!wireless && !Carrier.isPhoneCarrier(firstCarrier, secondCarrier)) || (wireless && !Carrier.isSelectable(firstCarrier, secondCarrier))) {
                TelecomChoiceFragment.Companion.Builder builder = new TelecomChoiceFragment.Companion.Builder();
                // With no telecom set, the chooser's mode follows the tapped card; otherwise it is
                // the inverse of mobileMode.
                builder.setMobileMode(telecom == null ? wireless : !mobileMode);
                TelecomChoiceFragment telecomChoiceFragment = builder.build();
                telecomChoiceFragment.setOnChoiceListener((dialog, carrier, subCarrier) -> {
                    onSelectionConfirmed(wireless, dialog, carrier, subCarrier);
                });

                telecomChoiceFragment.show(getChildFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
            } else openForm(firstCarrier, secondCarrier, wireless);

        }
    }

    /**
     * Stores the outcome of a ReceiptSelectionDialog for one card. Wireless keeps k1 and k2, while
     * wired keeps only k3. An empty list is still stored, but the card is marked only when the
     * list has at least one item.
     */
    private void onSelectionsReceived(boolean wireless, UserType userType, ArrayList items,
                                      PaymentInfo paymentInfo, Carrier k1, Carrier k2, Carrier k3) {
        ConstraintLayout view;
        if (wireless) {
            view = binding.wirelessCard.getRoot();
        } else {
            view = binding.wiredCard.getRoot();
        }

        if (wireless) {
            this.wirelessFirstKey = k1;
            this.wirelessSecondKey = k2;
            this.wirelessForms = (ArrayList) items;
        } else {
            this.wiredKey = k3;
            this.wiredForms = (ArrayList) items;
        }


        updateSelection(view, items != null && items.size() > 0);
    }

    /**
     * When none of the three cards is selected the items are dropped, so the generator gets null
     * even if lists are held. The generator runs on its own thread, and the dialog is dismissed
     * right after start without waiting for it.
     */
    private void startSubmitTask(final DocumentGenerator.OutputMode outputMode, WritingOptions writingOptions, ArrayList planItems) {
        if (!binding.wirelessCard.getRoot().isSelected() && !binding.wiredCard.getRoot().isSelected() && !binding.submitCard.getRoot().isSelected())
            planItems = null;
        Thread thread = new DocumentGenerator((androidx.appcompat.app.AppCompatActivity) getActivity(),
                outputMode, dataSource, writingOptions,
                null, receiptInfo, null,
                null, null,
                planItems,
                null, null, null, null, null);

        thread.start();
        this.dismiss();
    }


    /**
     * One listener serves reset, confirm and back; onTabClicked tells them apart by view id.
     */
    private void bindClickListeners() {
        View.OnClickListener listener = this::onTabClicked;
        binding.resetButton.setOnClickListener(listener);
        binding.confirmButton.setOnClickListener(listener);
        binding.backButton.setOnClickListener(listener);
    }

    /**
     * Shows all three cards on every start and sets the row's total weight to 3 to match them.
     */
    private void showSectionViews() {
        binding.wirelessCard.getRoot().setVisibility(View.VISIBLE);
        binding.wiredCard.getRoot().setVisibility(View.VISIBLE);
        binding.submitCard.getRoot().setVisibility(View.VISIBLE);

        binding.buttonRow.setWeightSum(3f);
    }

    /**
     * Any tag other than the main activity or "printReservat" gets the compact layout: the
     * guideline moves to 90%, the other sections collapse, and reset and back appear. Only this
     * mode binds the footer listeners, so onTabClicked never runs in the other two.
     */
    private void setupViewsForMode() {
        if (!Objects.equals(getTag(), MainActivity.class.getSimpleName())
                && !Objects.equals(getTag(), "printReservat")) {
            binding.guideline.setGuidelinePercent(0.9f);

            this.binding.topSection.setVisibility(View.GONE);

            this.binding.optionsSection.setVisibility(View.GONE);
            this.binding.detailsSection.setVisibility(View.GONE);
            this.binding.extrasSection.setVisibility(View.GONE);
            this.binding.bottomSection.setVisibility(View.GONE);
            binding.resetButton.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.VISIBLE);
            bindClickListeners();
        }
    }

    /**
     * Opens the form list with an empty title hint.
     */
    private void openForm(Carrier firstCarrier, Carrier secondCarrier, boolean wireless) {
        showSelectionDialog(firstCarrier, secondCarrier, wireless, "");
    }

    /**
     * The dialog is seeded with the card's current list so that earlier picks show as selected.
     * Its result goes to onSelectionsReceived, and the dialog is shown under this fragment's own
     * tag.
     */
    private void showSelectionDialog(Carrier k1, Carrier k2, boolean wireless, String submitHint) {
        TelecomSelectDialog.Builder builder = new ReceiptSelectionDialog.ReceiptSelectionDialogBuilder(
                k1, k2, wireless);
        builder.setSelectedList(wireless ? wirelessForms : wiredForms);
        TelecomSelectDialog selectDialog = builder.build();
        ((ReceiptSelectionDialog) selectDialog).setTitle(submitHint);
        selectDialog.setListener((userType, items, paymentInfo, firstKey, secondKey, thirdKey) -> {
            onSelectionsReceived(wireless, userType, items, paymentInfo, firstKey, secondKey, thirdKey);
        });
        selectDialog.show(getChildFragmentManager(), getTag());
    }

    /**
     * Merges the wireless list, the wired list and the request in that order, or passes null when
     * all three are absent. For example, two wireless items, no wired list and a held request give
     * three items. Generation only starts when NetworkReadyHelper invokes the callback.
     */
    protected void submitReceipt(final DocumentGenerator.OutputMode outputMode, WritingOptions writingOptions) {
        ArrayList planItems = null;
        if (!(wirelessForms == null && wiredForms == null && submitRequest == null)) {
            planItems = new ArrayList();
            if (wirelessForms != null) planItems.addAll(wirelessForms);
            if (wiredForms != null) planItems.addAll(wiredForms);
            if (submitRequest != null) planItems.add(submitRequest);
        }
        // The lambda needs an effectively final copy because planItems is reassigned above.
        ArrayList finalPlanItems = planItems;
        NetworkReadyHelper.runWhenReady(context, this, dataSource,
                () -> this.startSubmitTask(outputMode, writingOptions, finalPlanItems));
    }

    /**
     * Builds an HTML summary with a bold label for each held section, inserting <br> only after a
     * section that is already written. Returns an empty string when nothing is held.
     */
    @Override
    protected String getSummaryText() {
        StringBuilder summaryText = new StringBuilder();
        if (wirelessForms != null && wirelessForms.size() > 0) {
            if (summaryText.length() > 0)
                summaryText.append("<br>");
            summaryText.append("<B>무선 서식지 : </B>");
            summaryText.append(buildItemSummary(wirelessForms, false));
        }
        if (wiredForms != null && wiredForms.size() > 0) {
            if (summaryText.length() > 0)
                summaryText.append("<br>");
            summaryText.append("<B>유선 서식지 : </B>");
            summaryText.append(buildItemSummary(wiredForms, false));
        }
        if (submitRequest != null) {
            if (summaryText.length() > 0)
                summaryText.append("<br>");
            summaryText.append("<B>수납 요청서 : </B>");
            summaryText.append(submitRequest.getTitle());
        }

        return summaryText.toString();
    }

    @Override
    protected String getHeaderText() {
        return "서식지";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Factory that supplies this fragment to Builder; toBundle returns the base bundle unchanged.
     */
    public static class ReceiptFragmentFactory extends Builder {
        public ReceiptFragmentFactory(boolean uiEnabled) {
            super(uiEnabled);
        }

        @Override
        protected BaseDialog createFragment() {
            return new ReceiptFormFragment();
        }


        @Override
        public Bundle toBundle() {
            Bundle bundle = super.toBundle();
            return bundle;
        }

    }

    /**
     * Submits with no writing options. When the submit card is selected, it also sends a separate
     * request keyed by the code of the receipt's telecom.
     */
    @Override
    protected void onMenuItemSelected(DocumentGenerator.OutputMode outputMode) {
        submitReceipt(outputMode, null);
        if (binding.submitCard.getRoot().isSelected()) {
            SimpleResultParser simpleResultParser = new SimpleResultParser(getActivity());
            simpleResultParser.addParam("tk_idx", Carrier.codeOf(receiptInfo.getTelecom()));
            simpleResultParser.request(true, false);
        }
    }

    /**
     * In "printReservat" mode the wireless card is filled from a server form list instead of from
     * the fields. Every other mode restores each card's mark from the data held.
     */
    @Override
    public void onStart() {
        super.onStart();
        showSectionViews();
        if (getTag().equals("printReservat")) {
            DocumentFetchTask task = new DocumentFetchTask(context, true, DocumentFetchTask.DocumentType.FORM_LIST) {
                @Override
                public void onResult(int code, ResultData resultData) {
                    // Keeps reservation application items according to a carrier-and-phone
                    // condition. When telecom is the checked Carrier constant and the phone name
                    // contains the keyword, an item needs all three title keywords. Otherwise an
                    // item must contain the last two keywords but not the first. Each kept item
                    // gets state 1.
                    ArrayList filtedList = new ArrayList();
                    if (resultData.getResultCode().equals("Y")) {
                        ArrayList items = resultData.getItems();
                        boolean existReservationItem = false;
                        for (int i = 0; i < items.size(); i++) {
                            // This condition depends only on fragment state, so every item in one
                            // response takes the same branch.
                            if (ReceiptFormFragment.this.telecom == Carrier.KT
                                    && ((PlanRules) ReceiptFormFragment.this.dataSource).getPhone() != null
                                    && ((PlanRules) ReceiptFormFragment.this.dataSource).getPhone().getPhoneCode() != null
                                    && ((PlanRules) ReceiptFormFragment.this.dataSource).getPhone().getPhoneName().contains("삼성")) {
                                if (((PlanItem) items.get(i)).getTitle().contains("삼성") && ((PlanItem) items.get(i)).getTitle().contains("예약") && ((PlanItem) items.get(i)).getTitle().contains("신청서")) {
                                    ((PlanItem) items.get(i)).setState(1);
                                    filtedList.add(((PlanItem) items.get(i)));
                                    existReservationItem = true;
                                }
                            } else if (!((PlanItem) items.get(i)).getTitle().contains("삼성") && ((PlanItem) items.get(i)).getTitle().contains("예약") && ((PlanItem) items.get(i)).getTitle().contains("신청서")) {
                                ((PlanItem) items.get(i)).setState(1);
                                filtedList.add(((PlanItem) items.get(i)));
                                existReservationItem = true;
                            }

                        }

                        // wirelessForms is replaced only when at least one item matched. On no
                        // match or a non-"Y" result, the list is left as is and the card is
                        // unmarked.
                        if (existReservationItem) {
                            ReceiptFormFragment.this.wirelessForms = filtedList;
                            ReceiptFormFragment.this.updateSelection(ReceiptFormFragment.this.binding.wirelessCard.getRoot(), true);
                        } else {
                            ReceiptFormFragment.this.updateSelection(ReceiptFormFragment.this.binding.wirelessCard.getRoot(), false);
                        }
                    } else {
                        ReceiptFormFragment.this.updateSelection(ReceiptFormFragment.this.binding.wirelessCard.getRoot(), false);
                    }
                }

            };
            task.addParam("tk_idx", Carrier.codeOf(telecom));
            task.request(true, false);
        } else {
            // Re-marks each card from whether its data is held, so reopening the dialog reflects
            // earlier selections.
            updateSelection(binding.wirelessCard.getRoot(),
                    wirelessForms != null && !wirelessForms.isEmpty());

            updateSelection(binding.wiredCard.getRoot(),
                    wiredForms != null && !wiredForms.isEmpty());

            updateSelection(binding.submitCard.getRoot(),
                    submitRequest != null
            );
        }

    }

    /**
     * All three cards share onSectionClicked through createClickListener. The mode layout is
     * applied after the cards are bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindItemCard(binding.wirelessCard.getRoot(), R.drawable.icon_wireless, "무선 서식지");
        bindItemCard(binding.wiredCard.getRoot(), R.drawable.icon_wired, "유선 서식지");
        bindItemCard(binding.submitCard.getRoot(), R.drawable.icon_submit_request_copy, "수납 요청서");

        binding.wirelessCard.getRoot().setOnClickListener(createClickListener());
        binding.wiredCard.getRoot().setOnClickListener(createClickListener());
        binding.submitCard.getRoot().setOnClickListener(createClickListener());

        setupViewsForMode();
    }

    /**
     * Receives the lists, the request and the receipt data on confirm, and all nulls on reset.
     */
    public interface ReceiptSelectionListener {
        void onSelectionsConfirmed(ArrayList wirelessForms, ArrayList wiredForms, PlanItem submitRequest, PrintReceiptData receiptInfo);
    }

    public void setSelectionListener(ReceiptSelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Used by ReceiptFormRequest. Neither setter updates a card mark by itself.
     */
    public void setReceiptInfo(PrintReceiptData printReceiptData) {
        this.receiptInfo = printReceiptData;
    }

    public void setSubmitRequest(PlanItem submitRequest) {
        this.submitRequest = submitRequest;
    }

    /**
     * Overridable hook that supplies the handler for all three cards.
     */
    protected View.OnClickListener createClickListener() {
        return this::onSectionClicked;
    }
}
