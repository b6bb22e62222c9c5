package sjw.core.monkeysphone.ui.screen.recorder;

import R5.I_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import e6.k_2;
import e6.t_2;

import recordmenu.RecordDialogFragment;

public final class RecorderMenuContainerActivity extends RecorderBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMenuFragment();
    }

    private void showMenuFragment() {
        // The tag check stops a second dialog from being added when the fragment manager has
        // already restored one, for example after recreation.
        if (getSupportFragmentManager().findFragmentByTag(RecordDialogFragment.class.getName()) == null) {
            RecordDialogFragment fragment = RecordDialogFragment.Companion.newInstance();
            // Closing the dialog also finishes this host activity, so no empty screen is left
            // behind.
            fragment.setOnCloseListener(() -> {
                return finishActivityCallback(RecorderMenuContainerActivity.this);
            });
            final FragmentManager fragmentManager = getSupportFragmentManager();
            fragment.show(fragmentManager, RecordDialogFragment.class.getName());
        }
    }

    private static I_2 finishActivityCallback(final RecorderMenuContainerActivity obj) {
        obj.finish();
        return I_2.a;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            t_2.e(context, "context");
            Intent intent = new Intent(context, RecorderMenuContainerActivity.class);
            // NEW_TASK allows starting from a context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        private Companion() {
        }
    }

}
