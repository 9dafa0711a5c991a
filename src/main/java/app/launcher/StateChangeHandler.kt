package app.launcher

import kotlinx.coroutines.launch

/**
 * BaseActivity's observer of the state store's current entry (new StateChangeHandler(18, store,
 * activity) behind ObserverAdapter): each entry the store publishes is attached to the activity
 * (a null entry clears what it shows) through StateStore.attachEntry, in the activity's lifecycle
 * scope, so the work stops with the activity.
 */
class StateChangeHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val store: StateStore,
    private val activity: BaseActivity,
) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        ErrorLogger.scopeOf(activity).launch { store.attachEntry(activity, entry as BaseTitleProvider?) }
    }
}
