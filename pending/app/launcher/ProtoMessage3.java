/*
 * Holds three enum settings (limit, mode and secondary mode) as raw ints, and returns each as an
 * enum index starting at 1, with 1 for unknown numbers. A single default instance is created and
 * registered with the base class when the class loads, and dynamicMethod returns it or related
 * objects by operation number.
 */
package app.launcher;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private static final ProtoMessage3 defaultInstance = new ProtoMessage3();
    private int bitField_;
    private int limit_;
    private int mode_;
    private int secondaryMode_;

    /**
     * Stored 0, 1 and 2 map to 1, 2 and 3. Any other stored number first becomes 0 and is then
     * reported as 1, so a stored 7 yields 1.
     */
    public final int getSecondaryMode() {
        int i = 1;
        switch (this.secondaryMode_) {
            case 0:
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation numbers start at 1. They map as follows: 1 gives byte 1, 3 the field schema
        // with its three verifiers, 4 a new empty message, 5 a wrapper around the default, and 6
        // the default itself.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                return new MessageInfo2(defaultInstance, "", new Object[]{"", "", EnumVerifiers.LIMIT_VERIFIER, "", EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.SECONDARY_MODE_VERIFIER});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
        }
        // Operation 2 and any unlisted number end here, where throwing null raises a
        // NullPointerException.
        throw null;
    }

    /**
     * A converted value of 0 is reported as 1, as in the other two getters.
     */
    public final int getLimit() {
        int kind = CoroutineUtils.forNumber(this.limit_);
        if (kind == 0) {
            return 1;
        }
        return kind;
    }

    public final int getMode() {
        int i = 1;
        switch (this.mode_) {
            case 0:
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
