package signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.monkeysphone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The signature pad used by the care-product enrollment and the sign-up form: an empty pad is never saved. */
@RunWith(RobolectricTestRunner.class)
public class SignatureDialogFragmentTest {

    @Test
    public void emptyPadIsNotSavedAndCloseDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignatureDialogFragment dialog = SignatureDialogFragment.newInstance();
        dialog.setTitle("고객 서명");
        dialog.setHint("아래 칸에 서명해주세요.");
        List<File> signed = new ArrayList<>();
        dialog.setOnSignedListener(signed::add);
        dialog.show(activity.getSupportFragmentManager(), "sign");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        assertEquals("고객 서명", ((TextView) root.findViewById(R.id.sign_title)).getText().toString());
        assertEquals("아래 칸에 서명해주세요.", ((TextView) root.findViewById(R.id.sign_hint)).getText().toString());
        FrameLayout pad = root.findViewById(R.id.sign_container);
        assertTrue(pad.getChildAt(0) instanceof SignatureView);
        assertTrue(((SignatureView) pad.getChildAt(0)).isEmpty());

        root.findViewById(R.id.subtitle_16e).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ToastUtil shows its own toast layout; the message is in its toast_message view.
        assertEquals("서명을 해주세요.", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        assertTrue(signed.isEmpty());
        assertTrue(dialog.isAdded());

        root.findViewById(R.id.icon_image_16a).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("sign"));
    }
}
