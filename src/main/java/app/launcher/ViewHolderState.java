/*
 * Mutable state for a view holder made only of public fields with no logic, so every holder of the
 * same instance reads and writes it directly and nothing keeps the flags consistent.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public View anchorView;
    public StateDispatcher dispatcher;
    public int layoutRes;
    public boolean isDirty;
    public boolean isLoading;
    public StateOwner owner;
    public boolean isHidden;
    public Bundle savedState;
    public PendingState pendingState;
    public int flags;
    public int visibility;
    public View header;
    public boolean isAttached;
    public boolean isDetached;
    public int state;
    public MenuListener menuListener;
    /** The panel's feature id (TypedHolder passes it to the delegate's updateState). */
    public int id;
}
