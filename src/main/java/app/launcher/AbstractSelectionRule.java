/*
 * Filters usage-state change notifications before handing them to the subclass's applyRule. For a
 * chain of kind 0, its id must appear in the optional allowed array; for any other kind, the
 * observer flag must be true. The second boolean is dropped, and package-change notifications are
 * ignored.
 */
package app.launcher;

import java.util.List;
import java.util.Set;

public abstract class AbstractSelectionRule implements BatchObserver {

    public final boolean observer; // guard flag
    public final int[] allowed; // optional key scope

    public AbstractSelectionRule(int[] allowed, boolean observer) {
        this.allowed = allowed;
        this.observer = observer;
    }

    @Override
    public final void onUsageStateChanged(AppSet chain, List referenceA, List referenceB, List referenceC, List selected, boolean primaryFlag, boolean secondaryFlag) {

        if (chain.kind == 0) {
            int id = chain.id;

            // A null allowed array lets every kind-0 id through.
            if (allowed != null) {
                boolean allowedId = HashUtil.containsInt(allowed, id);
                if (!allowedId) return;
            }

        } else {
            if (!observer) return;
        }

        applyRule(chain, referenceA, referenceB, referenceC, selected, primaryFlag);
    }


    public abstract void applyRule(AppSet chain, List referenceA, List referenceB, List referenceC, List selected, boolean flag);

    @Override
    public void onPackagesChanged(Set set, Set set1, Set set2) {
    }

}
