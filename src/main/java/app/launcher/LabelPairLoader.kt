/*
 * Fetches a label from the source, casts it to String, and pairs it with the state's token in a
 * UserLabelKey.
 */
package app.launcher

open class LabelPairLoader(
    val source: ApiService
) {
    suspend fun loadLabelPair(state: CoroutineState): UserLabelKey {
        val label = source.fetchLabel() as String
        return UserLabelKey(label, state.token)
    }
}
