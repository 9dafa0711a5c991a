/*
 * Value object wrapping one log string; equality and hash depend only on content, and toString
 * renders it as Log{content=...}.
 */
package app.launcher;

public final class LogMessage extends BloscDecompression {
    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BloscDecompression) {
            return this.content.equals(((LogMessage) ((BloscDecompression) obj)).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with the constant 1000003 mixes the content hash, and equal contents still give
        // equal hashes.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return DatabaseUtilsKt.appendPair(new StringBuilder("Log{content="), this.content, "}");
    }
}
