/*
 * Gives the DI container a tip-card factory built from a button factory's context. It also offers
 * four static entry points that each pass their arguments unchanged to TipFactory.create, so all
 * four build the same card from the same arguments.
 */
package app.launcher;

/**
 * The tip-card factory as the DI container builds it (from the button factory's context); the
 * build, createPrompt and createTip forms all make one card through {@link TipFactory#create}.
 */
public class NotificationBuilder extends TipFactory {

    public NotificationBuilder(ButtonFactory buttons, TutorialEntryTracker tips) {
        super(buttons.context);
    }

    public static TipResult build(TipFactory factory, Object args, int titleRes, CharSequence title, int buttonRes, int iconRes, Object onDismiss, Object onClick, int mask) {
        return create(factory, args, titleRes, title, buttonRes, iconRes, onDismiss, onClick, mask);
    }

    /**
     * Passes mask through as given and fills in no defaults itself, so callers must supply every
     * argument.
     */
    public static TipResult build$default(TipFactory factory, Object args, int titleRes, CharSequence title, int buttonRes, int iconRes, Object onDismiss, Object onClick, int mask) {
        return create(factory, args, titleRes, title, buttonRes, iconRes, onDismiss, onClick, mask);
    }

    public static TipResult createPrompt(TipFactory factory, Object args, int titleRes, CharSequence title, int buttonRes, int iconRes, Object onDismiss, Object onClick, int mask) {
        return create(factory, args, titleRes, title, buttonRes, iconRes, onDismiss, onClick, mask);
    }

    public static TipResult createTip(TipFactory factory, Object args, int titleRes, CharSequence title, int buttonRes, int iconRes, Object onDismiss, Object onClick, int mask) {
        return create(factory, args, titleRes, title, buttonRes, iconRes, onDismiss, onClick, mask);
    }
}
