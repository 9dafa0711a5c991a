package app.launcher

import android.content.Context
import java.util.Locale

/**
 * One icon-assistant resolve (AssistantIconController.resolveSuggestion): the current icon
 * [pack] and the four keyword tables of SuggestionSources. AppLabelLoader fills an item's
 * keyword set through the steps below; each keyword is an icon name the pack may have.
 */
class FolderScanner(
    @JvmField val context: Context,
    @JvmField val pack: LauncherLookup,
    @JvmField val sourceOne: Collection<String>,
    @JvmField val sourceTwo: Map<IntPair, Collection<String>>,
    @JvmField val sourceThree: Map<String, Collection<String>>,
    @JvmField val sourceFour: Map<String, Collection<String>>
) {
    /** The pack's icon source, which names the icon it has for a component. */
    val componentResolver: ComponentResolver
        get() = pack.resolver as ComponentResolver

    /** The folder keywords: the pack's own folder icon name, then [sourceOne]. */
    suspend fun collectFolders(set: MutableSet<Any>) {
        componentResolver.folderIconName()?.let { addEntries(set, it, false) }
        sourceOne.forEach { addEntries(set, it, false) }
    }

    /** [text] in icon-name form (lower case, words joined by '_'), and with [splitWords] each word. */
    fun scanSequence(set: MutableSet<Any>, text: CharSequence, splitWords: Boolean) {
        val words = text.toString().lowercase(Locale.ROOT).split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return
        set.add(words.joinToString("_"))
        if (splitWords) set.addAll(words)
    }

    /** An icon name as it is, and with [splitWords] each of its '_'-separated parts. */
    fun addEntries(set: MutableSet<Any>, key: String, splitWords: Boolean) {
        if (key.isEmpty()) return
        set.add(key)
        if (splitWords) set.addAll(key.split('_').filter { it.isNotEmpty() })
    }

    /** The keywords [sourceTwo] has for the entry's component key. */
    suspend fun resolveComponents(set: MutableSet<Any>, entry: AppEntry) {
        sourceTwo[entry.componentKey]?.forEach { addEntries(set, it, false) }
    }

    /** The keywords [sourceThree] has for the package. */
    fun scanDirectory(set: MutableSet<Any>, packageName: String) {
        sourceThree[packageName]?.forEach { addEntries(set, it, false) }
    }

    /**
     * The keywords [sourceFour] has for each prefix of the package name, shortest first
     * ("com", "com.example", "com.example.app").
     */
    suspend fun expandPaths(set: MutableSet<Any>, packageName: String) {
        val parts = packageName.split('.')
        for (count in 1..parts.size) {
            sourceFour[parts.subList(0, count).joinToString(".")]?.forEach { addEntries(set, it, false) }
        }
    }

    /**
     * The pack's icons for an item: each keyword of [app] (AppLabelLoader, in its order) the pack
     * has an icon under, as a custom-icon choice (TileItem without shape data).
     */
    suspend fun suggestionsFor(app: AppEntry): List<TileItem> {
        val icons = LinkedHashSet<TileItem>()
        for (keyword in AppLabelLoader(app, this).load()) {
            val source = pack.resolveInfo(keyword as String) as IconSource? ?: continue
            icons.add(TileItem(source, null))
        }
        return icons.toList()
    }
}
