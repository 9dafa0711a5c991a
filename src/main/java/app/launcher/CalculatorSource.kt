package app.launcher

import dralalio.launcher.R

/**
 * The search's calculator: the [formatter]'s answer to the query (the EvalEx-backed
 * CalculatorResultFormatter, or FallbackFormatter when it could not start) as one row; no row when
 * the query is not an expression it answers.
 */
class CalculatorSource(
    @JvmField val formatter: ResultFormatter,
    @JvmField val rows: AnimationHost3,
) : BaseLoader() {

    override fun matches(query: String): Boolean = query.isNotBlank()

    override fun search(query: String, previous: String): DataFlow = object : SuspendStream() {
        override suspend fun collectTo(emit: suspend (Any?) -> Unit) {
            val answer = if (matches(query)) formatter.format(query) else null
            emit(
                if (answer == null) emptyList<Any?>()
                else listOf(
                    rows.createRow(
                        title = answer, subtitleRes = R.string.calculator, iconRes = R.drawable.ic_ip_cat_calculator,
                        setLayout = true, category = RowCategory.SEARCH,
                    ),
                ),
            )
        }
    }
}
