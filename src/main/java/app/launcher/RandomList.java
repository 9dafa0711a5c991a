/*
 * Random-access List declaring copyFrom, which returns another RandomList for an offset.
 */
package app.launcher;

import java.util.List;
import java.util.RandomAccess;

public interface RandomList extends List, RandomAccess {
    RandomList copyFrom(int offset);
}
