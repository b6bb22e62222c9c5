/*
 * Single-method contract taking an EnrollPartnerDialogFragment through setCaptureListener.
 */
package consent;

public interface ConsentCaptureHost {
    void setCaptureListener(EnrollPartnerDialogFragment fragment);
}
