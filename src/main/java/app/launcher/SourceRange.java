/*
 * Holds a token holder with start and end line and column.
 */
package app.launcher;

public final class SourceRange {
    public ViewHolder token;
    public int endColumn;
    public int endLine;
    public int startColumn;
    public int startLine;
}
