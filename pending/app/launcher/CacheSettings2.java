/*
 * A message with two Tuple5 fields whose presence is tracked in bits. The static block creates and
 * registers DEFAULT_INSTANCE, and newBuilder and dynamicMethod derive builders and instances from
 * it.
 */
package app.launcher;

public final class CacheSettings2 extends MessageBase {
    private static final CacheSettings2 DEFAULT_INSTANCE;
    private int bits;
    private int count;
    private Tuple5 first_;
    private Tuple5 second_;

    static {
        CacheSettings2 cacheSettings2 = new CacheSettings2();
        DEFAULT_INSTANCE = cacheSettings2;
        MessageBase.registerDefaultInstance(CacheSettings2.class, cacheSettings2);
    }

    public static CacheSettingsBuilder newBuilder() {
        return (CacheSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirst(CacheSettings2 cacheSettings2, Tuple5 tuple5) {
        cacheSettings2.first_ = tuple5;
        // Bit 0 of bits records that first_ has been set.
        cacheSettings2.bits |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one: 1 yields the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance, and 2 or any other value null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FontFieldTag.TAG});
        }
        if (i2 == 3) {
            return new CacheSettings2();
        }
        if (i2 == 4) {
            return new CacheSettingsBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
