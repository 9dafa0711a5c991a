/*
 * Pairs an integer code with a DescriptorKind and a label, all final and set by the constructor.
 */
package app.launcher;

public final class Descriptor {

    public final int code;
    public final DescriptorKind kind;
    public final String label;

    public Descriptor(final int code, final DescriptorKind kind, final String label) {

        this.code = code;
        this.kind = kind;
        this.label = label;
    }
}
