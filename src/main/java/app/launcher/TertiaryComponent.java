package app.launcher;

/**
 * The tertiary component ComponentBundle holds; its only use is as the type of that field.
 */
public interface TertiaryComponent {
}
