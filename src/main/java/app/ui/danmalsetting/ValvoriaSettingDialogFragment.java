/*
 * Renders ValvoriaSettingDialog inside AppTheme as this dialog fragment's content and wires its
 * four callbacks. The close callback calls Z1() on the fragment. Each of the three selection
 * callbacks builds a child dialog and gives it a listener that also calls Z1(). It then passes
 * that dialog to o2 with the manager from A() and the child's class name. Only the
 * standard-dalmelin listener runs onSaveCallback first. Window width and height are fixed
 * fractions of the screen size reported by AppUtils.
 */
package app.ui.danmalsetting;

import app.daltator.DaltaTorSettingDialogFragment;

import fragment.StandardDalmelinDialog;

import installment.dialog.StandardInstallmentDialog;

import app.theme.AppThemeKt;

import app.util2.AppUtils;

import app.util2.PrefStore;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import R5.I_2;

import U.m_2;
import U.p_2;

public final class ValvoriaSettingDialogFragment extends HiltValvoriaSettingDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Only the standard-dalmelin save path reads this; the installment and default-maker paths
     * dismiss without calling it. Stays null until setOnSaveCallback runs, and a null callback is
     * skipped.
     */
    private d6.a_2 onSaveCallback;

    public static final class Companion {

        private Companion() {
        }

        public Companion(e6.k_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Takes no arguments, so the save callback has to be supplied afterwards through
         * setOnSaveCallback.
         */
        public final ValvoriaSettingDialogFragment create() {
            return new ValvoriaSettingDialogFragment();
        }
    }

    public final void setOnSaveCallback(d6.a_2 onSaveDalmelin) {
        e6.t_2.e(onSaveDalmelin, "onSaveDalmelin");
        this.onSaveCallback = onSaveDalmelin;
    }

    @Override
    public void onCreateContent(m_2 composer, int i) {
        // Each S(...) in this method is matched by an I() before it returns, and the p_2.Q call
        // made under p_2.H() is matched by p_2.P() under the same test.
        composer.S(-572100297);
        if (p_2.H()) {
            p_2.Q(-572100297, i, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ValvoriaSettingDialogFragment.Content (ValvoriaSettingDialogFragment.kt:30)");
        }
        AppThemeKt.AppTheme(c0.c_2.e(1144136654, true, new d6.p_2() {

            private static final I_2 closeDialog(ValvoriaSettingDialogFragment fragment) {
        fragment.Z1();
        return I_2.a;
    }

    private static final I_2 showInstallmentDialog(ValvoriaSettingDialogFragment fragment) {
        StandardInstallmentDialog.Factory factory = StandardInstallmentDialog.Companion;
        // create receives the mIdx string that PrefStore returns for the object from G1(), read at
        // the moment the installment option is picked.
        String mIdx = PrefStore.getMIdx(fragment.G1());
        e6.t_2.d(mIdx, "getMIdx(...)");
        StandardInstallmentDialog dialog = factory.create(mIdx);
        dialog.setSaveListener(() -> onInstallmentSave(fragment));
        FragmentManager childFragmentManager = fragment.A();
        e6.t_2.d(childFragmentManager, "getChildFragmentManager(...)");
        // The class name doubles as the tag, and the manager comes from A() on this fragment
        // rather than from its activity.
        dialog.o2(childFragmentManager, StandardInstallmentDialog.class.getName());
        return I_2.a;
    }

    private static final I_2 onInstallmentSave(ValvoriaSettingDialogFragment fragment) {
        fragment.Z1();
        return I_2.a;
    }

    private static final I_2 showDaltaTorDialog(ValvoriaSettingDialogFragment fragment) {
        DaltaTorSettingDialogFragment dialog = DaltaTorSettingDialogFragment.Companion.create();
        dialog.setListener(() -> dismissDaltaTor(fragment));
        FragmentManager childFragmentManager = fragment.A();
        e6.t_2.d(childFragmentManager, "getChildFragmentManager(...)");
        dialog.o2(childFragmentManager, DaltaTorSettingDialogFragment.class.getName());
        return I_2.a;
    }

    private static final I_2 dismissDaltaTor(ValvoriaSettingDialogFragment fragment) {
        fragment.Z1();
        return I_2.a;
    }

    private static final I_2 showStandardDalmelinDialog(ValvoriaSettingDialogFragment fragment) {
        StandardDalmelinDialog dialog = new StandardDalmelinDialog();
        dialog.setListener(() -> onStandardDalmelinSave(fragment));
        FragmentManager childFragmentManager = fragment.A();
        e6.t_2.d(childFragmentManager, "getChildFragmentManager(...)");
        dialog.o2(childFragmentManager, StandardDalmelinDialog.class.getName());
        return I_2.a;
    }

    private static final I_2 onStandardDalmelinSave(ValvoriaSettingDialogFragment fragment) {
        // The field is read when the save happens, not when the child dialog opened, so a callback
        // set in between is still used; it runs before Z1() is called.
        d6.a_2 onSave = fragment.onSaveCallback;
        if (onSave != null) {
            onSave.c();
        }
        fragment.Z1();
        return I_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((m_2) obj, ((Number) obj2).intValue());
        return I_2.a;
    }

    public final void content(m_2 composer2, int i2) {
        // When the low two bits of i2 equal 2 and v() returns true, B() is called and nothing is
        // rebuilt; for example i2 = 2 gives 2 & 3 = 2, while i2 = 3 gives 3 and the body runs.
        if ((i2 & 3) == 2 && composer2.v()) {
            composer2.B();
            return;
        }
        if (p_2.H()) {
            p_2.Q(1144136654, i2, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ValvoriaSettingDialogFragment.Content.<anonymous> (ValvoriaSettingDialogFragment.kt:32)");
        }
        composer2.S(-1930946768);
        // The four blocks share one pattern: a new lambda is built and passed to J only when
        // l(...) returns true for the fragment or g() returns the m_2.a.a() marker; otherwise the
        // object g() returned is reused, so ValvoriaSettingDialog can receive the same lambda
        // instances on later passes.
        boolean changed = composer2.l(ValvoriaSettingDialogFragment.this);
        final ValvoriaSettingDialogFragment valvoriaSettingDialogFragment = ValvoriaSettingDialogFragment.this;
        Object value = composer2.g();
        if (changed || value == m_2.a.a()) {
            value = (d6.a_2) () -> {
                return closeDialog(valvoriaSettingDialogFragment);
            };
            composer2.J(value);
        }
        d6.a_2 onClose = (d6.a_2) value;
        composer2.I();
        composer2.S(-1930943830);
        boolean changed2 = composer2.l(ValvoriaSettingDialogFragment.this);
        final ValvoriaSettingDialogFragment valvoriaSettingDialogFragment2 = ValvoriaSettingDialogFragment.this;
        Object value2 = composer2.g();
        if (changed2 || value2 == m_2.a.a()) {
            value2 = (d6.a_2) () -> {
                return showDaltaTorDialog(valvoriaSettingDialogFragment2);
            };
            composer2.J(value2);
        }
        d6.a_2 onValvoriaSelect = (d6.a_2) value2;
        composer2.I();
        composer2.S(-1930933152);
        boolean changed3 = composer2.l(ValvoriaSettingDialogFragment.this);
        final ValvoriaSettingDialogFragment valvoriaSettingDialogFragment3 = ValvoriaSettingDialogFragment.this;
        Object value3 = composer2.g();
        if (changed3 || value3 == m_2.a.a()) {
            value3 = (d6.a_2) () -> {
                return showStandardDalmelinDialog(valvoriaSettingDialogFragment3);
            };
            composer2.J(value3);
        }
        d6.a_2 onDalmelinSelect = (d6.a_2) value3;
        composer2.I();
        composer2.S(-1930921557);
        boolean changed4 = composer2.l(ValvoriaSettingDialogFragment.this);
        final ValvoriaSettingDialogFragment valvoriaSettingDialogFragment4 = ValvoriaSettingDialogFragment.this;
        Object value4 = composer2.g();
        if (changed4 || value4 == m_2.a.a()) {
            value4 = (d6.a_2) () -> {
                return showInstallmentDialog(valvoriaSettingDialogFragment4);
            };
            composer2.J(value4);
        }
        d6.a_2 onHalbuYakjungSelect = (d6.a_2) value4;
        composer2.I();
        // Argument order matters: close, valvoria, dalmelin, installment, matching the
        // ValvoriaSettingDialog parameters.
        ValvoriaSettingDialogKt.ValvoriaSettingDialog(onClose, onValvoriaSelect, onDalmelinSelect, onHalbuYakjungSelect, composer2, 0);
        if (p_2.H()) {
            p_2.P();
        }
    }

}, composer, 54), composer, 6);
        if (p_2.H()) {
            p_2.P();
        }
        composer.I();
    }

    @Override
    protected int getDefaultWindowHeight() {
        Dialog dialog = c2();
        Window window;
        // c2() can be null, and so can its window; either case passes a null WindowManager to
        // AppUtils.getScreenHeight.
        WindowManager wm = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getWindowManager();
        // The cast truncates: a screen height of 2001 gives 2001 * 0.35 = 700.35, so 700.
        return (int) (AppUtils.getScreenHeight(wm) * 0.35f);
    }

    @Override
    protected int getDefaultWindowWidth() {
        Dialog dialog = c2();
        Window window;
        WindowManager wm = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getWindowManager();
        // Uses the same lookup as the height; a screen width of 1080 gives 1080 * 0.8 = 864.
        return (int) (AppUtils.getScreenWidth(wm) * 0.8f);
    }

}
