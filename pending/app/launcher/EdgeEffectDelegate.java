/*
 * Declares a contract for a component that is attached with a context and dispatcher, answers
 * absorb, fling and touch events on menu items with a boolean, and is later released.
 */
package app.launcher;

import android.content.Context;

public interface EdgeEffectDelegate {

    void attach(Context context, StateDispatcher dispatcher);

    void setState(StateDispatcher stateDispatcher, boolean z);

    boolean onAbsorb(MenuItemImpl menuSource);

    boolean onFling(MenuItemRef menuItemRef);

    boolean onTouch(MenuItemRef menuItemRef);

    boolean isActive();

    void setListener(MenuCallback listener);

    void release();
}
