/*
 * Runtime-retained annotation carrying one Class value, readable through reflection.
 */
package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceBinding {
    Class value();
}
