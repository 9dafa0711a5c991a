package app.launcher;

/**
 * What the credits page is built from (the container makes one; the settings screen opens a new
 * CreditsRequest page from its four parts when "credits" is tapped).
 */
public final class CreditsInfo {
    public final Callbacks title;
    public final RemoteSettings author;
    public final WidgetRegistry version;
    public final AnimationEffect license;

    public CreditsInfo(Callbacks contentHost, RemoteSettings pageHost, WidgetRegistry rowBuilder, AnimationEffect mutationEffectBuilder) {
        this.title = contentHost;
        this.author = pageHost;
        this.version = rowBuilder;
        this.license = mutationEffectBuilder;
    }
}
