package model;

/**
 * The care product's settlement calculation text (_app/Mcare/modeGetMcareCalculation): result flag and HTML content.
 */
public final class Calculation {
    private final String result;
    private final String content;

    public Calculation(String result, String content) {
        this.result = result;
        this.content = content;
    }

    public final String getResult() {
        return result;
    }

    public final String getContent() {
        return content;
    }
}
