package dralalio.launcher.backend.purchase.stripe.model;

import app.launcher.LazyFactory;
import app.launcher.LazyFactory2;

/**
 * The Pro licence plans the Stripe backend sells. Serialized by the enum serializer that
 * LazyFactory2 case 22 builds, as "lifetime" and "yearly" in this order.
 */
public enum ProLicenseType {
    LIFETIME,
    YEARLY;

    public static final ProLicenseType$Companion Companion = new ProLicenseType$Companion();
    public static final Object proLicenseTypeSerializer = LazyFactory.create(2, new LazyFactory2(22));
}
