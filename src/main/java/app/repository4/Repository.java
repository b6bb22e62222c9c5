package app.repository4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style profile, settings, status and image operations; the Continuation receives the
 * async result.
 */
public interface Repository {
    public Object fetchProfile(String str, String str2, Continuation continuation);
    public Object updateProfile(String str, int i, String str2, String str3, Continuation continuation);
    public Object updateSettings(String str, int i, String str2, String str3, Continuation continuation);
    public Object fetchSettings(String str, String str2, Continuation continuation);
    public Object fetchDetails(String str, Continuation continuation);
    public Object fetchStatus(String str, String str2, Continuation continuation);
    public Object deleteItem(String str, Continuation continuation);
    public Object uploadImage(String str, String str2, Continuation continuation);

}
