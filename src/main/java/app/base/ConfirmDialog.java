/*
 * A two-choice dialog, 70% of the screen wide, whose callbacks the caller sets before showing it.
 * Each of its three clickable views dismisses it, after running the matching callback if one was
 * set.
 */
package app.base;

import app.ui.binding.PlaybackBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util2.AppUtils;

public class ConfirmDialog extends BaseDialogFragment {
    private PlaybackBinding binding;
    /**
     * Both callbacks are optional; when null, the click only dismisses.
     */
    View.OnClickListener confirmListener;
    View.OnClickListener cancelListener2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PlaybackBinding.inflate(inflater);
        return binding.getRoot();
    }

    public void setConfirmListener(View.OnClickListener listener){
        confirmListener = listener;
    }
    public void setCancelListener(View.OnClickListener cancelListener){
        this.cancelListener2 = cancelListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.bodyLayout){
                    if (confirmListener != null){
                        confirmListener.onClick(v);
                    }
                }else if (v == binding.headerLayout){
                    if (cancelListener2 != null){
                        cancelListener2.onClick(v);
                    }
                }
                dismiss();
            }
        };
        binding.bodyLayout.setOnClickListener(listener);
        binding.headerLayout.setOnClickListener(listener);
        binding.iconView.setOnClickListener(listener);
    }

    @Override
    protected int computeWidth() {
        Window window = getDialog().getWindow();
        WindowManager windowManager = window.getWindowManager();
        int screenWidth = AppUtils.getScreenWidth(windowManager);
        return (int) (((float) screenWidth) * 0.7f);
    }
}
