/*
 * Generated-style message type whose accessors read private fields, with presence of three of them
 * recorded as bits in one int. One default instance is registered with the base class at load time
 * and handed out by getDefaultInstance and dynamicMethod.
 */
package app.launcher;

public final class UserSettingsMessage extends GeneratedMessageBase {
    private static final UserSettingsMessage DEFAULT_INSTANCE = new UserSettingsMessage();
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private int zzd;
    private boolean zzf;
    private String zze = "";
    private RandomList zzg = EmptyList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(UserSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static UserSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits in zzb: 1 for the id, 2 for the label, 4 for the description.
     */
    public final boolean hasId() {
        return (this.zzb & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.zzb & 2) != 0;
    }

    public final String getLabel() {
        return this.zze;
    }

    public final boolean hasDescription() {
        return (this.zzb & 4) != 0;
    }

    public final RandomList getItems() {
        return this.zzg;
    }

    public final int getItemsCount() {
        return this.zzg.size();
    }

    public final boolean isEnabled() {
        return this.zzf;
    }

    public final int getTypeNumber() {
        // Stored codes 0 to 6 map to 1 to 7; any other code yields 0, which is then returned as 1,
        // so 3 gives 4 and 9 gives 1.
        int result = switch (this.zzd) {
            case 0 -> 1;
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            case 4 -> 5;
            case 5 -> 6;
            case 6 -> 7;
            default -> 0;
        };
        return result == 0 ? 1 : result;
    }

    @Override
    public final Object dynamicMethod(int what) {
        // Dispatch by request code: 1 returns byte 1, 3 schema info, 4 a fresh instance, 5 a
        // wrapper around the default, 6 the default itself; any other code throws
        // NullPointerException.
        switch (what) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", TypeEnumVerifier.INSTANCE, "", "", ""});
            case 4:
                return new UserSettingsMessage();
            case 5:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
