/*
 * Contract for an item offering a name, text, enabled state, description and resolution.
 */
package app.launcher;

public interface Labeled2 {

    String getName();

    CharSequence getText();

    boolean isEnabled();

    String describe();

    PackageUser resolve(ExtraMarker eventFormatter);
}
