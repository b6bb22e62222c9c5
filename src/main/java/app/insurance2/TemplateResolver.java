package app.insurance2;

import app.plan4.ProductInfo;

// =====================================================================================
// Helper / Utilities
// =====================================================================================

public abstract class TemplateResolver {
    
    /*
     * When enabled, each "{...}" section of the text is unwrapped if the extra cost data carries non-blank info,
     * otherwise the section (and a line break right after it) is removed.
     */
    public static final String resolve(boolean enabled, ProductInfo extraCostData, String info) {
        if (enabled) {
            StringBuilder builder = new StringBuilder(info);
            while (builder.indexOf("{") != -1 && builder.indexOf("}") != -1) {
                int openIndex = builder.indexOf("{");
                int closeIndex = builder.indexOf("}", openIndex);
                if (closeIndex == -1) {
                    break;
                }
                if (extraCostData != null && !kotlin.text.StringsKt.isBlank(extraCostData.getExtraInfo())) {
                    builder.replace(closeIndex, closeIndex + 1, "");
                    builder.replace(openIndex, openIndex + 1, "");
                    continue;
                }
                if (openIndex > 0 && builder.charAt(openIndex - 1) == '\u0001') {
                    openIndex++;
                }
                int afterClose = closeIndex + 1;
                if (afterClose < builder.length() && builder.charAt(afterClose) == '\n'
                        || afterClose + 1 < builder.length() && builder.charAt(closeIndex + 2) == '\n') {
                    closeIndex += builder.charAt(afterClose) == '\n' ? 1 : 2;
                }
                builder.delete(openIndex, closeIndex + 1);
            }
            info = builder.toString();
        }
        return info;
    }
}
