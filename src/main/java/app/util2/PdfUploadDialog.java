/*
 * Sends a PDF to a PC print page in two server calls while one non-cancelable progress dialog
 * reports status. requestManagementId asks for the member's output ID. On success, or after the
 * user registers an ID through RegisterDialog, uploadPdf checks the file size and uploads the file
 * with its title and detail, showing progress. A successful upload shows a toast, sends a silent
 * form request with documentInfo and calls the listener. The static accessors let the anonymous
 * response handlers reach the dialog, activity and listener.
 */
package app.util2;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.base.RegisterDialog;
import app.util3.StringKt;

import api.response.BaseApiClient;
import api.response.DeviceRegistrationHandler;
import api.response.ResultData;
import api.response.SilentRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public final class PdfUploadDialog {
    private final AppCompatActivity activity;
    private final String documentTitle;
    private final String documentInfo;
    private final File targetFile;
    private final UploadListener listener;
    /**
     * Created on the first getDialog call, which the constructor makes by showing it.
     */
    private final Lazy dialog;

    /**
     * Called after a successful upload, once the toast and form request have been issued.
     */
    public interface UploadListener {
        void onSuccess();
    }

    public PdfUploadDialog(
            AppCompatActivity activity,
            String documentTitle,
            String documentInfo,
            File pdfFile,
            UploadListener listener
    ) {
        this.activity = activity;
        this.documentTitle = documentTitle;
        this.documentInfo = documentInfo;
        this.targetFile = pdfFile;
        this.listener = listener;
        // The lazy holder is set before show, so getDialog creates and shows the dialog during
        // construction.
        this.dialog = LazyKt.lazy(() -> createDialog(this));
        getDialog().show();
    }

    private final void submitForm() {
        // No result handler is attached here; the request only sends the form name.
        BaseApiClient request = new SilentRequest(activity);
        request.addParam("form_name", documentInfo);
        request.request(true, false);
    }

    private final MessageDialog getDialog() {
        return (MessageDialog) dialog.getValue();
    }

    public final void requestManagementId() {
        getDialog().setTitleText("출력 ID를 조회중입니다");
        BaseApiClient client = new DeviceRegistrationHandler(
                activity,
                DeviceRegistrationHandler.RegistrationType.GET_ID
        ) {
            @Override
            public void onResult(int resultCode, ResultData resultData) {
                // A yes result carries the management ID in the message and goes straight to the
                // upload.
                String resultCodeValue = resultData.getResult();
                if (StringKt.isYes(resultCodeValue)) {
                    String managementId = resultData.getMessage();
                    PdfUploadDialog.onManagementId(PdfUploadDialog.this, managementId);
                    return;
                }
                if (!PdfUploadDialog.getActivity(PdfUploadDialog.this).isDestroyed()) {
                    // The network-failure message is matched exactly; it closes the progress
                    // dialog and shows a toast with a retry hint instead of offering registration.
                    if (Intrinsics.areEqual(resultData.getMessage(), "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")) {
                        PdfUploadDialog.getDialogOf(PdfUploadDialog.this).dismiss();
                        ToastUtil.showToastWithDuration(
                                PdfUploadDialog.getActivity(PdfUploadDialog.this).getApplicationContext(),
                                "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.\n잠시 후 다시 시도해주세요.",
                                1
                        );
                        return;
                    }

                    // Any other failure offers registration: a registered ID continues to the
                    // upload, while confirming the cancel message closes the progress dialog.
                    RegisterDialog confirmDialog = new RegisterDialog();
                    confirmDialog.setListener((String ifa) -> PdfUploadDialog.onManagementId(PdfUploadDialog.this, ifa));
                    confirmDialog.setCancelMessage("출력 계정을 등록을 하지 않으시면 PC출력을 이용하실 수 없습니다.\n계정 등록을 취소하시겠습니까?", (DialogInterface dialogInterface) -> {
                        PdfUploadDialog.getDialogOf(PdfUploadDialog.this).dismiss();
                    });
                    confirmDialog.show(PdfUploadDialog.getActivity(PdfUploadDialog.this).getSupportFragmentManager(), RegisterDialog.class.getName());
                }
            }
        };
        // The member index from preferences identifies whose output ID to fetch.
        client.addParam("mIdx", PrefStore.getMemberIdx(activity.getApplicationContext()));
        client.request(true, false);
    }

    private final void uploadPdf(String managementId) {
        // Size is truncated to whole MiB, so files of 30 MiB and above are rejected, while a 29.9
        // MiB file counts as 29 and passes.
        if ((int) (this.targetFile.length() / 1024 / 1024) > 29) {
            if (!activity.isDestroyed()) {
                getDialog().dismiss();
                new MessageDialog(activity)
                        .setTitleText("파일을 전송할 수 없습니다\n한 번에 출력 가능한 최대 용량을 초과하였습니다\n다른 출력방식을 이용하시거나 파일을 나누어 출력해주세요")
                        .setOkListener(null)
                        .show();
            }
            return;
        }

        if (!activity.isDestroyed()) {
            getDialog().setTitleText("PC출력 페이지로 전송중입니다");
        }

        BaseApiClient client = new DeviceRegistrationHandler(
                activity,
                DeviceRegistrationHandler.RegistrationType.UPLOAD
        ) {
            @Override
            public void onResult(int resultCode, ResultData resultData) {
                if (!PdfUploadDialog.getActivity(PdfUploadDialog.this).isDestroyed()) {
                    PdfUploadDialog.getDialogOf(PdfUploadDialog.this).dismiss();
                    String resultCodeValue = resultData.getResult();

                    if (StringKt.isYes(resultCodeValue)) {
                        ToastUtil.showToastWithDuration(
                                PdfUploadDialog.getActivity(PdfUploadDialog.this).getApplicationContext(),
                                "전송이 완료되었습니다\nPC출력 페이지에서 출력해주세요",
                                1
                        );
                        PdfUploadDialog.runSubmitForm(PdfUploadDialog.this);
                        if (PdfUploadDialog.getListener(PdfUploadDialog.this) != null) {
                            PdfUploadDialog.getListener(PdfUploadDialog.this).onSuccess();
                        }
                        return;
                    }

                    // Both server size-limit texts are replaced with the same local message before
                    // the error dialog shows it.
                    String message = resultData.getMessage();
                    if (StringsKt.contains(message, "maximum allowed size", false)) {
                        resultData.setMessage("한 번에 출력 가능한 최대 용량을 초과하였습니다\n다른 출력방식을 이용하시거나 파일을 나누어 출력해주세요");
                    } else {
                        String errorMessage = resultData.getMessage();
                        if (StringsKt.contains(errorMessage, "larger than the permitted size", false)) {
                            resultData.setMessage("한 번에 출력 가능한 최대 용량을 초과하였습니다\n다른 출력방식을 이용하시거나 파일을 나누어 출력해주세요");
                        }
                    }

                    new MessageDialog(getContext())
                            .setTitleText("파일을 전송할 수 없습니다\n" + resultData.getMessage())
                            .setOkListener(null)
                            .show();
                }
            }
        };

        // The callback passed here closes the progress dialog when invoked, if the activity is
        // still alive.
        client.requestWithMessage("서버와 통신할 수 없습니다\n[에러코드 : TOE]", () -> {
            if (!activity.isDestroyed()) {
                getDialog().dismiss();
            }
        });

        // Updates are posted to the main looper before touching the dialog; the shown value is
        // capped at 99% until the result handler closes the dialog.
        client.setProgressListener((int progress) -> new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isDestroyed()) {
                getDialog().setTitleText("PC출력 페이지로 전송중입니다 (" + Math.min(99, progress) + "%)");
            }
        }));

        // The ID from requestManagementId, the title, the detail and the file are sent together in
        // one request.
        client.addParam("management_id", managementId);
        client.addParam("pl_print_info", documentTitle);
        client.addParam("pl_print_detail", documentInfo);
        client.addFile("pl_pdf_path", targetFile);
        client.request(true, false);
    }

    /**
     * Both flags are off so neither back nor a tap outside can close the dialog mid-request.
     */
    private static final MessageDialog createDialog(PdfUploadDialog self) {
        MessageDialog dialog = new MessageDialog(self.activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The static bridges below let the anonymous handlers call private members.
     */
    public static final void runSubmitForm(PdfUploadDialog self) {
        self.submitForm();
    }

    public static final AppCompatActivity getActivity(PdfUploadDialog self) {
        return self.activity;
    }

    public static final UploadListener getListener(PdfUploadDialog self) {
        return self.listener;
    }

    public static final void onManagementId(PdfUploadDialog self, String managementId) {
        self.uploadPdf(managementId);
    }

    public static final MessageDialog getDialogOf(PdfUploadDialog self) {
        return self.getDialog();
    }
}
