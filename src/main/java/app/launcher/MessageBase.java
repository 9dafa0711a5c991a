package app.launcher;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Root of the app's generated lite protobuf messages (the role of protobuf-lite's
 * GeneratedMessageLite). Each message answers the numbered operations in its own
 * dispatch method; the numbers are those the messages switch on:
 * 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance.
 * The messages name that method dynamicMethod, dispatch, dispatchMethod or newMessage;
 * each of these passes on to the next until a message overrides one.
 */
public abstract class MessageBase {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final ConcurrentHashMap<Class<?>, MessageBase> defaultInstances = new ConcurrentHashMap<>();

    /** Fields read from the wire that this message does not know; null when there are none. */
    public UnknownFieldSet unknownFields;

    /** A new message may be written; a default instance or a built message may not. */
    private boolean mutable = true;

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return dispatchMethod(method);
    }

    public Object dispatchMethod(int method) {
        return newMessage(method);
    }

    public Object newMessage(int method) {
        throw new UnsupportedOperationException(getClass().getName() + " answers no operation " + method);
    }

    public Object performOperation(int method) {
        return dynamicMethod(method);
    }

    protected static void registerDefaultInstance(Class<?> type, MessageBase defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstances.put(type, defaultInstance);
    }

    public static MessageBase defaultInstanceFor(Class<?> type) {
        return defaultInstances.get(type);
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    /**
     * Freezes this message, the lists in its fields and the messages it holds, so a builder copies
     * them before writing.
     */
    public void makeImmutable() {
        if (!this.mutable) {
            return;
        }
        this.mutable = false;
        for (Class<?> c = getClass(); c != MessageBase.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(this);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Couldn't read field " + field.getName(), e);
                }
                if (value instanceof MutableFlag) {
                    ((MutableFlag) value).owner = false;
                } else if (value instanceof MessageBase) {
                    ((MessageBase) value).makeImmutable();
                }
            }
        }
    }

    public final MessageBase getDefaultInstanceForType() {
        return (MessageBase) dynamicMethod(GET_DEFAULT_INSTANCE);
    }

    public final MessageBase newMutableInstance() {
        return (MessageBase) dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    public final MessageWrapper createBuilder() {
        return (MessageWrapper) dynamicMethod(NEW_BUILDER);
    }

    /** A builder that starts from this message's values. */
    public final MessageWrapper toBuilder() {
        MessageWrapper builder = createBuilder();
        builder.copyOnWrite();
        copyFields(this, builder.instance);
        return builder;
    }

    public final MessageWrapper newBuilderForType() {
        return createBuilder();
    }

    public final boolean isInitialized() {
        Object memoized = dynamicMethod(GET_MEMOIZED_IS_INITIALIZED);
        return !(memoized instanceof Byte) || ((Byte) memoized).byteValue() == 1;
    }

    /**
     * Size of this message on the wire. Sizes and writes come from a message's schema, which is
     * built from the field layout in its message info (operation 3, {@link MessageInfo2#encodedInfo});
     * the project holds no MessageSchema implementation and those strings are empty here, so no
     * message can be sized or written.
     */
    public int getSerializedSize() {
        throw new UnsupportedOperationException("No message schema for " + getClass().getName());
    }

    /**
     * Writes this message's fields to output (a ProtoOutput; typed Object so that the messages
     * compile apart from the wire writers). See {@link #getSerializedSize()}: there is no schema
     * to write with.
     */
    public void writeTo(Object output) {
        throw new UnsupportedOperationException("No message schema for " + getClass().getName());
    }

    /**
     * Copies every field value of source, a message of the same class, into target. Frozen lists and
     * nested messages are shared (a message copies a frozen list before adding to it); a list the
     * source may still change is copied.
     */
    static void copyFields(MessageBase source, MessageBase target) {
        for (Class<?> c = source.getClass(); c != MessageBase.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(source);
                    if (value instanceof MutableFlag && ((MutableFlag) value).owner && value instanceof RandomList) {
                        // A list the source may still change is copied, not shared.
                        RandomList list = (RandomList) value;
                        value = list.copyFrom(list.size());
                    }
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Couldn't copy field " + field.getName(), e);
                }
            }
        }
    }

    /** Calls a getter found by reflection, as the message printer does. */
    public static Object invokeMethod(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
