/*
 * Updates one entry in the owner's store, passing null and false.
 */
package app.launcher

class StoreUpdateAction(
    val owner: StoreOwner,
    val entry: StoreEntry
) {
    suspend fun run() {
        owner.store.update(entry, null, false)
    }
}
