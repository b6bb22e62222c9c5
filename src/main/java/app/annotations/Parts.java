/*
 * Declares a runtime-retained annotation that needs a string value and has a boolean flag
 * defaulting to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Parts {
    String value();

    boolean encoded() default false;
}
