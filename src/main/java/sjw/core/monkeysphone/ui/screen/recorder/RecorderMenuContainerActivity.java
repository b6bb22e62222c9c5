/*
 * Transparent host activity for RecorderDialogFragment. onCreate shows the dialog unless one with
 * the same tag is already attached. The fragment's cancel callback finishes this activity, so
 * closing the dialog also closes its host. createIntent adds FLAG_ACTIVITY_NEW_TASK so the
 * activity can be started from a context that is not an activity.
 */
package sjw.core.monkeysphone.ui.screen.recorder;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.recorder.RecorderDialogFragment;

public final class RecorderMenuContainerActivity extends RecorderBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already done injection and restored any saved
        // fragments.
        showMenuFragment();
    }

    private void showMenuFragment() {
        // The tag check stops a second dialog from appearing when the fragment manager restores
        // one after recreation.
        if (getSupportFragmentManager().findFragmentByTag(RecorderDialogFragment.class.getName()) == null) {
            RecorderDialogFragment fragment = RecorderDialogFragment.Companion.newInstance();
            fragment.setCancelCallback(() -> {
                // The callback returns Unit because it is a Kotlin function type;
                // finishActivityCallback provides that value.
                return finishActivityCallback(RecorderMenuContainerActivity.this);
            });
            final FragmentManager fragmentManager = getSupportFragmentManager();
            fragment.show(fragmentManager, RecorderDialogFragment.class.getName());
        }
    }

    private static Unit finishActivityCallback(final RecorderMenuContainerActivity obj) {
        obj.finish();
        return Unit.INSTANCE;
    }

    public static final Companion Companion = new Companion(null);

    /** The companion's createIntent as a static member (what @JvmStatic gives), so Kotlin callers reach it. */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, RecorderMenuContainerActivity.class);
            // Starting an activity from a context that is not an activity, such as a service,
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        private Companion() {
        }
    }

}
