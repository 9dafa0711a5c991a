/*
 * Protocol-buffer style message holding a version, a list of channel entries, a list of group
 * entries and one flag bit. The static block builds a single default instance and registers it.
 * dispatch hands out that instance, a fresh message, a builder or the schema info, as the caller
 * asks. Both lists start as one shared empty list, and each setter copies a list whose owner flag
 * is unset before it writes.
 */
package app.launcher;

import java.util.List;

public final class ConfigMessage extends GeneratedMessageBase {

    private static final ConfigMessage defaultInstance;

    private int version;
    private RandomList channels;
    private RandomList groups;
    private int bitField;
    private boolean initialized;
    private boolean memoized;

    static {
        ConfigMessage m = new ConfigMessage();
        defaultInstance = m;
        registerDefaultInstance(ConfigMessage.class, m);
    }

    /**
     * Both fields point at the same empty list until a setter replaces one with its own copy.
     */
    public ConfigMessage() {
        RandomList e = EmptyList.usageStats;
        this.groups = e;
        this.channels = e;
    }

    /**
     * When the owner flag is unset, the list is copied with twice its current size as the
     * argument, then index i is replaced. For example, a 3-entry list is copied with argument 6.
     */
    public final void setChannel(int i, ChannelEntry value) {
        RandomList list = this.channels;
        if (!((MutableFlag) list).owner) {
            int size = list.size();
            this.channels = list.copyFrom(size + size);
        }
        this.channels.set(i, value);
    }

    public final int getVersion() {
        return this.version;
    }

    public final RandomList getGroups() {
        return this.groups;
    }

    @Override
    public final Object dispatch(int i) {
        // The request code is shifted down by one, so code 1 returns the byte 1 and code 4 returns
        // a new empty message.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(defaultInstance, "",
                        new Object[]{"", "", "",
                                ChannelEntry.class,
                                "",
                                GroupEntry.class,
                                "",
                                ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    public final List getChannels() {
        return this.channels;
    }

    public final GroupEntry getGroup(int i) {
        return (GroupEntry) this.groups.get(i);
    }

    public final int getChannelCount() {
        return this.channels.size();
    }

    /**
     * Reads only bit 0 of bitField.
     */
    public final boolean isFlagSet() {
        return (this.bitField & 1) != 0;
    }

    public final int getGroupCount() {
        return this.groups.size();
    }

    public final ChannelEntry getChannel(int i) {
        return (ChannelEntry) this.channels.get(i);
    }

    public final void setGroup(int i, GroupEntry value) {
        RandomList list = this.groups;
        if (!((MutableFlag) list).owner) {
            int size = list.size();
            this.groups = list.copyFrom(size + size);
        }
        this.groups.set(i, value);
    }
}
