package app.launcher

import android.content.Context
import app.launcher.resolveCollection as renderPreviewItems
import kotlin.coroutines.Continuation

/**
 * The Anycons customize sheet's preview icons (ScreenBuilderLambda branch 0): the items rendered in
 * the configuration the state holds at each call (LambdaDispatcher 0 stores a changed one there).
 */
class AnyconsLoadLambda(
    private val screen: AnyconsScreen,
    private val items: Collection<*>,
    private val state: ResolveState,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Context) -> MutableList<IconItem> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: Context): MutableList<IconItem> {
        return screen.previews.renderPreviewItems(items as Collection<PreviewItem>, state.environment as DotsState)
            .mapTo(ArrayList()) { IconItem(it.drawable) }
    }
}
