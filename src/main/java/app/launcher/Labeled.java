/*
 * Contract for items that expose an id, a title and a subtitle as strings.
 */
package app.launcher;

public interface Labeled {
    String getId();

    String getTitle();

    String getSubtitle();
}
