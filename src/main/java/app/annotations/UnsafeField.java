/*
 * Declares a runtime-retained annotation with one boolean, allowUnsafeNonAsciiValues, defaulting
 * to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeField {
    boolean allowUnsafeNonAsciiValues() default false;
}
