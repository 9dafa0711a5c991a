/*
 * Lists eleven icon styles, each paired with the string that getSerialized returns through
 * ReaderFactory, and exposes them through a list built once at class load.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.launcher.ReaderFactory;

public enum AnyconsStyle implements ReaderFactory {
    OUTLINE("outline"),
    MATERIAL("material"),
    STICKER("sticker"),
    MARBLE("marble"),
    WATERCOLOR("watercolor"),
    BRIGHT("bright"),
    TEXTURE("texture"),
    OUTLINE_CHROMA("outline_chroma"),
    DOTS("dots"),
    HATCHING("hatching"),
    GRADIENT("gradient");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the constructor; each value is the constant's name in lowercase, so
     * OUTLINE_CHROMA gives outline_chroma.
     */
    private final String serialized;

    AnyconsStyle(String str) {
        this.serialized = str;
    }


    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public String getSerialized() {
        return this.serialized;
    }
}
