/*
 * A full-screen, non-cancelable translucent dialog that shows one centered indeterminate spinner
 * over a dimmed background. Dismissing it first fades the spinner out and only then closes the
 * window.
 */
package app.util2;

import app.core.monkeysphone.R;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.res.ResourcesCompat;

public class ProgressDialog extends AppCompatDialog {
    ProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        FrameLayout frameLayout = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.drawer_shadow, null));
        frameLayout.addView(progressBar);

        // The title feature is requested before setContentView, because window features must be
        // set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(frameLayout);
    }

    @Override
    public void dismiss() {
        // The real dismiss is deferred: the spinner fades from alpha 1 to 0 over 300 ms, and the
        // dialog closes in onAnimationEnd.
        AlphaAnimation anim = new AlphaAnimation(1, 0);
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                // An IllegalArgumentException from the real dismiss, such as the one raised when
                // the window is no longer attached, is ignored.
                try{
                    ProgressDialog.super.dismiss();
                } catch (IllegalArgumentException e) {
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }

        });
        progressBar.setAnimation(anim);
        progressBar.startAnimation(anim);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start forces non-cancelable mode, so back presses and outside touches don't close
        // it, and stretches the window to full size.
        setCancelable(false);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        // 0x60000000 is black at alpha 0x60, about 38 percent opaque.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x60000000));
        getWindow().setWindowAnimations(R.style.dialog_animation_bottom);
    }
}
