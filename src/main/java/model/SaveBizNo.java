package model;

/**
 * The answer to saving a member's business number (_app/Mcare/modeInsertBizno): result flag and message.
 */
public final class SaveBizNo {
    private final String result;
    private final String message;

    public SaveBizNo(String result, String message) {
        this.result = result;
        this.message = message;
    }

    public final String getResult() {
        return result;
    }

    public final String getMessage() {
        return message;
    }
}
