package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * A page's update job (DeferredUpdateNode.launchUpdate): computes the page's rows and scrollbar
 * sections off its [DeferredUpdateNode.compute], keeps them as the node's children and
 * placeholders, and, when the node is the screen shown, pushes its state and rows to the holder
 * (the rows as a diff against the shown ones).
 */
class NodeUpdateJob(private val node: DeferredUpdateNode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = node.compute() as ScreenContent
        node.children = content.hsiList
        node.placeholders = content.scrollbarSections
        if (node.hasOwnerState()) {
            node.syncState()
            node.stateHolder.setItems(node.getChildren(), false)
        }
    }
}
