package app.launcher;

import kotlinx.datetime.internal.format.FormatStructure;

/**
 * A kotlinx-datetime format builder (as AbstractWithTimeBuilder.addFormatStructureForTime):
 * onScopeCancelled adds one part (a format structure) to the format being built.
 */
public interface ScopeListener extends LifecycleListener {

    void onScopeCancelled(FormatStructure cause);

}
