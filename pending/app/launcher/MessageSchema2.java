/*
 * Declares the operations a protobuf-lite message schema supplies for its message type: building
 * new instances, parsing from a Reader with an extension registry, writing, sizing, equality,
 * hashing, merging one message into another, freezing, and the initialization check. Several
 * methods take the message as a plain Object.
 */
package app.launcher;

import java.io.IOException;

public interface MessageSchema2 {
    abstract boolean isEquivalent(androidx.datastore.preferences.protobuf.GeneratedMessageLite obj, androidx.datastore.preferences.protobuf.GeneratedMessageLite obj2);

    abstract void mergeFrom(Object obj, androidx.datastore.preferences.protobuf.Reader reader, androidx.datastore.preferences.protobuf.ExtensionRegistryLite extensionRegistry2) throws IOException;

    abstract void writeTo(Object obj, ResolveState resolveState);

    abstract androidx.datastore.preferences.protobuf.GeneratedMessageLite newInstance();

    abstract int getSerializedSize(androidx.datastore.preferences.protobuf.GeneratedMessageLite obj);

    abstract void makeImmutable(Object obj);

    abstract int hashCodeOf(androidx.datastore.preferences.protobuf.GeneratedMessageLite obj);

    abstract void mergeInto(Object obj, Object obj2);

    abstract boolean isInitialized(Object obj);
}
