/*
 * Singleton component whose get returns the holder's current value cast to Tag; the holder wraps a
 * fresh ValueFactory.
 */
package app.launcher;

public final class TagProvider implements PlayerComponent {

    public final ValueHolder holder;
    public static final TagProvider INSTANCE = new TagProvider();

    public TagProvider() {
        ValueFactory factory = new ValueFactory();
        this.holder = new ValueHolder(factory);
    }

    @Override
    public final Object get() {
        return (Tag) this.holder.value;
    }
}
