/*
 * Exposes a singleton and a buffer size computed once at class load by Checks.readLongProperty.
 */
package app.launcher;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE;
    public static final int DEFAULT_BUFFER_SIZE;
    
    static {
        INSTANCE = new ChannelDefaults();
        DEFAULT_BUFFER_SIZE = (int)Checks.readLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
