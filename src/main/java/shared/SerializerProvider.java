package shared;

import dralalio.launcher.themes.ThemeFont$Companion;
import dralalio.launcher.themes.ThemeWallpaper$Companion;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds, on first use, the serializer of one serialized field; kind picks which: 2 the
 * wallpaper collection manifest's wallpapers list, 6 a theme's wallpaper (sealed), 7 and 8 a
 * theme's font and clock font (sealed). Kinds 3 to 5 are WeatherForecast's lists
 * (ListSerializerLambda).
 */
public final class SerializerProvider implements Function0 {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return BuiltinSerializersKt.ListSerializer(WallpaperInfo.$serializer.INSTANCE);
            case 6:
                return ThemeWallpaper$Companion.INSTANCE.serializer();
            case 7:
            case 8:
                return ThemeFont$Companion.INSTANCE.serializer();
            default:
                return new ListSerializerLambda(kind).invoke();
        }
    }
}
