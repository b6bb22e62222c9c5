package sjw.core.monkeysphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;
import app.core.monkeysphone.widget.calendar.CalendarView;

/**
 * Binding of dialog_support_price_calendar: the support-price change calendar (calendarView).
 */
public final class DialogSupportPriceCalendarBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CalendarView calendarView;

    private DialogSupportPriceCalendarBinding(FrameLayout rootView, CalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogSupportPriceCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSupportPriceCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_support_price_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSupportPriceCalendarBinding bind(View rootView) {
        int id = R.id.calendarView;
        CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
        if (calendarView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogSupportPriceCalendarBinding((FrameLayout) rootView, calendarView);
    }
}
