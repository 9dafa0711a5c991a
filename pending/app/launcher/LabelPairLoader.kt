package app.launcher

class LabelPairLoader(
    val source: ApiService
) {
    /**
     * The label comes from the source; the second value is taken unchanged from the state.
     */
    suspend fun loadLabelPair(state: CoroutineState): LabelPair {
        val label = source.fetchLabel() as String
        return LabelPair(label, state.text)
    }
}
