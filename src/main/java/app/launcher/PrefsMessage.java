/*
 * Message class with four optional fields whose presence is tracked as bits of bitField0: 1
 * enabled, 2 options, 4 metadata, 8 label. One default instance is built and registered under this
 * class at load time. dynamicMethod returns that instance and related objects, chosen by a numeric
 * selector.
 */
package app.launcher;

public final class PrefsMessage extends GeneratedMessageBase {
    private static final PrefsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private OptionsMessage options;
    private MetadataMessage metadata;
    private boolean enabled;
    private String label = "";

    static {
        PrefsMessage instance = new PrefsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(PrefsMessage.class, instance);
    }

    public static PrefsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public OptionsMessage getOptions() {
        // An unset options field yields the default OptionsMessage rather than null.
        if (this.options == null) {
            return OptionsMessage.getDefaultInstance();
        }
        return this.options;
    }

    @Override
    public Object dynamicMethod(int i) {
        // The argument minus one selects the result: 0 gives byte 1, 2 gives message info, 3 gives
        // a new empty message, 4 gives a builder on the default instance and 5 gives the default
        // instance; other values throw.
        int i1 = i - 1;
        if (i1 == 0) {
            return (byte) 1;
        }
        if (i1 != 2) {
            if (i1 != 3) {
                if (i1 != 4) {
                    if (i1 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new PrefsMessage();
        }
        Object[] os = {"", "", "", "", ""};
        return new MessageInfo2(DEFAULT_INSTANCE,
                "",
                os);
    }

    public boolean hasOptions() {
        return (this.bitField0 & 2) != 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasEnabled() {
        // With bitField0 = 9 (1 | 8), this and hasLabel are true while hasOptions and hasMetadata
        // are false.
        return (this.bitField0 & 1) != 0;
    }

    public boolean hasLabel() {
        return (this.bitField0 & 8) != 0;
    }

    public boolean hasMetadata() {
        return (this.bitField0 & 4) != 0;
    }

    public String getLabel() {
        return this.label;
    }

    public MetadataMessage getMetadata() {
        if (this.metadata == null) {
            return MetadataMessage.getDefaultInstance();
        }
        return this.metadata;
    }

    public void setLabel(String label) {
        this.bitField0 |= 8;
        this.label = label;
    }
}
