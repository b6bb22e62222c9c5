package app.plan4;

import app.base.CaptureFragment;
import app.util2.ViewHost;

/**
 * The source of a consulting entry's printed pages: a view to capture, fragments rendered page by page, the
 * carrier document ids to fetch, or form data to fill in.
 */
public interface PlanProvider {
    int getPageCount();

    ViewHost getCaptureView();

    CaptureFragment[] getPages();

    String[] getDocumentIds();

    Object getFormData();
}
