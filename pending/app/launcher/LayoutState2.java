/*
 * Holds a mutable set of layout limits, flags and segment settings, plus a name set and an entry
 * map. The no-argument constructor fills in defaults, and copyFrom overwrites every field from a
 * StateSource, so one instance can be reset from another object's values.
 */
package app.launcher;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutState2 {

    public int minUnits;
    public int minCount;
    public int minOffset;
    public int minLimit;
    public int minBound;
    public int minIndex;
    public boolean enabled;
    public boolean visible;
    public Segments startEdge;
    public Segments endEdge;
    public Segments centerEdge;
    public int maxUnits;
    public int maxCount;
    public Segments fillMode;
    public EmptyMarker15 mode;
    public Segments anchor;
    public boolean wrapEnabled;
    public HashSet names;
    public HashMap entries;

    /**
     * Every min and max limit starts at Integer.MAX_VALUE, the three boolean flags start true, and
     * all five Segments fields share the single EmptySegments instance.
     */
    public LayoutState2(){
        minUnits = Integer.MAX_VALUE;
        minCount = Integer.MAX_VALUE;
        minOffset = Integer.MAX_VALUE;
        minLimit = Integer.MAX_VALUE;
        minBound = Integer.MAX_VALUE;
        minIndex = Integer.MAX_VALUE;
        enabled = true;
        visible = true;
        SegmentsCursor environment = Segments.environment;
        startEdge = EmptySegments.INSTANCE;
        endEdge = startEdge;
        centerEdge = startEdge;
        maxUnits = Integer.MAX_VALUE;
        maxCount = Integer.MAX_VALUE;
        fillMode = startEdge;
        mode = EmptyMarker15.instance;
        anchor = startEdge;
        wrapEnabled = true;
        entries = new HashMap();
        names = new HashSet();
    }

    public final void copyFrom(final StateSource stateSource) {
        minUnits = stateSource.minUnits;
        minCount = stateSource.minCount;
        minOffset = stateSource.minOffset;
        minLimit = stateSource.minLimit;
        minBound = stateSource.minBound;
        minIndex = stateSource.minIndex;
        enabled = stateSource.enabled;
        visible = stateSource.visible;
        startEdge = stateSource.startEdge;
        endEdge = stateSource.endEdge;
        centerEdge = stateSource.centerEdge;
        maxUnits = stateSource.maxUnits;
        maxCount = stateSource.maxCount;
        fillMode = stateSource.fillMode;
        mode = stateSource.mode;
        anchor = stateSource.anchor;
        wrapEnabled = stateSource.wrapEnabled;
        // The set and map get fresh shallow copies, so adding or removing names or entries here
        // leaves the source's collections unchanged; the Segments and mode references above stay
        // shared with the source.
        names = new HashSet(stateSource.names);
        entries = new HashMap(stateSource.entries);
    }

    /**
     * Leaves every field at its Java default (0, false, null), so names and entries are null until
     * copyFrom or a direct assignment sets them.
     */
    public LayoutState2(int ignored) {}
}
