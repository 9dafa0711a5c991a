package app.launcher;

/**
 * A description whose string form is whatever describe() returns.
 */
public abstract class TextDescription extends BaseDescription {

    public static final DescriptionCompanion Companion = new DescriptionCompanion();

    public abstract String describe();

    /** The value's text (kotlinx's JsonPrimitive.content): describe(), which NullJsonPrimitive overrides. */
    public String getContent() {
        return describe();
    }

    @Override
    public String toString() {
        return this.describe();
    }
}
