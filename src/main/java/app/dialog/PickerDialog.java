package app.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.base.BaseDialogFragment;
import app.core.monkeysphone.R;
import app.plan4.TextItem;

/**
 * A list dialog: the caller's items (TextItem: a text and an optional extra shown under it), an optional title.
 * A tap on a row hands the row to the item listener and closes the dialog. Built through {@link Builder}, so the
 * items and settings live in the arguments and survive re-creation.
 */
public class PickerDialog extends BaseDialogFragment {
    private static final String KEY_ITEMS = "items";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TITLE_BOLD = "titleBold";
    private static final String KEY_SUB_FONT_SIZE = "subFontSize";
    private static final String KEY_WIDE = "wide";
    private static final String KEY_NOTICE = "notice";
    private static final String KEY_WIDTH_RATIO = "widthRatio";
    private static final String KEY_DISMISS_ON_CLICK = "dismissOnClick";
    private static final String KEY_GROUP_ROWS = "groupRows";
    private static final String KEY_GROUP_SIZES = "groupSizes";

    private AdapterView.OnItemClickListener itemListener;
    private ListView list;

    public void setItemListener(AdapterView.OnItemClickListener listener) {
        this.itemListener = listener;
    }

    /** The same as setItemListener (both names are called). */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * Replaces the shown items (a caller that shortens its list after build() hands the new items in before show()).
     * The arguments hold them, so a re-created dialog shows them too; a list on screen is refreshed at once.
     */
    public void setItems(TextItem[] items) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putParcelableArray(KEY_ITEMS, items);
        if (list != null) {
            list.setAdapter(newAdapter(items, args.getFloat(KEY_SUB_FONT_SIZE, 0.8f)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        TextItem[] items = readItems(args);

        TextView titleView = view.findViewById(R.id.picker_title);
        String title = args.getString(KEY_TITLE);
        if (title == null || title.isEmpty()) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setTypeface(null, args.getBoolean(KEY_TITLE_BOLD, true) ? Typeface.BOLD : Typeface.NORMAL);
        }

        // The notice (a "※ ..." remark) is shown under the list when the caller gave one.
        TextView noticeView = view.findViewById(R.id.picker_notice);
        String notice = args.getString(KEY_NOTICE);
        if (notice == null || notice.isEmpty()) {
            noticeView.setVisibility(View.GONE);
        } else {
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setText(notice);
        }

        // Grouped (setGroups): each item is a group's heading, followed by that group's rows; a tap on a row hands
        // the row's place among all rows (headings not counted) to the listener, a tap on a heading does nothing.
        int[] rowOf = null;
        int[] groupSizes = args.getIntArray(KEY_GROUP_SIZES);
        if (groupSizes != null) {
            TextItem[] rows = readItems(args, KEY_GROUP_ROWS);
            int shown = 0;
            for (int g = 0; g < groupSizes.length; g++) {
                shown += 1 + groupSizes[g];
            }
            TextItem[] lines = new TextItem[shown];
            rowOf = new int[shown];
            int line = 0;
            int row = 0;
            for (int g = 0; g < groupSizes.length; g++) {
                lines[line] = g < items.length ? items[g] : new TextItem("");
                rowOf[line++] = -1;
                for (int k = 0; k < groupSizes[g]; k++) {
                    lines[line] = rows[row];
                    rowOf[line++] = row++;
                }
            }
            items = lines;
        }
        final int[] rowIndex = rowOf;
        final boolean dismissOnClick = args.getBoolean(KEY_DISMISS_ON_CLICK, true);
        list = view.findViewById(R.id.picker_list);
        list.setAdapter(newAdapter(items, args.getFloat(KEY_SUB_FONT_SIZE, 0.8f)));
        list.setOnItemClickListener((parent, row, position, id) -> {
            int picked = position;
            if (rowIndex != null) {
                if (rowIndex[position] < 0) {
                    return;
                }
                picked = rowIndex[position];
            }
            if (itemListener != null) {
                itemListener.onItemClick(parent, row, picked, id);
            }
            // false: the listener closes the dialog itself once it accepts the pick.
            if (dismissOnClick) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        list = null;
        super.onDestroyView();
    }

    private ArrayAdapter<TextItem> newAdapter(TextItem[] items, float subFontSize) {
        return new ArrayAdapter<TextItem>(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                TextItem item = getItem(position);
                TextView text = row.findViewById(android.R.id.text1);
                TextView sub = row.findViewById(android.R.id.text2);
                text.setText(item.getText());
                if (item.extra == null || item.extra.isEmpty()) {
                    sub.setVisibility(View.GONE);
                } else {
                    sub.setVisibility(View.VISIBLE);
                    sub.setText(item.extra);
                    // The extra line is drawn at subFontSize times the size of the main line.
                    sub.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * subFontSize);
                }
                return row;
            }
        };
    }

    @Override
    protected int computeWidth() {
        Bundle args = getArguments();
        // A width ratio set by the caller wins over the wide / normal widths.
        float widthRatio = args != null ? args.getFloat(KEY_WIDTH_RATIO, 0f) : 0f;
        if (widthRatio > 0f) {
            return (int) (getResources().getDisplayMetrics().widthPixels * widthRatio);
        }
        if (args != null && args.getBoolean(KEY_WIDE, false)) {
            return (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
        }
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.7f);
    }

    private static TextItem[] readItems(Bundle args) {
        return readItems(args, KEY_ITEMS);
    }

    private static TextItem[] readItems(Bundle args, String key) {
        Parcelable[] parcelables = args.getParcelableArray(key);
        if (parcelables == null) {
            return new TextItem[0];
        }
        TextItem[] items = new TextItem[parcelables.length];
        for (int i = 0; i < parcelables.length; i++) {
            items[i] = (TextItem) parcelables[i];
        }
        return items;
    }

    public static class Builder {
        private final TextItem[] items;
        private String title;
        private boolean titleBold = true;
        private float subFontSize = 0.8f;
        private boolean wide;
        private String notice;
        private boolean cancelable = true;
        private float widthRatio;
        private boolean dismissOnClick = true;
        private java.util.List<? extends java.util.List<TextItem>> groups;

        public Builder(TextItem[] items) {
            this.items = items;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleBold(boolean titleBold) {
            this.titleBold = titleBold;
            return this;
        }

        public Builder setSubFontSize(float subFontSize) {
            this.subFontSize = subFontSize;
            return this;
        }

        public Builder setWide(boolean wide) {
            this.wide = wide;
            return this;
        }

        /** The title of a carrier (telecom) choice, bold or not. */
        public Builder setTitleWithTel(String title, boolean bold) {
            this.title = title;
            this.titleBold = bold;
            return this;
        }

        /** A remark shown under the list (e.g. "※ 부분후납 시 ..."). */
        public Builder setNotice(String notice) {
            this.notice = notice;
            return this;
        }

        /** false: the back key and a touch outside do not close the dialog; only a choice does. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The dialog's width as a share of the screen width (0.6f = 60%). */
        public Builder setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        /** false: a tap hands the row to the listener but leaves the dialog open (the listener dismisses it). */
        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * Shows the items as group headings, each followed by its group's rows (groups.get(i) under items[i]);
         * the listener then gets a row's place among all rows.
         */
        public Builder setGroups(java.util.List<? extends java.util.List<TextItem>> groups) {
            this.groups = groups;
            return this;
        }

        public PickerDialog build() {
            PickerDialog dialog = new PickerDialog();
            Bundle args = new Bundle();
            args.putParcelableArray(KEY_ITEMS, items);
            args.putString(KEY_TITLE, title);
            args.putBoolean(KEY_TITLE_BOLD, titleBold);
            args.putFloat(KEY_SUB_FONT_SIZE, subFontSize);
            args.putBoolean(KEY_WIDE, wide);
            args.putString(KEY_NOTICE, notice);
            args.putFloat(KEY_WIDTH_RATIO, widthRatio);
            args.putBoolean(KEY_DISMISS_ON_CLICK, dismissOnClick);
            if (groups != null) {
                int[] sizes = new int[groups.size()];
                java.util.ArrayList<TextItem> rows = new java.util.ArrayList<>();
                for (int g = 0; g < sizes.length; g++) {
                    sizes[g] = groups.get(g).size();
                    rows.addAll(groups.get(g));
                }
                args.putIntArray(KEY_GROUP_SIZES, sizes);
                args.putParcelableArray(KEY_GROUP_ROWS, rows.toArray(new TextItem[0]));
            }
            dialog.setArguments(args);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
