package app.launcher;

/** The arguments of the usage detail screen: the entry it shows. */
public final class DetailArgs {
    public final AppEntry item;

    public DetailArgs(AppEntry item) {
        this.item = item;
    }
}
