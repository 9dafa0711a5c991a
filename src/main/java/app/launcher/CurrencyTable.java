/*
 * Holds one static table built when the class loads, pairing each three-letter currency code with
 * a ShippingRates entry that carries a two-letter country code and four amounts. There is one
 * entry per currency code, listed in alphabetical order of code.
 */
package app.launcher;

import kotlin.Pair;

public abstract class CurrencyTable {
    // Price entries keyed by currency code, each with its country code and four amounts.
    public static final Object currencyRates = ListFactory.of(new Pair("AUD", new ShippingRates("AU", 14.99d, 21.68d, 49.99d, 66.75d)), new Pair("BGN", new ShippingRates("BG", 12.0d, 25.41d, 36.0d, 78.21d)), new Pair("BRL", new ShippingRates("BR", 24.99d, 79.56d, 79.99d, 244.91d)), new Pair("CAD", new ShippingRates("CA", 14.99d, 19.49d, 45.99d, 60.0d)), new Pair("CNY", new ShippingRates("CN", 49.98d, 98.25d, 159.98d, 302.47d)), new Pair("HKD", new ShippingRates("HK", 80.0d, 105.59d, 245.0d, 325.06d)), new Pair("IDR", new ShippingRates("ID", 64990.0d, 219582.96d, 199990.0d, 675990.96d)), new Pair("INR", new ShippingRates("IN", 140.0d, 1172.52d, 420.0d, 3609.62d)), new Pair("JPY", new ShippingRates("JP", 1200.0d, 2108.24d, 3600.0d, 6490.28d)), new Pair("KES", new ShippingRates("KE", 350.0d, 1747.93d, 1100.0d, 5381.05d)), new Pair("KRW", new ShippingRates("KR", 12900.0d, 19600.22d, 39900.0d, 60339.71d)), new Pair("MXN", new ShippingRates("MX", 140.0d, 278.68d, 470.0d, 857.93d)), new Pair("NGN", new ShippingRates("NG", 999.0d, 20615.13d, 3249.0d, 63464.13d)), new Pair("PHP", new ShippingRates("PH", 180.0d, 792.4d, 540.0d, 2439.43d)), new Pair("PKR", new ShippingRates("PK", 400.0d, 3775.57d, 1200.0d, 11623.19d)), new Pair("PLN", new ShippingRates("PL", 29.99d, 54.6d, 84.99d, 168.09d)), new Pair("SGD", new ShippingRates("SG", 12.98d, 18.31d, 39.98d, 56.38d)));
}
