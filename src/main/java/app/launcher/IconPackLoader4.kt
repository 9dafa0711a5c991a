package app.launcher

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import androidx.core.graphics.drawable.toBitmap
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette` as ColorPalette
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.ShapeHolder as IconShape
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import app.launcher.DialogHelpers.readThemeSetting

class IconPackLoader4(
  private val scope: StateStore,
  @JvmField val context: IconProvider,
  internal val repository: BadgeRenderer,
  private val fallbackLoader: Marker10,
  @JvmField val dispatcher: IconPackManager,
  private val styleSource: ResultHolder3,
  private val iconMap: ShortcutBinding,
  @JvmField val themeProvider: ThemeHolder3,
  private val iconSource: MarkerType,
  private val packLoader: AppsProviderHolder,
) : IconPackProvider {
  private val cache = lazy(SwitchProvider(3, this))
  private val defaultIconRes = (themeProvider as dralalio.launcher.theming.WallpaperThemeManager).getThemePalette().primary

  suspend fun resolveStyle(pack: CategoryItem): Enum<*> {
    return scope.delayThenGet(DialogLambda(2, pack, this)).result
  }

  suspend fun loadDrawable(context: Context, app: AppEntry): Any? {
    // The app's own icon (loadAppIcon in drawable form, on the resetter's icon loader); falls back
    // to the unknown-app drawable when there is none. The result can still be
    // null if getDrawable finds nothing.
    val drawable: Drawable? = loadAppIcon((fallbackLoader as CustomIconResetter).settingsSource, app, true) as Drawable?
        ?: context.getDrawable(R.drawable.ic_ip_act_unknown_app)
    return withContext(Dispatchers.IO, SuspendLauncherTask(this, drawable, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
  }

  suspend fun resourceIdFor(context: Context, key: String): Int {
    val name = AppIconTable.appColors.get(key) as Int?
    // Lookup order is the appColors table, then the average colour of the active pack's icon for
    // the key (findIconSize), then the theme's
    // iconRes captured at construction. defaultIconRes is read once, so a later theme change does
    // not reach this fallback.
    return name ?: context.findIconSize(key) ?: defaultIconRes
  }

  suspend fun Context.findIconSize(key: String): Int? {
    @Suppress("UNCHECKED_CAST")
    return (packLoader.getActiveItems() as List<CategoryItem>)
        .firstOrNull { it -> key.equals(it.componentName.packageName) }
        ?.loadIcon(this)
        ?.let { icon -> icon.toBitmap().let { ColorMath.averageColor(it, Rect(0, 0, it.width, it.height)) } }
  }

  /**
   * The keys of the showcase icons (IconPackLoadContinuation.loadShowcaseIcons): the packages of the
   * launcher's apps, in the model's order, that have an Anycons icon of their own (the only keys
   * loadShowcaseIcon accepts).
   */
  fun loadKeys(): List<String> {
    @Suppress("UNCHECKED_CAST")
    return (packLoader.getActiveItems() as List<CategoryItem>)
        .map { it.componentName.packageName }
        .filter { AppIconTable.aliasIcons.containsKey(it) }
        .distinct()
  }

  suspend fun loadStickerIcons(queue: MutableList<AppVoteRecord>?) {
    // Serialized sticker config: "~nld." prefix, the style, then each palette after a dot
    val palettes: Collection<ColorPalette> = listOf(ColorPalette.APP_COLORS)
    val builder = StringBuilder("~nld.")
    builder.append(AnyconsStyle.STICKER.serialized)
    if (palettes.isNotEmpty()) {
      // Only runs for a non-empty palette list. Each palette gets a leading dot, so one palette
      // gives "~nld." + style + "." + palette, and an empty list leaves just "~nld." + style.
      palettes.joinTo(builder, separator = ".", prefix = ".", transform = ItemTransform(6))
    }
    val serialized = builder.toString()
    val theme = readThemeSetting(themeProvider)
    // Read fresh here rather than taken from defaultIconRes, so the sticker config follows the
    // current theme.
    val resolved = (themeProvider as dralalio.launcher.theming.WallpaperThemeManager).getThemePalette().primary
    val pack = PackParser.parsePack(serialized)
    val path: Path = IconShape.defaultPath()
    val iconConfig = IconResolver2(pack, serialized, theme, resolved, path)
    @Suppress("UNCHECKED_CAST")
    val loaded = withContext(Dispatchers.IO, SuspendLauncherTask(this, iconConfig, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as IconResolver2
    val task = DialogActionLambda(this, queue, loaded, 1)
    scope.delayThenGet(task)
  }

  suspend fun loadShowcaseIcon(context: Context, pack: IconResolver2, key: String, themed: Boolean): Any? {
    require(AppIconTable.aliasIcons.containsKey(key)) {
      "Loading showcase icon only available for items with individual anycon icon"
    }
    // Throws if the key has no entry in aliasIcons. That cannot happen after the require above, so
    // the require's message is the one callers see.
    val iconId = (requireNotNull(AppIconTable.aliasIcons.get(key)) as Int).toInt()
    val fallback = DrawableLoadContinuation(this, context, key, null, 3)
    // 0 = untinted, 1 = day, 2 = night
    val mode = if (themed) (if (CalendarDateUtils.isNightMode(context)) 2 else 1) else 0
    return withContext(Dispatchers.IO, IconRenderJob(pack, this, mode, iconId, fallback, null))
  }

  suspend fun loadIconFromPack(context: Context, pack: IconResolver2, iconId: Int): Any? {
    val fallback = ValuesFunction(1, 0, null)
    // Always themed here, so mode is never 0.
    val mode = if (CalendarDateUtils.isNightMode(context)) 2 else 1
    return withContext(Dispatchers.IO, IconRenderJob(pack, this, mode, iconId, fallback, null))
  }

  companion object
}
