/*
 * Shows a configurable message dialog with title, message, body and footer texts, OK and cancel
 * buttons, an optional close view and a dismiss-and-remember checkbox. Setters store values and
 * return the dialog for chaining. Views are looked up only in onStart, so most settings take
 * effect there, and the few setters that touch a view do so only once it exists. After binding,
 * onStart posts adjustWidth, which sizes the window from the widest text unless setWidth gave a
 * fixed width.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.res.ResourcesCompat;

import app.util3.TextSpansKt;

public class MessageDialog extends AppCompatDialog {
    int buttonWidth;
    int titleSize;
    CharSequence titleText;
    CharSequence messageText;
    String bodyText;
    String footerText;
    int messageColor;
    int footerColor;
    int footerTextSize;
    TextView titleView;
    TextView messageView;
    TextView footerView;
    /**
     * Applied to both title and body in onStart; setTitleGravity also updates them at once when
     * the views exist.
     */
    int gravity = 17;
    int titlePadding;
    int titleGravityUnused;
    View headerView;
    private int bodyTextSize;
    private int bodyStyle;
    TextView bodyView;
    /**
     * Decides whether OK and cancel dismiss after their listeners run; setDismissOnClick changes
     * it, and the close view ignores it.
     */
    boolean cancelable = true;
    String okText = "확인";
    boolean showOk = false;
    String cancelText = "취소";
    boolean showCancel = false;
    boolean showClose = false;
    View.OnClickListener okListener;
    View.OnClickListener cancelListener;
    boolean bodyVisible = true;

    boolean showCheckbox = false;
    String checkboxKey = "";
    boolean centerMessage = false;

    View checkboxArea;
    View closeView;

    public MessageDialog(Context context) {
        super(context);
        // The window is stretched to full width here; adjustWidth may later replace that width
        // once the dialog is showing.
        requestWindowFeature(1);
        setContentView(2131492930);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // adjustWidth checks the owner activity for finishing or destroyed state; a context that
        // is not an Activity is first resolved to its activity.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        } else {
            setOwnerActivity((Activity) dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context));
        }
    }

    /**
     * Null counts as blank, as does any text AppUtils.isEmpty rejects; blank title, body and
     * footer views are hidden.
     */
    private boolean isBlank(CharSequence sequence) {
        return sequence == null || AppUtils.isEmpty(sequence.toString());
    }

    /**
     * The listener runs first; the dialog closes afterwards only when cancelable is true.
     */
    private void onOkClicked(View view) {
        if (okListener != null) {
            okListener.onClick(view);
        }
        if (cancelable) {
            dismiss();
        }
    }

    private void onCancelClicked(View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        if (cancelable) {
            dismiss();
        }
    }

    /**
     * Dismisses whatever setDismissOnClick was given.
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Derives the window width from the measured text. Example: widest bound 500 px, side padding
     * 40 px, minimum 300 px, screen 1440 px. Then 500 + 80 = 580 is under the 720 px cap, so 580
     * is used, while a 900 px line gives 980, capped to 720. The minimum wins even when it exceeds
     * the half-screen cap.
     */
    private void adjustWidth() {
        int minWidth = getContext().getResources().getDimensionPixelSize(2131165287);
        int maxWidth = (int) (AppUtils.getScreenWidth(getWindow().getWindowManager()) * 0.5f);

        Rect titleRect = new Rect();
        Rect bodyRect = new Rect();
        Rect footerRect = new Rect();
        titleView.getPaint().getTextBounds(titleView.getText().toString(), 0, titleView.length(), titleRect);
        bodyView.getPaint().getTextBounds(bodyView.getText().toString(), 0, bodyView.length(), bodyRect);
        footerView.getPaint().getTextBounds(footerView.getText().toString(), 0, footerView.length(), footerRect);

        int width = Math.max(Math.max(titleRect.width(), bodyRect.width()), footerRect.width());

        // Resizing is skipped when the owner activity is gone or the dialog is no longer showing,
        // since the posted call may run after either has happened.
        if (getOwnerActivity() != null && !getOwnerActivity().isFinishing() &&
                !getOwnerActivity().isDestroyed() && isShowing()) {
            Window window = getWindow();
            int targetWidth = this.width;
            // A positive width from setWidth is used as it is, bypassing both the minimum and the
            // cap.
            if (targetWidth <= 0) {
                targetWidth = Math.max(minWidth, Math.min(maxWidth,
                        width + 2 * getContext().getResources().getDimensionPixelSize(2131165275)));
            }
            window.setLayout(targetWidth, -2);
        }
    }

    public MessageDialog setTitleGravity(int gravity) {
        this.gravity = gravity;
        if (titleView != null) {
            titleView.setGravity(gravity);
        }
        if (bodyView != null) {
            bodyView.setGravity(gravity);
        }
        return this;
    }

    /**
     * The colour is stored in titleGravityUnused, which onStart also applies as the header
     * background when it is non-zero.
     */
    public MessageDialog setHeaderColor(int color) {
        this.titleGravityUnused = color;
        if (headerView != null) {
            headerView.setBackgroundColor(color);
        }
        return this;
    }

    public MessageDialog setTitleSizeRes(int resId) {
        String string = getContext().getResources().getString(resId);
        setTitleText(string);
        return this;
    }

    public MessageDialog setTitleText(CharSequence text) {
        this.titleText = text;
        if (titleView != null) {
            titleView.setText(this.titleText);
            titleView.setVisibility(isBlank(this.titleText) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /**
     * Both span helpers act on titleView directly, which is assigned only in onStart, so they must
     * be called after the dialog has started.
     */
    public void applyTitleSpan(int start, int end, int color) {
        TextSpansKt.applyForegroundColor(titleView, color, start, end, 33);
    }

    public void applyTitleStyle(int start, int end, int size) {
        TextSpansKt.applyAbsoluteSize(titleView, size, start, end, 33);
    }

    public MessageDialog setButtonWidth(int width) {
        this.buttonWidth = width;
        return this;
    }

    public MessageDialog setCancelListener(View.OnClickListener listener) {
        setCancelButton("취소", listener);
        return this;
    }

    /**
     * This also marks the cancel button as shown; with a null listener a click only dismisses, and
     * only when cancelable is true.
     */
    public MessageDialog setCancelButton(String label, View.OnClickListener listener) {
        this.showCancel = true;
        this.cancelText = label;
        this.cancelListener = listener;
        return this;
    }

    public MessageDialog setOkListener(View.OnClickListener listener) {
        setOkButton("확인", listener);
        return this;
    }

    public MessageDialog setOkButton(String label, View.OnClickListener listener) {
        this.showOk = true;
        this.okText = label;
        this.okListener = listener;
        return this;
    }

    public MessageDialog setBodyText(CharSequence text) {
        return setBodyStyled(text, 0, 0);
    }

    /**
     * Null text becomes an empty string, which hides the body. A size or style of 0 keeps the
     * earlier value, so neither can be reset to 0 here.
     */
    public MessageDialog setBodyStyled(CharSequence text, int size, int style) {
        this.bodyText = text == null ? "" : text.toString();
        if (size != 0) {
            this.bodyTextSize = size;
        }
        if (style != 0) {
            this.bodyStyle = style;
        }
        return this;
    }

    public MessageDialog setMessageText(CharSequence text) {
        return setMessageCentered(text, false);
    }

    /**
     * Only stored; onStart sets the text and, when center is true, adds horizontal centring to the
     * message view's layout params.
     */
    public MessageDialog setMessageCentered(CharSequence text, boolean center) {
        this.messageText = text;
        this.centerMessage = center;
        return this;
    }

    public MessageDialog setMessageColor(int color) {
        this.messageColor = color;
        if (messageView != null) {
            messageView.setTextColor(color);
        }
        return this;
    }

    public MessageDialog setFooterText(CharSequence text) {
        this.footerText = text == null ? "" : text.toString();
        return this;
    }

    public MessageDialog setFooterColor(int color) {
        this.footerColor = color;
        return this;
    }

    public MessageDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Zero or less lets adjustWidth derive the width from the text; a positive value is used as
     * the window width.
     */
    int width = 0;

    @Override
    protected void onStart() {
        super.onStart();
        messageView = findViewById(2131298507);
        titleView = findViewById(2131298505);
        bodyView = findViewById(2131298506);
        footerView = findViewById(2131298508);
        headerView = findViewById(2131300218);
        checkboxArea = findViewById(2131296384);
        closeView = findViewById(2131296388);
        TextView btnOk = findViewById(2131296383);
        TextView btnCancel = findViewById(2131296382);

        titleView.setVisibility(isBlank(this.titleText) ? View.GONE : View.VISIBLE);
        bodyView.setVisibility(isBlank(this.bodyText) ? View.GONE : View.VISIBLE);
        footerView.setVisibility(isBlank(this.footerText) ? View.GONE : View.VISIBLE);
        btnOk.setVisibility(this.showOk ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(this.showCancel ? View.VISIBLE : View.GONE);
        checkboxArea.setVisibility(this.showCheckbox ? View.VISIBLE : View.GONE);
        closeView.setVisibility(this.showClose ? View.VISIBLE : View.GONE);

        if (messageText != null) {
            messageView.setText(messageText);
        }

        // A colour of 0 is treated as unset, here and for the footer colour.
        if (messageColor != 0) {
            messageView.setTextColor(messageColor);
        }

        // Centring is added in the form each parent layout understands, and params of any other
        // type are left unchanged. The OR on gravity keeps its existing vertical part.
        if (centerMessage) {
            ViewGroup.LayoutParams messageLayoutParams = messageView.getLayoutParams();
            if (messageLayoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) messageLayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                messageView.setLayoutParams(messageLayoutParams);
            } else if (messageLayoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) messageLayoutParams).gravity |= Gravity.CENTER_HORIZONTAL;
                messageView.setLayoutParams(messageLayoutParams);
            } else if (messageLayoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) messageLayoutParams).gravity |= Gravity.CENTER_HORIZONTAL;
                messageView.setLayoutParams(messageLayoutParams);
            }
        }

        // The header colour from setHeaderColor is applied again only when it is non-zero and the
        // header view exists.
        if (headerView != null && titleGravityUnused != 0) {
            headerView.setBackgroundColor(titleGravityUnused);
        }

        titleView.setText(titleText);
        titleView.setGravity(gravity);

        if (titlePadding > 0) {
            int padding = getContext().getResources().getDimensionPixelSize(2131165275);
            titleView.setPadding(padding, titlePadding, padding, titlePadding);
        }

        if (titleSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        // The size-aware span helper is used only when the body holds all four of {, }, [ and ].
        // Example: "a [b] c" has no braces, so only colour spans are applied; empty or null text
        // also takes the colour path.
        if (AppUtils.isEmpty(bodyText) || !bodyText.contains("{") || !bodyText.contains("}")
                || !bodyText.contains("[") || !bodyText.contains("]")) {
            AppUtils.applyColorSpans(bodyView, bodyText, ResourcesCompat.getColor(getContext().getResources(), 2131100633, null));
        } else {
            AppUtils.applyColorAndSizeSpans(bodyView, bodyText, ResourcesCompat.getColor(getContext().getResources(), 2131100633, null), getContext().getResources().getDimensionPixelSize(2131166495));
        }

        bodyView.setGravity(gravity);
        // Explicit size and style from setBodyStyled are applied after the spans, and only when
        // non-zero.
        if (bodyTextSize != 0) {
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
        }
        if (bodyStyle != 0) {
            bodyView.setTypeface(null, bodyStyle);
        }

        footerView.setText(footerText);
        if (footerColor != 0) {
            footerView.setTextColor(footerColor);
        }
        if (footerTextSize != 0) {
            footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerTextSize);
        }

        if (showOk) {
            btnOk.setText(okText);
            btnOk.setOnClickListener(view -> onOkClicked(view));
            // A positive buttonWidth replaces the OK button's layout params with a fixed-width
            // LinearLayout one.
            if (buttonWidth > 0) {
                btnOk.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        if (showCancel) {
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(view -> onCancelClicked(view));
        }

        if (showCheckbox) {
            // A tap toggles the selection, stores "N" under checkboxKey when the area is now
            // selected and "Y" otherwise, then dismisses. Example: the first tap on an unselected
            // area selects it and saves "N".
            checkboxArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setSelected(!view.isSelected());
                    PrefStore.saveOpenPopup(getContext(), checkboxKey, view.isSelected() ? "N" : "Y");
                    dismiss();
                }
            });
        }

        if (closeView != null) {
            closeView.setOnClickListener(view -> onCloseClicked(view));
        }

        // Posted so that it runs after onStart returns, when the texts set above are in place.
        titleView.post(() -> adjustWidth());
    }

    public void setDismissOnClick(boolean b) {
        cancelable = b;
    }

    public MessageDialog setCheckbox(boolean b, String key) {
        showCheckbox = b;
        checkboxKey = key;
        return this;
    }

    public MessageDialog setCloseVisible(boolean b) {
        showClose = b;
        return this;
    }
}
