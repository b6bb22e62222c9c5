/*
 * Reads a benefit's discount from keywords in its raw text: getDiscountAmount maps the first
 * matching keyword group to a number, and getDiscountType classifies that number as a percent or a
 * price. rawText must be set before either method is called, since both call contains on it.
 */
package app.plan4;

public class Benefit {
    String name, unit;
    String rawText;

    public String getName() {
        return name;
    }

    public DiscountType getDiscountType() {
        // A fixed-price amount (11000, 26000) stays a price even when a percent keyword is also present.
        if (getDiscountAmount() > 100) return DiscountType.PRICE;
        if (rawText.contains("장애")
                || rawText.contains("유공자")
                || rawText.contains("연금")) {
            return DiscountType.PERCENT;
        } else {
            return DiscountType.PRICE;
        }
    }

    /**
     * Checks the keyword groups in this order and stops at the first match, so text holding both
     * "장애" and "생계/의료" yields 35, not 26000. No match yields 0, which getDiscountType reports as
     * PRICE.
     */
    public int getDiscountAmount() {
        if (rawText.contains("장애") || rawText.contains("유공자")) {
            return 35;
        } else if (rawText.contains("차상위") || rawText.contains("주거/교육")) {
            return 11000;
        } else if (rawText.contains("생계/의료")) {
            return 26000;
        } else if (rawText.contains("연금")) {
            return 50;
        } else {
            return 0;
        }
    }

    public String getUnit() {
        return unit;
    }

    public String getRawText() {
        return rawText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setRawText(String rawText) {
        this.rawText = rawText;
    }
}
