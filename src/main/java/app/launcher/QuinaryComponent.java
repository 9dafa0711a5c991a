package app.launcher;

/**
 * The quinary component ComponentBundle holds; its only use is as the type of that field.
 */
public interface QuinaryComponent {
}
