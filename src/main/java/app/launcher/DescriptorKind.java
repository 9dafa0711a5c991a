package app.launcher;

/** The kind a Descriptor is tagged with; Descriptor only stores it. */
public final class DescriptorKind {
}
