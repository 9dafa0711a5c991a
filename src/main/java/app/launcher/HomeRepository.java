package app.launcher;

/**
 * The home screen's repository the arcade game (HomeLayoutHelper.repository) is built with: after a
 * game the confetti step shows or hides the widget head numbers through it.
 */
public interface HomeRepository {
    void setWidgetHeadNumbersVisibility(boolean visible);
}
