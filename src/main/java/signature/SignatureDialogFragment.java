/*
 * Shows a dialog where the user draws a signature on a SignatureView added to a container, then
 * saves the drawing as an image file and reports it through OnSignedListener. Title and hint are
 * written into the views in onViewCreated, so their setters must run before that. filePrefix,
 * saveEnabled and the listeners are read at click time. When saveEnabled is true, the confirm path
 * and the second button first call CacheCleaner.deleteTagged with the current prefix, and they go
 * on whether that call succeeds or fails.
 */
package signature;

import app.media.CacheCleaner;
import app.media.ResultCallback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.base.BaseDialogFragment;

import java.io.File;

public class SignatureDialogFragment extends BaseDialogFragment {
    /**
     * Optional, and run only on the second button's path; the close button and saving dismiss
     * without it.
     */
    Runnable dismissListener3;
    OnSignedListener onSignedListener;
    private CacheCleaner permissionHelper;
    /**
     * Combined with filePrefix and the current millisecond time to build names such as
     * sign_<millis>.png.
     */
    String extension = ".png";
    private String title = "서명하기";
    private String hint = "서명해주세요.";
    private String filePrefix = "sign_";
    private boolean saveEnabled = true;

    public interface OnSignedListener {
        void onSigned(File file);
    }

    /**
     * The listener, if set, runs before dismiss is called.
     */
    private void runDismissCallback() {
        Runnable runnable = this.dismissListener3;
        if (runnable != null) {
            runnable.run();
        }
        dismiss();
    }

    public static SignatureDialogFragment newInstance() {
        return new SignatureDialogFragment();
    }

    private void saveBitmapToFile(Bitmap bitmap, String str) {
        // The file comes from AppUtils.saveScaledBitmap with 200 as its size argument. The
        // listener, if set, receives that file, and the dialog is dismissed even when no listener
        // is set.
        File file = AppUtils.saveScaledBitmap(getContext(), bitmap, str, 200);
        OnSignedListener onSignedListener = this.onSignedListener;
        if (onSignedListener != null) {
            onSignedListener.onSigned(file);
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131492989, viewGroup, false);
    }

    public void setFilePrefix(String str) {
        this.filePrefix = str;
    }

    public void setHint(String str) {
        this.hint = str;
    }

    public void setSaveEnabled(boolean z) {
        this.saveEnabled = z;
    }

    /**
     * permissionHelper is created only in onViewCreated, so this relies on the view having been created.
     */
    @Override
    public void onDestroyView() {
        this.permissionHelper.cancelScope();
        super.onDestroyView();
    }

    public void setOnSignedListener(OnSignedListener onSignedListener) {
        this.onSignedListener = onSignedListener;
    }

    public void setDismissListener(Runnable runnable) {
        this.dismissListener3 = runnable;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Its scope is cancelled in onDestroyView, which ties it to the view's lifetime.
        this.permissionHelper = new CacheCleaner(requireContext());
        final SignatureView signatureView = new SignatureView(getContext());
        ((FrameLayout) getView().findViewById(2131297283)).addView(signatureView);
        // -1 for both sizes is MATCH_PARENT, so the drawing area fills its container.
        signatureView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ((TextView) view.findViewById(2131299228)).setText(this.title);
        ((TextView) view.findViewById(2131299227)).setText(this.hint);
        getView().findViewById(2131296622).setOnClickListener(new View.OnClickListener() {
            // Draws the view into a new ARGB_8888 bitmap of the view's current size; SignatureView
            // extends View directly, so for it the else branch is taken.
            private Bitmap captureBitmap(View view2) {
                Bitmap bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                if (view2 instanceof SurfaceView) {
                    SurfaceView surfaceView = (SurfaceView) view2;
                    surfaceView.setZOrderOnTop(true);
                    surfaceView.draw(canvas);
                    surfaceView.setZOrderOnTop(false);
                } else {
                    view2.draw(canvas);
                }
                return bitmap;
            }

            @Override
            public void onClick(View view2) {
                // An empty signature shows a toast and returns without saving or closing.
                if (signatureView.isEmpty()) {
                    ToastUtil.showToast(SignatureDialogFragment.this.getContext(), "서명을 해주세요.");
                    return;
                }
                String str = SignatureDialogFragment.this.filePrefix + System.currentTimeMillis() + SignatureDialogFragment.this.extension;
                final String str2 = str;
                final Bitmap capturedBitmap = captureBitmap(signatureView);
                if (SignatureDialogFragment.this.saveEnabled) {
                    // onSuccess and onError both save, so a failed cleanup does not block the
                    // save.
                    SignatureDialogFragment.this.permissionHelper.deleteTagged(SignatureDialogFragment.this.filePrefix, new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            SignatureDialogFragment.this.saveBitmapToFile(capturedBitmap, str2);
                        }

                        @Override
                        public void onError(Exception exc) {
                            SignatureDialogFragment.this.saveBitmapToFile(capturedBitmap, str2);
                        }
                    });
                } else {
                    SignatureDialogFragment.this.saveBitmapToFile(capturedBitmap, str2);
                }
            }
        });
        // This button saves nothing; it optionally clears prefixed files, then runs the dismiss
        // listener and closes.
        getView().findViewById(2131296617).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                if (SignatureDialogFragment.this.saveEnabled) {
                    SignatureDialogFragment.this.permissionHelper.deleteTagged(SignatureDialogFragment.this.filePrefix, new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            SignatureDialogFragment.this.runDismissCallback();
                        }

                        @Override
                        public void onError(Exception exc) {
                            SignatureDialogFragment.this.runDismissCallback();
                        }
                    });
                } else {
                    SignatureDialogFragment.this.runDismissCallback();
                }
            }
        });
        // Only dismisses, with no cleanup and without the dismiss listener.
        getView().findViewById(2131296618).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                SignatureDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    protected int computeHeight() {
        // Height is 70% of the width; for example, a width of 1080 gives (int) 756.0 = 756.
        return (int) (computeWidth() * 0.7f);
    }

    @Override
    protected int computeWidth() {
        // Width is the screen width read through the dialog window's WindowManager, so getDialog()
        // must return a dialog when this runs.
        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager());
    }
}
