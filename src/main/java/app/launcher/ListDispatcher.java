/*
 * Appends an ArrayList of items to the ListMessage held in environment, always calling copyOnWrite
 * before the append.
 */
package app.launcher;

import java.util.ArrayList;

public final class ListDispatcher extends SpanListBase {
    public final void dispatchList(ArrayList list) {
        copyOnWrite();
        ((ListMessage) this.environment).appendItems(list);
    }

    public ListDispatcher(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
