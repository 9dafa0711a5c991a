package app.launcher;

/**
 * Takes the entries of a list one at a time, each with the number it is written as (JsonCharWriter
 * joins them into "1, 2, 3").
 */
public interface ElementSink {
    void appendElement(Element element, int index);
}
