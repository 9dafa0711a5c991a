package app.launcher;

/**
 * androidx.core's WindowInsetsCompat.BuilderImpl30 in the app's copy: from API 30 the framework's
 * builder takes insets by type directly.
 */
public class WindowInsetsBuilder30 extends WindowInsetsBuilder {

    public WindowInsetsBuilder30() {
        super();
    }

    public WindowInsetsBuilder30(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void setInsets(int typeMask, Insets2 value) {
        builder.setInsets(WindowInsetsCompat.platformType(typeMask), value.toInsets());
    }
}
