/*
 * A single-method contract that maps one text string to another.
 */
package app.plan4;

public interface TextConverter {
    String convert(String text);
}
