package app.launcher;

/**
 * A value under a name; DispatchComparator (kind 10) orders these by value.
 */
public final class NamedItem {
    public final String name;

    public final Comparable value;

    public NamedItem(String name, Comparable value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return name + "=" + value;
    }
}
