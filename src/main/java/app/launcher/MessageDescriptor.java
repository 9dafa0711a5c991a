package app.launcher;

/**
 * A generated message class's descriptor (protobuf's MessageInfo), as handed out by
 * {@link MessageInfoSource#messageInfoFor(Class)}.
 */
public interface MessageDescriptor {
}
