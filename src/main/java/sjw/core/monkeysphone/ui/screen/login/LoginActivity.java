package sjw.core.monkeysphone.ui.screen.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import api.response.LoginRequest;
import app.core.monkeysphone.R;
import app.util2.LoginHelper;
import app.util2.MessageDialog;
import sjw.core.monkeysphone.ui.screen.find.FindEmailPasswordActivity;
import sjw.core.monkeysphone.ui.screen.join.JoinActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import ui.apppreview.AppPreviewDialogFragment;

import static app.crypto.Sha1Hasher.sha1Hex;
import static app.util2.AppUtils.isEmpty;
import static app.util2.PrefStore.getPref;
import static app.util2.PrefStore.putPref;

/**
 * The login screen (email and password). The password goes to the server as its SHA-1 hex, as
 * the auto-login on the splash screen sends the stored one; UserLoginRequest stores the member and
 * handles the device-move check; a refused login shows the server's message.
 */
public class LoginActivity extends Hilt_LoginActivity {
    private EditText emailInput;
    private EditText passwordInput;
    private CheckBox autoLoginCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        emailInput = findViewById(R.id.login_email);
        passwordInput = findViewById(R.id.login_password);
        autoLoginCheck = findViewById(R.id.login_auto);
        Button loginButton = findViewById(R.id.login_button);

        // The stored email (mMail, kept by a sign-up or a login) is filled in; a logout clears it (PrefStore.clearLogin).
        emailInput.setText(getPref(this, "mMail"));
        loginButton.setOnClickListener(v -> login());
        // A new shop member signs up (JoinActivity), then starts logged in.
        findViewById(R.id.login_join).setOnClickListener(v -> startActivity(new Intent(this, JoinActivity.class)));
        // A member who forgot the email or the password finds it (FindEmailPasswordActivity).
        findViewById(R.id.login_find).setOnClickListener(
                v -> startActivity(new Intent(this, FindEmailPasswordActivity.class)));
        // The app preview before joining; its own button goes on to the sign-up.
        findViewById(R.id.login_preview).setOnClickListener(v -> AppPreviewDialogFragment.newInstance(false)
                .show(getSupportFragmentManager(), AppPreviewDialogFragment.class.getSimpleName()));
    }

    private void login() {
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (isEmpty(email)) {
            new MessageDialog(this).setTitleText(getString(R.string.login_empty_email)).setOkListener(null).show();
            return;
        }
        if (isEmpty(password)) {
            new MessageDialog(this).setTitleText(getString(R.string.login_empty_password)).setOkListener(null).show();
            return;
        }
        final boolean autoLogin = autoLoginCheck.isChecked();
        LoginHelper.loginRequest(LoginRequest.LoginMode.LOGIN, false, this, email, sha1Hex(password),
                new LoginHelper.LoginListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The stored password is the hash just sent, so the splash screen sends it as
                        // it is next time ("encrypted").
                        putPref(LoginActivity.this, "encrypted", "Y");
                        putPref(LoginActivity.this, "mLogin", autoLogin ? "Y" : "N");
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        intent.putExtra(LoginHelper.passwordTempKey, result);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(String result, String message) {
                        new MessageDialog(LoginActivity.this).setTitleText(message).setOkListener(null).show();
                    }
                });
    }
}
