/*
 * Shows a dialog where the user picks point amounts and coupons. Its Compose content comes from
 * PointInfoDialogRoot, and the fragment reacts to that content's callbacks. Companion.newInstance
 * packs the carrier, lists and amounts into the arguments bundle, and the constructor wires a
 * lazily created JalraRaViewModel through the provider classes. onCreateContent remembers one
 * callback per user action. These callbacks open child dialogs (number pad, coupon input, photo
 * popup), whose results go back to the view model as PointInfoAction values. Other callbacks end
 * the dialog by reporting to the optional listener and dismissing.
 */
package app.norvolor;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.CouponDialogFragment;
import app.base.NumberPadDialog;
import app.base.PhotoPopupDialog;
import app.carrier.Carrier;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class PointInfoDialogFragment extends HiltBaseFragment {
    /**
     * Optional receiver of the outcome; when it is null, submit and apply only dismiss the dialog.
     */
    private CouponsChangedListener listener;
    /**
     * Holds the view model lazily, so nothing is created until getViewModel is first called.
     */
    private final Lazy viewModel;
    public static final int $stable = 8;
    /**
     * Single companion instance; the constructor that takes a marker argument ignores it and
     * delegates to the private constructor.
     */
    public static final Companion FACTORY = new Companion(null);

    @Override
    protected int getDefaultWindowWidth() {
        return -1;
    }
    @Override
    protected int getDefaultWindowHeight() {
        return -1;
    }
    public PointInfoDialogFragment() {
        // The store owner is this fragment, resolved once with no thread synchronization. The same
        // Lazy is shared by the store, extras and factory providers, so all three see one owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        // A null extras supplier makes DefaultCreationExtrasProvider fall back to the owner's
        // default extras, or to empty extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JalraRaViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultCreationExtrasProvider(null, ownerLazy), new FactoryProvider(this, ownerLazy));
    }
    public final JalraRaViewModel getViewModel() {
        // The first call makes the Lazy resolve the view model through the providers built in the
        // constructor; later calls return the same object.
        return (JalraRaViewModel) this.viewModel.getValue();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-cancelable, so the dialog closes only through the callbacks below that call dismiss.
        setCancelable(false);
    }
    public final void setListener(CouponsChangedListener couponsChangedListener) {
        this.listener = couponsChangedListener;
    }
    /**
     * Feeds the value reported by the number pad back to the view model as an InputPointPrice with
     * the flag captured when the pad was opened.
     */
    private static final void showPointAmountDialog$lambda$4$lambda$1(PointInfoDialogFragment pointInfoDialogFragment, boolean isNorvoLor, int price) {
        pointInfoDialogFragment.getViewModel().handleAction(new PointInfoAction.InputPointPrice(price, isNorvoLor));
    }
    /**
     * Opens a number pad bounded from 1000 to maxPrice, with messages for values under the minimum
     * and over the maximum. With maxPrice 5000, the info line shows formatNumberString("5000")
     * followed by "원".
     */
    private static final Unit showPointAmountDialog$lambda$4(PointInfoDialogFragment pointInfoDialogFragment, int maxPrice, boolean isNorvoLor) {
        String strFormatNumberString = AppUtils.formatNumberString(String.valueOf(maxPrice));
        NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
        builder.setMinValue(1000);
        builder.setUnderMessage("최소 " + AppUtils.formatNumber(1000) + "원 이상 입력해주세요.");
        builder.setUnit("원");
        builder.setMaxValue(maxPrice);
        builder.setOverMessage("최대 적용가능금액을 초과하였습니다");
        builder.setInfoMessage("최대 적용 가능 금액은 " + strFormatNumberString + "원 입니다");
        NumberPadDialog npD = builder.build();
        npD.setValueListener(value -> showPointAmountDialog$lambda$4$lambda$1(pointInfoDialogFragment, isNorvoLor, value));
        // The pad is shown as a child of this fragment, tagged with the pad's class name.
        npD.show(pointInfoDialogFragment.getChildFragmentManager(), NumberPadDialog.class.getName());
        return Unit.INSTANCE;
    }
    /**
     * Hands the listener fresh ArrayList copies of both coupon lists with the two amounts, then
     * dismisses; the listener runs before the dialog goes away.
     */
    private static final Unit onSubmit$lambda$9(PointInfoDialogFragment pointInfoDialogFragment, int pointPrice, List parkCoupons, int norvoLorPrice, List familyCoupons) {
        CouponsChangedListener couponsChangedListener = pointInfoDialogFragment.listener;
        if (couponsChangedListener != null) {
            couponsChangedListener.onCouponsChanged(new ArrayList<>(parkCoupons), pointPrice, new ArrayList<>(familyCoupons), norvoLorPrice);
        }
        pointInfoDialogFragment.dismiss();
        return Unit.INSTANCE;
    }
    /**
     * Reports null coupon lists and zero amounts to the listener before dismissing, unlike submit,
     * which reports the chosen values.
     */
    private static final Unit onApply$lambda$10(PointInfoDialogFragment pointInfoDialogFragment) {
        CouponsChangedListener couponsChangedListener = pointInfoDialogFragment.listener;
        if (couponsChangedListener != null) {
            couponsChangedListener.onCouponsChanged(null, 0, null, 0);
        }
        pointInfoDialogFragment.dismiss();
        return Unit.INSTANCE;
    }
    private static final Unit onCancel$lambda$11(PointInfoDialogFragment pointInfoDialogFragment) {
        pointInfoDialogFragment.dismiss();
        return Unit.INSTANCE;
    }
    /**
     * Converts the coupon dialog result into a CouponInputResult. A null array becomes a null
     * list, and null entries are dropped, so ["A", null, "B"] becomes [A, B]. The coupon dialog is
     * then dismissed.
     */
    private static final void onSelectCoupons$lambda$12(PointInfoDialogFragment pointInfoDialogFragment, boolean isNorvoLor, DialogFragment dialog, String[] result) {
        List coupons;

        if (result == null || (coupons = ArraysKt.filterNotNull(result)) == null || (coupons = CollectionsKt.toList(coupons)) == null) {
            coupons = null;
        }
        pointInfoDialogFragment.getViewModel().handleAction(new PointInfoAction.CouponInputResult(isNorvoLor, coupons));
        dialog.dismiss();
    }
    /**
     * Builds the coupon input dialog: the SKT carrier gets the title "쿠폰입력", and every other
     * carrier gets "할인권입력" plus an extra hint line. The list is copied into a new ArrayList before
     * it is passed in.
     */
    private static final Unit onSelectCoupons$lambda$14(PointInfoDialogFragment pointInfoDialogFragment, Carrier carrier, List list, boolean isNorvoLor) {

        String title;
        boolean isSkt = carrier == Carrier.SKT;
        if(isSkt) {
            title = "쿠폰";
        } else {
            title = "할인권";
        }
        CouponDialogFragment.CouponDialogBuilder builder = new CouponDialogFragment.CouponDialogBuilder(carrier, title+"입력", new ArrayList<>(list));
        if (!isSkt)
            builder.setHint2("※ 최대 5장까지 사용가능");
        CouponDialogFragment dialogFragmentBuild = builder.build();
        // Each result from the dialog is routed to the handler above with the flag that was
        // captured when this dialog was opened.
        dialogFragmentBuild.setResultCallback((dialog, result) -> onSelectCoupons$lambda$12(pointInfoDialogFragment, isNorvoLor, dialog, result));
        dialogFragmentBuild.show(pointInfoDialogFragment.getChildFragmentManager(), CouponDialogFragment.class.getSimpleName());
        return Unit.INSTANCE;
    }
    /**
     * An empty image list shows a toast instead of a dialog. Otherwise, the popup title is chosen
     * by the isNorvoLor flag, but the SKT carrier overrides it with its own title.
     */
    private static final Unit onSelectFamilyCoupons$lambda$15(PointInfoDialogFragment pointInfoDialogFragment, Carrier carrier, List list, boolean isNorvoLor) {

        if(list.isEmpty()) {
            ToastUtil.showToast(pointInfoDialogFragment.getContext(), "등록된 이미지가 없습니다.");
        } else {
            String title = isNorvoLor ? "패밀리 포인트란?" : "포인트 파크란?";
            String title2 = carrier == Carrier.SKT ? "T모아 쿠폰이란 ?" : title;
            PhotoPopupDialog.Builder builder = new PhotoPopupDialog.Builder(title2, list);
            builder.setVerticalFit(false);
            PhotoPopupDialog dialogFragmentBuild = builder.build();

            dialogFragmentBuild.show(pointInfoDialogFragment.getChildFragmentManager(), PhotoPopupDialog.class.getSimpleName());
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the URL through an intent built by AppUtils.createViewIntent. Only
     * ActivityNotFoundException is caught and turned into a toast; any other exception propagates.
     */
    private static final Unit onSelectUnitManualLink$lambda$16(PointInfoDialogFragment pointInfoDialogFragment, String url) {
        try {
            pointInfoDialogFragment.startActivity(AppUtils.createViewIntent(url));
        } catch (ActivityNotFoundException unused) {
            ToastUtil.showToast(pointInfoDialogFragment.getContext(), "페이지를 찾을 수 없습니다.");
        }
        return Unit.INSTANCE;
    }
    /**
     * Each of the six callbacks is cached in its own replace group with a fixed key. It is rebuilt
     * only when the composer reports that this fragment instance changed or when nothing is stored
     * yet, so the lambdas keep the same identity across recompositions. Every startReplaceGroup
     * needs its endReplaceGroup, in order, and the trace start and end are both guarded by
     * isTraceInProgress.
     */
    @Override
    public void onCreateContent(Composer composer, int changed) {
        composer.startReplaceGroup(724088698);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(724088698, changed, -1, "sjw.core.monkeysphone.ui.screen.norvolor.PointInfoDialogFragment.Content (PointInfoDialogFragment.kt:47)");
        }
        composer.startReplaceGroup(939121533);
        boolean couponChanged = composer.changedInstance(this);
        Object onCouponClick = composer.rememberedValue();
        // The Empty sentinel marks the first composition, when no value has been remembered in
        // this slot yet.
        if (couponChanged || onCouponClick == Composer.Companion.getEmpty()) {
            onCouponClick = (Function3<Carrier, List, Boolean, Unit>) (carrier, list, isNorvoLor) -> onSelectCoupons$lambda$14(this, carrier, list, isNorvoLor);
            composer.updateRememberedValue(onCouponClick);
        }
        Function3 ternaryFunction = (Function3) onCouponClick;
        composer.endReplaceGroup();
        composer.startReplaceGroup(939156232);
        boolean infoChanged = composer.changedInstance(this);
        Object onInfoClick = composer.rememberedValue();
        if (infoChanged || onInfoClick == Composer.Companion.getEmpty()) {
            onInfoClick = (Function3<Carrier, List, Boolean, Unit>) (carrier, list, isNorvoLor) -> onSelectFamilyCoupons$lambda$15(this, carrier, list, isNorvoLor);
            composer.updateRememberedValue(onInfoClick);
        }
        Function3 ternaryFunction2 = (Function3) onInfoClick;
        composer.endReplaceGroup();
        composer.startReplaceGroup(939177753);
        boolean linkChanged = composer.changedInstance(this);
        Object onLinkClick = composer.rememberedValue();
        if (linkChanged || onLinkClick == Composer.Companion.getEmpty()) {
            onLinkClick = (Function1<String, Unit>) url -> onSelectUnitManualLink$lambda$16(this, url);
            composer.updateRememberedValue(onLinkClick);
        }
        Function1 unaryFunction = (Function1) onLinkClick;
        composer.endReplaceGroup();
        composer.startReplaceGroup(939189990);
        boolean amountChanged = composer.changedInstance(this);
        Object onAmountClick = composer.rememberedValue();
        if (amountChanged || onAmountClick == Composer.Companion.getEmpty()) {
            onAmountClick = (Function2<Integer, Boolean, Unit>) (maxPrice, isNorvoLor) -> showPointAmountDialog$lambda$4(this, maxPrice, isNorvoLor);
            composer.updateRememberedValue(onAmountClick);
        }
        Function2 binaryFunction = (Function2) onAmountClick;
        composer.endReplaceGroup();
        composer.startReplaceGroup(939224540);
        boolean submitChanged = composer.changedInstance(this);
        Object onSubmit = composer.rememberedValue();
        if (submitChanged || onSubmit == Composer.Companion.getEmpty()) {
            onSubmit = (Function4<Integer, List, Integer, List, Unit>) (pointPrice, list, norvoLorPrice, list2) -> onSubmit$lambda$9(this, pointPrice, list, norvoLorPrice, list2);
            composer.updateRememberedValue(onSubmit);
        }
        Function4 quaternaryFunction = (Function4) onSubmit;
        composer.endReplaceGroup();
        composer.startReplaceGroup(939241612);
        boolean applyChanged = composer.changedInstance(this);
        Object onApply = composer.rememberedValue();
        if (applyChanged || onApply == Composer.Companion.getEmpty()) {
            onApply = (Function0<Unit>) () -> onApply$lambda$10(this);
            composer.updateRememberedValue(onApply);
        }
        Function0 supplier = (Function0) onApply;
        composer.endReplaceGroup();
        composer.startReplaceGroup(939248001);
        boolean cancelChanged = composer.changedInstance(this);
        Object onCancel = composer.rememberedValue();
        if (cancelChanged || onCancel == Composer.Companion.getEmpty()) {
            onCancel = (Function0<Unit>) () -> onCancel$lambda$11(this);
            composer.updateRememberedValue(onCancel);
        }
        Function0 cancelSupplier = (Function0) onCancel;
        composer.endReplaceGroup();
        // The remembered callbacks are passed positionally, so their order here must match
        // PointInfoDialogRoot's parameter order.
        PointInfoDialogScreenKt.PointInfoDialogRoot(ternaryFunction, ternaryFunction2, unaryFunction, binaryFunction, quaternaryFunction, supplier, cancelSupplier, null, composer, 0, 128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the top of this method, after the trace end, so the
        // group nesting stays balanced.
        composer.endReplaceGroup();
    }
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the dialog with its inputs stored as fragment arguments under keys taken from
         * JalraRaViewModel.Companion. Setting the arguments before the fragment is shown is what
         * makes them available once it is attached.
         */
        public final PointInfoDialogFragment newInstance(
                Carrier norvoLorTelecom,
                List jalraRaList,
                int jalraRaDefault,
                List norvoLorList,
                int norvoLorDefault,
                int norvoLorMax) {
            PointInfoDialogFragment fragment = new PointInfoDialogFragment();
            // bundleOf throws IllegalArgumentException for a value type that Bundle cannot hold,
            // so Carrier and the lists must be of types it supports.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(JalraRaViewModel.Companion.getNorvoLorTelecomKey(), norvoLorTelecom),
                    TuplesKt.to(JalraRaViewModel.Companion.getJalraRaListKey(), jalraRaList),
                    TuplesKt.to(JalraRaViewModel.Companion.getJalraRaDefaultKey(), jalraRaDefault),
                    TuplesKt.to(JalraRaViewModel.Companion.getNorvoLorListKey(), norvoLorList),
                    TuplesKt.to(JalraRaViewModel.Companion.getNorvoLorDefaultKey(), norvoLorDefault),
                    TuplesKt.to(JalraRaViewModel.Companion.getNorvoLorMaxKey(), norvoLorMax)
            ));
            return fragment;
        }
        private Companion() {}
    }
}
