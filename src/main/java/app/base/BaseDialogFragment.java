/*
 * Base for the app's dialog fragments: it sizes the dialog window on start, gives it a transparent
 * background and the standard dialog animation, and forwards dismiss and cancel events to optional
 * callbacks set by the caller. Subclasses change the size by overriding computeWidth and
 * computeHeight, which default to wrap-content and are read once, on the first start. The Context
 * captured in onAttach is what getContext returns. show and dismiss are guarded by isAdded, so a
 * repeated call does nothing.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.util2.OnCancelCallback;
import app.util2.OnDismissCallback;
import app.util2.PrefStore;

public abstract class BaseDialogFragment extends DialogFragment{
    public Context context;
    /**
     * A width and height of -1 mean not yet computed; onStart fills both from computeWidth and
     * computeHeight on its first run and keeps them for later starts.
     */
    int width = -1;
    int height = -1;
    protected OnDismissCallback dismissListener;
    protected OnCancelCallback cancelListener;
    @Override
    public Context getContext() {
        // Returns the Context stored by onAttach rather than the framework's, so it is null until
        // the fragment has been attached.
        return context;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(width == -1 && height == -1){
            width = computeWidth();
            height = computeHeight();
        }
        if(getDialog()!=null && getDialog().getWindow()!=null){
            // Writing into the window's attributes sets the size the window lays out with; the
            // transparent background removes the default dialog frame so only the inflated layout
            // shows.
            getDialog().getWindow().getAttributes().width = width;
            getDialog().getWindow().getAttributes().height = height;
            getDialog().getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The screen is kept on while this dialog shows only when the stored preference value
            // is exactly Y.
            if (PrefStore.getPref(getContext(), "mAlwaysOn").equals("Y")) {
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        // These listeners can only be set once the dialog exists; each calls the matching callback
        // and then dismisses the fragment.
        getDialog().setOnDismissListener(this::onDialogDismissed);
        getDialog().setOnCancelListener(this::onDialogCancelled);
    }

    private void onDialogDismissed(DialogInterface dlg){
        if(this.dismissListener!=null)this.dismissListener.onDismiss(dlg);

        this.dismiss();
    }
    private void onDialogCancelled(DialogInterface dlg){
        if(this.cancelListener!=null)this.cancelListener.onCancel(dlg);

        this.dismiss();
    }

    @Override
    public void dismiss() {
        // Dismissing is skipped unless isAdded() holds, so a repeated call after closing does nothing.
        if(isAdded()){
            super.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        dlg.requestWindowFeature(STYLE_NO_TITLE);
        return dlg;
    }

    protected int computeHeight(){
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    protected int computeWidth(){
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped while isAdded() holds, which prevents adding the same fragment twice.
        if(!isAdded()){
            super.show(manager, tag);
        }
    }

    /**
     * Has an effect only after the dialog has been created; a call made earlier is dropped.
     */
    public void setCancelableOutside(boolean cancelable){
        if(this.getDialog()!=null){
            this.getDialog().setCanceledOnTouchOutside(cancelable);
        }
    }
    public void setCancelListener(OnCancelCallback cancelListener) {
        this.cancelListener = cancelListener;
    }
    public void setDismissListener(OnDismissCallback dismissListener) {
        this.dismissListener = dismissListener;
    }



    @Override
    public void onDismiss(DialogInterface o) {
        super.onDismiss(o);
        // The fragment-level dismiss reports to the same callback as the dialog listener set in
        // onStart.
        if(this.dismissListener!=null){
            this.dismissListener.onDismiss(o);
        }
    }

    @Override
    public void onCancel(DialogInterface o) {
        super.onCancel(o);
        if(this.cancelListener!=null)
            this.cancelListener.onCancel(o);
    }
}
