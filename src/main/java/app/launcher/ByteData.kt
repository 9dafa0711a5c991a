package app.launcher

/**
 * An immutable byte string (as okio's ByteString): the bytes, and their UTF-8 text once known
 * (Diagnostics.encodeUtf8 keeps the string it encoded).
 */
class ByteData(@JvmField val data: ByteArray) {
    @JvmField
    var text: String? = null
}
