/*
 * Callback for a profile that has just been unmarked.
 */
package app.print2;

import app.plan4.UserProfile;

public interface OnItemDeleteListener {
    void onItemDelete(UserProfile userProfile);
}
