/*
 * Runtime-retained annotation that carries one Class value, which defaults to the KSerializer
 * interface in this package.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable2 {
    Class with() default KSerializer.class;
}
