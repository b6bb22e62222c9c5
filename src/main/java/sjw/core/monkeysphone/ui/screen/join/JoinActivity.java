package sjw.core.monkeysphone.ui.screen.join;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import api.response.BaseApiClient;
import api.response.MemberResponseParser;
import api.response.ResultData;
import app.core.monkeysphone.R;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import joinform.CompleteFragment;
import joinform.EmailFragment;
import joinform.JoinBaseFragment;
import joinform.PasswordFragment;
import joinform.StoreInfoFragment;
import joinform.TermsFragment;
import sjw.core.monkeysphone.ui.screen.splash.SplashActivity;

import static app.crypto.Sha1Hasher.sha1Hex;

/**
 * A shop member signs up in steps (terms, email, password, store info, done), each a
 * joinform fragment that checks its own input and hands it to this activity. The email is checked
 * on the server before the password step (ID_CHECK); the store-info step sends the sign-up (JOIN);
 * the last step's start button logs the new member in through the splash screen's auto-login.
 */
public class JoinActivity extends AppCompatActivity {
    static final int STEP_TERMS = 0;
    static final int STEP_EMAIL = 1;
    static final int STEP_PASSWORD = 2;
    static final int STEP_STORE = 3;
    static final int STEP_COMPLETE = 4;

    private final JoinBaseFragment[] steps = new JoinBaseFragment[5];
    private int step = -1;
    private Button prevButton;
    private Button nextButton;

    private String email = "";
    private String password = "";
    private String name = "";
    private String phone = "";
    private String phone2 = "";
    private String city;
    private String city2;
    private String city3;
    private String address = "";
    private boolean typeStore;
    private boolean typeAgency;
    private boolean typeOnline;
    private boolean typeRetail;
    private boolean typeVisitStore;
    private boolean typeEtc;
    private String[] sellers = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);
        prevButton = findViewById(R.id.join_prev);
        nextButton = findViewById(R.id.join_next);
        prevButton.setOnClickListener(v -> previous());
        nextButton.setOnClickListener(v -> next());
        if (savedInstanceState != null) {
            for (int i = 0; i < steps.length; i++) {
                steps[i] = (JoinBaseFragment) getSupportFragmentManager().findFragmentByTag("join_step" + i);
            }
            email = savedInstanceState.getString("join_email", "");
            password = savedInstanceState.getString("join_password", "");
            name = savedInstanceState.getString("join_name", "");
            showStep(savedInstanceState.getInt("join_step", STEP_TERMS));
        } else {
            showStep(STEP_TERMS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("join_step", Math.max(step, STEP_TERMS));
        outState.putString("join_email", email);
        outState.putString("join_password", password);
        outState.putString("join_name", name);
    }

    @Override
    public void onBackPressed() {
        if (step == STEP_COMPLETE) {
            finishJoin();
        } else {
            previous();
        }
    }

    private JoinBaseFragment create(int index) {
        switch (index) {
            case STEP_TERMS:
                return new TermsFragment();
            case STEP_EMAIL:
                return new EmailFragment();
            case STEP_PASSWORD:
                return new PasswordFragment();
            case STEP_STORE:
                return new StoreInfoFragment();
            default:
                return new CompleteFragment();
        }
    }

    /** Shows the step's fragment (made once, kept while the user goes back and forth). */
    void showStep(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment shown : steps) {
            if (shown != null) {
                transaction.hide(shown);
            }
        }
        if (steps[index] == null) {
            steps[index] = create(index);
            transaction.add(R.id.join_container, steps[index], "join_step" + index);
        } else {
            transaction.show(steps[index]);
        }
        transaction.commitNow();
        step = index;
        prevButton.setText(index == STEP_TERMS ? "취소" : "이전");
        prevButton.setVisibility(index == STEP_COMPLETE ? View.GONE : View.VISIBLE);
        nextButton.setVisibility(index == STEP_COMPLETE ? View.GONE : View.VISIBLE);
        nextButton.setText(index == STEP_STORE ? "가입하기" : "다음");
    }

    private void previous() {
        if (step <= STEP_TERMS) {
            finish();
        } else if (step < STEP_COMPLETE) {
            showStep(step - 1);
        }
    }

    private void next() {
        if (!steps[step].validateInput()) {
            return;
        }
        if (step == STEP_EMAIL) {
            checkEmail();
        } else if (step == STEP_STORE) {
            join();
        } else {
            showStep(step + 1);
        }
    }

    /** The email must not be taken yet (ID_CHECK). */
    private void checkEmail() {
        BaseApiClient request = new MemberResponseParser(this, MemberResponseParser.RequestKind.ID_CHECK) {
            @Override
            public void onResult(int requestType, ResultData result) {
                if ("Y".equals(result.getResultCode())) {
                    showStep(STEP_PASSWORD);
                } else {
                    showMessage(result.getPages());
                }
            }
        };
        request.addParam("m_id", email);
        request.request(true, true);
    }

    /** Sends the sign-up; the server answers the new member's index. */
    private void join() {
        BaseApiClient request = new MemberResponseParser(this, MemberResponseParser.RequestKind.JOIN) {
            @Override
            public void onResult(int requestType, ResultData result) {
                if ("Y".equals(result.getResultCode())) {
                    showStep(STEP_COMPLETE);
                } else {
                    showMessage(result.getPages());
                }
            }
        };
        request.addParam("m_id", email);
        request.addParam("m_pass", sha1Hex(password));
        request.addParam("m_name", name);
        request.addParam("m_hp", phone);
        request.addParam("m_hp2", phone2);
        request.addParam("m_city", city == null ? "" : city);
        request.addParam("m_city2", city2 == null ? "" : city2);
        request.addParam("m_city3", city3 == null ? "" : city3);
        request.addParam("m_address", address);
        request.addParam("m_type_store", typeStore ? "Y" : "N");
        request.addParam("m_type_agency", typeAgency ? "Y" : "N");
        request.addParam("m_type_online", typeOnline ? "Y" : "N");
        request.addParam("m_type_retail", typeRetail ? "Y" : "N");
        request.addParam("m_type_visit_store", typeVisitStore ? "Y" : "N");
        request.addParam("m_type_etc", typeEtc ? "Y" : "N");
        for (int i = 0; i < sellers.length; i++) {
            request.addParam("ms_seller" + (i + 1), sellers[i]);
        }
        request.addParam("m_regi", PrefStore.getRegId(this));
        request.addParam("m_model", Build.MODEL);
        request.addParam("m_deviceHp", AppUtils.getPhoneNumber(this));
        request.request(true, true);
    }

    private void showMessage(String message) {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setTitleText(message);
        dialog.setOkListener(null);
        dialog.show();
    }

    /** The start button of the last step: the new member is logged in as the splash screen does it. */
    public void finishJoin() {
        if (step == STEP_COMPLETE) {
            // Kept as a login keeps them: the password as its SHA-1, flagged "encrypted".
            PrefStore.putPref(this, "mMail", email);
            PrefStore.putPref(this, "mPass", sha1Hex(password));
            PrefStore.putPref(this, "encrypted", "Y");
            PrefStore.putPref(this, "mLogin", "Y");
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    public String getName() {
        return name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity2(String city2) {
        this.city2 = city2;
    }

    public void setCity3(String city3) {
        this.city3 = city3;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTypeStore(boolean typeStore) {
        this.typeStore = typeStore;
    }

    public void setTypeAgency(boolean typeAgency) {
        this.typeAgency = typeAgency;
    }

    public void setTypeOnline(boolean typeOnline) {
        this.typeOnline = typeOnline;
    }

    public void setTypeRetail(boolean typeRetail) {
        this.typeRetail = typeRetail;
    }

    public void setTypeVisitStore(boolean typeVisitStore) {
        this.typeVisitStore = typeVisitStore;
    }

    public void setTypeEtc(boolean typeEtc) {
        this.typeEtc = typeEtc;
    }

    public void setSellers(String[] sellers) {
        this.sellers = sellers;
    }
}
