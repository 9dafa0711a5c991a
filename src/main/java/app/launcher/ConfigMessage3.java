/*
 * Protobuf-lite style message holding a name, an optional details message, a count, several
 * boolean flags and a repeated list of PrefsMessage. One default instance is created and
 * registered in static initialization. Builders, fresh instances and schema info are all handed
 * out through dynamicMethod. presenceBits records which optional fields were set, so has-methods
 * can tell an explicit value from a default.
 */
package app.launcher;

import java.util.List;

public final class ConfigMessage3 extends GeneratedMessageBase {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private String name;
    private DetailsMessage details;

    private int count;
    private boolean enabledFlag;
    private RandomList items;
    private boolean active;
    private boolean locked;
    private boolean visible;
    /**
     * Bit 1 marks count, 2 marks name, 8 marks details and 0x40 marks visible.
     */
    private int presenceBits;


    static {
        ConfigMessage3 defaultInstance = new ConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
    }

    public ConfigMessage3() {
        this.name = "";
        this.items = EmptyList.EMPTY;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setItem(int index, PrefsMessage value) {
        RandomList items = this.items;
        // An immutable list is replaced by a mutable copy with doubled capacity.
        if (!((MutableFlag) items).owner) {
            int size = items.size();
            this.items = items.copyFrom(size + size);
        }
        // index must already lie within the list's size, since set replaces an element and never
        // appends.
        this.items.set(index, value);
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final int getCount() {
        return this.count;
    }

    public final PrefsMessage getItem(int index) {
        return (PrefsMessage) this.items.get(index);
    }

    public final boolean hasVisible() {
        return (this.presenceBits & 0x40) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted by one. 1 returns the byte 1, 3 the message schema, 4 a new instance,
        // 5 a builder bound to the default, 6 the default itself. Code 2 and any other value reach
        // throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PrefsMessage.class, "", "", "", "", ""});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final DetailsMessage getDetails() {
        DetailsMessage details = this.details;
        // Returns the shared default rather than null when details was never set.
        return details == null ? DetailsMessage.getDefaultInstance() : details;
    }

    public final void setName(String name) {
        // Sets the presence bit before storing, so hasName-style checks see the field as set even
        // for an empty string.
        this.presenceBits |= 2;
        this.name = name;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean hasCount() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasDetails() {
        return (this.presenceBits & 8) != 0;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final boolean isLocked() {
        return this.locked;
    }
}
