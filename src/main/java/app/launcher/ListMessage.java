package app.launcher;

import java.util.ArrayList;

/**
 * The message a {@link ListDispatcher} builder edits: it appends a list of items to its repeated
 * field.
 */
public interface ListMessage {
    void appendItems(ArrayList items);
}
