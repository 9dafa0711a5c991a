package app.launcher;

import java.util.AbstractList;

/**
 * Base of the lists inside protobuf messages (protobuf-lite's AbstractProtobufList, as copied
 * into the app). owner is true while the list may still be changed in place; a message copies a
 * list whose owner flag is false before adding to it.
 */
public abstract class MutableFlag extends AbstractList {
    public boolean owner = true;
}
