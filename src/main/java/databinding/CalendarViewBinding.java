package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of calendar_view (a merge into BaseCalendarView): month back/forward arrows, the picked date, the day grid, cancel and apply.
 */
public final class CalendarViewBinding implements ViewBinding {
    private final View rootView;

    public final ImageView ivCalendarBack;

    public final TextView tvCalendarDate;

    public final ImageView ivCalendarFront;

    public final RecyclerView recyclerView;

    public final TextView tvCalendarCancel;

    public final TextView tvCalendarApply;

    private CalendarViewBinding(View rootView, ImageView ivCalendarBack, TextView tvCalendarDate, ImageView ivCalendarFront, RecyclerView recyclerView, TextView tvCalendarCancel, TextView tvCalendarApply) {
        this.rootView = rootView;
        this.ivCalendarBack = ivCalendarBack;
        this.tvCalendarDate = tvCalendarDate;
        this.ivCalendarFront = ivCalendarFront;
        this.recyclerView = recyclerView;
        this.tvCalendarCancel = tvCalendarCancel;
        this.tvCalendarApply = tvCalendarApply;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views go straight into parent, which must be given. */
    public static CalendarViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.calendar_view, parent);
        return bind(parent);
    }

    public static CalendarViewBinding bind(View rootView) {
        int id = R.id.iv_calendar_back;
        ImageView ivCalendarBack = ViewBindings.findChildViewById(rootView, id);
        if (ivCalendarBack != null) {
            id = R.id.tv_calendar_date;
            TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendarDate != null) {
                id = R.id.iv_calendar_front;
                ImageView ivCalendarFront = ViewBindings.findChildViewById(rootView, id);
                if (ivCalendarFront != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.tv_calendar_cancel;
                        TextView tvCalendarCancel = ViewBindings.findChildViewById(rootView, id);
                        if (tvCalendarCancel != null) {
                            id = R.id.tv_calendar_apply;
                            TextView tvCalendarApply = ViewBindings.findChildViewById(rootView, id);
                            if (tvCalendarApply != null) {
                                return new CalendarViewBinding(rootView, ivCalendarBack, tvCalendarDate, ivCalendarFront, recyclerView, tvCalendarCancel, tvCalendarApply);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
