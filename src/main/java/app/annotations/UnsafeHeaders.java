/*
 * Declares a runtime-retained annotation that needs a string array and has
 * allowUnsafeNonAsciiValues defaulting to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeHeaders {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
