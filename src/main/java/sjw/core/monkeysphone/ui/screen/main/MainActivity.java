package sjw.core.monkeysphone.ui.screen.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import api.response.MemberResponseParser;
import api.response.PayCheckResponseParser;
import app.base.InputDialogFragment;
import app.base.VerifyCodeFragment;
import app.core.monkeysphone.R;
import app.plan4.SearchCondition;
import app.usage.BadgeStore;
import app.util2.LoginHelper;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import sjw.core.monkeysphone.ui.screen.terms.TermsActivity;

import static app.crypto.Sha1Hasher.sha1Hex;

import static app.util2.AppUtils.isEmpty;
import static app.util2.PrefStore.getPref;

/**
 * The home screen: a grid of feature buttons (MenuClickListener opens each screen), the banners,
 * and a bottom-sheet menu opened by the menu button (it re-runs the VIP pay check). Injected by
 * Hilt_MainActivity (MainActivity_GeneratedInjector, MainActivityInjector).
 */
public class MainActivity extends Hilt_MainActivity {
    MainActivityBinding binding;

    /** Badges of new notices and posts (MainActivityInjector.injectBadgeRepository). */
    BadgeStore noticeRepo;

    private BottomSheetBehavior<View> menuBehavior;
    private boolean resumed;
    private Runnable pendingWhileResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        menuBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        menuBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // The header buttons skip the pay check (as MenuClickListener does for them): the menu opens
        // the bottom sheet and re-runs the check, reset re-checks the member.
        binding.menuButton.setOnClickListener(v -> openMenu());
        binding.resetButton.setOnClickListener(v -> callCheckMemberState(this));
        binding.menuPassword.setOnClickListener(v -> showPasswordChange());
        binding.menuLogout.setOnClickListener(new ActionClickListener(this));
        binding.bottomSheet.findViewById(R.id.menu_move_device).setOnClickListener(v -> showMoveCode());
        binding.bottomSheet.findViewById(R.id.menu_terms).setOnClickListener(v -> openTerms(true));
        binding.bottomSheet.findViewById(R.id.menu_privacy).setOnClickListener(v -> openTerms(false));

        prepareScreen(false, true, null);
    }

    @Override
    public void initialize() {
        // A temporary password (login result "T") must be changed first: the server said so.
        if (LoginHelper.tempStatusCode.equals(getIntent().getStringExtra(LoginHelper.passwordTempKey))) {
            new MessageDialog(this).setTitleText("임시 비밀번호로 로그인하였습니다.\n비밀번호를 변경해주세요.").show();
        }
        callLoadPayCheck(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (pendingWhileResumed != null) {
            Runnable task = pendingWhileResumed;
            pendingWhileResumed = null;
            task.run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    private void openMenu() {
        menuBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        callLoadPayCheck(this);
    }

    /**
     * The device-move code: a new code is registered on the server and shown; when another device
     * has logged in with it, this one is logged out (LogoutCallback).
     */
    private void showMoveCode() {
        VerifyCodeFragment dialog = new VerifyCodeFragment.VerifyCodeFactory().create();
        dialog.setResultCallback(new LogoutCallback(this));
        dialog.show(getSupportFragmentManager(), VerifyCodeFragment.class.getSimpleName());
    }

    /** The terms of use (true) or the privacy policy (false), as TermsActivity reads "_TERM_MODE". */
    private void openTerms(boolean termMode) {
        startActivity(new Intent(this, TermsActivity.class).putExtra("_TERM_MODE", termMode));
    }

    /** Password input type (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD), which InputDialogFragment masks. */
    private static final int PASSWORD_INPUT = 129;

    /**
     * The menu's password change: current, new and repeated new password; the server checks the
     * current one (PasswordChangeRequest stores the new one and closes the dialog on success).
     */
    private void showPasswordChange() {
        InputDialogFragment.Builder builder = new InputDialogFragment.Builder(getString(R.string.main_menu_password),
                passwordField(R.string.password_change_current), passwordField(R.string.password_change_new),
                passwordField(R.string.password_change_confirm));
        InputDialogFragment dialog = builder.build();
        dialog.setSubmitListener(this::requestPasswordChange);
        dialog.show(getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
    }

    private SearchCondition passwordField(int hint) {
        SearchCondition field = new SearchCondition(PASSWORD_INPUT, true);
        field.setRegion(getString(hint));
        return field;
    }

    private void requestPasswordChange(DialogFragment dialog, String[] values) {
        if (!values[1].equals(values[2])) {
            ToastUtil.showToast(this, getString(R.string.password_change_mismatch));
            return;
        }
        String newPassword = sha1Hex(values[1]);
        PasswordChangeRequest request = new PasswordChangeRequest(this, this,
                MemberResponseParser.RequestKind.PASSWORD_UPDATE, newPassword, dialog);
        request.addParam("m_idx", PrefStore.getMemberIdx(this));
        request.addParam("m_pass", sha1Hex(values[0]));
        request.addParam("m_new_pass", newPassword);
        request.request(true, true);
    }

    /** Re-runs the VIP pay check; PayCheckTask stores its result for the home buttons' gate. */
    static void callLoadPayCheck(MainActivity activity) {
        PayCheckResponseParser.requestPayCheckFlag(activity, false, (isVip, code, message) -> {
        });
    }

    /**
     * The reset button: checks the stored member against the server again; a member the server no
     * longer accepts is shown the server's message and logged out.
     */
    static void callCheckMemberState(MainActivity activity) {
        LoginHelper.checkLoginWithFlag(false, activity, getPref(activity, "mMail"), getPref(activity, "mPass"), true,
                new LoginHelper.LoginListener() {
                    @Override
                    public void onSuccess(String result) {
                        callLoadPayCheck(activity);
                    }

                    @Override
                    public void onError(String result, String message) {
                        if (isEmpty(message)) {
                            LoginHelper.logoutUser(activity, true, false);
                            return;
                        }
                        MessageDialog dialog = new MessageDialog(activity);
                        dialog.setTitleText(message);
                        dialog.setOkListener(v -> LoginHelper.logoutUser(activity, true, false));
                        dialog.show();
                    }
                });
    }

    /** Runs the task now if the screen is in front, else when it next resumes. */
    static void callRunWhenResumed(MainActivity activity, Runnable task) {
        if (activity.resumed) {
            task.run();
        } else {
            activity.pendingWhileResumed = task;
        }
    }
}
