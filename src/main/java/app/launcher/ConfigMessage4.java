/*
 * A message class with a name, an enabled flag and a list field, whose single default instance is
 * registered with the base class when the class loads. dispatch answers the base class's numbered
 * requests by returning an initialized byte, schema info, a new instance, a wrapper or the default
 * instance.
 */
package app.launcher;

public final class ConfigMessage4 extends GeneratedMessageBase {
    private static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
    private int bitField;
    private boolean enabled;
    private String name;
    private RandomList valueType;

    public ConfigMessage4() {
        RandomList emptyList = EmptyList.usageStats;
        this.name = "";
        this.valueType = emptyList;
    }

    @Override // app.launcher.GeneratedMessageBase
    public final Object dispatch(int method) {
        // The argument is shifted down by one, so method 1 gives the byte 1 and method 3 gives
        // schema info; method 2 and any value outside 1 to 6 reach the default branch and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", TextPairMessage.class, ""};
                ConfigMessage4 exemptionRequirementImpl = DEFAULT_INSTANCE;
                return new MessageInfo2(exemptionRequirementImpl, "", objArr);
            case 3:
                return new ConfigMessage4();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

  public final String getName() {
    return name;
  }

  static {
    GeneratedMessageBase.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
  }
}
