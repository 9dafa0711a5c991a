/*
 * Splits the source's primary text into ranges between the matches found by its secondary
 * function, which returns a (position, length) pair or null. state is -1 when unknown, 0 when
 * finished and 1 when a range is ready. hasNext and next call computeNext only when the state is
 * unknown, and next resets it to -1. After the last match, one final range starting at the last
 * segment end is produced, and then iteration stops.
 */
package app.launcher;

import kotlin.Pair;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SegmentIterator implements Iterator, Marker2 {

    public int state;
    public CodeRange next;
    public int searchIndex;
    public final TransformSource source;
    public int segmentStart;

    public SegmentIterator(TransformSource source) {
        super();
        this.source = source;
        this.state = -1;
        CharSequence primary = (CharSequence)source.primary;
        this.segmentStart = CoordinateConverter.clamp(0, 0, primary.length());
        this.searchIndex = this.segmentStart;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }
        return this.state == 1 ? true : false;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        CodeRange nextRange = this.next;
        this.next = null;
        this.state = -1;
        return nextRange;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void computeNext() {
        TransformSource source = this.source;
        CharSequence primary = (CharSequence) source.primary;
        // -1 is the sentinel left by the final range, meaning there is nothing more to produce.
        if (this.searchIndex < 0) {
            this.state = 0;
            this.next = null;
            return;
        }
        // Once the search index has run past the end of the text, the remaining piece from
        // segmentStart is emitted without calling the matcher.
        if (this.searchIndex > primary.length()) {
            this.next = new CodeRange(this.segmentStart, CharSequences.toText(primary), 1);
            this.searchIndex = -1;
        } else {
            Pair match = (Pair) ((kotlin.jvm.functions.Function2) source.secondary).invoke(primary, this.searchIndex);
            if (match == null) {
                this.next = new CodeRange(this.segmentStart, CharSequences.toText(primary), 1);
                this.searchIndex = -1;
            } else {
                int location = ((Number)match.getFirst()).intValue();
                int length = ((Number)match.getSecond()).intValue();
                // For the text "a,b" with a match at 1 of length 1, this yields the range from 0
                // to 1. segmentStart then becomes 2, and the next search finds no match, so the
                // final range starts at 2.
                this.next = CoordinateConverter.rangeOf(this.segmentStart, location);
                this.segmentStart = location + length;
                this.searchIndex = this.segmentStart;
                // an empty match would otherwise be found again at the same index
                if (length == 0) {
                    this.searchIndex++;
                }
            }
        }
        this.state = 1;
    }
}
