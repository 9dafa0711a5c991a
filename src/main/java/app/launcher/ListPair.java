/*
 * Holds two lists; toString renders first joined by ", ", then "(", then second joined by ";",
 * then ")".
 */
package app.launcher;

import java.util.List;

public final class ListPair {

    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final String toString() {
        return ErrorMessages.combine(new StringBuilder().append(ListUtils.join(first, ", ", null, null, null, 62))
                                             .append('('),
                                     ListUtils.join(second, ";", null, null, null, 62),
                                     ')');
    }

}
