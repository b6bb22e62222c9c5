/*
 * One callback that receives an AppPreviewDialogFragment instance when ready.
 */
package ui.apppreview;

public interface PreviewListener {
    void onPreviewReady(AppPreviewDialogFragment fragment);
}
