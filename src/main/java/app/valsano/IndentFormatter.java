/*
 * Turns plain multi-line text into a Spannable whose lines keep their indentation as pixel margins
 * instead of leading spaces. buildIndentedText splits the text on newlines and asks parseLine to
 * strip each line's spaces and tabs and to detect a list marker. The stripped widths are measured
 * with the target TextView's paint and become a LeadingMarginSpan, so the wrapped lines of a
 * numbered item line up under its text.
 */
package app.valsano;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class IndentFormatter {
    public static final int INDENT_WIDTH = 8;
    /**
     * Matches one marker at the very start of the stripped text: digits followed by a dot or a
     * closing parenthesis, or one symbol from the listed character sets or a hyphen. Each form
     * must be followed by whitespace, which becomes part of the marker width.
     */
    private static final Regex BULLET_PATTERN = new Regex("^(\\d+\\.\\s+|\\d+\\)\\s+|[\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469]\\s+|[\u203b\u3147-]\\s+)");

    public static final IndentFormatter INSTANCE = new IndentFormatter();

    private IndentFormatter() {
    }

    // Splits off the leading whitespace; wrapped lines are indented past a bullet or number prefix.
    private final IndentedLine parseLine(TextView textView, String line) {
        int length = line.length();
        int i = 0;
        String indent;
        while (true) {
            // Reaching the end means the line is all spaces or tabs, so the whole line becomes the
            // indent.
            if (i >= length) {
                indent = line;
                break;
            }
            char ch = line.charAt(i);
            if (ch != ' ' && ch != '\t') {
                indent = line.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(indent, "substring(...)");
                break;
            }
            i++;
        }
        String text = StringsKt.drop(line, indent.length());
        String bullet = null;
        MatchResult match = BULLET_PATTERN.find(text, 0);
        if (match != null) {
            bullet = match.getValue();
        }
        if (bullet == null) {
            bullet = "";
        }
        // Worked case: for "  1. Apply" the indent is two spaces, the text is "1. Apply" and the
        // marker is "1. ", so the first line starts at the width of two spaces and wrapped lines
        // start at the width of "  1. ".
        int firstMargin = measureWidth(textView, indent);
        int restMargin = bullet.length() > 0 ? measureWidth(textView, indent + bullet) : firstMargin;
        return new IndentedLine(text, firstMargin, restMargin);
    }

    public final CharSequence buildIndentedText(TextView textView, String content) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(content, "content");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index = 0;
        // Empty pieces are kept, and a newline is appended before every piece after the first, so
        // "a\n\nb" still yields two line breaks.
        for (String raw : StringsKt.split(content, new char[]{'\n'}, false, 0)) {
            if (index > 0) {
                builder.append('\n');
            }
            index++;

            if (raw.length() == 0) {
                continue;
            }

            int start = builder.length();
            String line = (String) raw;
            IndentedLine indentedLine = parseLine(textView, line);
            builder.append(indentedLine.getDisplayText());

            // A span is added only when a margin is nonzero, so lines with no indent and no marker
            // stay plain.
            if (indentedLine.getFirstMargin() != 0 || indentedLine.getRestMargin() != 0) {
                builder.setSpan(
                        new LeadingMarginSpan.Standard(indentedLine.getFirstMargin(), indentedLine.getRestMargin()),
                        start,
                        builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
        return builder;
    }

    private final int measureWidth(TextView textView, String text) {
        TextPaint paint = textView.getPaint();
        // Truncates the float width toward zero, so a 17.8 px width becomes a 17 px margin.
        return (int) paint.measureText(text);
    }

    /**
     * Value holder for one parsed line: the text without its indent plus the first-line and
     * wrapped-line margins in pixels; equality and hashing cover all three fields.
     */
    private static final class IndentedLine {
        private final String displayText;
        private final int firstMargin;
        private final int restMargin;

        public IndentedLine(String displayText, int firstMargin, int restMargin) {
            Intrinsics.checkNotNullParameter(displayText, "displayText");
            this.displayText = displayText;
            this.firstMargin = firstMargin;
            this.restMargin = restMargin;
        }

        public String getDisplayText() {
            return this.displayText;
        }

        public int getFirstMargin() {
            return this.firstMargin;
        }

        public int getRestMargin() {
            return this.restMargin;
        }

        public String toString() {
            return "IndentedLine(displayText=" + this.displayText + ", firstMargin=" + this.firstMargin + ", restMargin=" + this.restMargin + ")";
        }

        public int hashCode() {
            int result = this.displayText.hashCode();
            result = result * 31 + Integer.hashCode(this.firstMargin);
            result = result * 31 + Integer.hashCode(this.restMargin);
            return result;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IndentedLine) {
                    IndentedLine line = (IndentedLine) other;
                    if (Intrinsics.areEqual(this.displayText, line.displayText) && this.firstMargin == line.firstMargin && this.restMargin == line.restMargin) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
