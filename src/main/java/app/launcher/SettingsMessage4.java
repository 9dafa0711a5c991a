/*
 * Message type holding seven boolean settings. Each setter stores its value and also sets that
 * field's own bit in bitField, so the bits record which fields were ever set, even when set to
 * false. One default instance is created and registered in the static block, and it backs
 * getDefaultInstance, newBuilder and dispatch.
 */
package app.launcher;

public final class SettingsMessage4 extends GeneratedMessageBase {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();

    public static SettingsMessage4 getDefaultInstance() {
        return SettingsMessage4.DEFAULT_INSTANCE;
    }

    public static SettingsMessage4Builder newBuilder() {
        return (SettingsMessage4Builder) SettingsMessage4.DEFAULT_INSTANCE.createBuilder();
    }

    private boolean enabled;
    /**
     * Bits per setter: enabled 0x1, visible 0x2, locked 0x4, pinned 0x8, muted 0x10, hidden 0x20,
     * expanded 0x40.
     */
    private int bitField;
    private boolean hidden;
    private boolean locked;
    private boolean muted;
    private boolean pinned;
    private boolean visible;

    private boolean expanded;

    public final boolean getMuted() {
        return this.muted;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final void setHidden(final boolean hidden) {
        this.bitField |= 0x20;
        this.hidden = hidden;
    }

    public final void setMuted(final boolean muted) {
        this.bitField |= 0x10;
        this.muted = muted;
    }

    public final void setLocked(final boolean locked) {
        this.bitField |= 0x4;
        this.locked = locked;
    }

    public final void setExpanded(final boolean expanded) {
        this.bitField |= 0x40;
        this.expanded = expanded;
    }

    public final void setEnabled(final boolean enabled) {
        this.bitField |= 0x1;
        this.enabled = enabled;
    }

    public final void setPinned(final boolean pinned) {
        this.bitField |= 0x8;
        this.pinned = pinned;
    }

    public final void setVisible(final boolean visible) {
        this.bitField |= 0x2;
        this.visible = visible;
    }

    @Override
    public final Object dispatch(final int n) {
        // Cases are keyed on n - 1, so n = 1 returns byte 1, 3 the message info, 4 a new instance,
        // 5 a builder and 6 the default instance; any other n, 2 included, reaches the default
        // branch, where throw null raises a NullPointerException.
        switch (n - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                return new MessageInfo2(SettingsMessage4.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new SettingsMessage4();
            }
            case 4: {
                return new SettingsMessage4Builder(SettingsMessage4.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage4.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is already set here because its field initializer comes first in
        // textual order.
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage4.class, SettingsMessage4.DEFAULT_INSTANCE);
    }
}
