package app.launcher;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Builds the home screen's tip cards (TipResult) from string and drawable ids, and tells its
 * listeners when a tip's state changed so the home screen can show or drop it.
 */
public class TipFactory {
    public final Context context;
    public final CopyOnWriteArrayList<Function2> listeners = new CopyOnWriteArrayList<>();

    public TipFactory(Context context) {
        this.context = context;
    }

    /**
     * A tip card: the title is the given text, else the titleRes string; the button shows the
     * buttonRes string (none when 0). onDismiss runs when the card is swiped away, onClick on
     * its button. mask marks the arguments the caller left at their defaults.
     */
    public static TipResult create(TipFactory factory, Object args, int titleRes, CharSequence title, int buttonRes, int iconRes, Object onDismiss, Object onClick, int mask) {
        return factory.create(args, titleRes, title, buttonRes, iconRes, onDismiss, onClick);
    }

    public static TipResult buildTip(TipFactory factory, Object args, int titleRes, CharSequence title, int buttonRes, int iconRes, Object onDismiss, Object onClick, int mask) {
        return create(factory, args, titleRes, title, buttonRes, iconRes, onDismiss, onClick, mask);
    }

    public TipResult create(Object args, int titleRes, CharSequence title, int buttonRes, int iconRes, Object onDismiss, Object onClick) {
        CharSequence text = title != null ? title : (titleRes != 0 ? context.getText(titleRes) : null);
        CharSequence button = buttonRes != 0 ? context.getText(buttonRes) : null;
        return new TipResult(args, text, button, iconRes, onDismiss, onClick);
    }

    public void addListener(Function2 listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Function2 listener) {
        listeners.remove(listener);
    }

    /** Tells every listener that the given tip's state changed (source: who changed it). */
    public void dispatch(OnboardingTip tip, Object source) {
        for (Function2 listener : listeners) {
            listener.invoke(tip, source);
        }
    }
}
