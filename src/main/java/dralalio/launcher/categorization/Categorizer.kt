package dralalio.launcher.categorization

/** The category list a [Categorizer] loads and holds (FabAnimListener's kind-5 constructor copies it). */
typealias CategoryData = List<Any?>

/**
 * Holds the categories it loads: LauncherSuspendLambda variant 4 runs [loadCategories] and stores
 * the answer in [categories].
 */
interface Categorizer {
    var categories: CategoryData

    suspend fun loadCategories(): CategoryData
}
