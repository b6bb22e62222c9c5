/*
 * Creates a six-digit code, registers it with the server through a MODIFY request, and shows it
 * once the server accepts it. Pressing confirm sends a VIEW request and compares the value the
 * server returns with the local code. A match closes the dialog. Otherwise the stored code is
 * replaced with "-", after which the result callback is called or an error dialog appears. If the
 * code cannot be registered at startup, a toast is shown and the dialog closes.
 */
package app.base;

import app.core.monkeysphone.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.SecureRandom;

import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;

import api.response.LoginCodeRequest;
import api.response.ResultData;

public class VerifyCodeFragment extends BaseDialogFragment {

    public static class VerifyCodeFactory {

        public VerifyCodeFactory(){

        }

        public VerifyCodeFragment create(){

            VerifyCodeFragment fragment = new VerifyCodeFragment();

            return fragment;

        }
    }

    public interface ResultCallback {

        public void onResult(boolean success);
    }

    ResultCallback resultCallback;

    /**
     * Held as a decimal string. It is set once in onViewCreated and compared against the server's
     * getPages() value.
     */
    String verifyCode;

    private int generateCode(){

        // nextInt(900000) gives 0 to 899999, so the code is always 100000 to 999999: six digits
        // with no leading zero.
        int result = new SecureRandom().nextInt(900000) + 100000;

        return result;
    }

    /**
     * Sizes the window to the result text plus four small paddings, kept between 30% and 100% of
     * the screen width; e.g. on a 1080 px screen, a 100 px text with 8 px padding gives 132, which
     * is raised to 324.
     */
    private void adjustWidth(){

        TextView resultText = getView().findViewById(R.id.text_result);
        resultText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.small_padding)*4;

        int width = resultText.getMeasuredWidth() + margin;

        int screenSize = AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager());

        int result = (int) Math.max(Math.min(width, screenSize), screenSize * 0.3f);

        getDialog().getWindow().getAttributes().width = result;
    }

    /**
     * Runs onSuccess only on a "Y" result and onFailure otherwise; either may be null.
     */
    private void sendCode(String code, final Runnable onSuccess, final Runnable onFailure){

        final LoginCodeRequest sendRequest = new LoginCodeRequest(getContext(), LoginCodeRequest.LoginCodeMode.MODIFY) {

            @Override
            public void onResult(int code, ResultData data) {

                if(data.getResultCode().equals("Y")){

                    if(onSuccess != null)
                        onSuccess.run();

                } else {

                    if(onFailure != null)
                        onFailure.run();
                }
            }
        };

        sendRequest.addParam("m_logincode", ""+code);

        sendRequest.request(true, true);
    }


    public void setResultCallback(ResultCallback callback){

        this.resultCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_verifycode, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Outside taps do not cancel, so the dialog closes only through its buttons or the request
        // outcomes.
        getDialog().setCanceledOnTouchOutside(false);

        adjustWidth();

        verifyCode = ""+generateCode();

        // The code is shown on screen only after the server has stored it.
        this.sendCode(""+verifyCode, new Runnable(){

            @Override
            public void run() {

                ((TextView) getView().findViewById(R.id.text_code)).setText(""+verifyCode);
            }

        }, new Runnable(){

            @Override
            public void run() {

                ToastUtil.showToast(getContext(), "인증 코드를 받아올 수 없습니다.");
                dismiss();

            }
        });

        View.OnClickListener verifyClick = new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Clicks do nothing until a code exists and a callback has been set.
                if(!AppUtils.isEmpty(verifyCode) && resultCallback != null){

                    final LoginCodeRequest verifyRequest = new LoginCodeRequest(VerifyCodeFragment.this.getContext(), LoginCodeRequest.LoginCodeMode.VIEW) {

                        private void onVerified(){

                            dismiss();

                            resultCallback.onResult(true);
                        }

                        private void onVerifyFailed(){

                            // Casts the context to Activity and skips the error dialog if that
                            // activity is already destroyed.
                            if(!((Activity)getContext()).isDestroyed()) {
                                MessageDialog md = new MessageDialog(getContext());
                                md.setTitleText("변경 사항을 저장할 수 없습니다.");
                                md.setOkListener(null);
                                md.show();
                            }
                        }

                        @Override
                        public void onResult(int code, ResultData data) {
                            if(data.getResultCode().equals("Y") && verifyCode.equals(data.getPages())){

                                dismiss();

                            } else {

                                // Replaces the stored code with "-". On success onVerified closes
                                // the dialog and reports true; on failure onVerifyFailed shows the
                                // message.
                                sendCode("-", ()-> { onVerified(); }, ()-> { onVerifyFailed(); } );

                            }
                        }
                    };

                    verifyRequest.request(true, true);

                }
            }
        };

        getView().findViewById(R.id.button_confirm).setOnClickListener(verifyClick);
        getView().findViewById(R.id.button_cancel).setOnClickListener(v -> dismiss());

    }

    @Override
    protected int computeHeight() {

        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int computeWidth() {

        return (int) (AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.8f);
    }
}
