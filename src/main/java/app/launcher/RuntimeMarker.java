/*
 * Memberless annotation retained at runtime, so reflection can see it.
 */
package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
