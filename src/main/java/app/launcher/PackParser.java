/*
 * Turns a key string into an icon style object by reading its parts in order through
 * PackKeyReader. The key is first checked with NldUtil.isNldKey. Its first part then picks an
 * AnyconsStyle by matching each constant's serialized form, and that style's ordinal chooses which
 * further parts are read and which enum they must match. Each part is matched by a linear scan
 * with EqualityUtils.areEqual. A key that fails the check, a part with no match, or a result
 * flagged experimental ends in a SerializationException.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.*;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;

/**
 * Keeps no fields, so parsePack, its sole method, can be called from anywhere without setup.
 */
public final class PackParser {

   /**
    * Every branch builds a value of the shared DotsState return type or throws. The caller must
    * pass a key that isNldKey accepts, or it fails before any part is read.
    */
   public static DotsState parsePack(String packName) {
      // Only evaluates the companion object; the returned Class is discarded and does not feed
      // into the result.
      IconResolver2.Companion.getClass();

      // Rejected keys never reach the reader, and the exception message ends with the raw key
      // exactly as passed in.
      if (!NldUtil.isNldKey(packName)) {
         throw new SerializationException("Invalid package name: ".concat(packName));
      }

      // The reader is stateful: each nextPart call returns the following part. The first call must
      // therefore read the style token, and each branch's later calls fix the order of the
      // remaining parts.
      PackKeyReader holder = new PackKeyReader(packName);
      EmptyHolder14 factory = ReaderFactory.Companion;

      AnyconsStyle matchedStyle = null;
      // First part: the style token that selects the branch below.
      String serialized = holder.nextPart();
      String serialized1;

      // The first constant whose serialized form equals the token wins. If two constants shared a
      // serialized form, the earlier one in declaration order would always be chosen.
      for (AnyconsStyle style : AnyconsStyle.values()) {
         serialized1 = style.getSerialized();

         if (EqualityUtils.areEqual(serialized1, serialized)) {
            matchedStyle = style;
            break;
         }
      }

      AnyconsStyle packStyle = matchedStyle;
      // An unknown style token is reported as it was read, for example "Invalid serialized form:
      // abc" for a first part of abc.
      if (matchedStyle == null) {
         throw new SerializationException("Invalid serialized form: " + serialized);
      }

      // Shared owner, passed only to the gradient and hatching packs, which read no parts after
      // the style.
      EmptyLists owner = EmptyLists.INSTANCE;
      DotsState pack;
      // Declared outside the switch, but only the dots branch assigns it.
      AnyconsConfig$Dots$ColorPalette dotsPalette = null;
      // Branches are keyed by ordinal, so reordering the AnyconsStyle constants would send keys to
      // different branches. The default throws for any ordinal other than 0 to 10.
      switch (packStyle.ordinal()) {
         default: {
            throw new NoWhenBranchMatchedException();
         }
         // This branch and the next read no further parts, so any parts after the style token stay
         // unread. Both pass their own style constant, the shared owner, two true flags and 48.
         case 10: {
            GradientPack.Companion.getClass();
            pack = new GradientPack(AnyconsStyle.GRADIENT, owner, true, true, 48);
            break;
         }
         case 9: {
            HatchingPack.Companion.getClass();
            pack = new HatchingPack(AnyconsStyle.HATCHING, owner, true, true, 48);
            break;
         }
         // Reads two more parts, shape then palette. A key whose parts are a dots style token, a
         // shape token and a palette token yields DotsStyle(shape, palette).
         case 8: {
            DotsStyle.Companion.getClass();
            EmptyHolder14 factory2 = ReaderFactory.Companion;
            String serialized2 = holder.nextPart();
            AnyconsConfig$Dots$Shape[] shapes = AnyconsConfig$Dots$Shape.values();
            int length = shapes.length;
            AnyconsConfig$Dots$Shape shape = null;
            for (int i = 0; i < length; i++) {
               AnyconsConfig$Dots$Shape candidate = shapes[i];
               serialized1 = candidate.getSerialized();

               if (EqualityUtils.areEqual(serialized1, serialized2)) {
                  shape = candidate;
                  break;
               }
            }

            AnyconsConfig$Dots$Shape dotsShape = shape;
            // The shape must match before the palette part is read, so a bad shape token fails
            // without consuming the palette token.
            if (shape == null) {
               throw new SerializationException("Invalid serialized form: " + serialized2);
            }
            EmptyHolder14 factory5 = ReaderFactory.Companion;
            String serialized3 = holder.nextPart();
            AnyconsConfig$Dots$ColorPalette[] palettes = AnyconsConfig$Dots$ColorPalette.values();
            length = palettes.length;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Dots$ColorPalette palette = palettes[i];
               String candidateSerialized = palette.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, serialized3)) {
                  dotsPalette = palette;
                  break;
               }
            }

            AnyconsConfig$Dots$ColorPalette selectedPalette = dotsPalette;
            // A palette token matching no constant fails here, after the shape has already been
            // accepted.
            if (dotsPalette == null) {
               throw new SerializationException("Invalid serialized form: " + serialized3);
            }

            pack = new DotsStyle(dotsShape, selectedPalette);
            break;
         }
         // Same two-step pattern as the dots branch: a thickness part first, then a color palette
         // part, each matched against its own enum.
         case 7: {
            OutlineChromaStyle.Companion.getClass();
            EmptyHolder14 factory4 = ReaderFactory.Companion;
            String serialized4 = holder.nextPart();
            AnyconsConfig$OutlineChroma$Thickness[] thicknesses = AnyconsConfig$OutlineChroma$Thickness.values();
            int length = thicknesses.length;
            AnyconsConfig$OutlineChroma$Thickness thickness = null;
            for (int i = 0; i < length; i++) {
               AnyconsConfig$OutlineChroma$Thickness candidate = thicknesses[i];
               serialized1 = candidate.getSerialized();

               if (EqualityUtils.areEqual(serialized1, serialized4)) {
                  thickness = candidate;
                  break;
               }
            }

            AnyconsConfig$OutlineChroma$Thickness chromaThickness = thickness;
            // The error names the thickness token, not the style token, so the message points at
            // the second part of the key.
            if (thickness == null) {
               throw new SerializationException("Invalid serialized form: " + serialized4);
            }
            EmptyHolder14 factory5 = ReaderFactory.Companion;
            String serialized3 = holder.nextPart();
            AnyconsConfig$OutlineChroma$ColorPalette[] colorPalettes = AnyconsConfig$OutlineChroma$ColorPalette.values();
            length = colorPalettes.length;
            AnyconsConfig$OutlineChroma$ColorPalette matchedPalette = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$OutlineChroma$ColorPalette colorPalette = colorPalettes[i];
               String candidateSerialized = colorPalette.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, serialized3)) {
                  matchedPalette = colorPalette;
                  break;
               }
            }

            AnyconsConfig$OutlineChroma$ColorPalette chromaPalette = matchedPalette;
            // Reached only when the third part matches no palette constant.
            if (matchedPalette == null) {
               throw new SerializationException("Invalid serialized form: " + serialized3);
            }

            pack = new OutlineChromaStyle(chromaThickness, chromaPalette);
            break;
         }
         // Reads nothing after the style token and builds the pack with its no-argument
         // constructor.
         case 6: {
            FlatPack.Companion.getClass();
            pack = new FlatPack();
            break;
         }
         // Reads one more part, a palette, and passes the matched constant straight to the
         // constructor.
         case 5: {
            BrightPack.Companion.getClass();
            EmptyHolder14 factory7 = ReaderFactory.Companion;
            String serialized5 = holder.nextPart();
            AnyconsConfig$Bright$ColorPalette[] palettes = AnyconsConfig$Bright$ColorPalette.values();
            int length = palettes.length;
            AnyconsConfig$Bright$ColorPalette palette = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Bright$ColorPalette candidate = palettes[i];
               String candidateSerialized = candidate.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, serialized5)) {
                  palette = candidate;
                  break;
               }
            }

            AnyconsConfig$Bright$ColorPalette brightPalette = palette;
            // An empty or unknown palette token ends the parse here with a SerializationException.
            if (palette == null) {
               throw new SerializationException("Invalid serialized form: " + serialized5);
            }

            pack = new BrightPack(brightPalette);
            break;
         }
         // Single-part branch: only a palette token follows the style, matched against the
         // watercolor palette enum.
         case 4: {
            WatercolorStyle.Companion.getClass();
            EmptyHolder14 factory3 = ReaderFactory.Companion;
            String paletteSerialized = holder.nextPart();
            AnyconsConfig$Watercolor$ColorPalette[] palettes = AnyconsConfig$Watercolor$ColorPalette.values();
            int length = palettes.length;
            AnyconsConfig$Watercolor$ColorPalette matchedPalette = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Watercolor$ColorPalette colorPalette = palettes[i];
               String candidateSerialized = colorPalette.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, paletteSerialized)) {
                  matchedPalette = colorPalette;
                  break;
               }
            }

            AnyconsConfig$Watercolor$ColorPalette watercolorPalette = matchedPalette;
            if (matchedPalette == null) {
               throw new SerializationException("Invalid serialized form: " + paletteSerialized);
            }

            pack = new WatercolorStyle(watercolorPalette);
            break;
         }
         // Single-part branch: only a palette token follows the style, matched against the marble
         // palette enum.
         case 3: {
            MarbleStyle.Companion.getClass();
            EmptyHolder14 factory6 = ReaderFactory.Companion;
            String paletteSerialized = holder.nextPart();
            AnyconsConfig$Marble$ColorPalette[] palettes = AnyconsConfig$Marble$ColorPalette.values();
            int length = palettes.length;
            AnyconsConfig$Marble$ColorPalette matchedPalette = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Marble$ColorPalette colorPalette = palettes[i];
               String candidateSerialized = colorPalette.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, paletteSerialized)) {
                  matchedPalette = colorPalette;
                  break;
               }
            }

            AnyconsConfig$Marble$ColorPalette marblePalette = matchedPalette;
            if (matchedPalette == null) {
               throw new SerializationException("Invalid serialized form: " + paletteSerialized);
            }

            pack = new MarbleStyle(marblePalette);
            break;
         }
         // Reads one palette part matched against the sticker palette enum and wraps the result in
         // AxolotlIcon.
         case 2: {
            AxolotlIcon.Companion.getClass();
            EmptyHolder14 factory2 = ReaderFactory.Companion;
            String paletteSerialized = holder.nextPart();
            AnyconsConfig$Sticker$ColorPalette[] palettes = AnyconsConfig$Sticker$ColorPalette.values();
            int length = palettes.length;
            AnyconsConfig$Sticker$ColorPalette matchedPalette = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Sticker$ColorPalette colorPalette = palettes[i];
               String candidateSerialized = colorPalette.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, paletteSerialized)) {
                  matchedPalette = colorPalette;
                  break;
               }
            }

            AnyconsConfig$Sticker$ColorPalette stickerPalette = matchedPalette;
            if (matchedPalette == null) {
               throw new SerializationException("Invalid serialized form: " + paletteSerialized);
            }

            pack = new AxolotlIcon(stickerPalette);
            break;
         }
         // Reads two more parts, shade then thickness. Both must match before the style is built,
         // so either token can cause the failure.
         case 1: {
            MaterialSettings.Companion.getClass();
            EmptyHolder14 factory8 = ReaderFactory.Companion;
            String serialized6 = holder.nextPart();
            AnyconsConfig$Material$Shade[] shades = AnyconsConfig$Material$Shade.values();
            int length = shades.length;
            AnyconsConfig$Material$Shade shade = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Material$Shade candidate = shades[i];
               String candidateSerialized = candidate.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, serialized6)) {
                  shade = candidate;
                  break;
               }
            }

            AnyconsConfig$Material$Shade materialShade = shade;
            if (shade == null) {
               throw new SerializationException("Invalid serialized form: " + serialized6);
            }
            // The thickness part is only read once the shade has matched, which keeps the parts in
            // their fixed order.
            EmptyHolder14 factory10 = ReaderFactory.Companion;
            String serialized8 = holder.nextPart();
            AnyconsConfig$Material$Thickness[] thicknesses = AnyconsConfig$Material$Thickness.values();
            length = thicknesses.length;
            AnyconsConfig$Material$Thickness thickness = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Material$Thickness candidate = thicknesses[i];
               String candidateSerialized = candidate.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, serialized8)) {
                  thickness = candidate;
                  break;
               }
            }

            AnyconsConfig$Material$Thickness materialThickness = thickness;
            if (thickness == null) {
               throw new SerializationException("Invalid serialized form: " + serialized8);
            }

            pack = new MaterialSettings(materialShade, materialThickness);
            break;
         }
         // Reads a fill type part, then a thickness part, each from the outline enums. As the last
         // case, it leaves the switch without a break.
         case 0: {
            FillSettings.Companion.getClass();
            EmptyHolder14 factory9 = ReaderFactory.Companion;
            String serialized7 = holder.nextPart();
            AnyconsConfig$Outline$FillType[] fillTypes = AnyconsConfig$Outline$FillType.values();
            int length = fillTypes.length;
            AnyconsConfig$Outline$FillType fillType = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Outline$FillType candidate = fillTypes[i];
               String candidateSerialized = candidate.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, serialized7)) {
                  fillType = candidate;
                  break;
               }
            }

            AnyconsConfig$Outline$FillType outlineFillType = fillType;
            if (fillType == null) {
               throw new SerializationException("Invalid serialized form: " + serialized7);
            }
            EmptyHolder14 factory11 = ReaderFactory.Companion;
            String serialized9 = holder.nextPart();
            AnyconsConfig$Outline$Thickness[] thicknesses = AnyconsConfig$Outline$Thickness.values();
            length = thicknesses.length;
            AnyconsConfig$Outline$Thickness thickness = null;

            for (int i = 0; i < length; i++) {
               AnyconsConfig$Outline$Thickness candidate = thicknesses[i];
               String candidateSerialized = candidate.getSerialized();

               if (EqualityUtils.areEqual(candidateSerialized, serialized9)) {
                  thickness = candidate;
                  break;
               }
            }

            AnyconsConfig$Outline$Thickness outlineThickness = thickness;
            // A missing or unknown thickness token is reported by its own value, after the fill
            // type has already been accepted.
            if (thickness == null) {
               throw new SerializationException("Invalid serialized form: " + serialized9);
            }

            pack = new FillSettings(outlineFillType, outlineThickness);
         }
      }

      // Checked only after a full parse, so a key for an experimental pack must still have every
      // part valid. Such a key then fails with a message that names the whole key rather than a
      // single part.
      if (pack.experimental) {
         throw new SerializationException("pack is experimental: ".concat(packName));
      } else {
         return pack;
      }
   }
}
