package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.*
import dralalio.launcher.theming.WallpaperThemeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

suspend fun PreviewBinding.resolveCollection(
    sourceCollection: Collection<PreviewItem>,
    customTokenState: DotsState
): List<DrawableItem> = coroutineScope {

    // Theme-derived data shared by every item of the collection
    val configUpdate = ConfigUpdate(
        customPack = customTokenState,
        balancedResolved = DialogHelpers.readThemeSetting(settings),
        variant = (settings as WallpaperThemeManager).getThemePalette().primary
    )

    val results = mutableListOf<DrawableItem>()

    for (item in sourceCollection) {
        // Items are loaded one after another, so results keep the order of sourceCollection.
        val mappedItem = loadDrawableAt(configUpdate, item.id) { item.loadDrawable() }
        results.add(DrawableItem(mappedItem))
    }

    return@coroutineScope results
}

/**
 * Loads the keys on a background dispatcher and resolves an icon for each of them.
 */
suspend fun IconPackLoader4.loadShowcaseIcons(
    context: Context,
    iconResolver2: IconResolver2
): List<DrawableItem> {
    // Only key loading runs on Dispatchers.Default; icons are resolved afterwards in the caller's
    // context, in key order.
    val keys = withContext(Dispatchers.Default) { loadKeys() }
    val results = mutableListOf<DrawableItem>()

    for (key in keys) {
        val mappedItem = loadShowcaseIcon(context, iconResolver2, key, false)
        results.add(DrawableItem(mappedItem))
    }

    return results
}

suspend fun ContextBinder.loadLauncherPacks(
    label: String?
): List<CallFrame> {
    val pm: PackageManager = context.packageManager

    // Comparator for sorting the installed packs
    val collator = compareBy<CallFrame> { it.title.lowercase() }

    // A set, so a pack found through several launcher intents is kept only once, provided
    // CallFrame equality identifies the same pack.
    val launcherPacks = mutableSetOf<CallFrame>()

    // Discover launcher packs using activity intents
    val launchers: Array<String> = context.resources.getStringArray(R.array.icon_pack_launchers)
    val allLaunchers = mutableListOf<ResolveInfo>()

    // Check launcher intents
    launchers.forEach { launcher ->
        val intent = Intent(launcher)
        val list = PlatformCompat.queryActivitiesCompat(pm, intent, 4) as List<ResolveInfo>
        allLaunchers.addAll(list)
    }

    // Map launcher resolvers -> CallFrame
    allLaunchers.forEach { resolver ->
        val packageName: String = resolver.activityInfo.packageName
        // Each resolver is converted on the IO dispatcher, one package at a time; a null result
        // means the package is not a usable icon pack and is skipped.
        val pack = withContext(Dispatchers.IO) {
            tryConvertPackageToIconPack(packageName, pm)
        }
        if (pack != null) {
            launcherPacks += pack
        }
    }

    // ------------------------------------------------------------------------
    // Built-in packs
    // ------------------------------------------------------------------------

    val builtInItems = mutableListOf<CallFrame>()

    // The currently selected pack, if the label encodes one
    val maskSelection: DotsState? = if (label != null && IconResolver2.isNldKey(label)) {
        // A label that passes isNldKey but cannot be parsed is treated as no selection rather than
        // failing the whole list.
        try {
            DotsState.parsePack(label)
        } catch (e: SerializationException) {
            null
        }
    } else null


    val builtInPacks: List<DotsState> = listOf(
        MaterialSettings(`AnyconsConfig$Material$Shade`.VIVID, `AnyconsConfig$Material$Thickness`.BOLD),
        AxolotlIcon(`AnyconsConfig$Sticker$ColorPalette`.APP_COLORS),
        DotsStyle(`AnyconsConfig$Dots$Shape`.DOT, `AnyconsConfig$Dots$ColorPalette`.APP_COLORS),
        FillSettings(`AnyconsConfig$Outline$FillType`.NO_FILL, `AnyconsConfig$Outline$Thickness`.THIN),
        WatercolorStyle(`AnyconsConfig$Watercolor$ColorPalette`.APP_COLORS),
        MarbleStyle(`AnyconsConfig$Marble$ColorPalette`.WHITE),
        BrightPack(`AnyconsConfig$Bright$ColorPalette`.APP_COLORS),
        FlatPack(),
        OutlineChromaStyle(
            `AnyconsConfig$OutlineChroma$Thickness`.BOLD,
            `AnyconsConfig$OutlineChroma$ColorPalette`.APP_COLORS,
        ),
    )

    // Hidden built-ins are dropped before the selection is applied, so a selected pack whose
    // built-in is hidden does not appear.
    builtInPacks
        .filter { it.visible }
        .forEach { state: DotsState ->
            // If this built-in pack is the currently chosen one, prefer that instance
            val selectedPack: DotsState =
                if (maskSelection != null && maskSelection.javaClass == state.javaClass) {
                    maskSelection
                } else {
                    state
                }
            builtInItems += ConfigFactory.createConfig(selectedPack, context)
        }

    // Built-in packs first, then the installed packs in sorted order
    return builtInItems + launcherPacks.sortedWith(collator)
}

/**
 * The block DialogActionLambda hands to the Anycons voting sheet's icon row
 * (new IconPackLoadContinuation(loader, resolver, null, 1)): it loads the showcase icons of
 * [loader] with [resolver] for the context it is invoked with. completion and kind are the
 * launching lambda's slots (kind 1 is the only one used).
 */
class IconPackLoadContinuation(
    val loader: IconPackLoader4,
    val resolver: IconResolver2,
    val completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (Context) -> List<DrawableItem> {
    override suspend fun invoke(context: Context): List<DrawableItem> = loader.loadShowcaseIcons(context, resolver)
}
