/*
 * Runs one of six suspendable tasks chosen by caseId, reading its inputs from the untyped
 * receiver, arg1 and arg2 fields and casting them to the types that case expects. Cases 0 to 3
 * load icon drawables or resource ids, case 4 guards a purchase write with a database read, and
 * the rest update events. The secondary constructor fixes case 2.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.util.performSuspending
import b.SuspendLambdaB
import app.launcher.IconPackLoader4 as IconPackLoader
import app.launcher.Purchase2 as Purchase

/**
 * Suspendable work shared by several call sites; [caseId] selects which one runs.
 * Any id outside 0..4 runs the event update.
 */
class DrawableLoadContinuation(
    receiver: Any?, arg1: Any?, arg2: Any?, completion: Continuation<*>?, caseId: Int,
) {

    /**
     * Category goes into arg1 and context into arg2, the positions that case 2 casts them from.
     */
    constructor(
        packLoader: IconPackLoader, context: Context, category: CategoryItem, completion: Continuation<*>?,
    ) : this(packLoader, category, context, completion, 2)

    val caseId: Int = caseId
    val receiver: Any? = receiver
    val arg1: Any? = arg1
    val arg2: Any? = arg2
    /**
     * A field of the wrong type for the chosen case throws ClassCastException at its cast; cases 4
     * and up always return Unit.
     */
    suspend fun run(): Any? {
        return when (caseId) {
            0 -> {
                val category = arg1 as CategoryItem
                val categoryMap = receiver as Map<Any?, Any?>
                // A cached value wins; otherwise the drawable is loaded and converted
                (categoryMap[category.container.key] as Int?)?.let { return it }
                // This is reached only on a cache miss, so the repository is touched only when the
                // map has no Int for the key.
                val repo = (arg2 as PreviewBinding).loader
                val drawable = (repo as DefaultIconPackRepository).resetIcon(category, returnDrawable = true) as Drawable?
                drawable?.let { DrawableIds.instance.toDrawableId(it) }
            }
            1 -> {
                val resolver = receiver as IconResolver
                val pkg = arg1 as String
                val callback = arg2 as Function1<*, *>
                // The package icon load runs on Dispatchers.IO, and its result becomes the result
                // of run.
                withContext(Dispatchers.IO) { resolver.loadPackageIcon(pkg, callback) }
            }
            2 -> {
                val packLoader = receiver as IconPackLoader
                val context = arg2 as Context
                val category = arg1 as CategoryItem
                packLoader.loadDrawable(context, category)
            }
            3 -> {
                val packLoader = receiver as IconPackLoader
                val context = arg1 as Context
                val resName = arg2 as String
                packLoader.resourceIdFor(context, resName)
            }
            4 -> {
                val scope = receiver as AppScope2
                val incoming = arg1 as Purchase
                val existing = arg2 as Purchase
                val fetched = performSuspending(scope.database, true, false,
                    BackupTask(existing.owner, 12)) as Purchase?
                if (fetched == existing) {
                    performSuspending(scope.database, false,
                        true,
                        SuspendLambdaB(16, scope, incoming)
                    )
                }
                Unit
            }
            else -> {
                val item = receiver as BackupTaskHolder
                val key = arg1 as String
                // The cast to List is unchecked, so element types are only checked when
                // updateEvents uses them.
                val events = arg2 as List<EventFileUpdator>
                item.updateEvents(key, events)
                Unit
            }
        }
    }
}
