/*
 * Builds one icon brush from a style configuration and a source colour, then draws icon drawables
 * with it. The constructor picks a themed context from the text-colour mode, converts the default
 * colour to Oklch, and branches on the runtime type of the config to derive palettes, stroke
 * widths and fill colours for that style. The resulting brush is stored once in `icon`, and every
 * later render goes through it. renderIcon serialises drawing with a mutex around a shared,
 * reseeded Random, and a secondary constructor turns an integer mode and bit mask into the primary
 * constructor's arguments.
 */
package app.launcher

import android.content.Context
import android.graphics.Path
import android.graphics.Paint
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Bright$ColorPalette` as BrightColorPalette
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette` as DotsColorPalette
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade` as Shade
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness` as MaterialThickness
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType` as FillType
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness` as OutlineThickness
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette` as OutlineChromaColorPalette
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness` as OutlineChromaThickness
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette` as StickerColorPalette
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Watercolor$ColorPalette` as WatercolorColorPalette
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth
import app.launcher.Oklch as HSLColor
import app.launcher.ColorPalette as ColorTriple
import app.launcher.TextThemeMode as WallpaperTextColor
import java.util.Random
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.launcher.ShapeHolder as IconMask
import app.launcher.StickerBrush as StickerIconDrawable

/*
* Icon provider that renders icons in the selected Anycons style.
* */
open class AnyconsIconProvider(
    val config: DotsState,
    baseContext: ContextThemeWrapper,
    defaultColor: Int,
    path: Path = IconMask.defaultPath(),
    textColor: WallpaperTextColor? = null,
) {
    /**
     * Declared before the init block so that every style branch below reads this themed context:
     * DARK overlays the dark-text extras theme, LIGHT the base home theme, and a null mode keeps
     * the caller's context unchanged.
     */
    val context: Context = when (textColor) {
        WallpaperTextColor.DARK -> ContextThemeWrapper(baseContext, R.style.BaseHomeTheme_Extras_Colors_DarkText)
        WallpaperTextColor.LIGHT -> ContextThemeWrapper(baseContext, R.style.BaseHomeTheme)
        else -> baseContext
    }
    /**
     * Assigned exactly once at the end of init and never null afterwards, because the null from
     * the style branches is replaced there.
     */
    val icon: Brush

    init {
        // The Oklch alias HSLColor holds lightness l, chroma c and hue h; most palettes below keep
        // only the hue, using the source chroma for neutral colours and a fixed chroma otherwise.
        val hsl = ColorConversions.toOklch(defaultColor)
        val l = hsl.l
        val c = hsl.c
        val renderer: Brush? = when (config) {
            is FillSettings -> {
                val outline = OutlineIconRenderer()
                val width = when (config.thickness) {
                    OutlineThickness.THIN -> AnyconsStrokeWidth.W12
                    OutlineThickness.BOLD -> AnyconsStrokeWidth.W15
                }
                outline.stroke = StrokeIconCache(context, width)
                // Resolved against the themed context, so the text-colour mode changes the outline
                // colour.
                outline.color = context.themeAttr(R.attr.onWallpaperColor)
                val nightMode = CalendarDateUtils.isNightMode(context)
                // The overlay boost is enabled only in day mode.
                outline.overlayBoost = !nightMode
                val fill = when (config.fillType) {
                    FillType.FILL -> true
                    FillType.NO_FILL -> false
                }
                outline.fill = fill
                // The fill chroma never goes above 0.05
                val fillChroma = if (0.05 > hsl.c) hsl.c else 0.05
                val fillBase: Int
                val fillAlpha: Int
                // Night mode uses a dark base at lightness 0.3 with alpha 255 * 0.05 = 12.75,
                // truncated to 12; day mode uses lightness 0.9 with alpha 255 * 0.2 = 51.
                if (nightMode) {
                    fillBase = HSLColor(0.3, fillChroma, hsl.h).toArgb()
                    fillAlpha = (255 * 0.05f).toInt().coerceIn(0, 255)
                } else {
                    fillBase = HSLColor(0.9, fillChroma, hsl.h).toArgb()
                    fillAlpha = (255 * 0.2f).toInt().coerceIn(0, 255)
                }
                // Keeps the low 24 RGB bits of the base and puts fillAlpha in the top byte, e.g.
                // alpha 51 (0x33) gives 0x33RRGGBB.
                outline.fillColor = (fillBase and 0xffffff) or (fillAlpha shl 24)
                // The mixed-fill theme overlay is applied only when filling; with no fill this
                // stays null.
                outline.fillContext = if (fill) ContextThemeWrapper(context, R.style.AnyconsMixedFill) else null
                outline
            }
            is MaterialSettings -> {
                val thickness = config.thickness
                val shade = config.shade
                // Each shade yields three colours in the source hue; DARK and VIVID start dark and
                // add light colours, LIGHT starts light and repeats one dark colour.
                val palette = when (shade) {
                    Shade.DARK -> ColorTriple(
                        HSLColor(0.4, if (hsl.isNeutral) c else 0.1, hsl.h).toArgb(),
                        HSLColor(1.0, if (hsl.isNeutral) c else 0.0, hsl.h).toArgb(),
                        HSLColor(0.95, if (hsl.isNeutral) c else 0.05, hsl.h).toArgb(),
                    )
                    Shade.VIVID -> {
                        // Hues from 60 to 120 inclusive get a lighter, more chromatic third colour
                        // (0.88, 0.1); all other hues get (0.83, 0.085).
                        val target = if (hsl.h in 60.0..120.0) LightChroma(0.88, 0.1) else LightChroma(0.83, 0.085)
                        ColorTriple(
                            HSLColor(0.35, if (hsl.isNeutral) c else 0.15, hsl.h).toArgb(),
                            HSLColor(0.95, if (hsl.isNeutral) c else 0.05, hsl.h).toArgb(),
                            HSLColor(target.l, if (!hsl.isNeutral) target.c else c, hsl.h).toArgb(),
                        )
                    }
                    Shade.LIGHT -> ColorTriple(
                        HSLColor(0.83, if (hsl.isNeutral) c else 0.08, hsl.h).toArgb(),
                        HSLColor(0.31, if (hsl.isNeutral) c else 0.04, hsl.h).toArgb(),
                        HSLColor(0.31, if (hsl.isNeutral) c else 0.04, hsl.h).toArgb(),
                    )
                }
                // The DARK shade uses one step wider strokes than the other shades for the same
                // thickness: W12/W16 versus W11/W15.
                val width = if (shade == Shade.DARK) {
                    when (thickness) {
                        MaterialThickness.THIN -> AnyconsStrokeWidth.W12
                        MaterialThickness.BOLD -> AnyconsStrokeWidth.W16
                    }
                } else {
                    when (thickness) {
                        MaterialThickness.THIN -> AnyconsStrokeWidth.W11
                        MaterialThickness.BOLD -> AnyconsStrokeWidth.W15
                    }
                }
                FabAnimListener(context, BrushConfig(width, PaletteShape(2, palette)), path)
            }
            is BrightPack -> {
                val shape: BrushShape = when (config.colorPalette) {
                    // Theme palettes receive this provider plus a per-style index: 0 here, 1 for
                    // watercolor, 2 for outline chroma, 3 for dots.
                    BrightColorPalette.THEME_COLORS -> ThemedPalette(this, 0)
                    BrightColorPalette.APP_COLORS -> {
                        // Lightness is at least 0.65 and chroma is 95 % of the source clamped to
                        // 0.09..0.17, e.g. c = 0.05 gives 0.0475, raised to 0.09.
                        val light = HSLColor(
                            l.coerceAtLeast(0.65),
                            (c * 0.95f).coerceIn(0.09, 0.17),
                            hsl.h,
                        ).toArgb()
                        // Lightness becomes 0.9 + 0.1 * l, so l = 0.5 gives 0.95, and chroma is a
                        // tenth of the source chroma.
                        val lightest = HSLColor(
                            (l * 0.09999999999999998 + 0.9).coerceAtMost(1.0),
                            c * 0.09999999999999998,
                            hsl.h,
                        ).toArgb()
                        // Fixed lightness and chroma; only the hue comes from the source colour.
                        val dark = HSLColor(0.2, 0.06, hsl.h).toArgb()
                        // Slot order is dark, lightest, light, not the order in which they were
                        // computed.
                        PaletteShape(2, ColorTriple(dark, lightest, light))
                    }
                }
                BrightIconDrawable(context, BrushConfig(AnyconsStrokeWidth.W17, shape), path)
            }
            is AxolotlIcon -> {
                val fill: StickerFill = when (config.colorPalette) {
                    StickerColorPalette.THEME_COLORS -> ThemedPalette(context)
                    // CORAL and OPAL draw from bundled gradient textures; coral's stroke colour
                    // comes from a colour resource, while opal's is opaque black.
                    StickerColorPalette.CORAL -> StickerTextureFill(
                        context,
                        R.drawable.anycons_tex_coral_gradient_lossless,
                        ContextCompat.getColor(context, R.color.nld_sticker_coral_stroke_color))
                    StickerColorPalette.OPAL -> StickerTextureFill(
                        context,
                        R.drawable.anycons_tex_opal_gradient_lossless,
                        0xFF000000.toInt())
                    StickerColorPalette.APP_COLORS -> {
                        // Same hue split as the VIVID material shade, but here the colours are
                        // arranged as dark, target and white.
                        val target = if (hsl.h in 60.0..120.0) LightChroma(0.88, 0.1) else LightChroma(0.83, 0.085)
                        PaletteComponent(4, ColorTriple(
                            HSLColor(0.35, if (hsl.isNeutral) c else 0.15, hsl.h).toArgb(),
                            HSLColor(target.l, if (hsl.isNeutral) c else target.c, hsl.h).toArgb(),
                            HSLColor(1.0, if (hsl.isNeutral) c else 0.0, hsl.h).toArgb(),
                        ))
                    }
                }
                StickerIconDrawable(context, fill)
            }
            is MarbleStyle -> MarbleIconLayer(context, config, hsl, path)
            is WatercolorStyle -> {
                val shape: BrushShape = when (config.colorPalette) {
                    WatercolorColorPalette.THEME_COLORS -> ThemedPalette(this, 1)
                    // The app-colour palette is derived entirely by WatercolorBrush.uniformPalette
                    // from the Oklch colour.
                    WatercolorColorPalette.APP_COLORS -> PaletteShape(2, WatercolorBrush.uniformPalette(hsl))
                }
                WatercolorBrush(context, BrushConfig(AnyconsStrokeWidth.W17, shape))
            }
            is HatchingPack -> {
                // The three attributes are read back by index in array order; getColorOrThrow
                // throws if one is unset, and the finally block recycles the TypedArray even then.
                val attributes = context.obtainStyledAttributes(
                    intArrayOf(R.attr.accent1_0900, R.attr.neutral2_0000, R.attr.neutral2_0050))
                val palette = try {
                    ColorTriple(
                        attributes.getColorOrThrow(0),
                        attributes.getColorOrThrow(1),
                        attributes.getColorOrThrow(2),
                    )
                } finally {
                    attributes.recycle()
                }
                val brush = BrushConfig(AnyconsStrokeWidth.W17, PaletteShape(2, palette))
                val hatching = HatchingBrush(context)
                // The stroke cache and the brush shape are taken from the same BrushConfig, so
                // both use width W17.
                hatching.stroke = StrokeIconCache(context, brush.width)
                hatching.shape = brush.shape
                hatching.patternStyle = Paint(Paint.DITHER_FLAG)
                // The hatching texture is turned into a pattern drawn with a dithering paint.
                hatching.pattern = createPattern(context.getDrawable(R.drawable.anycons_tex_hatching))
                hatching
            }
            is GradientPack -> null
            is FlatPack -> {
                // Two light colours at lightness 0.9 that differ only in chroma, followed by one
                // dark colour at 0.2.
                val palette = ColorTriple(
                    HSLColor(0.9, if (hsl.isNeutral) c else 0.06, hsl.h).toArgb(),
                    HSLColor(0.9, if (hsl.isNeutral) c else 0.08, hsl.h).toArgb(),
                    HSLColor(0.2, if (hsl.isNeutral) c else 0.04, hsl.h).toArgb(),
                )
                NoiseIconLayer(context, BrushConfig(AnyconsStrokeWidth.W17, PaletteShape(2, palette)), path)
            }
            is OutlineChromaStyle -> {
                val shape: BrushShape = when (config.colorPalette) {
                    OutlineChromaColorPalette.APP_COLORS -> {
                        // Lightness is remapped into 0.3..1.0 (l = 0.5 gives 0.65) and later
                        // raised to at least 0.87.
                        val lightness = (l * 0.7 + 0.3).coerceAtMost(1.0)
                        val reducedChroma = 0.7 * c
                        var chroma = c
                        // Chroma drops to 70 % (capped at 0.16) only if the reduced value reaches
                        // the threshold: 0.04 below lightness 0.15, else 0.028. For example, c =
                        // 0.1 gives 0.07, while c = 0.03 gives 0.021, so the full 0.03 is kept.
                        if (if (lightness < 0.15) !(reducedChroma < 0.04) else !(reducedChroma < 0.028)) {
                            chroma = reducedChroma.coerceAtMost(0.16)
                        }
                        val color = HSLColor(lightness.coerceAtLeast(0.87), chroma, hsl.h).toArgb()
                        // Only the first slot carries a colour; the other two are zero.
                        PaletteShape(2, ColorTriple(color, 0, 0))
                    }
                    OutlineChromaColorPalette.THEME_COLORS -> ThemedPalette(this, 2)
                }
                val width = when (config.thickness) {
                    OutlineChromaThickness.THIN -> AnyconsStrokeWidth.W13
                    OutlineChromaThickness.BOLD -> AnyconsStrokeWidth.W15
                }
                JobHandle(context, BrushConfig(width, shape))
            }
            is DotsStyle -> {
                val shape: BrushShape = when (config.colorPalette) {
                    DotsColorPalette.THEME_COLORS -> ThemedPalette(this, 3)
                    DotsColorPalette.APP_COLORS -> {
                        // All three slots hold the source colour after a round trip through Oklch.
                        val color = hsl.toArgb()
                        PaletteShape(2, ColorTriple(color, color, color))
                    }
                }
                DotIconFactory(config.shape, shape)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // NoStyle gives a null renderer, so icon is never null; it falls back to
        // TypedHolder(14).
        icon = renderer ?: TypedHolder(14)
    }

    /**
     * Shared by every render call, which is why it is only touched under the mutex below.
     */
    val random = Random()
    val mutex = Mutex()

    suspend fun renderIcon(
            size: Int,
            shape: IconShape,
            legacyMask: Int,
            source: KeyValue,
    ): Any? {
        // The shared random is reseeded per source, so one icon always renders the same way
        return mutex.withLock {
            random.setSeed(source.hashCode().toLong())
            // The lock stays held until createDrawable returns, so another coroutine cannot reseed
            // the generator between this seed and the draws that consume it.
            icon.createDrawable(size, shape, legacyMask, random)
        }
    }

    /**
     * The form the icon settings code calls with a text-colour mode and a mask of defaulted
     * arguments: mode 1 is dark text, 2 light text, anything else the base context's own; mask bit
     * 8 (or a null path) takes the default mask path, bit 16 the default text colour.
     */
    constructor(config: DotsState, baseContext: ContextThemeWrapper, defaultColor: Int, path: Path?,
                textMode: Int, mask: Int = 0) : this(
        config, baseContext, defaultColor,
        if (path == null || mask and 8 != 0) IconMask.defaultPath() else path,
        if (mask and 16 != 0) null else when (textMode) {
            // For example, mask 24 sets both bits, so both the given path and textMode are ignored
            // and the default path and text colour are used.
            1 -> WallpaperTextColor.DARK
            2 -> WallpaperTextColor.LIGHT
            else -> null
        }
    )

    companion object
}
