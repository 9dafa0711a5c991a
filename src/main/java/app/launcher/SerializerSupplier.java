package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds, on first use, the serializer of one enum-typed theme property; kind picks which:
 * 11 FavoritesLabelsMode, 12 TextThemeMode, 13 ThemeShape. Each enum is written by its constant
 * name.
 */
public final class SerializerSupplier implements Function0 {
    public final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return EnumsKt.createSimpleEnumSerializer("app.launcher.FavoritesLabelsMode", FavoritesLabelsMode.values());
            case 12:
                return EnumsKt.createSimpleEnumSerializer("app.launcher.TextThemeMode", TextThemeMode.values());
            default:
                return EnumsKt.createSimpleEnumSerializer("app.launcher.ThemeShape", ThemeShape.values());
        }
    }
}
