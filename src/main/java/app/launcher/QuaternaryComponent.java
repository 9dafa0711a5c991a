package app.launcher;

/**
 * The quaternary component ComponentBundle holds; its only use is as the type of that field.
 */
public interface QuaternaryComponent {
}
