/*
 * Callback that receives the collected profiles when a form completes.
 */
package app.print2;

import app.plan4.UserProfile;

import java.util.ArrayList;

public interface OnCompleteListener2 {
    void onComplete(ArrayList<UserProfile> items);
}
