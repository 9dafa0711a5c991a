package app.launcher;

/**
 * One country's entry of the currency table: its country code and four amounts in that currency,
 * two pairs of a price and its reference amount.
 */
public final class ShippingRates {
    public final String countryCode;
    public final double price;
    public final double referencePrice;
    public final double secondPrice;
    public final double secondReferencePrice;

    public ShippingRates(String countryCode, double price, double referencePrice, double secondPrice, double secondReferencePrice) {
        this.countryCode = countryCode;
        this.price = price;
        this.referencePrice = referencePrice;
        this.secondPrice = secondPrice;
        this.secondReferencePrice = secondReferencePrice;
    }

    @Override
    public final String toString() {
        return "ShippingRates(countryCode=" + this.countryCode + ", price=" + this.price + ", referencePrice=" + this.referencePrice
                + ", secondPrice=" + this.secondPrice + ", secondReferencePrice=" + this.secondReferencePrice + ")";
    }
}
