package app.launcher;

/**
 * The error row of the wallpaper lists (PromptViewHolder's prompt mode: "error loading
 * wallpapers" with a learn-more button); the holder reads nothing from it.
 */
public interface ErrorWrapper extends AdapterItem {
}
