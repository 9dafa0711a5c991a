/*
 * A memberless marker annotation; lacking @Retention, it is invisible to runtime reflection.
 */
package app.launcher;

public @interface EmptyMarkerAnnotation {
}
