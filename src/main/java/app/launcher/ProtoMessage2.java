/*
 * Generated-style message holding an optional ProtoConfig and a list of items. A default instance
 * is built and registered with GeneratedMessageBase when the class loads. dynamicMethod is the
 * single entry point that returns, by code, an initialized marker, schema info, new instances, a
 * wrapper around the default, or the default itself.
 */
package app.launcher;

import java.util.List;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private int bitField0;
    private ProtoConfig config;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private RandomList items;

    public ProtoMessage2() {
        super();
        // items starts as the shared EmptyList.EMPTY rather than null.
        this.items = EmptyList.EMPTY;
    }

        public final ProtoConfig getConfig() {
            ProtoConfig config = this.config;
            // An unset config reads as ProtoConfig's default instance, so callers never get null.
            if(config == null) {
                config = ProtoConfig.getDefaultInstance();
            }

            return config;
        }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one. Code 1 returns byte 1, code 3 builds MessageInfo2 with
        // SettingsMessage.class among its objects, 4 creates a new message, 5 wraps the default,
        // and 6 returns the default.
        switch (methodToInvoke - 1) {
        case 0:
            return (byte) 1;
        case 2:
            Object[] objects = new Object[]{"", "", SettingsMessage.class, ""};
            return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ProtoMessage2();
        case 4:
            return new MessageWrapper(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        }
        // Any other code, including 2, ends in a NullPointerException from throw null.
        throw null;
    }

    static {
        // The default instance must exist before registration so that lookups through
        // GeneratedMessageBase find it.
        DEFAULT_INSTANCE = new ProtoMessage2();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, ProtoMessage2.DEFAULT_INSTANCE);
    }

    public final List getItemsList() {
        return items;
    }
}
