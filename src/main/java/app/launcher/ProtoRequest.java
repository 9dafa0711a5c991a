/*
 * A protocol-buffer style message with two enum-like fields, kind and mode, stored as zero-based
 * case values with presence bits in bitField. Setters take one-based numbers and subtract one.
 * Getters map the stored case back to a one-based number, falling back to 1 for unrecognized
 * cases. dispatchMethod answers the base class with the default instance, new instances, builders
 * and the schema info.
 */
package app.launcher;

public final class ProtoRequest extends GeneratedMessageBase {
    private static final ProtoRequest DEFAULT_INSTANCE;
    private int bitField;
    private int kindCase;
    private int modeCase;

    static {
        ProtoRequest instance = new ProtoRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoRequest.class, instance);
    }

    /**
     * Returns a builder created from the shared default instance.
     */
    public static  MessageWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Maps stored cases 0 to 4 onto numbers 1 to 5. For example, setKind(3) stores 2, which reads
     * back as 3. Any other case gives 0, which is replaced by 1.
     */
    public final int getKindNumber() {
        int kindCase = this.kindCase;
        int number = 5;
        int numberThree = 3;
        int numberFour = 4;
        if (kindCase != 0) {
            if (kindCase != 1) {
                if (kindCase != 2) {
                    if (kindCase != 3) {
                        if (kindCase != 4) {
                            number = 0;
                        }
                    } else {
                        number = numberFour;
                    }
                } else {
                    number = numberThree;
                }
            } else {
                number = 2;
            }
        } else {
            number = 1;
        }

        int result = number;
        if (number == 0) {
            result = 1;
        }

        return result;
    }

    public final void setKind(int value) {
        // Stores value minus one and sets bit 0 to mark kind as present.
        this.kindCase = value - 1;
        this.bitField |= 1;
    }

    public final void setMode(int value) {
        // Stores value minus one and sets bit 1 (value 2) to mark mode as present.
        this.modeCase = value - 1;
        this.bitField |= 2;
    }

    @Override
    public final Object dispatchMethod(int method) {
        Object result;
        // Switches on method minus one. Method 1 returns the byte 1, 3 builds the schema info with
        // the kind and mode verifiers, 4 a new empty message, 5 a builder and 6 the default
        // instance. Any other value throws a NullPointerException.
        switch(method - 1) {
            case 0: {
                result = (byte) 1;
                break;
            }

            case 2: {
                Object[] objects = new Object[]{"", "", ValueVerifiers.KIND_VERIFIER, "", ValueVerifiers.MODE_VERIFIER};
                String info = "";
                ProtoRequest instance = DEFAULT_INSTANCE;
                result = new MessageInfo2(instance, info, objects);
                break;
            }

            case 3: {
                result = new ProtoRequest();
                break;
            }

            case 4: {
                result = new MessageWrapper(DEFAULT_INSTANCE);
                break;
            }

            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }

            default: {
                throw null;
            }
        }

        return (Object)result;
    }

    /**
     * Maps cases 0, 1 and 2 onto 1, 2 and 3. Anything else becomes 1.
     */
    public final int getModeNumber() {
        int modeCase = this.modeCase;
        int result = 1;
        int number;
        if (modeCase != 0) {
            if (modeCase != 1) {
                if (modeCase != 2) {
                    number = 0;
                } else {
                    number = 3;
                }
            } else {
                number = 2;
            }
        } else {
            number = 1;
        }

        if (number != 0) {
            result = number;
        }

        return result;
    }
}
