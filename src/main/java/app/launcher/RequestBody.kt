package app.launcher

/**
 * Builds the project's request bodies (BodyProvider) the way okhttp's RequestBody.Companion does:
 * a string is sent as its bytes in the content type's charset, UTF-8 when the type names none
 * (the type then gets "; charset=utf-8").
 */
class RequestBody private constructor() {
    companion object {
        fun String.toRequestBody(contentType: KeyExtra? = null): BodyProvider {
            var type = contentType
            var charset = Charsets.UTF_8
            if (type != null) {
                val named = type.charset(null)
                if (named == null) {
                    type = KeyExtra.parse("$type; charset=utf-8")
                } else {
                    charset = named
                }
            }
            val bytes = toByteArray(charset)
            return ByteArrayRequestBody(type, bytes.size, bytes)
        }
    }
}
