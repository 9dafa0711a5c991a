package app.launcher;

/**
 * The backup cipher's key source (Migrator.createKey, SuspendLauncherTask's backup and restore
 * steps build it as (2, false)). The key material it stands for is hidden and is not made up here:
 * createKey's 32-byte buffer stays zeros, as a missing hidden table does, so a backup written here
 * reads back here. equals is Object's: the buffer is never this object.
 */
public final class VarintCodec {
    public final int keyId;
    public final boolean derived;

    public VarintCodec(int keyId, boolean derived) {
        this.keyId = keyId;
        this.derived = derived;
    }
}
