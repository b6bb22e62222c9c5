package app.guidebook2;

/**
 * The two kinds of service form the consultation's print/share sheet keeps apart: add-on service
 * (부가서비스) forms and rental (렌탈) forms. MobileDetailActivity drops the rental forms when the
 * rental product is cleared, drops the add-on forms when the add-on services are cleared, and opens
 * the sheet on the add-on tab after an add-on service is picked.
 */
public enum ServiceKind {
    BUGASERVICE,
    RENTAL
}
