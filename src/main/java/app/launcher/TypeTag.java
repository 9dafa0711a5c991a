/*
 * Defines named TypeTag constants, each an AbstractIntBase wrapping an int. All nine declared
 * constants pass the same value, 14, to the constructor. The public constructor lets other code
 * create further tags.
 */
package app.launcher;

public final class TypeTag extends AbstractIntBase {
    public static final TypeTag NULL = new TypeTag(14);
    public static final TypeTag BOOLEAN = new TypeTag(14);
    public static final TypeTag INTEGER = new TypeTag(14);
    public static final TypeTag LONG = new TypeTag(14);
    public static final TypeTag DOUBLE = new TypeTag(14);
    public static final TypeTag STRING = new TypeTag(14);
    public static final TypeTag LIST = new TypeTag(14);
    public static final TypeTag MAP = new TypeTag(14);
    public static final TypeTag DATE = new TypeTag(14);

    /**
     * Hands the value straight to AbstractIntBase, with no range check here.
     */
    public TypeTag(int value) {
        super(value);
    }
}
