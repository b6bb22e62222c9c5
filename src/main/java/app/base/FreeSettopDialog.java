/*
 * A dialog that shows a title passed in its arguments and renders its third text as HTML.
 * Companion.newInstance stores the title under TITLE_KEY. injectMembers reads it into the title
 * field, and initViewModels then writes it to secondText. The view binding is inflated through
 * FreeSettopInflater. applyDialogStyle returns 60% of the screen width.
 */
package app.base;

import app.sheet.SimpleViewBindingDialogFragment;

import databinding.DialogFreeSettopDiscountBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.core.os.BundleKt;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util3.StringKt;

import kotlin.TuplesKt;

public final class FreeSettopDialog extends SimpleViewBindingDialogFragment<DialogFreeSettopDiscountBinding>
{
    /**
     * Static holder for newInstance.
     */
    public static final Companion Companion = new Companion();

    public static final int SPACING;

    private static final String TITLE_KEY;

    static
    {
        SPACING = 8;
        TITLE_KEY = "FREE_SETTOP_TITLE";
    }

    /**
     * Empty by default, so secondText shows nothing when no arguments were set.
     */
    private String title = "";

    public FreeSettopDialog()
    {
        super(FreeSettopInflater.INSTANCE);
    }

    public static final String getTitleKey()
    {
        return TITLE_KEY;
    }

    @Override public void configureBottomSheet()
    {
        // Tapping firstText closes the dialog via dismiss(); this is the only close action set up here.
        this.getBinding().firstText.setOnClickListener(v -> dismiss());
    }

    @Override public void unregisterBus()
    {
        super.unregisterBus();
        // Outside touches and setCancelable(false) are both turned off, so the firstText click is the only
        // close path this class wires.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override public void initViewModels()
    {
        super.initViewModels();
        this.getBinding().secondText.setText(this.title);

        // Replaces the layout's text with its toHtml-converted form, so markup in that text is
        // rendered.
        CharSequence hintSpan = StringKt.toHtml(this.getBinding().thirdText.getText().toString());
        this.getBinding().thirdText.setText(hintSpan);
    }

    @Override protected int applyDialogStyle()
    {
        Dialog dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        int screenWidth = AppUtils.getScreenWidth(window.getWindowManager());
        // Example: a 1080-pixel-wide screen gives 648.
        return (int) (screenWidth * .6f);
    }

    @Override public void injectMembers()
    {
        super.injectMembers();

        final Bundle args = this.getArguments();
        if (args != null)
        {
            // String.valueOf turns a missing key's null into the text "null" instead of leaving
            // the field empty.
            this.title = String.valueOf(args.getString(TITLE_KEY));
        }
    }


    public static final class Companion
    {
        private Companion()
        {
        }

        /**
         * Builds a dialog whose arguments hold only the title under TITLE_KEY; a null title fails
         * the parameter check.
         */
        public final FreeSettopDialog newInstance(String title)
        {
            Intrinsics.checkNotNullParameter(title, "title");

            FreeSettopDialog fragment = new FreeSettopDialog();

            final var titlePair = TuplesKt.to(FreeSettopDialog.getTitleKey(), title);

            fragment.setArguments(BundleKt.bundleOf(titlePair));

            return fragment;
        }

    } // Companion
}
