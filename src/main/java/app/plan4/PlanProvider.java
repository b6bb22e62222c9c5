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


    /** The provider's name; app.invoice.GuideFileHandler's missing-file toast needs one. */
    String getName();

    /** The product names it covers (지니, 스카이라이프, ...); app.invoice.TvPlanRunnable sends one TV-plan request each. */
    String[] getNames();
}
