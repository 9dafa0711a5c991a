/*
 * Factory contract for request and session objects, each built around a caller-supplied callback.
 */
package app.launcher;

public interface CategoryStore {
  Object createRequest(int arbitraryIntOrigin, RequestCallback callback);

  Object createSession(int maxBufferCapacity, SessionCallback callback);
}
