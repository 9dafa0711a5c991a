/*
 * Click handler that passes a tap at its stored position to ThemeColorGrid.onColorSelected. It
 * also hands on the owner's coroutine scope and the controller, dialog state, grid, selection list
 * and map it received at construction.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class EventClickListener implements View.OnClickListener {
    public final CalendarEventsView owner;
    public final ArrayList selectedItems;
    public final CalendarController controller;
    public final LinkedHashMap selections;
    public final int position;
    public final ActionDialog state;
    public final ThemeColorGrid grid;

    public EventClickListener(CalendarEventsView owner, ArrayList selectedItems, CalendarController controller, LinkedHashMap selections, int position, ActionDialog state, ThemeColorGrid grid) {
        this.owner = owner;
        this.selectedItems = selectedItems;
        this.controller = controller;
        this.selections = selections;
        this.position = position;
        this.state = state;
        this.grid = grid;
    }

    @Override
    public final void onClick(View view) {
        // The scope is read from owner at click time rather than stored when the listener is
        // built.
        kotlinx.coroutines.CoroutineScope hostState = owner.scope;
        ThemeColorGrid.onColorSelected(position, 0, hostState, controller, state, grid, selectedItems, selections);
    }
}
