package app.launcher;

/**
 * A move seen from one end only while the updates of a diff are dispatched: the item at
 * {@code posInOwnerList} of the old list (a removal) or of the new list (an insertion) whose
 * partner has not been reached yet, and its current position counted from the list's end.
 */
public final class Snake {
    public final int posInOwnerList;
    public int index;
    public final boolean removal;

    public Snake(int posInOwnerList, int index, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.index = index;
        this.removal = removal;
    }
}
