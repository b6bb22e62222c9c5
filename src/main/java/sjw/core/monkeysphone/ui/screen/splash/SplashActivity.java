package sjw.core.monkeysphone.ui.screen.splash;

import app.ui.binding.GalleryBinding;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import launch.SplashScreenHelper;

import app.util2.LoginHelper;
import app.util2.MessageDialog;

import notify.RegistrationManager;

import api.response.AppUpdater.VersionCallback;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.login.LoginActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

import static app.crypto.Sha1Hasher.sha1Hex;
import static api.response.AppUpdater.requestVersionInternal;
import static api.response.AppUpdater.showOptionalUpdateDialog;
import static app.util2.AppUtils.clearCacheDir;
import static app.util2.AppUtils.isEmpty;
import static app.util2.PrefStore.getPref;
import static app.util2.PrefStore.putPref;

/**
 * SplashActivity
 *
 * 앱 실행 시 최초로 표시되는 스플래시 화면입니다.
 * 이 클래스는 애니메이션, 네트워크 연결 확인, 버전 확인, 기기 등록, 자동 로그인 처리를 담당합니다.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends SplashBaseActivity {

    GalleryBinding binding;         // UI 바인딩 객체

    // 인트로 애니메이션 사이의 지연 시간
    final long firstDelay = 600;
    final long secondDelay = 500;
    final long thirdDelay = 100;

    // 상태 플래그
    boolean animationDone = false;   // 인트로 애니메이션 완료 여부
    boolean versionChecked = false;  // 버전 확인 완료 여부

    // 에러 메시지 및 종료 콜백
    String serverErrorMessage = "서버에 접속할 수 없습니다.";
    Runnable finishTask = () -> finish();  // 종료 시 실행할 작업 (예: 앱 종료)

    /**
     * 현재 클래스 인스턴스를 반환합니다.
     */
    private SplashActivity self() {
        return this;
    }

    /**
     * 상태 텍스트를 화면에 보여줍니다.
     */
    private void setStatusText(String msg){
        binding.caption.setText(msg);
    }

    /**
     * 로고 이미지들을 위아래로 통통 튀게 하는 애니메이션을 보여줍니다.
     */
    private void bounceLogoViews(){
        // The three logos start 200 ms apart, at 0, 200 and 400 ms, so they bounce out of phase.
        // Each one then loops up and down forever.
        ImageView[] tt = new ImageView[] { binding.image1, binding.image2, binding.image3 };
        // The offset is negated so the translation moves upward from 0 to -offset px.
        final int offset = getResources().getDimensionPixelSize(R.dimen.logo_translation_y) * -1;
        for(int i=0; i < tt.length;i++){
            binding.images.setVisibility(View.VISIBLE);

            final int index = i; // 고정값으로 캡처

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                animateViewTranslation(tt, index, offset); // 딜레이 후 애니메이션 시작
            }, i * 200); // 각 이미지 시작 딜레이: 0ms, 200ms, 400ms
        }
    }

    private static void animateViewTranslation(ImageView[] tt, int i, int offset)
    {
        ObjectAnimator animator = ObjectAnimator.ofFloat(tt[i], View.TRANSLATION_Y, 0f, offset);
        animator.setDuration(1000); // 애니메이션 속도
        animator.setRepeatCount(ValueAnimator.INFINITE); // 무한 반복
        animator.setRepeatMode(ValueAnimator.REVERSE);   // 위 -> 아래 -> 위 -> 아래...
        animator.start();
    }

    // 아래는 static 메서드: 인스턴스를 전달받아 메서드를 실행하게 함 (람다 or static 관련 목적)
    static SplashActivity getSelf(SplashActivity self) { return self.self(); }
    static void moveToLoginScreen(SplashActivity self) { self.moveToLogin(); }
    static void moveToMainScreen(SplashActivity self, String password) { self.moveToMain(password); }
    static void showStatusOf(SplashActivity self, String msg) { self.setStatusText(msg); }
    static void startLogoBounce(SplashActivity self) { self.bounceLogoViews(); }
    static void checkReadyToLogin(SplashActivity self) { self.tryLoginIfReady(); }



    /**
     * SplashActivity에서 LoginActivity 화면으로 이동합니다.
     * FLAG_ACTIVITY_CLEAR_TOP으로 LoginActivity를 열고, 현재 SplashActivity는 종료합니다.
     * 자동 로그인을 하지 않거나 자동 로그인에 실패한 경우 사용됩니다.
     */
    private void moveToLogin()
    {
        setStatusText( "로딩이 완료되었습니다! 로그인 창으로 이동합니다." );

        Intent loginIntent = new Intent(this, LoginActivity.class);

        // CLEAR_TOP removes any activities above an existing LoginActivity. This screen is then
        // finished so it does not stay on the back stack.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(loginIntent);

        // 현재 SplashActivity는 종료
        finish();
    }

    /**
     * SplashActivity에서 MainActivity 화면으로 이동합니다.
     * 로그인 결과 값을 함께 넘기고, 이동 후 SplashActivity는 종료됩니다.
     */
    private void moveToMain(String password)
    {
        Intent mainIntent = new Intent(this, MainActivity.class);

        // 로그인 결과 값을 MainActivity로 전달
        mainIntent.putExtra(LoginHelper.passwordTempKey, password);

        startActivity(mainIntent);

        // 현재 SplashActivity는 종료
        finish();
    }

    /**
     * 인트로 애니메이션을 시작합니다.
     */
    private void startAnimations() {
        startIntroAnimations();
    }

    /**
     * 네트워크 상태를 먼저 확인한 후, 버전 정보 확인 → 기기 등록 → 로그인 분기 로직 처리
     * 진행 중인 상태는 사용자에게 텍스트로 안내합니다.
     */
    private void checkNetworkThenVersion()
    {
        setStatusText( "네트워크 연결을 확인 중입니다." );
        checkNetwork(new Runnable() {
            @Override
            public void run() {
                showStatusOf(SplashActivity.this, "버전을 확인 중입니다." );
                checkVersion(new Runnable() {
                    /**
                     * 버전 확인 후 기기 등록을 요청하고 다음 단계로 진행
                     */
                    private void registerAndProceed() {
                        new RegistrationManager().registerDevice(getSelf(SplashActivity.this));
                        // Setting the flag before calling checkReadyToLogin is what lets the login
                        // start if the animation has already set animationDone.
                        versionChecked = true;
                        checkReadyToLogin(SplashActivity.this);
                    }
                    @Override
                    public void run() {
                        registerAndProceed();
                    }
                });
            }
        });
    }

    /**
     * 첫 진입 시 보여줄 인트로 애니메이션들을 순차적으로 실행합니다.
     * 각 이미지는 순서에 따라 애니메이션 되며, 모든 애니메이션 종료 시 로고 bounce로 연결됩니다.
     */
    private void startIntroAnimations() {
        // 애니메이션을 한 번만 실행하고, 종료 시 다음 애니메이션을 이어서 실행
        Animation a1 = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fade_in4);
        Animation a2 = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fade_out1);
        a2.setFillBefore(true); // fade_out1 애니메이션 적용 전 상태 유지

        Animation a3 = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fade_in5);
        a3.setFillAfter(true); // fade_in5 애니메이션 적용 후 상태 유지

        Animation a4 = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fade_out2);
        a4.setFillBefore(true);
        a4.setFillAfter(true); // 애니메이션 종료 후에도 상태 유지

        // 애니메이션 리스너 등록
        Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {

            /**
             * 특정 애니메이션 시작 시 to-view를 VISIBLE로 설정
             * → a3: image7, a4: image8
             */
            @Override
            public void onAnimationStart(Animation animation) {

                // 애니메이션 시작될 때, 각 화면을 보여주기 위한 코드
                if (animation.equals(a3)) {
                    binding.image7.setVisibility(View.VISIBLE);
                } else if (animation.equals(a4)) {
                    binding.image8.setVisibility(View.VISIBLE);
                }
            }


            /**
             * 현재 애니메이션이 끝난 후 다음 애니메이션으로 전환.
             * 가장 마지막 애니메이션(a4) 이후에는 로고 bounce와 로그인 분기 호출.
             */
            @Override
            public void onAnimationEnd(Animation animation) {
                final View targetView;
                final Animation nextAnimation;
                final long delayMs;

                // One shared listener drives the whole chain: a1 ends, then a2 runs on image6; a2
                // ends, then a3 runs on image7; a3 ends, then a4 runs on image8. Identity
                // comparison picks the step, so each Animation object must stay distinct.
                if (animation.equals(a1)) {
                    targetView = binding.image6;
                    nextAnimation = a2;
                    delayMs = firstDelay;
                } else if (animation.equals(a2)) {
                    targetView = binding.image7;
                    nextAnimation = a3;
                    delayMs = secondDelay;
                } else if (animation.equals(a3)) {
                    targetView = binding.image8;
                    nextAnimation = a4;
                    delayMs = thirdDelay;
                } else {
                    // 마지막 애니메이션 (a4) 이후
                    targetView = null;
                    nextAnimation = null;
                    // This is the pause after a4 before the logo bounce and the login check. It is
                    // scheduled separately, because nextAnimation is null here.
                    delayMs = 500;

                    SplashActivity activity = SplashActivity.this;

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Setting the flag before calling checkReadyToLogin is what lets the login
                        // start if the version check has already set versionChecked.
                        animationDone = true;
                        startLogoBounce(activity);
                        checkReadyToLogin(activity);
                    }, delayMs);
                }

                // 다음 애니메이션 예약 (람다 사용)
                if (nextAnimation != null) {
                    // These are copied into effectively final locals so the posted lambda can
                    // capture them.
                    final View finalTargetView = targetView;
                    final Animation finalNextAnimation = nextAnimation;

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        finalTargetView.setAnimation(finalNextAnimation);
                        finalTargetView.startAnimation(finalNextAnimation);
                    }, delayMs);
                }
            }


            /**
             * 애니메이션이 반복될 때 호출되지만, 현재는 사용하지 않음.
             */
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        // 모든 애니메이션에 리스너 등록
        a1.setAnimationListener(mAnimationListener);
        a2.setAnimationListener(mAnimationListener);
        a3.setAnimationListener(mAnimationListener);
        a4.setAnimationListener(mAnimationListener);

        // 첫 번째 애니메이션 실행
        binding.rowImages.setAnimation(a1);
        binding.rowImages.startAnimation(a1);
    }

    /**
     * 애니메이션과 버전 확인이 모두 완료된 경우에만 자동 로그인 분기 진행
     *
     * - 토큰을 받은 후 'mLogin' 설정 여부에 따라 자동 로그인 분기
     * - 비밀번호 해시되었는지 여부 확인 후 sha1Hex 변환
     * - 자동 로그인 성공 시 메인 화면 이동, 실패 시 로그인 화면으로 이동
     */
    private void tryLoginIfReady() {
        // Login runs only after both the intro animation and the version check have finished,
        // whichever ends last. Both paths call this method, and each path sets its own flag first,
        // so the first caller returns here and the second caller proceeds.
        if (!animationDone || !versionChecked) return;

       setStatusText( "로딩이 완료되었습니다! 로그인 중입니다." );

        new RegistrationManager().fetchTokenAndRegister(self(), new RegistrationManager.TokenCallback() {
            @Override
            public void onTokenReceived(String token) {
                // 토큰 받은 후 자동 로그인 로직 실행

                if ( getPref(getSelf(SplashActivity.this), "mLogin").equals("Y") ) {
                    String password = getPref(getSelf(SplashActivity.this), "mPass");
                    // A stored password not flagged "encrypted" is hashed before the login
                    // attempt. The flag is only set after a successful login, so a failed attempt
                    // leaves the stored value unhashed and it is hashed again on the next launch.
                    if (!getPref(getSelf(SplashActivity.this), "encrypted").equals("Y")) {
                        // 아직 해시 안 된 값이면 sha1Hex() 적용
                        password = sha1Hex(password);
                    }
                    LoginHelper.checkLoginWithFlag(true, getSelf(SplashActivity.this),
                            getPref( getSelf(SplashActivity.this), "mMail"), password, false, new LoginHelper.LoginListener() {
                                 @Override
                                 public void onSuccess(String tempToken) {
                                     setStatusText( "자동 로그인 성공. 메인으로 이동합니다." );
                                     // The flag is written only once, on the first successful
                                     // auto-login with a hashed password.
                                     if (!getPref( getSelf(SplashActivity.this), "encrypted").equals("Y") ) {
                                         putPref(getSelf(SplashActivity.this),"encrypted", "Y");
                                     }
                                     moveToMainScreen(SplashActivity.this, tempToken);
                                 }

                                 @Override
                                 public void onError(String code, String message)
                                 {
                                     // If the error has no message, the app goes straight to the
                                     // login screen. Otherwise it shows the message first and
                                     // moves to the login screen only after OK is tapped.
                                     if (isEmpty(message))
                                     {
                                         moveToLoginScreen(SplashActivity.this);
                                     }
                                     else
                                     {
                                         MessageDialog dlg = new MessageDialog(getSelf(SplashActivity.this));
                                         dlg.setTitleText(message);
                                         dlg.setOkListener(v -> {
                                             // 확인 버튼 클릭 시 콜백 실행
                                             onOkClick(v);
                                         });
                                         dlg.show();
                                     }
                                 }

                                private void onOkClick(View v) {
                                    moveToLoginScreen(SplashActivity.this);
                                }
                            });
                } else {
                    moveToLoginScreen(SplashActivity.this);
                }
            }
        });
    }

    /**
     * 네트워크 연결 상태를 확인합니다.
     * - API 레벨에 따라 다른 방식으로 연결 상태를 판별합니다.
     * - 연결되지 않았을 경우 메시지를 띄우고 확인 버튼 클릭 시 다시 시도
     * - 연결 상태를 확인할 수 없는 경우 메시지를 띄우고 확인 버튼 클릭 시 종료
     */
    protected void checkNetwork(Runnable afterTask) {
        // 네트워크 연결 관리 객체 획득
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            boolean isActiveConn = false;
            boolean isWifiConn = false;
            boolean isMobileConn = false;
            boolean isWiMaxConn = false;
            boolean isEthernetConn = false;

            // On Q and above, any active network with capabilities counts as connected. isWifiConn
            // holds the internet capability here, not a Wi-Fi transport check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

                if (networkCapabilities != null) {
                    // 활성 네트워크 정보가 있으면 연결된 것으로 판단
                    isActiveConn = true;
                    isWifiConn = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    isMobileConn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                    isEthernetConn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            } else { // SDK 28 이하
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo wimaxNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
                NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo ethernetNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);

                // On older releases, a network that is still connecting also counts, so the check
                // passes before the link is fully up.
                isActiveConn = (activeNetworkInfo != null && (activeNetworkInfo.isConnected() || activeNetworkInfo.isConnectedOrConnecting()));
                isWifiConn = (wifiNetworkInfo != null && (wifiNetworkInfo.isConnected() || wifiNetworkInfo.isConnectedOrConnecting()));
                isWiMaxConn = (wimaxNetworkInfo != null && (wimaxNetworkInfo.isConnected() || wimaxNetworkInfo.isConnectedOrConnecting()));
                isMobileConn = (mobileNetworkInfo != null && (mobileNetworkInfo.isConnected() || mobileNetworkInfo.isConnectedOrConnecting()));
                isEthernetConn = (ethernetNetworkInfo != null && (ethernetNetworkInfo.isConnected() || ethernetNetworkInfo.isConnectedOrConnecting()));
            }

            // 확인: 활성, Wifi, WiMax, Mobile, Ethernet 네트워크 중 하나라도 연결되었는지 여부
            if (isActiveConn || isWifiConn || isWiMaxConn || isMobileConn || isEthernetConn) {
                afterTask.run();
            } else {

                MessageDialog sDlg = new MessageDialog(self());
                sDlg.setTitleText("서버에 연결할 수 없습니다.\n네트워크 상태를 확인해주세요.");
                sDlg.setOkListener(new View.OnClickListener() // "확인" 버튼 클릭 시
                {
                    @Override
                    public void onClick(View view) {
                        checkNetwork(afterTask); // 다시 확인
                    }
                });
                sDlg.setCancelable(false);
                sDlg.show();
            }
        }
        else
        {
            // Without a ConnectivityManager there is no retry; OK closes the splash screen.
            MessageDialog sDlg = new MessageDialog(self());
            sDlg.setTitleText("연결 상태를 확인할 수 없습니다.\n잠시 후 다시 시도해주세요.");
            sDlg.setOkListener(new View.OnClickListener() // "확인" 버튼 클릭 시
            {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            sDlg.setCancelable(false);
            sDlg.show();
        }
    }

    String serverVerText = "현재버전 : %s\n최신버전 : %s";


    /**
     * 앱 버전 확인용 서버 요청
     */
    protected void checkVersion(Runnable afterTask) {
        // 1. 서버에 최신 버전 정보 요청
        requestVersionInternal(self(),
                new VersionCallback() {
                    @Override
                    public void onVersionResult(float curVersion, float latestVersion, String latestDate) {
                        
                        // latestVersion of -1 is shown as a connection failure. curVersion >= -1
                        // then holds for any non-negative version, so the flow still continues.
                        String serverPrefix = String.format(serverVerText, 
                                String.valueOf(curVersion), 
                                (latestVersion == -1 ? "연결 실패" : String.valueOf(latestVersion)));
                        
                        setStatusText(serverPrefix);

                        // 2. 버전 비교 로직
                        if (curVersion >= latestVersion) {
                            // [최신 버전인 경우]
                            // 현재 앱 버전이 서버보다 높거나 같다면 다음 작업(afterTask)을 실행합니다.
                            if (afterTask != null) {
                                afterTask.run();
                            }
                        }
                        else {
                            // [업데이트가 필요한 경우]
                            // 서버의 버전이 더 높다면 업데이트 다이얼로그를 표시합니다.
                            showOptionalUpdateDialog(SplashActivity.this, true, afterTask);
                        }

                    }
                }, 
                serverErrorMessage, 
                finishTask, 
                false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash helper is installed before super.onCreate. Screen mode is also set before
        // super.onCreate.
        SplashScreenHelper.install(this);
        setScreenMode(1);
        super.onCreate(savedInstanceState);

        binding = GalleryBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        setStatusText( "당신의 비즈니스 파트너 , 가나다상사" );
        // The status text is set right after the binding exists, because setStatusText
        // dereferences binding.
        prepareScreen(true, true, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initialize() {
        // The animation and the network/version chain start together. Both are joined later
        // through the two flags in tryLoginIfReady.
        clearCacheDir(self());
        startAnimations();
        checkNetworkThenVersion();
    }
}
