/*
 * Settings screen that wires two buttons and one text view to open dialog fragments, and three
 * toggle views to stored Y/N preferences. Each toggle's selected state is loaded from preferences,
 * flipped on click and written back. The always-on toggle also adds or clears the window's
 * keep-screen-on flag when it is clicked.
 */
package sjw.core.monkeysphone.ui.screen.appsetting;

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.Unit;

import databinding.ActivitySettingBinding;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.util2.PrefStore;

import app.util3.ViewExtensions;

import java.util.HashMap;
import java.util.Map;

import fragment.StandardDalmelinDialog;

import app.cache.ServiceType;
import app.cache.StandardNoticeScheduleFragment;

import installment.dialog.StandardInstallmentDialog;

import app.core.monkeysphone.R;

public final class SettingActivity extends BaseSettingActivity {

    // ActivitySettingBinding에 해당하는 ViewBinding 인플레이터 클래스 전달
    public SettingActivity() {
        // Passes the shared inflater singleton so the base builds an ActivitySettingBinding; the
        // base constructor also registers the listener that runs injection.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void setupScreen() {
        ActivitySettingBinding binding = (ActivitySettingBinding) getBinding();

        TextView btnSettingDalmelin = binding.btnSettingDalmelin;
        // Every click builds a fresh dialog and shows it tagged with the dialog's class name.
        ViewExtensions.setOnClick(btnSettingDalmelin, 0, it -> {
            BaseViewBindingDialogFragment dialog = new StandardDalmelinDialog();
            FragmentManager fragmentManager = getSupportFragmentManager();
            dialog.show(fragmentManager, StandardDalmelinDialog.class.getName());
            return Unit.INSTANCE;
        }, 1, null);

        TextView btnSettingHalbuYakjung = binding.btnSettingHalbuYakjung;
        ViewExtensions.setOnClick(btnSettingHalbuYakjung, 0, it -> {
            // The member index is read from preferences at click time, so the dialog gets the
            // current value rather than the one present during setup.
            BaseViewBindingDialogFragment dialog = StandardInstallmentDialog.Companion.newInstance(PrefStore.getMemberIdx(SettingActivity.this));
            FragmentManager fragmentManager = getSupportFragmentManager();
            dialog.show(fragmentManager, StandardInstallmentDialog.class.getName());
            return Unit.INSTANCE;
        }, 1, null);

        binding.fourthText.setOnClickListener(it -> {
            // fourthText uses a plain listener; the notice schedule fragment gets the MOBILE
            // service type, the member index and null.
            BaseViewBindingDialogFragment dialog = StandardNoticeScheduleFragment.Companion.create(ServiceType.MOBILE, PrefStore.getMemberIdx(SettingActivity.this), null);
            FragmentManager fragmentManager = getSupportFragmentManager();
            dialog.show(fragmentManager, StandardNoticeScheduleFragment.class.getName());
        });

    }

    @Override
    public void bindEvents() {
        ActivitySettingBinding binding = (ActivitySettingBinding) getBinding();
        // Maps each preference key to its toggle view; HashMap order is unspecified, but each
        // entry is handled independently.
        Map<String, View> map = new HashMap<>();
        map.put("mPush", binding.fifthText);
        map.put("mAlwaysOn", binding.firstText);
        map.put("mMainEffect", binding.thirdText);

        for (String next : map.keySet()) {
            View view = map.get(next);
            if (view != null) {
                // Only an exact "Y" selects the view; any other stored value, such as "N", leaves
                // it unselected.
                view.setSelected("Y".equals(PrefStore.getPref(getApplicationContext(), next, "Y")));
            }
            if (view != null) {
                // The lambda captures this iteration's key, so each listener writes only its own
                // preference.
                view.setOnClickListener(v -> {
                    // Selection flips before saving, so the stored value is the new state: a
                    // selected view clicked once becomes unselected and saves "N".
                    v.setSelected(!v.isSelected());
                    PrefStore.putPref(getApplicationContext(), next, v.isSelected() ? "Y" : "N");

                    // 항상 켜짐 설정 변경 시 화면에 반영한다.
                    if (v.getId() == R.id.firstText) {
                        // Selected adds FLAG_KEEP_SCREEN_ON to the window; unselected clears it.
                        if (v.isSelected()) {
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                        else {
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void handleBackPressed() {
        // Back press just finishes the activity, with no confirmation step.
        finish();
    }
}
