package app.launcher

class FractionResolver(
    val primary: ValueConverter,
    val fallback: ValueConverter
) {

    suspend fun run() {
        primary.convert()
        fallback.convert()
    }

    // The fallback weight is only read when the primary one is missing or outside [0, 1].
    fun resolveFraction(): Double {
        // Candidates are tried in order and nulls are skipped; with neither weight in [0, 1] the
        // fraction is 1.0.
        return sequenceOf(primary::getWeight, fallback::getWeight)
            .mapNotNull { it() }
            .map { it.toDouble() }
            .find { it in 0.0..1.0 } ?: 1.0
    }
}
