package app.launcher;

/**
 * What a toolbar's display helper is to its activity (as appcompat's DecorToolbar is to
 * ToolbarWidgetWrapper); its callers call nothing through it.
 */
public interface ToolbarController {
}
