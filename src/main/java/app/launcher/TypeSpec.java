package app.launcher;

/**
 * A date format's kind (kotlinx-datetime's AbstractDateTimeFormat, whose constructor is closed to
 * other classes): its structure, its empty intermediate, and how filled fields become the value.
 */
public abstract class TypeSpec {
    /** The value the filled fields stand for. */
    public abstract Object convert(Value2 value);

    /** The format's structure. */
    public abstract ValueKind getType();

    /** The empty fields parsing starts from. */
    public abstract Value2 defaultValue();
}
