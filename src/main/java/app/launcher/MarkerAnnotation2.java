/*
 * Annotation type with no elements, meaningful only by its presence.
 */
package app.launcher;

public @interface MarkerAnnotation2 {}
