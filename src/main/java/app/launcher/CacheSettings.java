/*
 * Builds immutable cache options on top of BaseSettings. Bits in defaults pick which arguments are
 * replaced by fixed values before they are stored.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public final class CacheSettings extends BaseSettings {

  public final boolean cacheEnabled;

  public final int pageSize;

  public final String tag;

  public final boolean strictMode;

  public final Function1<Object, Object> policy;

  // bits set in defaults mark arguments replaced by their default values
  public CacheSettings(
      int limitMemoryMb,
      int pageSizeMb,
      int intervalSec,
      int timeoutSec,
      boolean throttle,
      int pageSize,
      String tag,
      boolean strictMode,
      Function1<Object, Object> policy,
      int defaults) {

    // Bit 0x10 forces throttle to true. For example, defaults 0x10 with throttle false still
    // passes true.
    super(
        limitMemoryMb,
        pageSizeMb,
        intervalSec,
        timeoutSec,
        (defaults & 0x10) != 0 ? true : throttle,
        null);

    // cacheEnabled comes from bit 0x80 alone, so defaults 0x80 gives true and 0 gives false.
    boolean enabledDefault = (defaults & 0x80) != 0;

    // Bit 0x200 forces strictMode to false and otherwise keeps the caller's value.
    boolean strictDefault = (defaults & 0x200) == 0 ? strictMode : false;

    // Bit 0x400 swaps the given policy for a new ActionDispatcher(5).
    Function1<Object, Object> policyDefault =
        (defaults & 0x400) != 0 ? new ActionDispatcher(5) : policy;

    this.pageSize = pageSize;
    this.cacheEnabled = enabledDefault;
    this.tag = tag;
    this.strictMode = strictDefault;
    this.policy = policyDefault;
  }
}
