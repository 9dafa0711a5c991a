/*
 * Base class for several unrelated helpers that share two untyped slots. Depending on the
 * constructor, the slots hold a broadcast receiver and its Context, a menu Context and a wrapper
 * cache, a string and Bundle, or two SparseIntArrays. Subclasses supply the hooks (intent filter,
 * item sizes, data source) and the concrete methods here build on them. Receiver registration
 * calls unregister before register, and grid span maths repeatedly asks getItemSize for every
 * earlier position.
 */
package app.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

import java.util.List;

/**
 * The meaning of primary and secondary depends on which constructor the subclass used. Each method
 * below casts them to the type it expects.
 * Each subclass is one kind and implements only its own kind's hooks (a receiver's filter, a
 * data source, item sizes ...); the others are unsupported.
 */
public abstract class CredentialData {
    public Object primary;
    public Object secondary;

    public IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException("no broadcasts for this kind");
    }

    public DataFlow createSource() {
        throw new UnsupportedOperationException("no source for this kind");
    }

    public int getItemSize(int position) {
        throw new UnsupportedOperationException("no item sizes for this kind");
    }

    public int getMode() {
        throw new UnsupportedOperationException("no mode for this kind");
    }

    public void reset() {
        throw new UnsupportedOperationException("nothing to reset for this kind");
    }

    public void unregister() {
        // Primary is cleared only after an unregister attempt. The next register() then builds a
        // fresh ReceiverAdapter.
        ReceiverAdapter receiver = (ReceiverAdapter) this.primary;
        if (receiver != null) {
            try {
                ((Context) this.secondary).unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // the receiver was not registered
            }
            this.primary = null;
        }
    }

    public void register() {
        // Dropping any current receiver first stops the same adapter from being registered twice
        // with the Context.
        unregister();
        IntentFilter filter = createIntentFilter();
        // An empty filter registers nothing, and primary stays null after the unregister above.
        if (filter.countActions() != 0) {
            if (this.primary == null) {
                this.primary = new ReceiverAdapter(1, this);
            }
            ((Context) this.secondary).registerReceiver((ReceiverAdapter) this.primary, filter);
        }
    }

    // The receiver kind (appcompat's night-mode manager) keeps only its delegate's context.
    public CredentialData(Context themeListener) {
        this.secondary = themeListener;
    }

    public CredentialData(Object obj) {
        this.primary = obj;
    }

    public CredentialData(String str, Bundle bundle) {
        this.primary = str;
        this.secondary = bundle;
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem actionMenuItem = (SupportMenuItem) menuItem;
        // The wrapper cache is created lazily in secondary. Each SupportMenuItem maps to a single
        // MenuItemWrapperICS, so repeated calls return the same wrapper.
        if (((OverrideMap) this.secondary) == null) {
            this.secondary = new OverrideMap(0);
        }
        MenuItem menuItem2 = (MenuItem) ((OverrideMap) this.secondary).get(actionMenuItem);
        if (menuItem2 == null) {
            MenuItemWrapperICS menuItemWrapper = new MenuItemWrapperICS((Context) this.primary, actionMenuItem);
            ((OverrideMap) this.secondary).put(actionMenuItem, menuItemWrapper);
            return menuItemWrapper;
        }
        return menuItem2;
    }

    public int countSpans(int position, int spanCount) {
        // Returns the row index of the item at position, placing earlier items left to right and
        // wrapping when a row overflows. Example with spanCount 3 and sizes [2,2,1] at position 2:
        // offset becomes 2, then 4 > 3 gives rows 1 and offset 2. Since 2+1 <= 3 the item fits,
        // and the result is 1.
        int itemSize = getItemSize(position);
        boolean overflows = true;
        int rows = 0;
        int offset = 0;
        for (int i = 0; i < position; i++) {
            int size = getItemSize(i);
            offset += size;
            if (offset == spanCount) {
                offset = 0;
                rows++;
            } else if (offset > spanCount) {
                rows++;
                // An item that overflows starts the next row, so that row already holds its size.
                offset = size;
            }
        }
        if (offset + itemSize <= spanCount) {
            overflows = false;
        }
        // If the item does not fit in the remaining space of the current row, it goes on the next
        // one.
        return overflows ? rows + 1 : rows;
    }

    public int findWrapOffset(int position, int spanCount) {
        // Returns the column where the item at position starts, using the same packing as
        // countSpans. With sizes [2,2,1] and spanCount 3, position 2 starts at column 2. A
        // full-width item, or one that would overflow, starts at 0.
        int itemSize = getItemSize(position);
        if (itemSize == spanCount) {
            return 0;
        }
        int offset = 0;
        for (int i = 0; i < position; i++) {
            int size = getItemSize(i);
            offset += size;
            if (offset == spanCount) {
                offset = 0;
            } else if (offset > spanCount) {
                offset = size;
            }
        }
        return offset + itemSize > spanCount ? 0 : offset;
    }

    public void resetCounts() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * A stored list is served directly. Otherwise a new LauncherSuspendBlock supplies the data.
     */
    public synchronized DataFlow getCachedList() {
        // Synchronized, so the list in secondary is read under this object's lock. When no list is
        // stored, a LauncherSuspendBlock bound to this object provides the flow.
        List list = (List) this.secondary;
        if (list != null) {
            return new FlowCollector3(2, list);
        }
        b.LauncherSuspendBlock diff = new b.LauncherSuspendBlock(this, null, 10);
        return new FlowCollector3(diff);
    }

    public CredentialData() {
        // Both slots start as empty SparseIntArrays, the layout that resetCounts expects.
        this.primary = new SparseIntArray();
        this.secondary = new SparseIntArray();
    }
}
