/*
 * Callback for a changed copy count on a chosen profile.
 */
package app.print2;

import app.plan4.UserProfile;

public interface OnChangeCountListener {
    void onChangeCount(UserProfile userProfile);
}
