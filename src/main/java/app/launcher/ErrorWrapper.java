package app.launcher;

/**
 * The error row of the wallpaper lists (PromptViewHolder's prompt mode: "error loading
 * wallpapers" with a learn-more button); HelpLinkHandler kind 0 refreshes its environment.
 */
public abstract class ErrorWrapper implements AdapterItem {
    public Refreshable environment;
}
