/*
 * Immutable-looking record for one font or icon row, built once from thirteen positional values
 * and read back through the FontInfo getters. Each getter returns its field without conversion, so
 * what callers see is exactly what the constructor received. size and weight are not final and can
 * be reassigned after construction, and getSize and getWeight report the current values. The four
 * extra accessors at the end read the same fields as fontId, fontName, timestamp and style under
 * other names.
 */
package app.launcher;

public final class AppInfo implements FontInfo {
    /**
     * Single shared instance, created when the class loads.
     */
    public static final AppInfoCompanion Companion = new AppInfoCompanion();

    public final String path;

    public final String variant;

    /**
     * Not final: may change after construction, and getSize reflects the change.
     */
    public int size;

    public final int style;

    /**
     * Not final, like size; getWeight returns whatever was last stored.
     */
    public int weight;

    public final String fontId;

    public final String label;

    public final long timestamp;

    public final String fontName;

    public final String locale;

    public final int id;

    public final FontDescriptor metrics;

    /**
     * Boxed, so it may be null; getRevision hands it back unchanged.
     */
    public final Long revision;

    /**
     * Parameter order differs from field order, so callers must pass values by position: id first,
     * then fontId, fontName and timestamp, with revision last.
     */
    public AppInfo(int id, String fontId, String fontName, long timestamp, String label, String locale, String variant, FontDescriptor metrics, String path, int size, int style, int weight, Long revision) {
        this.fontId = fontId;
        this.fontName = fontName;
        this.timestamp = timestamp;
        this.label = label;
        this.locale = locale;
        this.variant = variant;
        this.metrics = metrics;
        this.path = path;
        this.size = size;
        this.style = style;
        this.weight = weight;
        this.revision = revision;
        this.id = id;
    }

    @Override
    public final String getFamily() {
        // The family comes from label, not from fontName.
        return this.label;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final FontDescriptor getMetrics() {
        return this.metrics;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final int getStyle() {
        return this.style;
    }

    @Override
    public final int getWeight() {
        return this.weight;
    }

    @Override
    public final Long getRevision() {
        return this.revision;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getFontName() {
        return this.fontName;
    }

    @Override
    public final String getFontId() {
        return this.fontId;
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public final String getVariant() {
        return this.variant;
    }

    /*
     * The same Shortcut-row columns, as the icon code reads them (IconFactory takes
     * this row as its icon request): the fields above hold, in the row's order, the package, the
     * class, the user serial and, in style, the item type (ModelWriter.writeShortcut fills them so).
     */

    public final String getPackageName() {
        return this.fontId;
    }

    public final String getClassName() {
        return this.fontName;
    }

    public final long getUserSerial() {
        return this.timestamp;
    }

    public final int getItemType() {
        return this.style;
    }
}
