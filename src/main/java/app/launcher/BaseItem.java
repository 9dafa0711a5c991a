/*
 * Base for named items whose payload and metadata are always null, whose bind does nothing unless
 * overridden, and whose toString returns the name.
 */
package app.launcher;

public abstract class BaseItem implements ItemSource {
    public final String name;

    public BaseItem(String name) {
        super();

        this.name = name;
    }

    /**
     * Final, so subclasses cannot supply a payload.
     */
    @Override
    public final byte[] getPayload() {
        return null;
    }

    @Override
    public void bind(ItemHolder holder) {
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Final, so it cannot be overridden and always returns null.
     */
    @Override
    public final CodecBuffer getMetadata() {
        return null;
    }
}
