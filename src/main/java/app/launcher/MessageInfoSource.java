package app.launcher;

/**
 * A factory of message descriptors for generated message classes (protobuf's MessageInfoFactory):
 * says whether it knows a class and gives its descriptor.
 */
public interface MessageInfoSource {
    boolean hasSchemaFor(Class cls);

    MessageDescriptor messageInfoFor(Class cls);
}
