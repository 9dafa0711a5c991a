/*
 * Message type with scalar, string, nested-message and repeated-list fields. One default instance
 * is created and registered in the static block, and newBuilder and dynamicMethod derive builders
 * and copies from it. The has methods read presence bits from flags, while nested-message getters
 * fall back to the nested type's default instance when the field is null. Repeated lists start as
 * the shared ProtoArrayList.usageStats list and are replaced, not changed, when cleared.
 */
package app.launcher;

import java.util.List;

public final class SettingsMessage2 extends GeneratedMessageBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    /**
     * Presence bits for the has methods: 1 for title, 2 for header, 128 for icon and 512 for tag.
     */
    private int flags;
    private long timestamp;
    private int version;
    private boolean enabled;
    private PurchaseOptionsMessage settings;
    private PreferencesMessage preferences;
    private HeaderMessage header;
    private TextPairMessage footer;
    private ExtrasMessage extras;
    private String title = "";
    /**
     * Along with the lists set in the constructor, this starts as the shared
     * ProtoArrayList.usageStats instance, so writes must first swap in a copy.
     */
    private RandomList usageStats = ProtoArrayList.usageStats;
    private RandomList items;
    private RandomList pending;
    private String label;
    private RandomList actions;
    private RandomList history;
    private String summary;
    private String notes;

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public SettingsMessage2() {
        RandomList emptyList = ProtoArrayList.usageStats;
        this.items = emptyList;
        this.pending = emptyList;
        this.label = "";
        this.actions = emptyList;
        this.history = emptyList;
        this.summary = "";
        this.notes = "";
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HandleHolder newBuilder() {
        return (HandleHolder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final boolean hasTag() {
        return (this.flags & 512) != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final RandomList getActions() {
        return this.actions;
    }

    public final boolean hasIcon() {
        return (this.flags & 128) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List getHistoryList() {
        return this.history;
    }

    public final void setItem(int i, ItemMessage item) {
        RandomList items = this.items;
        // Copy the list before writing unless it is already mutable
        if (!((MutableFlag) items).owner) {
            int size = items.size();
            this.items = items.copyFrom(size + size);
        }
        this.items.set(i, item);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted by one: 1 returns the byte 1, 3 returns the field schema, 4 a new
        // instance, 5 a builder, and 6 the default instance. Any other code, including 2, executes
        // throw null and raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", ActionMessage.class, "", ItemMessage.class, "", ConfigMessage.class, "", "", "", ProtoMessage2.class, "", HistoryMessage.class, "", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new HandleHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Clearing puts back the shared list instance, so a later setItem-style write would copy it
     * again.
     */
    public final void clearActions() {
        this.actions = ProtoArrayList.usageStats;
    }

    public final HeaderMessage getHeader() {
        HeaderMessage header = this.header;
        // A null header is never returned. Callers get HeaderMessage's default instance, so use
        // hasHeader to test presence.
        return header == null ? HeaderMessage.getDefaultInstance() : header;
    }

    public final boolean hasHeader() {
        return (this.flags & 2) != 0;
    }

    public final RandomList getPending() {
        return this.pending;
    }

    public final PurchaseOptionsMessage getSettings() {
        PurchaseOptionsMessage settings = this.settings;
        return settings == null ? PurchaseOptionsMessage.getDefaultInstance() : settings;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasTitle() {
        return (this.flags & 1) != 0;
    }

    public final ItemMessage getItem(int n) {
        return (ItemMessage) this.items.get(n);
    }

    public final RandomList getDefaults() {
        return this.usageStats;
    }

    public final void clearPending() {
        this.pending = ProtoArrayList.usageStats;
    }

    public final int getActionsCount() {
        return this.actions.size();
    }
}
