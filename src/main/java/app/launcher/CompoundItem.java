package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A dialog list item with a checked flag, button actions and callbacks. performClick writes the
 * item's result onto the calendar view's context and calls the listener with the current checked
 * state. copy builds a clone with checked flipped. equals adds id, options and persistent to the
 * superclass check, while sameContentAs compares only checked, the positive button and
 * noPositiveButton.
 */
public final class CompoundItem extends MessageItem {

    public final CharSequence message;
    public final DialogAction positiveButton;
    public Drawable icon;
    public boolean noPositiveButton;
    public final DialogAction listener;
    public final kotlin.jvm.functions.Function1 changeListener;
    public final Object id;
    public final boolean checked;
    public final DialogResult buttonAction;
    public final DeferredFlag options;
    public final boolean persistent;
    public final kotlin.jvm.functions.Function1 scope;

    public CompoundItem(
        CharSequence title,
        CharSequence message,
        DialogAction positiveButton,
        DialogResult buttonAction,
        DialogAction listener,
        kotlin.jvm.functions.Function1 changeListener,
        int owner,
        Object id,
        boolean checked,
        int groupId,
        DeferredFlag options,
        boolean persistent,
        boolean enabled,
        kotlin.jvm.functions.Function1 scope
    ) {
        super(title, enabled, false, false, owner, groupId);
        this.message = message;
        this.positiveButton = positiveButton;
        this.buttonAction = buttonAction;
        this.listener = listener;
        this.changeListener = changeListener;
        this.id = id;
        this.checked = checked;
        this.options = options;
        this.persistent = persistent;
        this.scope = scope;
        // This is derived at construction, but the field is mutable, so copy carries over the
        // current value rather than recomputing it.
        this.noPositiveButton = positiveButton == null;
    }

    public void performClick(CalendarEventsView calendar, View view) {
        ActionDialog data = calendar.sectionData;
        // The conflict is only logged; the result is still written and the listener still runs.
        if (data.dismissOnClick && data.showFooter && data.closeOnSelect && buttonAction != DialogResult.POSITIVE) {
            // If the dialog will be closed and the click result is not positive, the result will be overridden by the selection change listener.
            // This is currently a limitation in the dialog system.
            CharSequence text = data.title;
            if (text == null) {
                text = data.accessibilityLabel;
            }
            IllegalStateException error = new IllegalStateException(
                "Ssd [t=" + text + "] Dialog will be closed but click result is not positive, which means the dialog result will be overridden by the selection change listener. This is currently a limitation in the dialog system, and may cause unexpected behavior."
            );
            ErrorLogger.log(error);
        }
        ((LocationTarget) calendar.context).dialogResult = buttonAction;
        if (listener != null) {
            listener.invoke(calendar, view, checked);
        }
    }

    @Override
    public boolean areContentsSame(Object other) {
        // Anything that is not an IntKeyedItem fails the cast with ClassCastException.
        // sameContentAs then rejects any non-CompoundItem.
        return sameContentAs((IntKeyedItem) other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompoundItem)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        CompoundItem o = (CompoundItem) other;
        return Checks.areEqual(this.id, o.id)
               && Checks.areEqual(this.options, o.options)
               && this.persistent == o.persistent;
    }

    @Override
    public int hashCode() {
        // owner comes from the superclass. A null id counts as 0, and persistent contributes 1231
        // or 1237, the same values Boolean.hashCode uses.
        int result = owner;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + options.hashCode();
        result = 31 * result + (persistent ? 1231 : 1237);
        return result;
    }

    /**
     * The constructor receives !checked, so a copy of an unchecked item is checked. icon and
     * noPositiveButton are not constructor parameters and are copied by hand afterwards.
     */
    public CompoundItem copy() {
        CompoundItem result = new CompoundItem(
            config,
            message,
            positiveButton,
            buttonAction,
            listener,
            changeListener,
            owner,
            id,
            !checked,
            groupId,
            options,
            persistent,
            enabled,
            scope
        );
        result.icon = icon;
        result.noPositiveButton = noPositiveButton;
        return result;
    }

    @Override
    public String toString() {
        String safeId;
        // String ids are masked as *** and other ids go through String.valueOf, so a null id
        // prints as null. The title is always masked.
        if (id instanceof String) {
            safeId = "***";
        } else {
            safeId = String.valueOf(id);
        }
        return "Compound(t=" + "***" + ", id=" + safeId + ", c=" + checked + ")";
    }

    @Override
    public boolean sameContentAs(IntKeyedItem other) {
        if (!(other instanceof CompoundItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CompoundItem o = (CompoundItem) other;
        // Because checked is compared, an item and its copy are never the same content.
        return checked == o.checked &&
               Checks.areEqual(positiveButton, o.positiveButton) &&
               noPositiveButton == o.noPositiveButton;
    }
}
