/*
 * Text helpers for multi-line strings. stripMargin removes a leading "|" margin, and trimIndent
 * removes the common indentation of non-blank lines. Both split the text into lines, drop a blank
 * first or last line, and join the rest with "\n" into a builder sized to the input length.
 * mapLines joins the output of a line sequence and transform with newlines.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringHelper extends TextFunctions {

    /**
     * Example: "\n  |a\n   b\n" becomes "a\n   b". "  |a" loses the bar and its indent, "   b" has
     * no bar and is kept as is, and the blank first and last lines are dropped.
     */
    public static String stripMargin(String text) {
        if (StringFunctions.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        List lines = StringFunctions.lines(text);
        int length = text.length();
        lines.size();
        int lastIndex = ListFactory.lastIndex(lines);
        ArrayList result = new ArrayList<>();
        Iterator iterator = lines.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            String stripped = null;
            // The counter is an int, so this catches overflow past Integer.MAX_VALUE lines.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringFunctions.isBlank(line)) {
                // Finds the index of the first non-whitespace character, or -1 when the line is
                // all whitespace.
                int lineLength = line.length();
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= lineLength) {
                        firstNonWhitespace = -1;
                        break;
                    }
                    if (!TextFunctions.isWhitespace(line.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }
                // The prefix counts only when it is the first non-whitespace character, and
                // everything up to and including it is removed.
                if (firstNonWhitespace != -1 && kotlin.text.StringsKt.startsWith(line, "|", firstNonWhitespace, false)) {
                    stripped = line.substring("|".length() + firstNonWhitespace);
                }
                // A kept line without the margin, including an all-whitespace middle line, is kept
                // unchanged.
                if (stripped == null) {
                    stripped = line;
                }
            }
            if (stripped != null) {
                result.add(stripped);
            }
            index = next;
        }
        StringBuilder builder = new StringBuilder(length);
        kotlin.collections.CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
        return builder.toString();
    }

    /**
     * Example: lines "", "    a", "      b" and "" give a smallest indent of 4, so the result is
     * "a\n  b". When no line is non-blank, the indent is 0 and nothing is removed.
     */
    public static String trimIndent(String text) {
        List lines = StringFunctions.lines(text);
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (!StringFunctions.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // Holds one leading-whitespace count per non-blank line, in line order.
        ArrayList indents = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nonBlankLines, 10));
        int size = nonBlankLines.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = nonBlankLines.get(position);
            position++;
            String line = (String) item;
            int lineLength = line.length();
            int indent = 0;
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!TextFunctions.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            // Non-blank lines always contain a non-whitespace character, so this fallback uses the
            // full line length only for safety.
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        // Takes the minimum by compareTo; an empty list gives null, which becomes an indent of 0
        // below.
        if (!indentIterator.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }
        Integer smallestIndent = (Integer) smallest;
        int minIndent = smallestIndent != null ? smallestIndent.intValue() : 0;
        int length = text.length();
        lines.size();
        int lastIndex = ListFactory.lastIndex(lines);
        ArrayList result = new ArrayList<>();
        for (Object item : lines) {
            int next = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            String trimmed;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringFunctions.isBlank(line)) {
                // The same count is dropped from every kept line, including blank middle lines
                // shorter than it.
                trimmed = StringFunctions.drop(line, minIndent);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = next;
        }
        StringBuilder builder = new StringBuilder(length);
        kotlin.collections.CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
        return builder.toString();
    }

    /**
     * Joins, with newlines, the items produced by passing the text through the helper sequence and
     * transform objects.
     */
    public static String mapLines(String text) {
        return IterableUtils.joinToString(new TransformSource(5, new SwitchIterable(3, text), new IntTag(25)), "\n");
    }
}
