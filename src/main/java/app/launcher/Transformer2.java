/*
 * Single-method interface that maps a TransformInput to a result object.
 */
package app.launcher;

public interface Transformer2 {
  Object transform(TransformInput input);
}
