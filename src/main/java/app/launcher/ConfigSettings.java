/*
 * A settings message holding a name, a count and two flags, with a bit field that records which
 * fields are present. dispatch answers the base class's numbered requests the same way, returning
 * a settings wrapper for request 5. A static block builds and registers the default instance.
 */
package app.launcher;

public final class ConfigSettings extends GeneratedMessageBase {
    private static final ConfigSettings DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private boolean enabled;
    private boolean cached;
    private String name;

    public ConfigSettings() {
        this.name = "";
    }

    /**
     * In the shown code only setName changes the bit field, setting bit 1; bits 2, 4 and 8 are
     * only ever read.
     */
    public final boolean hasFlagTwo() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasFlagEight() {
        return (this.bitField & 8) != 0;
    }

    @Override // app.launcher.GeneratedMessageBase
    public final Object dispatch(int method) {
        // Shifted by one: method 1 returns 1, 3 returns schema info, 4 a new instance, 5 the
        // wrapper and 6 the default; every other value throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                ConfigSettings exemptionRequirementImpl = DEFAULT_INSTANCE;
                return new MessageInfo2(exemptionRequirementImpl, "", objArr);
            case 3:
                return new ConfigSettings();
            case 4:
                return new SettingsWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

  public final boolean isEnabled() {
    return enabled;
  }

    static {
        ConfigSettings exemptionRequirementImpl = new ConfigSettings();
        GeneratedMessageBase.registerDefaultInstance(ConfigSettings.class, exemptionRequirementImpl);
        DEFAULT_INSTANCE = exemptionRequirementImpl;
    }

    public final void setName(String str) {
        // Calling getClass on a null name throws NullPointerException before the presence bit or
        // the field changes.
        str.getClass();
        this.bitField |= 1;
        this.name = str;
    }

  public final boolean hasFlagFour() {
    return (bitField & 4) != 0;
  }

  public final String getName() {
    return name;
  }

  public final int getCount() {
    return count;
  }

  public final boolean isCached() {
    return cached;
  }
}
