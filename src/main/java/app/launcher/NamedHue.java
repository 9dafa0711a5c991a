package app.launcher;

/**
 * A colour name and the hue (OKLCH degrees) it is centred on.
 */
public final class NamedHue {
    public final double hue;
    public final String name;

    public NamedHue(double hue, String name) {
        this.hue = hue;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "NamedHue(hue=" + this.hue + ", name=" + this.name + ")";
    }
}
