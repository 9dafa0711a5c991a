/*
 * Builds a fixed catalogue of seventeen launcher theme definitions once, when the class is
 * initialized, and stores them in allThemes in the order the final array lists them. Most themes
 * follow the same steps: a wallpaper collection, an icon pack key string, heading and body font
 * requests, an optional ThemeSettings, then the ThemeDefinition constructor. Each icon pack key is
 * built by its own copy of the same prefix, style and options sequence, so a change to that format
 * has to be made in all seventeen copies. Several locals, such as the shared scale, shapes and
 * icon option values, are read by more than one theme, so editing one changes every theme that
 * uses it.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.*;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeFont$Pro;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.themes.ThemeWallpaper$WallpaperCollection;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Declared abstract and holding only a static field and its initializer, so it is used through
 * DefaultThemes.allThemes rather than through instances.
 */
public abstract class DefaultThemes {
    /**
     * Assigned once, in the last statement of the static block, so the first read of the field
     * runs the whole initializer and builds every theme. Whether the list can be modified depends
     * on ListFactory.create.
     */
    public static final List<ThemeDefinition> allThemes;

    static {
        // Boxed Float because other ThemeSettings calls pass null in this slot. This single value
        // is shared by plasma and dune, so editing it changes both.
        Float scale = 1.1F;
        // The first string repeats across themes ("abstract", "hidden", "lofi", "plants",
        // "gradient", "anime"), while the second is different for each theme.
        ThemeWallpaper$WallpaperCollection wallpaperCollection = new ThemeWallpaper$WallpaperCollection("abstract", "plasma");
        // shade and thickness are reused further down: wayHome gets the same pair, shore reuses
        // thickness, and eucalyptus, vines and blueSmoke reuse shade.
        AnyconsConfig$Material$Shade shade = AnyconsConfig$Material$Shade.VIVID;
        AnyconsConfig$Material$Thickness thickness = AnyconsConfig$Material$Thickness.BOLD;
        AnyconsStyle materialStyle = AnyconsStyle.MATERIAL;
        // Raw Collection of option enums. The options are appended to the key in this collection's
        // iteration order, so swapping the arguments changes the resulting key string.
        Collection options = ListFactory.create(shade, thickness);
        // Icon pack key: "~nld." prefix, style, then the options joined with dots
        StringBuilder builder = DatabaseUtilsKt.newBuilder("~nld.");
        builder.append(materialStyle.getSerialized());
        // The guard leaves a style with no options as prefix plus style only. Every option
        // collection in this block has one or two entries, so the join runs for all seventeen
        // keys.
        if (!options.isEmpty()) {
            // ItemTransform(6) and 56 are passed unchanged to every join call. Keep them identical
            // in each copy so that all keys share one format.
            JoinUtils.joinTo(options, builder, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack = builder.toString();
        // Heading and body get separate font objects even when the font is the same. Each theme
        // therefore holds two RemoteFontRequest instances created with new.
        RemoteFont regularFont = RemoteFontRequest.regularFont("righteous");
        RemoteFont regularFont2 = RemoteFontRequest.regularFont("righteous");
        ThemeShape circle = ThemeShape.CIRCLE;
        // Plasma passes the shared 1.1F scale, 0, circle and 14. Compare wayHome below, which
        // passes null in the scale slot.
        ThemeSettings settings = new ThemeSettings(scale, 0, circle, 14);
        RemoteFontRequest headingFont = new RemoteFontRequest(regularFont);
        RemoteFontRequest bodyFont = new RemoteFontRequest(regularFont2);
        // The first three themes end with the boolean true, while later ones end with 128 or 192.
        // A boolean and an int literal bind to different ThemeDefinition constructors, so check
        // which overload a new entry resolves to.
        ThemeDefinition plasma = new ThemeDefinition("plasma", wallpaperCollection, "#7C6DB5", iconPack, headingFont, bodyFont, settings, true);
        ThemeWallpaper$WallpaperCollection wallpaperCollection2 = new ThemeWallpaper$WallpaperCollection("lofi", "way-home");
        // Same shade and thickness pair as plasma, so iconPack2 comes out equal to iconPack.
        Collection options2 = ListFactory.create(shade, thickness);
        StringBuilder builder2 = DatabaseUtilsKt.newBuilder("~nld.");
        builder2.append(materialStyle.getSerialized());
        if (!options2.isEmpty()) {
            JoinUtils.joinTo(options2, builder2, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack2 = builder2.toString();
        // Uses the two-argument RemoteFont constructor with an explicit weight string instead of
        // RemoteFontRequest.regularFont.
        RemoteFont remoteFont = new RemoteFont("tsukimi-rounded", "bold");
        RemoteFont remoteFont2 = new RemoteFont("tsukimi-rounded", "bold");
        ThemeShape squircle = ThemeShape.SQUIRCLE;
        // Null in the first slot, so this theme passes no scale value of its own, unlike plasma's
        // 1.1F.
        ThemeSettings settings2 = new ThemeSettings(null, 0, squircle, 15);
        RemoteFontRequest headingFont2 = new RemoteFontRequest(remoteFont);
        RemoteFontRequest bodyFont2 = new RemoteFontRequest(remoteFont2);
        ThemeDefinition wayHome = new ThemeDefinition("way_home", wallpaperCollection2, "#EE5D46", iconPack2, headingFont2, bodyFont2, settings2, true);
        ThemeWallpaper$WallpaperCollection wallpaperCollection3 = new ThemeWallpaper$WallpaperCollection("hidden", "poppies");
        // fillType and outlineThickness are reused by carbon. white keeps outlineThickness but
        // swaps in FILL.
        AnyconsConfig$Outline$FillType fillType = AnyconsConfig$Outline$FillType.NO_FILL;
        AnyconsConfig$Outline$Thickness outlineThickness = AnyconsConfig$Outline$Thickness.THIN;
        AnyconsStyle outlineStyle = AnyconsStyle.OUTLINE;
        Collection options3 = ListFactory.create(fillType, outlineThickness);
        StringBuilder builder3 = DatabaseUtilsKt.newBuilder("~nld.");
        builder3.append(outlineStyle.getSerialized());
        if (!options3.isEmpty()) {
            JoinUtils.joinTo(options3, builder3, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack3 = builder3.toString();
        RemoteFont regularFont3 = RemoteFontRequest.regularFont("sour-gummy");
        // The heading and body fonts differ here ("sour-gummy" and "gamja-flower"), where plasma
        // and wayHome use one font for both.
        RemoteFont regularFont4 = RemoteFontRequest.regularFont("gamja-flower");
        Float scale2 = 0.92F;
        // Scale 0.92F with a null shape. A null shape is also passed by moodySunset, dune and
        // white.
        ThemeSettings settings3 = new ThemeSettings(scale2, 0, null, 26);
        RemoteFontRequest headingFont3 = new RemoteFontRequest(regularFont3);
        RemoteFontRequest bodyFont3 = new RemoteFontRequest(regularFont4);
        ThemeDefinition poppies = new ThemeDefinition("poppies", wallpaperCollection3, "#FDDEDC", iconPack3, headingFont3, bodyFont3, settings3, true);
        ThemeWallpaper$WallpaperCollection wallpaperCollection4 = new ThemeWallpaper$WallpaperCollection("hidden", "eucalyptus");
        // thinThickness is reused by vines and blueSmoke. Because those two also reuse shade,
        // eucalyptus, vines and blueSmoke all get the same option pair and therefore identical
        // icon pack keys.
        AnyconsConfig$Material$Thickness thinThickness = AnyconsConfig$Material$Thickness.THIN;
        Collection options4 = ListFactory.create(shade, thinThickness);
        StringBuilder builder4 = DatabaseUtilsKt.newBuilder("~nld.");
        builder4.append(materialStyle.getSerialized());
        if (!options4.isEmpty()) {
            JoinUtils.joinTo(options4, builder4, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack4 = builder4.toString();
        RemoteFont remoteFont3 = new RemoteFont("tsukimi-rounded", "semi-bold");
        RemoteFontRequest headingFont4 = new RemoteFontRequest(remoteFont3);
        RemoteFont remoteFont4 = new RemoteFont("manjari", "thin");
        RemoteFontRequest bodyFont4 = new RemoteFontRequest(remoteFont4);
        // Reuses the squircle shape from wayHome. eucalyptus is the first theme whose last
        // constructor argument is 128 rather than true.
        ThemeSettings settings4 = new ThemeSettings(null, 0, squircle, 11);
        ThemeDefinition eucalyptus = new ThemeDefinition("eucalyptus", wallpaperCollection4, "#CACB9B", iconPack4, headingFont4, bodyFont4, settings4, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection5 = new ThemeWallpaper$WallpaperCollection("hidden", "moody-sunset");
        AnyconsConfig$Sticker$ColorPalette stickerPalette = AnyconsConfig$Sticker$ColorPalette.THEME_COLORS;
        AnyconsStyle stickerStyle = AnyconsStyle.STICKER;
        // Collections.singletonList gives an unmodifiable one-element list, so the sticker key
        // carries a single option. The watercolor and marble keys are built the same way.
        Collection options5 = Collections.singletonList(stickerPalette);
        StringBuilder builder5 = DatabaseUtilsKt.newBuilder("~nld.");
        builder5.append(stickerStyle.getSerialized());
        if (!options5.isEmpty()) {
            JoinUtils.joinTo(options5, builder5, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack5 = builder5.toString();
        // Mixed fonts: the heading comes from regularFont("merienda"), while the body uses the
        // explicit "merienda"/"bold" pair.
        RemoteFont remoteFont5 = RemoteFontRequest.regularFont("merienda");
        RemoteFontRequest headingFont5 = new RemoteFontRequest(remoteFont5);
        RemoteFont remoteFont6 = new RemoteFont("merienda", "bold");
        RemoteFontRequest bodyFont5 = new RemoteFontRequest(remoteFont6);
        Float scale3 = 1.2F;
        // Scale 1.2F is the largest value passed in this block. The other explicit scales are 1.1F
        // and 0.92F.
        ThemeSettings settings5 = new ThemeSettings(scale3, 0, null, 30);
        ThemeDefinition moodySunset = new ThemeDefinition("moody_sunset", wallpaperCollection5, "#FBBB1F", iconPack5, headingFont5, bodyFont5, settings5, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection6 = new ThemeWallpaper$WallpaperCollection("hidden", "shore");
        // DARK is used only here. Since shore otherwise shares thickness with plasma, the two keys
        // differ only in the shade option.
        Collection options6 = ListFactory.create(AnyconsConfig$Material$Shade.DARK, thickness);
        StringBuilder builder6 = DatabaseUtilsKt.newBuilder("~nld.");
        builder6.append(materialStyle.getSerialized());
        if (!options6.isEmpty()) {
            JoinUtils.joinTo(options6, builder6, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack6 = builder6.toString();
        RemoteFont regularFont5 = RemoteFontRequest.regularFont("kalam");
        RemoteFontRequest headingFont6 = new RemoteFontRequest(regularFont5);
        RemoteFont remoteFont7 = new RemoteFont("molle", "italic");
        RemoteFontRequest bodyFont6 = new RemoteFontRequest(remoteFont7);
        // settings6 and settings8 receive identical arguments (null, 0, circle, 15), as do
        // settings2 and settings12 with squircle.
        ThemeSettings settings6 = new ThemeSettings(null, 0, circle, 15);
        ThemeDefinition shore = new ThemeDefinition("shore", wallpaperCollection6, "#1E99C7", iconPack6, headingFont6, bodyFont6, settings6, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection7 = new ThemeWallpaper$WallpaperCollection("abstract", "black-dunes");
        AnyconsConfig$Dots$ColorPalette dotsPalette = AnyconsConfig$Dots$ColorPalette.THEME_COLORS;
        AnyconsStyle dotsStyle = AnyconsStyle.DOTS;
        // For dots the shape comes first and the palette second. mountain_path keeps this order
        // but uses DIAMOND instead of DOT.
        Collection options7 = ListFactory.create(AnyconsConfig$Dots$Shape.DOT, dotsPalette);
        StringBuilder builder7 = DatabaseUtilsKt.newBuilder("~nld.");
        builder7.append(dotsStyle.getSerialized());
        if (!options7.isEmpty()) {
            JoinUtils.joinTo(options7, builder7, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack7 = builder7.toString();
        RemoteFont regularFont6 = RemoteFontRequest.regularFont("montserrat");
        RemoteFontRequest headingFont7 = new RemoteFontRequest(regularFont6);
        RemoteFont regularFont7 = RemoteFontRequest.regularFont("montserrat");
        RemoteFontRequest bodyFont7 = new RemoteFontRequest(regularFont7);
        // dune reads the same scale local as plasma (1.1F), but passes a null shape and 30.
        ThemeSettings settings7 = new ThemeSettings(scale, 0, null, 30);
        ThemeDefinition dune = new ThemeDefinition("dune", wallpaperCollection7, "#C5C5C5", iconPack7, headingFont7, bodyFont7, settings7, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection8 = new ThemeWallpaper$WallpaperCollection("gradient", "carbon");
        // Same fillType and outlineThickness pair as poppies, so iconPack8 equals iconPack3.
        Collection options8 = ListFactory.create(fillType, outlineThickness);
        StringBuilder builder8 = DatabaseUtilsKt.newBuilder("~nld.");
        builder8.append(outlineStyle.getSerialized());
        if (!options8.isEmpty()) {
            JoinUtils.joinTo(options8, builder8, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack8 = builder8.toString();
        RemoteFont remoteFont8 = new RemoteFont("lexend", "regular");
        RemoteFontRequest headingFont8 = new RemoteFontRequest(remoteFont8);
        RemoteFont remoteFont9 = new RemoteFont("lexend", "light");
        RemoteFontRequest bodyFont8 = new RemoteFontRequest(remoteFont9);
        ThemeSettings settings8 = new ThemeSettings(null, 0, circle, 15);
        ThemeDefinition carbon = new ThemeDefinition("carbon", wallpaperCollection8, "#bbbbbb", iconPack8, headingFont8, bodyFont8, settings8, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection9 = new ThemeWallpaper$WallpaperCollection("abstract", "solid-white");
        // FILL is used only here, so white's key differs from the poppies and carbon keys only in
        // the fill option.
        Collection options9 = ListFactory.create(AnyconsConfig$Outline$FillType.FILL, outlineThickness);
        StringBuilder builder9 = DatabaseUtilsKt.newBuilder("~nld.");
        builder9.append(outlineStyle.getSerialized());
        if (!options9.isEmpty()) {
            JoinUtils.joinTo(options9, builder9, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack9 = builder9.toString();
        RemoteFont remoteFont10 = new RemoteFont("manrope", "extra-light");
        RemoteFontRequest headingFont9 = new RemoteFontRequest(remoteFont10);
        RemoteFont remoteFont11 = new RemoteFont("manrope", "extra-light");
        RemoteFontRequest bodyFont9 = new RemoteFontRequest(remoteFont11);
        // Both object slots are null here, with 0 and 27 as the int arguments.
        ThemeSettings settings9 = new ThemeSettings(null, 0, null, 27);
        ThemeDefinition white = new ThemeDefinition("white", wallpaperCollection9, "#FFFFFF", iconPack9, headingFont9, bodyFont9, settings9, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection10 = new ThemeWallpaper$WallpaperCollection("plants", "turtle-vine");
        Collection options10 = ListFactory.create(shade, thinThickness);
        StringBuilder builder10 = DatabaseUtilsKt.newBuilder("~nld.");
        builder10.append(materialStyle.getSerialized());
        if (!options10.isEmpty()) {
            JoinUtils.joinTo(options10, builder10, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack10 = builder10.toString();
        RemoteFont regularFont8 = RemoteFontRequest.regularFont("montserrat");
        RemoteFontRequest headingFont10 = new RemoteFontRequest(regularFont8);
        RemoteFont regularFont9 = RemoteFontRequest.regularFont("montserrat");
        RemoteFontRequest bodyFont10 = new RemoteFontRequest(regularFont9);
        // vines and blueSmoke are the only themes with a non-zero second argument (80 and 90), and
        // both pass 3 as the last one.
        ThemeSettings settings10 = new ThemeSettings(null, 80, circle, 3);
        ThemeDefinition vines = new ThemeDefinition("vines", wallpaperCollection10, "#73962D", iconPack10, headingFont10, bodyFont10, settings10, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection11 = new ThemeWallpaper$WallpaperCollection("abstract", "blue-smoke");
        Collection options11 = ListFactory.create(shade, thinThickness);
        StringBuilder builder11 = DatabaseUtilsKt.newBuilder("~nld.");
        builder11.append(materialStyle.getSerialized());
        if (!options11.isEmpty()) {
            JoinUtils.joinTo(options11, builder11, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack11 = builder11.toString();
        RemoteFont regularFont10 = RemoteFontRequest.regularFont("nunito");
        RemoteFontRequest headingFont11 = new RemoteFontRequest(regularFont10);
        RemoteFont regularFont11 = RemoteFontRequest.regularFont("nunito");
        RemoteFontRequest bodyFont11 = new RemoteFontRequest(regularFont11);
        // ROUNDED_SQUARE is used only by blueSmoke. The other shaped themes use circle or
        // squircle.
        ThemeShape roundedSquare = ThemeShape.ROUNDED_SQUARE;
        ThemeSettings settings11 = new ThemeSettings(null, 90, roundedSquare, 3);
        ThemeDefinition blueSmoke = new ThemeDefinition("blue_smoke", wallpaperCollection11, "#2967C8", iconPack11, headingFont11, bodyFont11, settings11, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection12 = new ThemeWallpaper$WallpaperCollection("abstract", "desert");
        AnyconsStyle outlineChromaStyle = AnyconsStyle.OUTLINE_CHROMA;
        // OUTLINE_CHROMA and its two options are used only by desert. The options are passed
        // directly, without separate locals.
        Collection options12 = ListFactory.create(AnyconsConfig$OutlineChroma$Thickness.BOLD, AnyconsConfig$OutlineChroma$ColorPalette.THEME_COLORS);
        StringBuilder builder12 = DatabaseUtilsKt.newBuilder("~nld.");
        builder12.append(outlineChromaStyle.getSerialized());
        if (!options12.isEmpty()) {
            JoinUtils.joinTo(options12, builder12, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack12 = builder12.toString();
        // desert is the only theme that passes ThemeFont$Pro.INSTANCE in the heading position
        // instead of a RemoteFontRequest. Its body font is still a RemoteFontRequest.
        ThemeFont$Pro pro = ThemeFont$Pro.INSTANCE;
        RemoteFont remoteFont12 = new RemoteFont("albert-sans", "light");
        RemoteFontRequest bodyFont12 = new RemoteFontRequest(remoteFont12);
        // desert passes null for settings and ends with 192.
        ThemeDefinition desert = new ThemeDefinition("desert", wallpaperCollection12, "#12267B", iconPack12, pro, bodyFont12, null, 192);
        ThemeWallpaper$WallpaperCollection wallpaperCollection13 = new ThemeWallpaper$WallpaperCollection("anime", "cedars");
        // watercolorPalette is reused by aurora, so forest and aurora end up with identical icon
        // pack keys.
        AnyconsConfig$Watercolor$ColorPalette watercolorPalette = AnyconsConfig$Watercolor$ColorPalette.THEME_COLORS;
        AnyconsStyle watercolorStyle = AnyconsStyle.WATERCOLOR;
        Collection options13 = Collections.singletonList(watercolorPalette);
        StringBuilder builder13 = DatabaseUtilsKt.newBuilder("~nld.");
        builder13.append(watercolorStyle.getSerialized());
        if (!options13.isEmpty()) {
            JoinUtils.joinTo(options13, builder13, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack13 = builder13.toString();
        RemoteFont regularFont12 = RemoteFontRequest.regularFont("fuzzy-bubbles");
        RemoteFontRequest headingFont13 = new RemoteFontRequest(regularFont12);
        RemoteFont remoteFont13 = new RemoteFont("slackside-one", "regular");
        RemoteFontRequest bodyFont13 = new RemoteFontRequest(remoteFont13);
        // Every theme that passes null settings also ends with 192: desert, forest, aurora,
        // cozySkyline and mountain_path.
        ThemeDefinition forest = new ThemeDefinition("forest", wallpaperCollection13, "#7F854C", iconPack13, headingFont13, bodyFont13, null, 192);
        ThemeWallpaper$WallpaperCollection wallpaperCollection14 = new ThemeWallpaper$WallpaperCollection("plants", "calathea");
        AnyconsConfig$Marble$ColorPalette marblePalette = AnyconsConfig$Marble$ColorPalette.THEME_COLORS;
        AnyconsStyle marbleStyle = AnyconsStyle.MARBLE;
        Collection options14 = Collections.singletonList(marblePalette);
        StringBuilder builder14 = DatabaseUtilsKt.newBuilder("~nld.");
        builder14.append(marbleStyle.getSerialized());
        if (!options14.isEmpty()) {
            JoinUtils.joinTo(options14, builder14, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack14 = builder14.toString();
        RemoteFont regularFont13 = RemoteFontRequest.regularFont("righteous");
        RemoteFontRequest headingFont14 = new RemoteFontRequest(regularFont13);
        RemoteFont regularFont14 = RemoteFontRequest.regularFont("righteous");
        RemoteFontRequest bodyFont14 = new RemoteFontRequest(regularFont14);
        // Same arguments as settings2, so calathea and wayHome pass matching ThemeSettings values.
        ThemeSettings settings12 = new ThemeSettings(null, 0, squircle, 15);
        ThemeDefinition calathea = new ThemeDefinition("calathea", wallpaperCollection14, "#427258", iconPack14, headingFont14, bodyFont14, settings12, 128);
        ThemeWallpaper$WallpaperCollection wallpaperCollection15 = new ThemeWallpaper$WallpaperCollection("gradient", "aurora");
        // A new singleton list of the same palette, so iconPack15 equals iconPack13.
        Collection options15 = Collections.singletonList(watercolorPalette);
        StringBuilder builder15 = DatabaseUtilsKt.newBuilder("~nld.");
        builder15.append(watercolorStyle.getSerialized());
        if (!options15.isEmpty()) {
            JoinUtils.joinTo(options15, builder15, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack15 = builder15.toString();
        RemoteFont regularFont15 = RemoteFontRequest.regularFont("patrick-hand");
        RemoteFontRequest headingFont15 = new RemoteFontRequest(regularFont15);
        RemoteFont regularFont16 = RemoteFontRequest.regularFont("patrick-hand");
        RemoteFontRequest bodyFont15 = new RemoteFontRequest(regularFont16);
        ThemeDefinition aurora = new ThemeDefinition("aurora", wallpaperCollection15, "#6578E8", iconPack15, headingFont15, bodyFont15, null, 192);
        ThemeWallpaper$WallpaperCollection wallpaperCollection16 = new ThemeWallpaper$WallpaperCollection("lofi", "cosy-couch");
        // APP_COLORS appears only here. moodySunset uses the same sticker style with THEME_COLORS,
        // so the two sticker keys differ only in the palette.
        Collection options16 = Collections.singletonList(AnyconsConfig$Sticker$ColorPalette.APP_COLORS);
        StringBuilder builder16 = DatabaseUtilsKt.newBuilder("~nld.");
        builder16.append(stickerStyle.getSerialized());
        if (!options16.isEmpty()) {
            JoinUtils.joinTo(options16, builder16, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack16 = builder16.toString();
        RemoteFont remoteFont14 = new RemoteFont("tsukimi-rounded", "bold");
        RemoteFontRequest headingFont16 = new RemoteFontRequest(remoteFont14);
        RemoteFont remoteFont15 = new RemoteFont("tsukimi-rounded", "bold");
        RemoteFontRequest bodyFont16 = new RemoteFontRequest(remoteFont15);
        // cozySkyline repeats wayHome's font pair ("tsukimi-rounded", "bold") for both heading and
        // body.
        ThemeDefinition cozySkyline = new ThemeDefinition("cozy_skyline", wallpaperCollection16, "#DB422D", iconPack16, headingFont16, bodyFont16, null, 192);
        ThemeWallpaper$WallpaperCollection wallpaperCollection17 = new ThemeWallpaper$WallpaperCollection("anime", "mist");
        // dotsPalette is shared with dune. Only the DIAMOND shape distinguishes this key from
        // iconPack7.
        Collection options17 = ListFactory.create(AnyconsConfig$Dots$Shape.DIAMOND, dotsPalette);
        StringBuilder builder17 = DatabaseUtilsKt.newBuilder("~nld.");
        builder17.append(dotsStyle.getSerialized());
        if (!options17.isEmpty()) {
            JoinUtils.joinTo(options17, builder17, ".", ".", new ItemTransform(6), 56);
        }
        String iconPack17 = builder17.toString();
        RemoteFont regularFont17 = RemoteFontRequest.regularFont("nothing-you-could-do");
        RemoteFontRequest headingFont17 = new RemoteFontRequest(regularFont17);
        RemoteFont regularFont18 = RemoteFontRequest.regularFont("nothing-you-could-do");
        RemoteFontRequest bodyFont17 = new RemoteFontRequest(regularFont18);
        // The array order fixes the list order. mountain_path is constructed inline here and has
        // no local name. A new theme must be built above and added to this array, otherwise it
        // never reaches allThemes.
        allThemes = ListFactory.create(new ThemeDefinition[]{plasma, wayHome, poppies, eucalyptus, moodySunset, shore,
                dune, carbon, white, vines, blueSmoke, desert, forest, calathea, aurora, cozySkyline,
                new ThemeDefinition("mountain_path", wallpaperCollection17, "#922921", iconPack17, headingFont17, bodyFont17, null, 192)});
    }
}
