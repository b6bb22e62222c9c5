/*
 * Shows a bill breakdown dialog with up to four sections: halbu and direct lists for a main
 * service type and for a sub service type. A subclass Builder turns caller objects into BillLine
 * arrays through convertItems. Its build method stores the types, arrays and titles as fragment
 * arguments of the instance returned by createDialog. onCreate reads them back into fields.
 * onViewCreated then binds each section's list, label and signed total through bindSection and
 * hides columns that have no lines. computeWidth halves the dialog when the sub column is empty,
 * and computeHeight gives 80% of the screen height.
 */
package app.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import app.plan4.Product;
import app.plan4.ServiceType;

import app.core.monkeysphone.R;

public abstract class BillDetailDialog extends BaseDialogFragment {
    /**
     * Argument keys shared by Builder.build and onCreate; a key changed in one place but not the other
     * leaves that field null after restore.
     */
    private static String mainTypeKey = "_P_MAIN_TYPE";
    private static String subTypeKey = "_P_SUB_TYPE";
    private static String mainHalbuDataKey = "_P_MAIN_HALBU_DATA";
    private static String mainDirectDataKey = "_P_MAIN_DIRECT_DATA";
    private static String subHalbuDataKey = "_P_SUB_HALBU_DATA";
    private static String subDirectDataKey = "_P_SUB_DIRECT_DATA";
    private static String mainHalbuTitleKey = "_P_MAIN_HALBU_TITLE";
    private static String mainDirectTitleKey = "_P_MAIN_DIRECT_TITLE";
    private static String subHalbuTitleKey = "_P_SUB_HALBU_TITLE";
    private static String subDirectTitleKey = "_P_SUB_DIRECT_TITLE";

    /**
     * Filled in onCreate from the arguments; mainType picks the label for both main sections and
     * subType for both sub sections.
     */
    ServiceType mainType;
    ServiceType subType;

    /**
     * Any of these may be null when the builder got no items for that section; a null or empty
     * array hides its section in bindSection.
     */
    BillLine[] mainHalbuItems;
    BillLine[] mainDirectItems;
    BillLine[] subHalbuItems;
    BillLine[] subDirectItems;

    /**
     * Shown as the tag text at the top of each section; null when the builder passed none.
     */
    String mainHalbuTitle;
    String mainDirectTitle;
    String subHalbuTitle;
    String subDirectTitle;

    /**
     * Looked up in onViewCreated; each holds the tag, list, label and amount views that
     * bindSection fills.
     */
    ViewGroup mainHalbuView;
    ViewGroup mainDirectView;
    ViewGroup subHalbuView;
    ViewGroup subDirectView;

    static String getMainHalbuDataKey() {
        return mainHalbuDataKey;
    }

    static String getMainHalbuTitleKey() {
        return mainHalbuTitleKey;
    }

    static String getMainTypeKey() {
        return mainTypeKey;
    }

    static String getSubDirectDataKey() {
        return subDirectDataKey;
    }

    static String getSubDirectTitleKey() {
        return subDirectTitleKey;
    }

    static String getSubHalbuDataKey() {
        return subHalbuDataKey;
    }

    static String getSubHalbuTitleKey() {
        return subHalbuTitleKey;
    }

    static String getSubTypeKey() {
        return subTypeKey;
    }

    /**
     * A column is hidden only when both of its arrays are null or empty, so a column with one
     * filled section stays visible while bindSection hides the empty one inside it. It uses
     * getView() and getDialog(), so it must run after the view and dialog exist, as onViewCreated
     * does.
     */
    private void updateSectionVisibility() {
        boolean mainEmpty = isNullOrEmpty(mainHalbuItems) && isNullOrEmpty(mainDirectItems);
        boolean subEmpty = isNullOrEmpty(subHalbuItems) && isNullOrEmpty(subDirectItems);

        getView().findViewById(R.id.rl_bill_main).setVisibility(mainEmpty ? View.GONE : View.VISIBLE);
        getView().findViewById(R.id.rl_bill_sub).setVisibility(subEmpty ? View.GONE : View.VISIBLE);

        // Only one column is shown, so the dialog takes half the width
        if (mainEmpty || subEmpty) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = layoutParams.width / 2;
        }
    }

    // Returns null when the lines after the first belong to a different service type
    private ServiceType resolveServiceType(ServiceType type, BillLine[] lines) {
        // Only TELL_WORKSTATION and CPG are checked against their lines. The scan starts at index
        // 1, skips lines whose info is null and ignores any exception from an element. Example:
        // type CPG with infos [NET, CPG, WIFI] passes index 1 and returns null at index 2, so
        // resolveLabel falls back to its last label.
        if (lines == null) {
            return type;
        }
        if (type != ServiceType.TELL_WORKSTATION && type != ServiceType.CPG) {
            return type;
        }
        for (int i = 1; i < lines.length; i++) {
            try {
                ServiceType lineType = lines[i].info;
                if (lineType != null && type != lineType) {
                    return null;
                }
            } catch (Exception ex) {
                continue;
            }
        }
        return type;
    }

    /**
     * isPrice is checked before the type, so every direct section gets the same label whatever its
     * type. Otherwise the type picks one of the listed labels, and a null type (from
     * resolveServiceType) or any type not listed gets 합계.
     */
    private String resolveLabel(ServiceType type, boolean isPrice) {
        if (isPrice) {
            return "일시납";
        }
        if (type == ServiceType.NET || type == ServiceType.TV
                || type == ServiceType.IOT_FEE || type == ServiceType.IOT_PACKAGE
                || type == ServiceType.TELL || type == ServiceType.NET_TELL) {
            return "월정액";
        }
        if (type == ServiceType.WIFI || type == ServiceType.SETTOP
                || type == ServiceType.CPG) {
            return "월 임대료";
        }
        if (type == ServiceType.IOT_TER || type == ServiceType.IOT_HUB) {
            return "월 분납금";
        }
        if (type == ServiceType.TELL_WORKSTATION) {
            return "월 할부금";
        }
        return "합계";
    }

    private boolean isNullOrEmpty(BillLine[] items) {
        return items == null || items.length == 0;
    }

    /**
     * Fills one section: it sets the title, sums the lines into a signed total, gives the
     * RecyclerView an adapter over the same array and sets the label and amount. A line with
     * vibrateEnabled is subtracted. Example: counts 10000 and 3000, with the second flagged, give
     * 7000, which is passed as "7000" to AppUtils.formatNumberString and suffixed with 원.
     */
    private void bindSection(ViewGroup view, String title, ServiceType type, BillLine[] items, boolean showTotal, boolean isPrice) {
        ((TextView) view.findViewById(R.id.tv_bill_line_tag)).setText(title);

        // The sum is an int, so totals past Integer.MAX_VALUE wrap around.
        int total = 0;
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                BillLine item = items[i];
                if (item.vibrateEnabled) {
                    total -= item.count;
                } else {
                    total += item.count;
                }
            }
        }

        RecyclerView recyclerView = view.findViewById(R.id.rv);
        // Each call creates a fresh layout manager and adapter; a null array gives an adapter that
        // reports zero items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BillItemAdapter(items));

        TextView labelView = view.findViewById(R.id.tv_bill_service_type);
        TextView amountView = view.findViewById(R.id.tv_bill_amount);
        // The label is worked out from the same array the list shows, so mixed service types among
        // the lines change the label.
        ServiceType resolvedType = resolveServiceType(type, items);

        labelView.setText(resolveLabel(resolvedType, isPrice));
        amountView.setText(AppUtils.formatNumberString(total + "") + "원");

        // The label and an amount of 0 are still set on an empty section before it is hidden.
        if (items == null || items.length == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    static String getMainDirectDataKey() {
        return mainDirectDataKey;
    }

    static String getMainDirectTitleKey() {
        return mainDirectTitleKey;
    }

    /**
     * Collects the main and sub sections until build. Subclasses choose the dialog class through
     * createDialog and decide how raw items become BillLine arrays through convertItems.
     */
    public abstract static class Builder {
        ServiceType mainType;
        ServiceType subType;

        BillLine[] mainHalbuItems;
        BillLine[] mainDirectItems;
        BillLine[] subHalbuItems;
        BillLine[] subDirectItems;

        String mainHalbuTitle;
        String mainDirectTitle;
        String subHalbuTitle;
        String subDirectTitle;

        /**
         * Every field is written even when null. onCreate treats missing arrays and titles as null, so
         * sections that were never set stay hidden.
         */
        public BillDetailDialog build() {
            Bundle bundle = new Bundle();
            bundle.putSerializable(getMainTypeKey(), mainType);
            bundle.putSerializable(getSubTypeKey(), subType);

            bundle.putParcelableArray(getMainHalbuDataKey(), mainHalbuItems);
            bundle.putParcelableArray(getMainDirectDataKey(), mainDirectItems);
            bundle.putParcelableArray(getSubHalbuDataKey(), subHalbuItems);
            bundle.putParcelableArray(getSubDirectDataKey(), subDirectItems);

            bundle.putString(getMainHalbuTitleKey(), mainHalbuTitle);
            bundle.putString(getMainDirectTitleKey(), mainDirectTitle);
            bundle.putString(getSubHalbuTitleKey(), subHalbuTitle);
            bundle.putString(getSubDirectTitleKey(), subDirectTitle);

            BillDetailDialog dialog = createDialog();
            // The values travel as fragment arguments, so they are recreated by onCreate after the
            // fragment is restored.
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * Must return a new instance that is not yet added, because build calls setArguments on it
         * and a fragment that is already added rejects that.
         */
        protected abstract BillDetailDialog createDialog();

        /**
         * Receives null for the direct list when setMain or setSub is used; ServiceBillBuilder and
         * SimpleBillBuilder both return null for null input.
         */
        protected abstract BillLine[] convertItems(Object[] items);

        /**
         * Passes null for the direct title and items, so any direct section set by an earlier call
         * is cleared.
         */
        public void setMain(ServiceType type, String title, Object[] items) {
            setMainWithDirect(type, title, items, null, null);
        }

        public void setMainWithDirect(ServiceType type, String halbuTitle, Object[] halbuItems,
                                      String directTitle, Object[] directItems) {
            // Every call overwrites all five main fields, so the last setMain or setMainWithDirect
            // wins.
            mainType = type;
            mainHalbuTitle = halbuTitle;
            mainHalbuItems = convertItems(halbuItems);
            mainDirectItems = convertItems(directItems);
            mainDirectTitle = directTitle;
        }

        public void setSub(ServiceType type, String title, Object[] items) {
            setSubWithDirect(type, title, items, null, null);
        }

        /**
         * Works like setMainWithDirect for the sub column, except that the direct items are typed
         * Product[].
         */
        public void setSubWithDirect(ServiceType type, String halbuTitle, Object[] halbuItems,
                                     String directTitle, Product[] directItems) {
            subType = type;
            subHalbuTitle = halbuTitle;
            subHalbuItems = convertItems(halbuItems);
            subDirectItems = convertItems(directItems);
            subDirectTitle = directTitle;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must come from Builder.build; the getString calls below would throw if
        // they were null.
        Bundle arguments = getArguments();

        mainType = (ServiceType) AppUtils.getSerializableCompat(arguments, mainTypeKey, ServiceType.class);
        subType = (ServiceType) AppUtils.getSerializableCompat(arguments, subTypeKey, ServiceType.class);

        // A Bundle restored from a parcel can return a Parcelable[] rather than a BillLine[], so
        // the array is copied element by element instead of being cast as a whole. A missing key
        // leaves the field null.
        Parcelable[] mainHalbuArray = (Parcelable[]) AppUtils.getParcelableArrayCompat(arguments, mainHalbuDataKey, BillLine.class);
        if (mainHalbuArray != null) {
            mainHalbuItems = new BillLine[mainHalbuArray.length];
            for (int i = 0; i < mainHalbuArray.length; i++) {
                mainHalbuItems[i] = (BillLine) mainHalbuArray[i];
            }
        }

        Parcelable[] mainDirectArray = (Parcelable[]) AppUtils.getParcelableArrayCompat(arguments, mainDirectDataKey, BillLine.class);
        if (mainDirectArray != null) {
            mainDirectItems = new BillLine[mainDirectArray.length];
            for (int i = 0; i < mainDirectArray.length; i++) {
                mainDirectItems[i] = (BillLine) mainDirectArray[i];
            }
        }

        Parcelable[] subHalbuArray = (Parcelable[]) AppUtils.getParcelableArrayCompat(arguments, subHalbuDataKey, BillLine.class);
        if (subHalbuArray != null) {
            subHalbuItems = new BillLine[subHalbuArray.length];
            for (int i = 0; i < subHalbuArray.length; i++) {
                subHalbuItems[i] = (BillLine) subHalbuArray[i];
            }
        }

        Parcelable[] subDirectArray = (Parcelable[]) AppUtils.getParcelableArrayCompat(arguments, subDirectDataKey, BillLine.class);
        if (subDirectArray != null) {
            subDirectItems = new BillLine[subDirectArray.length];
            for (int i = 0; i < subDirectArray.length; i++) {
                subDirectItems[i] = (BillLine) subDirectArray[i];
            }
        }

        mainHalbuTitle = arguments.getString(mainHalbuTitleKey);
        mainDirectTitle = arguments.getString(mainDirectTitleKey);
        subHalbuTitle = arguments.getString(subHalbuTitleKey);
        subDirectTitle = arguments.getString(subDirectTitleKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_dialog_bill, container, false);
    }

    /**
     * Holds one row: a label on the left and an amount aligned to the right edge.
     */
    class BillItemHolder extends RecyclerView.ViewHolder {
        TextView label;
        TextView amount;

        BillItemHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_line_name);
            amount = itemView.findViewById(R.id.tv_bill_amount);

            // Replaces the amount view's layout params with right-aligned WRAP_CONTENT ones;
            // RelativeLayout.LayoutParams only take effect if its parent is a RelativeLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            amount.setLayoutParams(params);
            // The row is inflated without a parent and so has no layout params of its own; a
            // MATCH_PARENT width lets the right-aligned amount reach the row's right edge.
            this.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * When isSubItem is true, the label gets no prefix and uses line_font_size. When it is
         * false, the label gets the "└ " prefix and uses first_line_font_size. The adapter passes
         * notifyEnabled as isSubItem, soundEnabled as showAmount and vibrateEnabled as isMinus. So
         * a ServiceBillBuilder child line, with all flags false, shows as "└ name" with its amount
         * hidden.
         */
        public void bind(String text, int count, boolean isSubItem, boolean showAmount, boolean isMinus) {
            float textSize = isSubItem ? BillDetailDialog.this.getContext().getResources().getDimensionPixelSize(R.dimen.line_font_size)
                    : BillDetailDialog.this.getContext().getResources().getDimensionPixelSize(R.dimen.first_line_font_size);

            label.setText((isSubItem ? "" : "└ ") + text);
            // isMinus only adds a sign to the shown value; the count itself is formatted as given,
            // matching how bindSection subtracts the same lines.
            amount.setText((isMinus ? "-" : "") + AppUtils.formatNumberString(count + "") + "원");
            // getDimensionPixelSize already returns pixels, so the size is applied in pixel units
            // to avoid scaling it a second time.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            amount.setVisibility(showAmount ? View.VISIBLE : View.GONE);
        }
    }

    class BillItemAdapter extends RecyclerView.Adapter {
        BillLine[] lines;

        public BillItemAdapter(BillLine[] lines) {
            this.lines = lines;
        }

        /**
         * Each row reads the line at its adapter position, so the array must not change length
         * while the adapter is attached.
         */
        public void bindItem(BillItemHolder holder, int position) {
            if (lines != null) {
                BillLine line = lines[position];
                holder.bind(line.text, line.count, line.notifyEnabled, line.soundEnabled, line.vibrateEnabled);
            } else {
                holder.bind(null, 0, false, false, false);
            }
        }

        @Override
        public BillItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, which is why the holder sets the row's layout params
            // itself.
            View view = View.inflate(BillDetailDialog.this.getContext(), R.layout.item_bill_line, null);
            return new BillItemHolder(view);
        }

        @Override
        public int getItemCount() {
            if (lines == null) {
                return 0;
            }
            return lines.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates BillItemHolder instances.
            bindItem((BillItemHolder) holder, position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getView().findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mainHalbuView = getView().findViewById(R.id.view_bill_main_halbu);
        mainDirectView = getView().findViewById(R.id.view_bill_main_direct);
        subHalbuView = getView().findViewById(R.id.view_bill_sub_halbu);
        subDirectView = getView().findViewById(R.id.view_bill_sub_direct);

        // The arrays are parallel, index by index: halbu then direct for main, then the same for
        // sub. Direct sections get isPrice true, so resolveLabel gives them its isPrice label
        // regardless of type.
        ViewGroup[] views = {mainHalbuView, mainDirectView, subHalbuView, subDirectView};
        String[] titles = {mainHalbuTitle, mainDirectTitle, subHalbuTitle, subDirectTitle};
        ServiceType[] types = {mainType, mainType, subType, subType};
        BillLine[][] itemArrays = {mainHalbuItems, mainDirectItems, subHalbuItems, subDirectItems};
        boolean[] isTotal = {true, true, false, false};
        boolean[] isPrice = {false, true, false, true};

        for (int i = 0; i < views.length; i++) {
            bindSection(views[i], titles[i], types[i], itemArrays[i], isTotal[i], isPrice[i]);
        }

        // Runs after all four sections are bound and reads the same arrays, so the column
        // visibility matches the section contents.
        updateSectionVisibility();
    }

    @Override
    protected int computeWidth() {
        // Takes the screen width minus the margin on both sides and halves it when the sub column
        // has no lines. Example: a 1080 px screen with a 20 px margin gives 1040, or 520 without
        // sub lines.
        int screenWidth = AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager())
                - getResources().getDimensionPixelSize(R.dimen.base_dialog_margin) * 2;
        if ((subHalbuItems == null || subHalbuItems.length == 0)
                && (subDirectItems == null || subDirectItems.length == 0)) {
            screenWidth /= 2;
        }
        return screenWidth;
    }

    @Override
    protected int computeHeight() {
        // Truncates 80% of the screen height: 2001 px gives 1600.
        return (int) (AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) * 0.8f);
    }
}
