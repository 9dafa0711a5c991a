package app.launcher

import android.graphics.drawable.Drawable

/**
 * Gives drawables small int ids (DrawableLoadContinuation kind 0 keeps a category's id in its map
 * instead of the drawable): the same drawable keeps its id; ids count up from 0.
 */
class DrawableIds {
    private val drawables = ArrayList<Drawable>()

    @Synchronized
    fun toDrawableId(drawable: Drawable): Int {
        val index = drawables.indexOf(drawable)
        if (index >= 0) return index
        drawables.add(drawable)
        return drawables.size - 1
    }

    companion object {
        @JvmField val instance = DrawableIds()
    }
}

/**
 * The icon repository DrawableLoadContinuation kind 0 asks for a category's icon: resetIcon gives
 * the category's default (reset) icon, as a Drawable when [returnDrawable] is set.
 */
interface DefaultIconPackRepository {
    suspend fun resetIcon(category: CategoryItem, returnDrawable: Boolean): Any?
}
