package app.launcher;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The icon shape sheet's result (ThicknessOperation kind 28): called with the sheet, its answer
 * and the checked ids when it closes, it stores the chosen shape and the reshape toggle (id
 * Integer.MIN_VALUE) where they differ from what the sheet opened with.
 */
public final class IconShapeResult implements Function3 {
    public final int initialShape;
    public final boolean initialReshape;
    public final IconShapeSettings settings;

    public IconShapeResult(int initialShape, boolean initialReshape, IconShapeSettings settings) {
        this.initialShape = initialShape;
        this.initialReshape = initialReshape;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object sheet, Object result, Object selections) {
        List checked = (List) selections;
        int shape = initialShape;
        for (Object id : checked) {
            if (((Integer) id).intValue() != Integer.MIN_VALUE) {
                shape = ((Integer) id).intValue();
            }
        }
        boolean reshape = checked.contains(Integer.MIN_VALUE);
        SharedPreferences.Editor editor = settings.getSettingsDataSource().preferences.edit();
        if (shape != initialShape) {
            editor.putInt("dralalio.launcher.key.ICON_SHAPE", shape);
        }
        if (reshape != initialReshape) {
            editor.putBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", reshape);
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}
