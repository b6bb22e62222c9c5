package sjw.core.monkeysphone.ui.screen;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The phone's back press of an activity (Activity.onBackPressed with no callback of its own): on the phone the system
 * answers it by asking the activity to finish, through finishAfterTransition and so the activity's own finish(), which
 * a screen may override to ask first (ActProfileNew: "회원정보가 아직 변경되지 않았습니다…" when its edits are not
 * saved). Robolectric's ShadowActivity marks the activity finished itself, past that override. Registered in
 * robolectric.properties, so the tests and README's runner press back as the phone does.
 */
@Implements(Activity.class)
public class ShadowBackPressActivity extends ShadowActivity {
    @Implementation
    @Override
    protected void onBackPressed() {
        realActivity.finishAfterTransition();
    }
}
