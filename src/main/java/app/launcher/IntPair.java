package app.launcher;

public final class IntPair implements Comparable<IntPair> {
    public final int sub;
    public final int type;
    public static final IntPairCompanion Companion;
    
    public IntPair(final int sub, final int type) {
        this.sub = sub;
        this.type = type;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof IntPair && this.sub == ((IntPair)o).sub && this.type == ((IntPair)o).type);
    }
    
    @Override
    public final int hashCode() {
        // Equal pairs pack to equal values, so the hash stays consistent with equals.
        return this.packedValue();
    }

    /** Same as hashCode; the item rows' hashCode methods call this one. */
    public final int hashValue() {
        return hashCode();
    }

    public final int keyHash() {
        return hashCode();
    }
    
    @Override
    public final String toString() {
        return "Iid(typ=" + this.type + ", sub=" + this.sub + ")";
    }
    
    public final int packedValue() {
        // Packs type into the top 8 bits and sub into the low 24; sub is assumed to fit 24 bits,
        // e.g. type 2 and sub 5 give 33554437.
        return this.sub + (this.type << 24);
    }
    
    /** Ordered by the packed value: type first, then sub (IconEditorScreen sorts entries by their key). */
    @Override
    public final int compareTo(final IntPair other) {
        return Integer.compare(this.packedValue(), other.packedValue());
    }

    static {
        Companion = new IntPairCompanion();
    }
}
