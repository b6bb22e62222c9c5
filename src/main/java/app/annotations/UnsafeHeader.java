/*
 * Declares a runtime-retained annotation that needs a string value and has
 * allowUnsafeNonAsciiValues defaulting to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeHeader {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
