package app.cache;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.Calendar;
import java.util.List;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.model.CableDiscountItem;
import app.ui.binding.DialogStandardNoticeScheduleBinding;
import app.util2.ToastUtil;
import app.util3.CoroutineExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The store's standard notice schedule (the settings, and the handset / cable screens' notice button): one row per
 * carrier with the date the customer is told to change the mobile plan (the mobile tab) or to cancel the cable line
 * and to change the cable product (the cable tab). Tapping a date opens ChangeScheduleDialog for it; reset brings back
 * the server's defaults of the shown tab; save sends the whole schedule. The list and the saving go through
 * NoticeViewModel; its state is drawn again on every emission (StateCollectingCoroutine).
 */
public final class StandardNoticeScheduleFragment extends InjectableFragment<DialogStandardNoticeScheduleBinding> {
    public static final Companion Companion = new Companion();
    /** MobileDetailActivity's name for the same factory. */
    public static final Companion FACTORY = Companion;

    private static final String KEY_NOTICE_TYPE = "KEY_NOTICE_TYPE";
    private static final String KEY_OPENING_DATE = "KEY_OPENING_DATE";

    private ServiceType noticeType = ServiceType.MOBILE;
    private NoticeViewModel viewModel;

    public StandardNoticeScheduleFragment() {
        super(BindingInflater.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The schedule of member midx, opened on the tab of type; date is the consultation's opening date that the
         * date dialog counts from (today when null).
         */
        public StandardNoticeScheduleFragment create(ServiceType type, String midx, Calendar date) {
            StandardNoticeScheduleFragment fragment = new StandardNoticeScheduleFragment();
            Bundle args = new Bundle();
            args.putString(KEY_NOTICE_TYPE, type.name());
            args.putString(NoticeViewModel.Companion.getSCHEDULE_KEY(), midx);
            if (date != null) {
                args.putLong(KEY_OPENING_DATE, date.getTimeInMillis());
            }
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** The window's width: its rows stretch to it, so 80% of the screen, as the settings' standard plan dialog takes. */
    @Override
    protected int applyDialogStyle() {
        return (int) (0.8f * app.util2.AppUtils.getScreenWidth(requireDialog().getWindow().getWindowManager()));
    }

    public NoticeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        }
        return viewModel;
    }

    static ServiceType getNoticeTypeOf(StandardNoticeScheduleFragment fragment) {
        return fragment.noticeType;
    }

    static void applyNoticeTypeOf(StandardNoticeScheduleFragment fragment, ServiceType type) {
        fragment.applyNoticeType(type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getArguments() == null ? null : getArguments().getString(KEY_NOTICE_TYPE);
        if (type != null) {
            noticeType = ServiceType.valueOf(type);
        }
    }

    @Override
    public void setupViews() {
        DialogStandardNoticeScheduleBinding binding = getBinding();
        binding.noticeTabMobile.setOnClickListener(v -> applyNoticeType(ServiceType.MOBILE));
        binding.noticeTabCable.setOnClickListener(v -> applyNoticeType(ServiceType.CABLE));
        binding.noticeReset.setOnClickListener(v -> getViewModel().updateNoticeType(noticeType));
        binding.noticeCancel.setOnClickListener(v -> dismiss());
        binding.noticeSave.setOnClickListener(v -> getViewModel().saveStandardNotice());

        applyNoticeType(noticeType);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new StateCollectingCoroutine(this));
        CoroutineExtensionsKt.observeEvents(getViewLifecycleOwner(), getViewModel().getEventFlow(), event -> {
            onEvent(event);
            return Unit.INSTANCE;
        });
    }

    private void onEvent(Object event) {
        if (event instanceof UiEvent.ShowProgressBar) {
            getHeightRatio().show();
        } else if (event instanceof UiEvent.DismissProgressBar) {
            getHeightRatio().dismiss();
        } else if (event instanceof ShowToast) {
            ToastUtil.showToast(requireContext(), ((ShowToast) event).getMessage());
        } else if (event instanceof UiEvent.ShowResetToast) {
            ToastUtil.showToast(requireContext(), getString(R.string.notice_schedule_reset_done));
        } else if (event instanceof UiEvent.ShowSaveSuccessToast) {
            ToastUtil.showToast(requireContext(), getString(R.string.notice_schedule_saved));
            getHeightRatio().dismiss();
            dismiss();
        }
    }

    /** Shows the tab of type: the mobile date column, or the two cable date columns, for every carrier row. */
    private void applyNoticeType(ServiceType type) {
        noticeType = type;
        if (getView() == null) {
            return;
        }
        DialogStandardNoticeScheduleBinding binding = getBinding();
        binding.noticeTabMobile.setSelected(type == ServiceType.MOBILE);
        binding.noticeTabCable.setSelected(type == ServiceType.CABLE);
        LinearLayout rows = binding.noticeRows;
        rows.removeAllViews();

        LinearLayout header = newRow();
        header.addView(newCell(getString(R.string.notice_schedule_carrier)));
        if (type == ServiceType.MOBILE) {
            header.addView(newCell(getString(R.string.notice_schedule_mobile_stop)));
        } else {
            header.addView(newCell(getString(R.string.notice_schedule_cable_stop)));
            header.addView(newCell(getString(R.string.notice_schedule_cable_product)));
        }
        rows.addView(header);

        List<CableDiscountItem> items = getViewModel().getUiState().getValue().getStandardsNoticeSchedule();
        for (CableDiscountItem item : items) {
            Carrier[] carriers = Carrier.carriersForCode(item.getCode());
            Carrier telecom = carriers[0];
            Carrier other = carriers[1];
            LinearLayout row = newRow();
            row.addView(newCell(telecom == null ? item.getCode()
                    : other == null ? telecom.getName() : telecom.getName() + " " + other.getName()));
            if (type == ServiceType.MOBILE) {
                row.addView(newDateCell(telecom, other, NoticeDateField.MOBILE_STOP, item.getMobileStoppedDateDefault(),
                        R.string.notice_schedule_mobile_stop));
            } else {
                row.addView(newDateCell(telecom, other, NoticeDateField.CABLE_STOP,
                        item.getHopeCableStoppedDateDefault(), R.string.notice_schedule_cable_stop));
                row.addView(newDateCell(telecom, other, NoticeDateField.CABLE_PRODUCT,
                        item.getHopeCableProductDateDefault(), R.string.notice_schedule_cable_product));
            }
            rows.addView(row);
        }
    }

    /** A date of one carrier: tapped, the date dialog edits it and the new value goes into the schedule. */
    private TextView newDateCell(Carrier telecom, Carrier other, NoticeDateField field, String value, int titleRes) {
        TextView cell = newCell(value);
        if (telecom != null) {
            cell.setOnClickListener(v -> {
                ChangeScheduleDialog dialog = ChangeScheduleDialog.Factory.newInstance(getString(titleRes), telecom, field,
                        value, openingDate());
                dialog.setOnSaveListener(newValue -> {
                    getViewModel().updateNoticeField(telecom, other, newValue, field);
                    return Unit.INSTANCE;
                });
                dialog.show(getChildFragmentManager(), ChangeScheduleDialog.class.getName());
            });
        }
        return cell;
    }

    private Calendar openingDate() {
        if (getArguments() == null || !getArguments().containsKey(KEY_OPENING_DATE)) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getArguments().getLong(KEY_OPENING_DATE));
        return calendar;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(requireContext());
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        cell.setTextColor(0xFF000000);
        cell.setText(text);
        return cell;
    }
}
