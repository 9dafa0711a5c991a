package app.launcher;

/**
 * FontManager under the second key the container binds it by (ActionDispatcher5 kind 18, beside
 * Glyphs): the font settings notification popups are bound with.
 */
public interface EventSettings {
}
