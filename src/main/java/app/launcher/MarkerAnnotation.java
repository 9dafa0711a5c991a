/*
 * Declares an annotation type with no elements, using the default class-file retention.
 */
package app.launcher;

public @interface MarkerAnnotation {
}
