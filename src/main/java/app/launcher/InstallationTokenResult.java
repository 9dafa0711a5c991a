/*
 * An immutable value that holds an installation token along with its expiration and creation
 * timestamps. equals and hashCode compare it field by field. token must not be null, because both
 * methods call methods on it.
 */
package app.launcher;

public final class InstallationTokenResult {
  public final String token;

  public final long tokenExpirationTimestamp;

  public final long tokenCreationTimestamp;

  /**
   * The argument order differs from the field order: both timestamps come first and the token
   * comes last.
   */
  public InstallationTokenResult(
      long tokenExpirationTimestamp, long tokenCreationTimestamp, String token) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.tokenCreationTimestamp = tokenCreationTimestamp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof InstallationTokenResult) {
      InstallationTokenResult result = (InstallationTokenResult) o;
      return this.token.equals(result.token)
          && this.tokenExpirationTimestamp == result.tokenExpirationTimestamp
          && this.tokenCreationTimestamp == result.tokenCreationTimestamp;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
   // Each field is folded in by multiplying by 1000003 and then XORing the field's hash, so equal
   // fields always give equal hashes.
   h *= 1000003;
   h ^= this.token.hashCode();
   h *= 1000003;
    long x = this.tokenExpirationTimestamp;
   // Folds the 64-bit value into 32 bits by XORing its two halves; for 0x100000002 the halves 1
   // and 2 give 3.
   h ^= (int) (x ^ (x >>> 32));
   h *= 1000003;
    long x1 = this.tokenCreationTimestamp;
   h ^= (int) (x1 ^ (x1 >>> 32));
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder finish = new StringBuilder("InstallationTokenResult{");
   finish.append("token=");
   finish.append(this.token);
   finish.append(", ");
   finish.append("tokenExpirationTimestamp=");
   finish.append(this.tokenExpirationTimestamp);
   finish.append(", ");
   finish.append("tokenCreationTimestamp=");
    // The last field and the closing brace are added by MessagesKt.appendLong, whose return value
    // becomes the string.
    return MessagesKt.appendLong(finish, this.tokenCreationTimestamp, "}");
  }
}
