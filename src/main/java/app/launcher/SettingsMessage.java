/*
 * A generated message in the protobuf-lite style holding a ratio, an enabled flag, a stage, an
 * item list and two strings. The static block creates and registers its shared default instance.
 * Presence of ratio, title and enabled is read from bits of bitField. dynamicMethod answers the
 * base class's requests for init status, schema info, new instances, builders and the default
 * instance.
 */
package app.launcher;

import java.util.List;

public final class SettingsMessage extends GeneratedMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private double ratio;
    private boolean enabled;
    private int stage;
    private RandomList items = EmptyList.usageStats;
    private String label = "";
    private String title = "";

    static {
        SettingsMessage Message = new SettingsMessage();
        DEFAULT_INSTANCE = Message;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, Message);
    }
    public final boolean hasRatio() {
        // Bit 0x10 marks ratio, 4 marks title and 8 marks enabled; no other bits are read here.
        return (bitField & 0x10) != 0;
    }
    public final double getRatio() {
        return ratio;
    }
    /**
     * Maps the stored number to a 1-based stage: 0 gives 1, 1 gives 2, and so on up to 4 giving 5.
     * Any other value falls back to 1.
     */
    public final int getStage() {
        int value = this.stage;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        return value != 4 ? 1 : 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }
    public final String getLabel() {
        return label;
    }
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Cases are offset by one, so argument 1 returns the byte 1, 3 the MessageInfo2, 4 a new
        // message, 5 a builder and 6 the default instance. Argument 2 and any other value reach
        // default, where throw null raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objArray = new Object[]{"", "", Stage.VERIFIER, "", SettingsMessage.class, "", "", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArray);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
    public final boolean isEnabled() {
        return enabled;
    }
    public final boolean hasTitle() {
        return (bitField & 4) != 0;
    }
    public final String getTitle() {
        return title;
    }
    public final List getItems() {
        return items;
    }
    public final boolean hasEnabled() {
        return (bitField & 8) != 0;
    }
}
