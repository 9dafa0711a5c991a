package app.launcher;

/** One of the two fields of the coordinates dialog, with the largest value it accepts either way. */
public enum InputField {
    LATITUDE(90.0f),
    LONGITUDE(180.0f);

    public final float limit;

    InputField(float limit) {
        this.limit = limit;
    }
}
