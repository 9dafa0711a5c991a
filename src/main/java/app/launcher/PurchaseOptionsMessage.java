/*
 * Protocol-buffer style message with an enabled flag and four list fields: header, options, extras
 * and trailer. Its default instance is registered with GeneratedMessageBase when the class loads.
 * Getters hand back the stored lists directly. dynamicMethod uses the same 1-based codes as
 * ItemListMessage: 1 a byte, 3 the MessageInfo2 schema, 4 a new instance, 5 a wrapper, 6 the
 * default.
 */
package app.launcher;

import java.util.List;

public final class PurchaseOptionsMessage extends GeneratedMessageBase {
    private static final PurchaseOptionsMessage DEFAULT_INSTANCE = new PurchaseOptionsMessage();
    private int bitField0;
    private boolean enabled_;
    private RandomList header_ = EmptyList.EMPTY_LIST;
    /**
     * Each initialiser copies the one before, so all four lists start as the same shared
     * EmptyList.EMPTY_LIST instance.
     */
    private RandomList options_ = header_;
    private RandomList extras_ = options_;
    private RandomList trailer_ = extras_;

    static {
        GeneratedMessageBase.registerDefaultInstance(PurchaseOptionsMessage.class, DEFAULT_INSTANCE);
    }

    public static PurchaseOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getOptions() {
        return this.options_;
    }

    public final RandomList getTrailer() {
        return this.trailer_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", OptionEntry.class, "", ExtraEntry.class, "",
                        TrailerEntry.class, "", "", OptionEntry.class};
                PurchaseOptionsMessage purchaseOptionsMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(purchaseOptionsMessage, "", objArr);
            case 3:
                return new PurchaseOptionsMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and any unlisted code land here and raise NullPointerException.
                throw null;
        }
    }

    public final List getExtras() {
        return this.extras_;
    }

    /**
     * Bit 0 of bitField0 records whether enabled was set; when it is clear, getEnabled still
     * returns the field's default false.
     */
    public final boolean hasEnabled() {
        return (this.bitField0 & 1) != 0;
    }

    public final List getHeader() {
        return this.header_;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }
}
