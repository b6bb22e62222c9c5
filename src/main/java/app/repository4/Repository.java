package app.repository4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

/**
 * The saved consultations (the load list, app.search.SearchViewModel), phone (ds_) and wired (cb_), under the
 * decompiled names: updateProfile / updateSettings = one page of the phone / wired list (member, start offset, the
 * two search values); fetchSettings / uploadImage = the phone / wired rows saved under a customer name (the
 * overwrite list); fetchProfile / fetchStatus = delete the phone / wired rows of a comma list of idx; fetchDetails /
 * deleteItem = delete all the member's phone / wired rows.
 *
 * Suspend-style profile, settings, status and image operations; the Continuation receives the
 * async result.
 */
public interface Repository {
    public Object fetchProfile(String str, String str2, Continuation<? super mobile.model.MobileDelete> continuation);
    public Object updateProfile(String str, int i, String str2, String str3, Continuation<? super mobile.model.MobileGetLists> continuation);
    public Object updateSettings(String str, int i, String str2, String str3, Continuation<? super app.cable.model.CableGetLists> continuation);
    public Object fetchSettings(String str, String str2, Continuation<? super mobile.model.MobileOverwriteList> continuation);
    public Object fetchDetails(String str, Continuation<? super mobile.model.MobileAllDelete> continuation);
    public Object fetchStatus(String str, String str2, Continuation<? super app.cable.model.CableDelete> continuation);
    public Object deleteItem(String str, Continuation<? super app.cable.model.CableAllDelete> continuation);
    public Object uploadImage(String str, String str2, Continuation<? super app.cable.model.CableOverwriteList> continuation);

}
