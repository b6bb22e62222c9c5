/*
 * Adapts the dialog's side-effect handling to a one-argument function. It stores the context, the
 * progress dialog helper and the callbacks for coupon selection, info links, amount entry, submit,
 * apply and close. On each call it forwards them, together with the incoming event, to
 * PointInfoDialogScreenKt.handleSideEffect. The constructor takes its arguments in a different
 * order than the fields are declared, so callers must follow the parameter list, not the field
 * list.
 */
package app.norvolor;

import android.content.Context;

import app.util2.ProgressDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final /* synthetic */ class PointDialogContentLambda implements Function1 {
    public final Context context;
    public final Function2 onAmountClick;
    public final Function3 onSelectCoupons;
    public final Function3 onSelectFamilyCoupons;
    public final Function1 onLinkClick;
    public final ProgressDialog dialogHelper;
    public final Function4 onCouponSubmit;
    public final Function0 onApply;
    public final Function0 onClose;
    public PointDialogContentLambda(
            Context context,
            Function3 onSelectCoupons,
            Function3 onSelectFamilyCoupons,
            Function1 onLinkClick,
            Function2 onAmountClick,
            ProgressDialog dialogHelper,
            Function4 onCouponSubmit,
            Function0 onApply,
            Function0 onClose) {
        this.context = context;
        this.onSelectCoupons = onSelectCoupons;
        this.onSelectFamilyCoupons = onSelectFamilyCoupons;
        this.onLinkClick = onLinkClick;
        this.onAmountClick = onAmountClick;
        this.dialogHelper = dialogHelper;
        this.onCouponSubmit = onCouponSubmit;
        this.onApply = onApply;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to PointInfoEvent, so passing any other type throws
        // ClassCastException; the return value is whatever handleSideEffect returns.
        return PointInfoDialogScreenKt.handleSideEffect(
                context,
                onSelectCoupons,
                onSelectFamilyCoupons,
                onLinkClick,
                onAmountClick,
                dialogHelper,
                onCouponSubmit,
                onApply,
                onClose,
                (PointInfoEvent) obj);
    }
}
