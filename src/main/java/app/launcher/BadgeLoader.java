package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the DI container builds for this key (ComponentFactory's BadgeLoader case, its dependencies in the constructor's
 * order). No member of it is called by present code beyond holding them.
 */
public final class BadgeLoader {
    public final Context context;
    public final CoroutineScope3 coroutineScope3;
    public final LocaleInfo localeInfo;
    public final Payload2 payload2;
    public final AnimationEffect animationEffect;
    public final SharedPreferences sharedPreferences;
    public final Analytics2 analytics2;
    public final Glyphs glyphs;

    public BadgeLoader(Context context, CoroutineScope3 coroutineScope3, LocaleInfo localeInfo, Payload2 payload2, AnimationEffect animationEffect, SharedPreferences sharedPreferences, Analytics2 analytics2, Glyphs glyphs) {
        this.context = context;
        this.coroutineScope3 = coroutineScope3;
        this.localeInfo = localeInfo;
        this.payload2 = payload2;
        this.animationEffect = animationEffect;
        this.sharedPreferences = sharedPreferences;
        this.analytics2 = analytics2;
        this.glyphs = glyphs;
    }
}
