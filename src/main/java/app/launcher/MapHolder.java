package app.launcher;

import java.util.LinkedHashMap;

/** Holds the display titles, in insertion order, that ShortArrayStringDecoder.extractDisplayTitles reads. */
public class MapHolder {
    public LinkedHashMap displayTitles;
}
