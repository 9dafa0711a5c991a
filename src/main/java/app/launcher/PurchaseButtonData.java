/*
 * Holds the two text lines and click handler for a purchase button and gives them value equality:
 * equals and hashCode both cover all three fields, and only secondaryText may be null.
 */
package app.launcher;

/**
 * Immutable data model for a purchase button.
 */
public final class PurchaseButtonData {
    public final CharSequence primaryText;
    public final CharSequence secondaryText;
    public final kotlin.jvm.functions.Function1 onClick;

    public PurchaseButtonData(CharSequence primaryText, CharSequence secondaryText, kotlin.jvm.functions.Function1 onClick) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object obj) {
        // primaryText and onClick must be non-null here and in hashCode; whether two primaryText
        // values match depends on their CharSequence type, since for example a StringBuilder only
        // equals itself.
        return this == obj || (obj instanceof PurchaseButtonData && this.primaryText.equals(((PurchaseButtonData) obj).primaryText) && StringUtils.areEqual(this.secondaryText, ((PurchaseButtonData) obj).secondaryText) && this.onClick.equals(((PurchaseButtonData) obj).onClick));
    }

    @Override
    public int hashCode() {
        return 31 * (31 * this.primaryText.hashCode() + (this.secondaryText == null ? 0 : this.secondaryText.hashCode())) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "PurchaseButtonData(primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", onClick=" + this.onClick + ')';
    }
}
