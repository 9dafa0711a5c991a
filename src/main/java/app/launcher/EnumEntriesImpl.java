package app.launcher;

/** Kotlin's enum entry list (kotlin.enums.EnumEntriesList) over an enum's values. */
public final class EnumEntriesImpl extends EnumList implements kotlin.enums.EnumEntries {
    private final Enum[] entries;

    public EnumEntriesImpl(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }
}
