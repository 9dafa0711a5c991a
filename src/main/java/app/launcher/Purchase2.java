/*
 * An immutable purchase record that implements GooglePlayPurchase. It holds owner, descriptor,
 * offset, signature, annotation and a flags bitmask, and its state checks each test individual
 * bits (1, 2, 8, 16, 128, 1024). copy builds a changed instance from an existing one. equals and
 * hashCode use the six constructor fields, while value always mirrors offset. describe and
 * toString show the flags through StringUtils.flagsToString.
 */
package app.launcher;

public final class Purchase2 implements GooglePlayPurchase {
    public final String owner;
    public final String descriptor;
    public final long offset;

    public final String signature;
    public final String annotation;
    public final int flags;
    /** The purchase time (the same as offset), as the purchase comparators read it. */
    public final long value;

    /**
     * The parameter names differ from the fields: id fills descriptor, expires fills both offset
     * and value, sig fills signature, and order fills annotation.
     */
    public Purchase2(String packageId, String id, long expires, String sig, String order, int flags) {
        this.owner = packageId;
        this.descriptor = id;
        this.offset = expires;
        this.signature = sig;
        this.annotation = order;
        this.flags = flags;
        this.value = expires;
    }

    // each set bit of mask takes that value from h instead of the argument
    public static Purchase2 copy(Purchase2 h, String id, long expires, String token, int flags, int mask) {
        // owner and annotation always come from h. The argument id becomes the descriptor and
        // token becomes the signature. Example: mask 6 keeps h's descriptor and offset but takes
        // token and flags from the arguments.
        String macSignature = h.owner;
        String newToken = id;
        long newExpires = expires;
        String newId = token;
        String newOrder = h.annotation;
        int newFlags = flags;

        if ((mask & 2) != 0) newToken = h.descriptor;
        if ((mask & 4) != 0) newExpires = h.offset;
        if ((mask & 8) != 0) newId = h.signature;
        if ((mask & 32) != 0) newFlags = h.flags;

        return new Purchase2(macSignature, newToken, newExpires, newId, newOrder, newFlags);
    }

    @Override
    public final String getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final String getOwner() {
        return this.owner;
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }

    @Override
    public final long getOffset() {
        return this.offset;
    }

    @Override
    public final String orderId() {
        return this.annotation;
    }

    @Override
    public final boolean isHidden() {
        // Bit 2 marks the purchase as hidden.
        return (this.flags & 2) == 2;
    }

    /** Play reported the purchase as pending: bit 1 (purchased) is clear. */
    public final boolean isPending() {
        return (this.flags & 1) != 1;
    }

    /** Play's purchase state: 1 purchased (bit 1 set), 2 pending. */
    public final int getState() {
        return isPending() ? 2 : 1;
    }

    //return true if this purchase is voided
    public final boolean isVoided() {
        return (this.flags & 8) == 8;
    }

    /** Whether this purchase grants pro now: it is not voided (PurchaseEntityFields.isProNow). */
    public final boolean isPro() {
        return !isVoided();
    }

    @Override
    public final String describe() {
        String state = " (Voided)";
        boolean isVoided = isVoided();

        // " (Voided)" is appended only when bit 8 is set.
        return Analytics.formatPurchaseInfo(this) + "\nflags: " + StringUtils.flagsToString(this.flags) + (isVoided ? state  : "");
    }

    /**
     * Returns true only when bit 16 is clear, bits 1 and 1024 are set, bit 2 is clear, and
     * isInlineCandidate is false. Example: flags 1025 (1024 + 1) with bit 128 clear and a
     * descriptor not matching "test" gives true, while flags 1027 gives false because the hidden
     * bit is set.
     */
    public final boolean isInternalOnly() {
        final boolean isHidden = this.isHidden();
        boolean isTest = false;
        boolean flagged_hidden = (this.flags & 16) == 16;
        if (flagged_hidden) return false;

        boolean isFlagSet = false;

        if ((this.flags & 1) == 1) isFlagSet = true;
        if (isFlagSet) {
            if ((this.flags & 1024) == 1024) isTest = true;
            if (isTest) {
                isTest = !this.isInlineCandidate();
            } else {
                isTest = false;
            }
        } else {
            isTest = false;
        }

        if (isHidden) isTest = false;
        if (!isTest) return false;

        return isTest;
    }

    /**
     * Returns true only when bit 8 is clear, bits 1024, 2 and 1 are set, and isInlineCandidate is
     * false. Example: flags 1027 with a non-"test" descriptor gives true. Because this needs bit 2
     * set and isInternalOnly needs it clear, the two are never true together.
     */
    public final boolean isSpecialized() {
        if (this.isVoided()) return false;
        if ((this.flags & 1024) != 1024) return false;
        boolean isFlagSet = false;

        final boolean isHidden = this.isHidden();
        if (!isHidden) return false;
        if ((this.flags & 1) == 1) isFlagSet = true;
        if (!isFlagSet) return false;
        isFlagSet = !this.isInlineCandidate();
        if (!isFlagSet) return false;

        return true;
    }

    //true if flag 128 is set or the descriptor matches "test"
    public final boolean isInlineCandidate() {
        boolean isFlagSet = false;

        if ((this.flags & 128) == 128) isFlagSet = true;
        if (isFlagSet) return true;

        return StringUtils2.matches(this.descriptor, "test", false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Purchase2)) return false;
        Purchase2 that = (Purchase2) other;
        // Fields are compared in declaration order. value is left out because it always equals
        // offset.
        if (!StringUtils.equal(this.owner, that.owner)) {
            return false;
        }
        if (!StringUtils.equal(this.descriptor, that.descriptor)) {
            return false;
        }
        if (this.offset != that.offset) return false;
        if (!StringUtils.equal(this.signature, that.signature)) {
            return false;
        }
        if (!StringUtils.equal(this.annotation, that.annotation)) {
            return false;
        }
        return this.flags == that.flags;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int str = this.owner.hashCode() * 31;
        int sid = Analytics.hashWithSeed(this.descriptor, str, 31);
        long sTime = this.offset;
        // The long offset is folded into an int by XOR-ing its upper and lower halves before it
        // joins the running hash.
        int sOrder = Analytics.hashWithSeed(this.signature, (sid + (int) (sTime ^ (sTime >>> 32))) * 31, 31);
        // A null annotation adds 0 to the hash.
        if (this.annotation != null) result = this.annotation.hashCode();

        return (sOrder + result) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        String str1 = StringUtils.flagsToString(this.flags);
        // Only the descriptor and the formatted flags appear; the other fields are left out.
        return Analytics.concatFive("Pe(s='", this.descriptor, "', f=", str1, ")");
    }
}
