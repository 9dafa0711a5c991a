package app.launcher;

/**
 * The home widget-host configuration as components receive it from the container;
 * WidgetHostManager is the implementation.
 */
public interface HomeLayoutConfig {
}
