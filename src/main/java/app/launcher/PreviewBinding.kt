package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$AnyconsVariant` as AnyconsVariant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
// The sticker-style Anycons pack (axolotl art, sticker colour) is AxolotlIcon.
import app.launcher.AxolotlIcon as AxolotlPack
// The Material style is the chameleon pack (ChameleonContinuation keeps a MaterialSettings), the
// Outline Chroma style the jellyfish pack (SuspendCallContinuation keeps an OutlineChromaStyle).
import app.launcher.MaterialSettings as ChameleonPack
import app.launcher.OutlineChromaStyle as JellyfishPack
// Two of the three remaining palette styles (VariantCallback kinds 1-3): koi is Watercolor, butterfly
// is Bright. Gargoyle is not Marble (MarbleStyle has its own branch below) and stays open.
import app.launcher.WatercolorStyle as KoiPack
import app.launcher.BrightPack as ButterflyPack
// The icon pack entry the picker lists (ConfigFactory builds it from a pack's toPackageKey()).
import app.launcher.CallFrame as CalendarSession

class PreviewBinding(
	val iconCatalog: StateStore,
	@JvmField val settings: ThemeHolder3,
	@JvmField val repository: AppsProviderHolder,
	val customizer: MarkerType,
	@JvmField val scope: CalendarEventSource,
	@JvmField val dispatcher: CalendarSource,
	iconProvider: IconProvider,
	val cache: BadgeRenderer,
	val styleProvider: IconShapeSettings,
	val loader: Marker10,
) {

	val drawableCache = (iconProvider as IconProvider).getOrCreateHelper()

	suspend fun mapResolved(
		pack: DotsState,
		factory: VariantPackFactory,
	): DotsState? {
		// The palette sheet (showPaletteSheet) keeps the picked pack in result and its continue
		// button sets found; found stays false when the sheet is left without it.
		val result = ValueHolder6().apply { value = pack }
		val found = BooleanRef()
		// Installed packs are read on Dispatchers.Default before entering update, keeping that
		// lookup out of the update block.
		val installed = withContext(Dispatchers.Default) { loader.installedPacks() }
		iconCatalog.delayThenGet { entries: ActionDialog ->
			showPaletteSheet(entries, pack, result, found)
		}
		return if (found.owner) {
			result.value as DotsState
		} else {
			null
		}
	}

	suspend fun resolveAppIcon(style: MarbleStyle): MarbleStyle? {
		val result = ValueHolder6().apply { value = style }
		val found = BooleanRef()
		iconCatalog.delayThenGet { entries: ActionDialog ->
			showPaletteSheet(entries, style, result, found)
		}
		return if (found.owner) {
			result.value as MarbleStyle
		} else {
			null
		}
	}

	suspend fun resolveLemur(
		pack: DotsStyle,
	): DotsStyle? {
		// The dots sheet (AnyconsDotsDialogAction) edits the pack in result and its continue button
		// sets found; it keeps its own two option groups.
		val result = ValueHolder6().apply { value = pack }
		val found = BooleanRef()
		iconCatalog.delayThenGet { entries: ActionDialog ->
			AnyconsDotsDialogAction(this, result, pack, found).invoke(entries)
		}
		return if (found.owner) {
			result.value as DotsStyle
		} else {
			null
		}
	}

	suspend fun resolveIconImage(
		context: Context,
		pack: DotsState,
	): Drawable? {
		val isChameleon = pack is ChameleonPack
		// Order matters: the first matching type wins, and anything unmatched falls back to the
		// launcher icon.
		val resId = when {
			isChameleon -> R.drawable.ic_ip_act_anycons_chameleon
			pack is AxolotlPack -> R.drawable.ic_ip_act_anycons_axolotl
			pack is KoiPack -> R.drawable.ic_ip_act_anycons_koi
			pack is GargoylePack -> R.drawable.ic_ip_act_anycons_gargoyle
			pack is DotsStyle -> R.drawable.ic_ip_act_anycons_lemur
			pack is ButterflyPack -> R.drawable.ic_ip_act_butterfly
			pack is JellyfishPack -> R.drawable.ic_ip_act_jellyfish
			else -> R.drawable.ic_ip_app_dralalio_launcher
		}
		// Only the axolotl pack uses the sticker color
		val colorRes = if (isChameleon || pack !is AxolotlPack) R.color.niagara_river else R.color.nld_sticker_color
		return withContext(Dispatchers.IO) {
			// mutate() gives this drawable its own state, so the tint does not spread to other
			// users of the same resource.
			val drawable = context.getDrawable(resId)?.mutate()
			drawable?.setTint(context.getColor(colorRes))
			drawable
		}
	}

	suspend fun resolveChameleon(
		pack: ChameleonPack,
	): ChameleonPack? {
		// The Material customize sheet (AnyconsOptionsScreen 0) edits the pack in result, its two
		// option groups are the flags, and its continue button sets found.
		val result = ConfigHolder().apply { value = pack }
		val found = BooleanRef()
		val outerFlag = DeferredFlag(true)
		val innerFlag = DeferredFlag(true)
		val installed = withContext(Dispatchers.Default) { loader.installedPacks() }
		iconCatalog.delayThenGet { entries: ActionDialog ->
			AnyconsOptionsScreen(this, installed, result, pack, outerFlag, innerFlag, found, 0).invoke(entries)
		}
		return if (found.owner) {
			result.value as ChameleonPack
		} else {
			null
		}
	}

	suspend fun resolveIconResult(
		request: CalendarSession,
	): CalendarSession? {
		// A config that fails to parse leaves the request unchanged, while a parsed pack with no
		// catalog match yields null, so callers can tell "not a pack" from "pack not found".
		val parsed = try {
			DotsState.parsePack(request.packageName)
		} catch (e: SerializationException) {
			null
		} ?: return request
		val resolved = when (parsed) {
			is ChameleonPack -> resolveChameleon(parsed)
			is AxolotlPack -> mapResolved(parsed, VariantPackFactory { variant -> AxolotlPack(variant as dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette`) })
			is KoiPack -> mapResolved(parsed, VariantPackFactory { variant -> KoiPack(variant as dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Watercolor$ColorPalette`) })
			is ButterflyPack -> mapResolved(parsed, VariantPackFactory { variant -> ButterflyPack(variant as dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Bright$ColorPalette`) })
			is DotsStyle -> resolveLemur(parsed)
			is GargoylePack -> mapResolved(parsed, VariantPackFactory { variant -> GargoylePack(variant) })
			is JellyfishPack -> resolveJellyfish(parsed)
			is MarbleStyle -> resolveAppIcon(parsed)
			else -> parsed
		} ?: return null
		// A pack whose result resolves is still dropped unless the style provider applies its
		// reshape setting (IconShapeSettings.applyNonAdaptiveReshape: it may open the shape dialog
		// and writes RESHAPE_NON_ADAPTIVE_ICONS; false when that dialog is cancelled) for the
		// original config string (request.packageName), not the resolved pack.
		if (styleProvider.applyNonAdaptiveReshape(request.packageName)) {
			return CalendarSession(
				resolved.toPackageKey(),
				request.title,
				request.version,
				request.isTrusted,
				request.anycons,
				request.enabled,
			)
		}
		return null
	}

	suspend fun resolveJellyfish(
		pack: JellyfishPack,
	): JellyfishPack? {
		// The Outline Chroma customize sheet (AnyconsOptionsScreen 1), as resolveChameleon.
		val result = ConfigHolder().apply { value = pack }
		val found = BooleanRef()
		val outerFlag = DeferredFlag(true)
		val innerFlag = DeferredFlag(true)
		val installed = withContext(Dispatchers.Default) { loader.installedPacks() }
		iconCatalog.delayThenGet { entries: ActionDialog ->
			AnyconsOptionsScreen(this, installed, result, pack, innerFlag, outerFlag, found, 1).invoke(entries)
		}
		return if (found.owner) {
			result.value as JellyfishPack
		} else {
			null
		}
	}

	fun showVariantDialog(
		menu: IconVariantMenu,
		variant: AnyconsVariant,
		factory: VariantPackFactory,
	) {
		val dialog = menu.dialog
		val nameRes = variant.nameRes
		dialog.addSelectableItem(
			variant,
			dialog.context.getText(nameRes),
			icon = LauncherActionCoroutine(this, factory, variant, null, 11),
			onSelect = {
				menu.selectedPack.value = factory.create(variant)
			},
			selected = factory.create(variant) == menu.selectedPack.value,
		)
	}

	suspend fun loadDrawableAt(
		config: ConfigUpdate,
		index: Int,
		factory: suspend () -> Any?,
	): Drawable {
		val iaValue = KeyValue(null, Pair(index, config.config))
		val maxIconSize = (cache as IconSizeManager).maxIconSize
		val drawable = config.renderIcon(index, factory, maxIconSize, iaValue)
		// scale = false keeps the rendered icon at the size it was drawn at, with maxResIconSize
		// as its limit.
		return drawableCache.wrapIcon(drawable as Drawable, null, false)
	}

	suspend fun resolveCollection(
		collection: Collection<*>,
		pack: DotsState,
	): Boolean = withContext(Dispatchers.IO) {
		pack in collection
	}

	companion object
}

