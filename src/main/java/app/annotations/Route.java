/*
 * Declares a runtime-retained annotation that needs a method string, with a path defaulting to
 * empty and hasBody defaulting to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
