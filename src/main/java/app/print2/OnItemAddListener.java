/*
 * Callback for a profile that has just been marked as chosen.
 */
package app.print2;

import app.plan4.UserProfile;

public interface OnItemAddListener {
    void onItemAdd(UserProfile userProfile);
}
