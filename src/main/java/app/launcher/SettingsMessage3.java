/*
 * Message class registered with MessageBase at class load. dynamicMethod answers the base class's
 * numbered requests with the shared default instance, a new instance, a builder or message info.
 */
package app.launcher;

public final class SettingsMessage3 extends MessageBase {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private RandomList kind_ = EmptyList.EMPTY_LIST;
    private String label_ = "";

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        MessageBase.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1, so case 0 is request 1; unknown numbers return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
