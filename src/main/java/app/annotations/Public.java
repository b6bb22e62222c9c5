/*
 * Declares a runtime-retained marker annotation with no members, readable through reflection.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Public {
}
