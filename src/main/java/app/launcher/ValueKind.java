package app.launcher;

import kotlinx.datetime.internal.format.CachedFormatStructure;

/** A date format's structure: kotlinx-datetime's CachedFormatStructure of its parts, held. */
public final class ValueKind {
    public final CachedFormatStructure<?> structure;

    public ValueKind(CachedFormatStructure<?> structure) {
        this.structure = structure;
    }
}
