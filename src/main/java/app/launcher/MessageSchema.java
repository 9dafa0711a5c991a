/*
 * Operations for one message type: creating, merging, comparing, sizing, validating, freezing and
 * serializing GeneratedMessageBase instances. mergeFrom reads a byte range with an
 * ExtensionRegistry, and writeTo can throw zzlk.
 */
package app.launcher;

import com.google.android.gms.internal.measurement.zzlk;

public interface MessageSchema {
    int getSerializedLength(GeneratedMessageBase generatedMessageBase);

    int getSerializedSize(ListHelper listHelper);

    boolean isEqual(GeneratedMessageBase generatedMessageBase, GeneratedMessageBase generatedMessageBase2);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    GeneratedMessageBase newInstance();

    void mergeFields(Object obj, Object obj2);

    void mergeFrom(Object obj, byte[] bArr, int i, int i2, ExtensionRegistry extensionRegistry);

    void writeTo(Object obj, ProxyHandler proxyHandler) throws zzlk;
}
