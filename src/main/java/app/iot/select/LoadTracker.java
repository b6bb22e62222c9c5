/*
 * Coordinates the first load of the selection screen. run starts five section loads, each with a
 * completion task that sets one flag here and calls onLoaded. Once all five flags are true,
 * tryFinish dismisses the progress dialog. If both the package and plan sections are empty, it
 * closes the screen; otherwise it restores the selection into the views. The package task also
 * waits for every package row's option request, counted in processedCount, before setting its
 * flag.
 */
package app.iot.select;

import android.view.Gravity;
import android.view.View;

import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import app.carrier.Carrier;
import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;
import app.plan4.FilterType;
import app.plan4.NumberedDocument;
import app.plan4.ServiceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

class LoadTracker implements Runnable {
    final CableSelectFragment fragment;
    final ProgressDialog progressDialog;
    /**
     * One flag per section, each set true by its own completion task; all start false.
     */
    boolean packageLoaded;
    boolean feeLoaded;
    boolean hubLoaded;
    boolean terminalLoaded;
    boolean terminalAddLoaded;
    /**
     * Counts finished per-package option requests; ChildrenLoader compares it with the package row
     * count.
     */
    int processedCount;

    LoadTracker(CableSelectFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.progressDialog = dialog;
        this.processedCount = 0;
    }

    /**
     * Static entry used by every completion task. Each call re-checks all flags, so only a call
     * made once all five are set goes on to populate the views.
     */
    static void onLoaded(LoadTracker tracker) {
        tracker.tryFinish();
    }

    /**
     * Restores the selection. With no saved entries it preselects default rows. Otherwise it
     * re-tags each saved document's row with that document and selects it.
     */
    private void populateViews() {
        NumberedDocument numberedDocument;
        ArrayList<View> arrayList = new ArrayList();
        // Both lists null, or both non-null and empty, counts as no saved selection. One null and
        // the other empty falls to the else branch, where the null-checked loops simply do
        // nothing.
        if ((CableSelectFragment.getDalmelinList(this.fragment) == null && CableSelectFragment.getValvoriaList(this.fragment) == null) || (CableSelectFragment.getDalmelinList(this.fragment) != null && CableSelectFragment.getDalmelinList(this.fragment).size() == 0 && CableSelectFragment.getValvoriaList(this.fragment) != null && CableSelectFragment.getValvoriaList(this.fragment).size() == 0)) {
            // No saved selection: preselect the carrier's default items.
            this.fragment.updateTabTitles(this.fragment.carrier != Carrier.LG);
            if (Carrier.isSkGroup(this.fragment.carrier)) {
                // Defaults are found by fixed text: equipment rows for one carrier group, hub rows
                // plus filtered equipment rows for another. Other carriers get no defaults.
                arrayList.addAll(Arrays.asList(this.fragment.findItemViews(this.fragment.layoutEquipment, "트래커")));
            } else if (this.fragment.carrier == Carrier.KT) {
                arrayList.addAll(Arrays.asList(this.fragment.findItemViews(this.fragment.layoutHub, "LAN")));
                arrayList.addAll(Arrays.asList(this.fragment.filterItemViews(this.fragment.layoutEquipment, "플러그", "2")));
            }
            for (View view : arrayList) {
                DocumentItem documentItem = (DocumentItem) view.getTag();
                if (documentItem != null) {
                    // Items whose status is DIRECT stay DIRECT; any other status is selected as
                    // HALBU.
                    this.fragment.setNormalSelected(true, documentItem, view, documentItem.getStatus() == FilterType.DIRECT ? FilterType.DIRECT : FilterType.HALBU);
                }
            }
            this.fragment.onSelectionChanged(true, true);
            CableSelectFragment.updateSummary(this.fragment);
        } else {
            for (int i = 0; CableSelectFragment.getDalmelinList(this.fragment) != null && i < CableSelectFragment.getDalmelinList(this.fragment).size(); i++) {
                numberedDocument = (NumberedDocument) CableSelectFragment.getDalmelinList(this.fragment).get(i);
                View view;
                if (numberedDocument.getCategory() == ServiceType.IOT_PACKAGE) {
                    // If several saved documents are packages, the last one in the list remains
                    // selectedPackage.
                    this.fragment.selectedPackage = numberedDocument;
                    view = CableSelectFragment.findItemView(this.fragment, this.fragment.layoutPackage, numberedDocument.getPlanName());
                    if (view != null) {
                        // The row is re-tagged with the saved document, so the selection loop
                        // below works from the saved values.
                        view.setTag(numberedDocument);
                    }
                } else {
                    // Non-package documents are stored by plan name; a duplicate plan name
                    // overwrites the earlier entry.
                    this.fragment.selectedFees.put(numberedDocument.getPlanName(), numberedDocument);
                    view = CableSelectFragment.findItemView(this.fragment, this.fragment.layoutPlan, numberedDocument.getPlanName());
                    if (view != null) {
                        view.setTag(numberedDocument);
                    }
                }
                // A null view is still added; the selection loop skips it.
                arrayList.add(view);
            }
            for (int i2 = 0; CableSelectFragment.getValvoriaList(this.fragment) != null && i2 < CableSelectFragment.getValvoriaList(this.fragment).size(); i2++) {
                ExtendedDocument extendedDocument = (ExtendedDocument) CableSelectFragment.getValvoriaList(this.fragment).get(i2);
                this.fragment.selectedItems.put(extendedDocument.getPlanName(), extendedDocument);
                View view;
                // Hub documents are looked up in the hub section, every other category in the
                // equipment section.
                if (extendedDocument.getCategory() == ServiceType.IOT_HUB) {
                    view = CableSelectFragment.findItemView(this.fragment, this.fragment.layoutHub, extendedDocument.getPlanName());
                } else {
                    view = CableSelectFragment.findItemView(this.fragment, this.fragment.layoutEquipment, extendedDocument.getPlanName());
                }
                if (view != null) {
                    view.setTag(extendedDocument);
                }
                arrayList.add(view);
            }
            this.fragment.updateTabTitles(this.fragment.selectedPackage == null);
            for (View view : arrayList) {
                if (view != null) {
                    DocumentItem documentItem = (DocumentItem) view.getTag();
                    if (documentItem != null) {
                        if (documentItem.getCategory() == ServiceType.IOT_PACKAGE) {
                            Iterator<Device> it = documentItem.getItems().iterator();
                            while (it.hasNext()) {
                                Device next = it.next();
                                // A package is selected together with its first device of category
                                // IOT_HUB_PACKAGE; a package without such a device is left
                                // unselected.
                                if (next.getCategory() == ServiceType.IOT_HUB_PACKAGE) {
                                    this.fragment.setPackageSelected(true, documentItem, view, next);
                                    CableSelectFragment.refreshSummaryCounts(this.fragment);
                                    break;
                                }
                            }
                        } else if (documentItem.isPinned()) {
                            this.fragment.setNormalSelected(true, documentItem, view, FilterType.DIRECT);
                        } else {
                            this.fragment.setNormalSelected(true, documentItem, view, FilterType.HALBU);
                        }
                    }
                }
            }
            CableSelectFragment.updateSummary(this.fragment);
        }
    }

    // Continues only after all five sections have finished loading.
    private void tryFinish() {
        // The flags are checked together, so the order in which sections finish does not matter.
        if (this.packageLoaded && this.feeLoaded && this.hubLoaded && this.terminalLoaded && this.terminalAddLoaded) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            // Empty package and plan sections mean nothing can be offered: a centered toast shows
            // and the screen closes without populating.
            if (CableSelectFragment.getContainer(this.fragment, this.fragment.layoutPackage).getChildCount() == 0
                    && CableSelectFragment.getContainer(this.fragment, this.fragment.layoutPlan).getChildCount() == 0) {
                ToastUtil.showToastWithOffset(this.fragment.getContext(), "현재 제공하는 상품이 존재하지 않습니다", Gravity.CENTER, 1);
                this.fragment.dismiss();
                return;
            }
            this.fragment.summaryHeader.setVisibility(View.VISIBLE);
            populateViews();
        }
    }

    @Override
    public void run() {
        // The two IOT_TER loads fill different sections, equipment and sum, and set separate
        // flags.
        CableSelectFragment.loadItemsInto(this.fragment, ServiceType.IOT_PACKAGE, this.fragment.layoutPackage, new ChildrenLoader(this));
        CableSelectFragment.loadItemsInto(this.fragment, ServiceType.IOT_FEE, this.fragment.layoutPlan, new FeeDoneTask(this));
        CableSelectFragment.loadItemsInto(this.fragment, ServiceType.IOT_HUB, this.fragment.layoutHub, new HubDoneTask(this));
        CableSelectFragment.loadItemsInto(this.fragment, ServiceType.IOT_TER, this.fragment.layoutEquipment, new TerminalDoneTask(this));
        CableSelectFragment.loadItemsInto(this.fragment, ServiceType.IOT_TER, this.fragment.layoutSum, new TerminalAddDoneTask(this));
    }
}
