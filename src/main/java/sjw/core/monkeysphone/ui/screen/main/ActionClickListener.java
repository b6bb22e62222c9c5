/*
 * Handles a click by logging the user out remotely through LoginHelper, passing MainActivity's
 * base activity and false as the second argument.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.view.View;

import app.util2.LoginHelper;

class ActionClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ActionClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginHelper.logoutRemote(this.mainActivity.getBaseActivity(), false);
    }
}
