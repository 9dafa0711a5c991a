package app.launcher;

import android.view.View;

/**
 * The adapter a card's view holder registers its view with when it is created (ViewHolderBase with
 * register set). Both hooks do nothing unless the adapter overrides them; bindView and registerItem
 * are the names the holders call them by.
 */
public interface CardAdapter {
    /** Wires the holder's click (ReorderableAdapter overrides it). */
    default void bindClick(ViewHolderBase holder, View view) {
    }

    /** Wires the holder's long click (ReorderableAdapter overrides it). */
    default void bindLongClick(ViewHolderBase holder, View view) {
    }

    default void bindView(ViewHolderBase holder, View view) {
        bindClick(holder, view);
    }

    default void registerItem(ViewHolderBase holder, View view) {
        bindLongClick(holder, view);
    }

    /**
     * An expandable card's expand button: its click goes to the card's item as the row's does
     * (the item tells the two apart by the view's id: a notification row's expand button opens
     * the app's pop-up).
     */
    default void registerExpandButton(ViewHolderBase holder, View button) {
        bindClick(holder, button);
    }
}
