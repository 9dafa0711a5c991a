package app.launcher;

/**
 * Empty marker interface with no members: the host the purchase sheets and banners are shown in
 * (PurchaseProActivity; PurchaseBannerOverlay casts it there).
 */
public interface Marker6 {}
