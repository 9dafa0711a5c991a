package app.launcher;

/**
 * A factory of message schemas for generated message classes (protobuf's MessageInfoFactory):
 * says whether it supports a class and gives its schema.
 */
public interface SchemaSource {
    boolean isSupported(Class cls);

    MessageDescriptor schemaFor(Class cls);
}
