/*
 * Drives an opening-date field and a consultant field inside a screen's layout. bindViews must run
 * first, because setDate and the click handlers use the views it finds. A date comes from a
 * DatePickerDialog that refuses past days and reopens. onDateChanged then writes the date as
 * year-MM-dd text and keeps the Calendar in the date view's tag, where getSelectedDate reads it.
 * Consultant data comes from the member-info request in queryConsultants. loadConsultants shows
 * the first entry and tells consultantListener, while a tap on the consultant field offers the
 * whole list in a PickerDialog.
 */
package app.core.monkeysphone;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import api.response.BaseApiClient;
import api.response.MemberResponseParser;
import api.response.ResultData;

import app.dialog.PickerDialog;
import app.base.InputDialogFragment;
import app.plan4.DeviceInfo;
import app.plan4.SearchCondition;
import app.plan4.TextItem;
import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SchedulePicker {

    private AppCompatActivity activity;
    private TextView dateView;
    private TextView consultantView;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Only showConsultant calls this listener, so picks from the consultant dialog and manual
     * input never reach it.
     */
    private ConsultantSelectedListener consultantListener;

    public interface ConsultantSelectedListener {
        void onConsultantSelected(String name, String phone);
    }

    /**
     * Receives the parsed DeviceInfo, or null when the request did not return result code Y.
     */
    private interface ConsultantsCallback {
        void onConsultants(DeviceInfo info);
    }

    /**
     * Keeps the activity used for dialogs, toasts, preferences and requests; no views are bound
     * yet.
     */
    public SchedulePicker(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * This accessor and the two that follow let the anonymous listeners reach the picker's
     * activity and consultant view, and reopen the date dialog.
     */
    static AppCompatActivity getActivity(SchedulePicker picker) {
        return picker.activity;
    }

    static TextView getConsultantView(SchedulePicker picker) {
        return picker.consultantView;
    }

    static void retryShowDatePicker(SchedulePicker picker, Activity activity, DatePickerDialog.OnDateSetListener listener) {
        picker.showDatePicker(activity, listener);
    }

    /**
     * Uses the first name from getPhotoIds and the first phone from getVideoIds. A null info, a
     * null array or an empty array falls back to an empty string through the swallowed exceptions.
     */
    private void showConsultant(DeviceInfo info) {
        String consultantName = "";
        try {
            consultantName = info.getPhotoIds()[0];
        } catch (Exception ignored) {
        }

        String consultantPhone = "";
        try {
            consultantPhone = info.getVideoIds()[0];
        } catch (Exception ignored) {
        }

        Locale locale = Locale.KOREA;
        // The phone is formatted for the Korean country code. When formatting yields null the
        // parentheses are left out, so the field shows the name and a trailing space.
        String formattedPhone = PhoneNumberUtils.formatNumber(consultantPhone, locale.getCountry()) == null
                ? "" : "(" + PhoneNumberUtils.formatNumber(consultantPhone, locale.getCountry()) + ")";

        // An empty name blanks the field, but the listener below still receives both values, even
        // when they are empty.
        consultantView.setText(!AppUtils.isEmpty(consultantName) ? consultantName + " " + formattedPhone : "");

        if (consultantListener != null) {
            consultantListener.onConsultantSelected(consultantName, consultantPhone);
        }
    }

    /**
     * Runs after the check in showDatePicker. Calendar.set keeps the current time of day, so the
     * Calendar stored in the tag carries that time.
     */
    private void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        Calendar selected = Calendar.getInstance();
        selected.set(year, month, day);

        // The comparison is against the start of today, so a date picked for today is accepted.
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.set(startOfToday.get(Calendar.YEAR), startOfToday.get(Calendar.MONTH), startOfToday.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        if (selected.before(startOfToday)) {
            ToastUtil.showToast(activity, "오늘보다 이전으로 선택할 수 없습니다.\n개통일을 다시 선택해주세요.");
        } else {
            // The month is zero-based: index 8 gives "09" and index 9 gives "10". Day 7 gives
            // "07".
            String dateStr = year + "-" + (month < 9 ? "0" + (month + 1) : month + 1) + "-" + (day < 10 ? "0" + day : day);
            dateView.setText(dateStr);
            dateView.setTag(selected);

            if (dateSetListener != null) {
                // The listener receives the zero-based month as the dialog delivered it.
                dateSetListener.onDateSet(datePicker, year, month, day);
            }
        }
    }

    /**
     * Each tap opens a fresh dialog, and its accepted date goes to onDateChanged.
     */
    private void onDateFieldClick(View view) {
        SchedulePicker picker = this;

        showDatePicker(activity, (pickerView, year, month, day) -> picker.onDateChanged(pickerView, year, month, day));
    }

    /**
     * Asks the server again on each call and shows the first consultant, which also notifies
     * consultantListener.
     */
    private void loadConsultants() {
        SchedulePicker picker = this;

        queryConsultants(info -> picker.showConsultant(info));
    }

    /**
     * The dialog starts on today, and today holds the time at which the dialog was built. A chosen
     * day's Calendar gets the later current time, so today itself passes. An earlier day shows a
     * toast and opens a new dialog with the same listener. This repeats until a valid day is
     * chosen or the dialog is cancelled, which calls nothing.
     */
    private void showDatePicker(Activity activity, DatePickerDialog.OnDateSetListener listener) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar selected = Calendar.getInstance();
                selected.set(year, month, day);

                if (selected.before(today)) {
                    ToastUtil.showToast(activity, "이전 날짜로 설정할 수 없습니다. 다시 설정해주세요.");
                    retryShowDatePicker(SchedulePicker.this, activity, listener);
                } else {
                    listener.onDateSet(view, year, month, day);
                }
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * Returns a new Calendar copied from the tag, so callers can change it without touching the
     * stored date. With no tag, before bindViews, or with a tag that is not a Calendar, it returns
     * the current time.
     */
    public Calendar getSelectedDate() {
        Calendar cal = Calendar.getInstance();
        try {
            if (dateView.getTag() != null) {
                cal.setTime(((Calendar) dateView.getTag()).getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal;
    }

    /**
     * Posts a MEMBER_VIEW request with the member index stored in preferences. On result code Y
     * the first item is taken as DeviceInfo; otherwise the callback gets null, and a null callback
     * is skipped.
     */
    protected void queryConsultants(ConsultantsCallback callback) {
        BaseApiClient client = new MemberResponseParser(activity, MemberResponseParser.RequestKind.MEMBER_VIEW) {
            @Override
            public void onResult(int requestId, ResultData result) {
                DeviceInfo info = result.getResultCode().equals("Y") ? (DeviceInfo) result.getItems().get(0) : null;
                if (callback != null) {
                    callback.onConsultants(info);
                }
            }
        };
        client.addParam("m_idx", PrefStore.getMemberIdx(activity));
        client.request(true, true);
    }

    /**
     * Ends in resetToToday, which sets the date again and reloads the consultant.
     */
    public void setToday() {
        setDate(Calendar.getInstance());
        resetToToday();
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }

    /**
     * Formats the date the same way as onDateChanged and keeps the given Calendar object as the
     * tag. Unlike onDateChanged, it accepts past dates and does not call dateSetListener.
     */
    public void setDate(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String dateStr = year + "-" + (month < 9 ? "0" + (month + 1) : month + 1) + "-" + (day < 10 ? "0" + day : day);
        dateView.setText(dateStr);
        dateView.setTag(cal);
    }

    /**
     * Lets the date field take taps (and the consultant field with it) only when enabled; the
     * detail screen keeps the opening date fixed while a saved consultation is restored.
     */
    public void setEnabled(boolean enabled) {
        if (dateView != null) {
            dateView.setEnabled(enabled);
        }
        if (consultantView != null) {
            consultantView.setEnabled(enabled);
        }
    }

    public void setConsultantListener(ConsultantSelectedListener listener) {
        this.consultantListener = listener;
    }

    /**
     * Sets the field to now and refreshes the consultant from the server.
     */
    public void resetToToday() {
        setDate(Calendar.getInstance());
        loadConsultants();
    }

    /**
     * Must be called before setDate, resetToToday or showConsultant, which use the views without a
     * null check.
     */
    public void bindViews(View root) {
        dateView = (TextView) root.findViewById(2131300149);
        consultantView = (TextView) root.findViewById(2131300153);

        // Not focusable in touch mode, so the first tap counts as a click rather than taking
        // focus.
        dateView.setFocusableInTouchMode(false);
        consultantView.setFocusable(false);
        consultantView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches the consultant list again before showing it.
                queryConsultants(new ConsultantsCallback() {
                    @Override
                    public void onConsultants(DeviceInfo info) {
                        ArrayList items = new ArrayList();
                        ArrayList<String> phones = new ArrayList<>();
                        // Empty names are skipped together with their phone, which keeps phones in
                        // step with items. A null info leaves only the two fixed entries.
                        if (info != null) {
                            String[] videoIds = info.getVideoIds();
                            int index = 0;
                            for (String name : info.getPhotoIds()) {
                                if (!AppUtils.isEmpty(name)) {
                                    items.add(name);
                                    phones.add(videoIds != null && index < videoIds.length ? videoIds[index] : "");
                                }
                                index++;
                            }
                        }
                        // "미적용" is always at index 0 and "직접입력" is always last, so each name sits
                        // one place after its phone entry in phones.
                        items.add(0, "미적용");
                        items.add("직접입력");

                        // PickerDialog lists the names with the fixed entries at both ends.
                        PickerDialog dialog = new PickerDialog.Builder(TextItem.fromList(items)).build();
                        dialog.setItemListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView parent, View view, int position, long id) {
                                // The first entry clears the field. The last entry opens a text
                                // input whose first value becomes the name.
                                if (position == 0 || position == items.size() - 1) {
                                    if (position == 0) {
                                        SchedulePicker.this.consultantView.setText("");
                                    } else {
                                        SearchCondition condition = new SearchCondition(1, true);
                                        condition.setRegion("상담사를 입력해주세요.");
                                        InputDialogFragment.Builder builder = new InputDialogFragment.Builder("상담사 정보 입력", condition);
                                        builder.setMainWarning("상담사를 입력해주세요.");
                                        InputDialogFragment inputDialog = builder.build();
                                        // The submit lambda hands the input dialog and its values
                                        // to onDirectInput.
                                        inputDialog.setSubmitListener((outerView, values) -> onDirectInput(outerView, values));
                                        inputDialog.show(getActivity(SchedulePicker.this).getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
                                    }
                                } else {
                                    String consultantName = (String) items.get(position);
                                    // The phone is taken from the same index as the name in
                                    // phones, which skips the same empty names.
                                    String consultantPhone = phones.get(position - 1);
                                    Locale locale = Locale.KOREA;
                                    String formattedPhone = "";

                                    if (PhoneNumberUtils.formatNumber(consultantPhone, locale.getCountry()) != null) {
                                        formattedPhone = "(" + PhoneNumberUtils.formatNumber(consultantPhone, locale.getCountry()) + ")";
                                    }

                                    // The text is the name, a space and the parenthesised phone,
                                    // or only the name and a trailing space when formatting gives
                                    // null.
                                    SchedulePicker.this.consultantView.setText(consultantName + " " + formattedPhone);
                                }
                            }

                            // Shows the manually entered consultant with the member's own phone number
                            private void onDirectInput(DialogFragment dialog, String[] values) {
                                String phoneNumber = PrefStore.getPref(SchedulePicker.getActivity(SchedulePicker.this), "mTelephone");
                                Locale locale = Locale.KOREA;
                                String formattedPhone = PhoneNumberUtils.formatNumber(phoneNumber, locale.getCountry()) == null
                                        ? "" : "(" + PhoneNumberUtils.formatNumber(PrefStore.getPref(SchedulePicker.getActivity(SchedulePicker.this), "mTelephone"), locale.getCountry()) + ")";
                                // Only values[0] is used, and the input dialog is closed after the
                                // text is set.
                                SchedulePicker.getConsultantView(SchedulePicker.this).setText(values[0] + " " + formattedPhone);
                                dialog.dismiss();
                            }
                        });
                        dialog.show(getActivity(SchedulePicker.this).getSupportFragmentManager(), PickerDialog.class.getSimpleName());
                    }
                });
            }
        });

        SchedulePicker picker = this;
        // Taps on the date field go through onDateFieldClick, which opens the checked dialog.
        dateView.setOnClickListener(view -> picker.onDateFieldClick(view));

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        // This first text has no zero padding and sets no tag. With month 3 and day 5 it ends in
        // "-3-5", and getSelectedDate returns the current time until a date is set.
        dateView.setText(year + "-" + month + "-" + day);
    }

    // Names MobileDetailActivity calls for the members above (its calendarHolder).

    public void attachTo(View root) {
        bindViews(root);
    }

    public void reset() {
        // Reloads the consultant as well as the date.
        resetToToday();
    }

    public Calendar getCalendar() {
        // Returns the same copy as getSelectedDate, so changing it leaves the stored date as it
        // was.
        return getSelectedDate();
    }

    public void setCalendar(Calendar cal) {
        setDate(cal);
    }

    public void setOnDateChangedListener(DatePickerDialog.OnDateSetListener listener) {
        setOnDateSetListener(listener);
    }

    /** Reloads the consultant shown beside the date (after the carrier changes). GUESS */
    public void refresh() {
        loadConsultants();
    }
}
