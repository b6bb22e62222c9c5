/*
 * Injection entry point that BaseHiltFragment.injectOnce casts its generated component to.
 */
package app.fragment;

public interface Injectable {    void inject2(RalteRoDialogFragment o);}
