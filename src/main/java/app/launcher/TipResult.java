package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dralalio.launcher.R;

/**
 * A tip card among the home screen's items, built by TipFactory: its text, button label and icon,
 * the event it answers and the two callbacks its card calls (dismiss on swipe, action on the
 * button, or on the card itself when it has no button). In the home list it sorts with the other
 * cards the launcher makes itself, and among the tips by the event it answers (the tutorial
 * tracker's entry it is built for), one card each.
 */
public class TipResult extends EventHandler implements PromptAction, SortableItem {
    public final Object args;
    public BatchEvent event;
    public final CharSequence title;
    public final CharSequence buttonText;
    public final int iconRes;
    public final Object onDismiss;
    public final Object onClick;

    public TipResult(Object args, CharSequence title, CharSequence buttonText, int iconRes, Object onDismiss, Object onClick) {
        super(42, 31L * (title == null ? 0 : title.toString().hashCode()) + iconRes);
        this.args = args;
        this.title = title;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        // The tracker's entry the tip is built for (BatchEventArgs.entry) names its event, by which
        // the tracker finds the card to take it off again.
        Object entry = args instanceof BatchEventArgs ? ((BatchEventArgs) args).entry : null;
        this.event = entry instanceof EntryRecord ? ((EntryRecord) entry).event : null;
    }

    /**
     * The card was swiped away: its dismiss callback runs (the onboarding tips store their flag,
     * which takes the tip off); a tip without one springs back.
     */
    @Override
    public boolean attachListener(int reason) {
        return onDismiss != null && dismiss();
    }

    /** Runs the dismiss callback; true when the card may go (no callback, or it answered true). */
    public boolean dismiss() {
        Object result = Unit0.call(onDismiss, this, null);
        return !(result instanceof Boolean) || (Boolean) result;
    }

    /**
     * Runs the button's callback with the clicked view: a one-argument callback takes the view
     * (the Kotlin tips' { view: View -> ... }), a two-argument one the tip and the view.
     */
    public void click(View view) {
        if (onClick instanceof Function1 && !(onClick instanceof Function2)) {
            ((Function1) onClick).invoke(view);
            return;
        }
        Unit0.call(onClick, this, view);
    }

    /** A tap on the card (the home list's row click): a card without a button does its action. */
    @Override
    public void onClick(Badge badge, ViewHolderBase holder, View view) {
        if (buttonText == null) {
            click(view);
        }
    }

    @Override
    public void bind(ViewHolderBase holder) {
        if (!(holder instanceof HomeTileTipView)) {
            super.bind(holder);
            return;
        }
        HomeTileTipView tipView = (HomeTileTipView) holder;
        if (tipView.headerTextView != null) {
            tipView.headerTextView.setText(title);
        }
        if (tipView.iconImageView != null && iconRes != 0) {
            tipView.iconImageView.setImageResource(iconRes);
        }
        tipView.button.setText(buttonText);
        tipView.button.setVisibility(buttonText == null ? View.GONE : View.VISIBLE);
        tipView.button.setOnClickListener(this::click);
    }

    /** Calls a Kotlin function of any of the arities the tips' callers hand in. */
    static final class Unit0 {
        static Object call(Object function, Object tip, Object view) {
            if (function instanceof Function2) {
                return ((Function2) function).invoke(tip, view);
            }
            if (function instanceof Function1) {
                return ((Function1) function).invoke(tip);
            }
            if (function instanceof Function0) {
                return ((Function0) function).invoke();
            }
            return null;
        }
    }

    @Override
    public ComparableKey getStyle() {
        return ComparableKey.value;
    }

    @Override
    public int compareWith(SortableItem other) {
        int order = BitmapUtils.compareItems(this, other);
        if (order != 0 || !(other instanceof TipResult)) {
            return order;
        }
        // Tips sort by their events' order: a tip for the same event replaces the one shown.
        TipResult tip = (TipResult) other;
        int byEvent = Integer.compare(event == null ? -1 : event.ordinal(), tip.event == null ? -1 : tip.event.ordinal());
        return byEvent != 0 || event != null ? byEvent : Long.compare(id, tip.id);
    }

    @Override
    public int compareTo(Object other) {
        return compareWith((SortableItem) other);
    }
}
