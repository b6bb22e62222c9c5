package model;

/**
 * The answer to a care-product enrolment (_app/McareJoin/ProcessMcareJoin): result, message, type and the
 * non-blank application image paths.
 */
public final class JoinMcare {
    private final String result;
    private final String message;
    private final String type;
    private final java.util.List applicationImages;

    public JoinMcare(String result, String message, String type, java.util.List applicationImages) {
        this.result = result;
        this.message = message;
        this.type = type;
        this.applicationImages = applicationImages;
    }

    public final String getResult() {
        return result;
    }

    public final String getMessage() {
        return message;
    }

    public final String getType() {
        return type;
    }

    public final java.util.List getApplicationImages() {
        return applicationImages;
    }
}
