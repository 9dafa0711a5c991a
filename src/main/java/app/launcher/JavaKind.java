package app.launcher;

/**
 * The Java kind of a message field's value (the role of protobuf's WireFormat.JavaType); only the
 * kind the code names is listed.
 */
public enum JavaKind {
    INT
}
