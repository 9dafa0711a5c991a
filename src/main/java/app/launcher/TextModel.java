package app.launcher;

/**
 * The texts of one notification as the launcher shows them: title, body (never null), the
 * fallback shown when the title is empty, and the time since it was posted with the last
 * formatted form of it cached for the " • " sub text.
 */
public final class TextModel {
    public final CharSequence titleText;
    public final CharSequence bodyText;
    public final String fallbackText;
    public final DurationText duration;
    public CharSequence cachedDuration;
    public CharSequence durationText;

    public TextModel(CharSequence titleText, CharSequence bodyText, String fallbackText, DurationText duration) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.fallbackText = fallbackText;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "TextModel(title=" + titleText + ", body=" + bodyText + ", fallback=" + fallbackText + ")";
    }
}
