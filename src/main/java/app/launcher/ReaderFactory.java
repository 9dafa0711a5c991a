/*
 * Interface exposing a serialized object and a Companion constant.
 */
package app.launcher;

public interface ReaderFactory {
  EmptyHolder14 Companion = EmptyHolder14.INSTANCE;

  Object getSerialized();
}
