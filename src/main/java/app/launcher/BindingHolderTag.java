package app.launcher;

/**
 * The tag of an icon binding: compositeString names the icon (ActionLambda kind 21 shows it in the
 * icon-not-found message).
 */
public final class BindingHolderTag {
    public final String compositeString;

    public BindingHolderTag(String compositeString) {
        this.compositeString = compositeString;
    }
}
