package app.launcher;

/**
 * The primary component ComponentBundle holds; its only use is as the type of that field.
 */
public interface PrimaryComponent {
}
