package app.launcher;

/**
 * The secondary component ComponentBundle holds; its only use is as the type of that field.
 */
public interface SecondaryComponent {
}
