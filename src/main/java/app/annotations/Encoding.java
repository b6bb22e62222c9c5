/*
 * Declares a runtime-retained annotation with a string value defaulting to empty and an encoding
 * string defaulting to "binary".
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
    String value() default "";

    String encoding() default "binary";
}
