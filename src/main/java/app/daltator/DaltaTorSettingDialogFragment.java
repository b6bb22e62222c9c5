/*
 * Hosts the setting dialog as a fragment whose Content draws DaltaTorSettingDialogRoot inside
 * AppTheme. Content passes the root the child fragment manager and two callbacks: one that only
 * dismisses, and one that runs the optional listener and then dismisses. getDefaultWindowWidth
 * sizes the window to four tenths of the screen width. Both factory methods return a fragment with
 * no listener, so only a later setListener call makes the second callback do more than dismiss.
 */
package app.daltator;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentManager;

import app.theme.AppThemeKt;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DaltaTorSettingDialogFragment extends HiltFragment {
    public static final Companion Companion = new Companion(null);
    public static final int bitMask = 8;
    /**
     * Stays null until setListener runs; the second callback checks for null before invoking it.
     */
    private Function0 listener;

    public static final class Companion {
        private Companion() {
        }

        public final DaltaTorSettingDialogFragment newInstance() {
            return new DaltaTorSettingDialogFragment();
        }

        /** What the store-defaults dialog (app.ui.danmalsetting.ValvoriaSettingDialogFragment) calls. */
        public final DaltaTorSettingDialogFragment create() {
            return newInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The remembered callback calls this at click time, not at composition time, so a listener set
     * after the dialog is drawn is still used.
     */
    public static final Function0 getListener(DaltaTorSettingDialogFragment fragment) {
        return fragment.listener;
    }

    /**
     * Rejects a null listener with an exception from checkNotNullParameter; clearing back to null
     * is not possible through this setter.
     */
    public final void setListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void Content(Composer composerIn, final int i) {
        // Opens a replace group that must be closed by endReplaceGroup at the end of this method,
        // including when tracing.
        composerIn.startReplaceGroup(-50001898);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-50001898, i, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.defaultmakersetting.DaltaTorSettingDialogFragment.Content (DaltaTorSettingDialogFragment.kt:20)");
        }
        // The lambda is remembered under key -1303863635 and tracked (true), so recompositions
        // reuse it instead of building a new one.
        AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1303863635, true, new Function2() {
            public final void invoke(Composer composer, int i2) {
                // Skipped only when the low two bits of i2 equal 2 and the composer can skip. For
                // example, i2 = 2 while skipping jumps to skipToGroupEnd; i2 = 0 composes.
                if ((i2 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1303863635, i2, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.defaultmakersetting.DaltaTorSettingDialogFragment.Content.<anonymous> (DaltaTorSettingDialogFragment.kt:22)");
                    }
                    FragmentManager fragmentManagerA = DaltaTorSettingDialogFragment.this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManagerA, "getChildFragmentManager(...)");
                    composer.startReplaceGroup(237043859);
                    // changedInstance is true when the stored fragment differs from this one, so
                    // the callback is rebuilt against the current fragment rather than kept bound
                    // to an old one.
                    boolean zL = composer.changedInstance(DaltaTorSettingDialogFragment.this);
                    final DaltaTorSettingDialogFragment daltaTorSettingDialogFragment = DaltaTorSettingDialogFragment.this;
                    Object objG = composer.rememberedValue();
                    // A new callback is made only when the fragment changed or the slot is still
                    // empty; otherwise the remembered one is reused.
                    if (zL || objG == Composer.Companion.getEmpty()) {
                        objG = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                daltaTorSettingDialogFragment.dismiss();
                                return Unit.INSTANCE;
                            }
                        };
                        composer.updateRememberedValue(objG);
                    }
                    Function0 supplier = (Function0) objG;
                    composer.endReplaceGroup();
                    // The second callback has its own replace group, so its remembered slot never
                    // mixes with the first callback's.
                    composer.startReplaceGroup(237046329);
                    boolean zL2 = composer.changedInstance(DaltaTorSettingDialogFragment.this);
                    final DaltaTorSettingDialogFragment daltaTorSettingDialogFragment2 = DaltaTorSettingDialogFragment.this;
                    Object objG2 = composer.rememberedValue();
                    if (zL2 || objG2 == Composer.Companion.getEmpty()) {
                        objG2 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                // The listener, if any, runs before dismiss, so it still executes
                                // while the fragment is attached.
                                Function0 listener = DaltaTorSettingDialogFragment.getListener(daltaTorSettingDialogFragment2);
                                if (listener != null) {
                                    listener.invoke();
                                }
                                daltaTorSettingDialogFragment2.dismiss();
                                return Unit.INSTANCE;
                            }
                        };
                        composer.updateRememberedValue(objG2);
                    }
                    Function0 supplier2 = (Function0) objG2;
                    composer.endReplaceGroup();
                    // The first callback only closes the dialog; the second runs the listener and
                    // then closes it.
                    DaltaTorSettingDialogKt.DaltaTorSettingDialogRoot(fragmentManagerA, supplier, supplier2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                // Skip path: the root keeps its earlier output.
                composer.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }, composerIn, 54), composerIn, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerIn.endReplaceGroup();
    }

    @Override
    protected int getDefaultWindowWidth() {
        Window window;
        WindowManager windowManager;
        Dialog dialogC2 = getDialog();
        // windowManager stays null when there is no dialog yet or it has no window, and that null
        // is passed on to getScreenWidth.
        if (dialogC2 == null || (window = dialogC2.getWindow()) == null) {
            windowManager = null;
        } else {
            windowManager = window.getWindowManager();
        }
        // Takes 40% of the screen width and truncates. A screen width of 1080 gives 432.0, which
        // is cast to 432.
        return (int) (AppUtils.getScreenWidth(windowManager) * 0.4f);
    }
}
