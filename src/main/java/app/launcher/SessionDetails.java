/*
 * Holds one session id with value semantics: equality, hash code and text form are all derived
 * from that id alone.
 */
package app.launcher;

public final class SessionDetails {

  public final String sessionId;

  public SessionDetails(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SessionDetails)) {
      return false;
    }
    SessionDetails that = (SessionDetails) o;
    return EqualityUtils.areEqual(sessionId, that.sessionId);
  }

  @Override
  public final int hashCode() {
    // The constructor accepts null, but hashing then throws NullPointerException, so instances
    // used as map or set keys need a non-null id.
    return sessionId.hashCode();
  }

  @Override
  public final String toString() {
    return "SessionDetails(sessionId="+sessionId+')';
  }
}
