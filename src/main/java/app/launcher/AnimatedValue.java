/*
 * Holds one typed attribute value read from XML and applies it to a view through reflection. parse
 * reads the styled attributes of the parser's current element, builds at most one AnimatedValue
 * and stores it in the map under its property name. applyToView later walks such a map and calls a
 * matching setter on the view for each entry. valueType, passed through Messages.decrementChecked,
 * selects which field holds the value, and setValue, getFloatValues, getFloatValue,
 * getValueTypeCount and applyToView all branch on that same result, so their case numbers must
 * stay aligned.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

public final class AnimatedValue {
    public int colorValue;
    public boolean boolValue;
    public float floatValue;
    // when set, propertyName is used as the method name without a "set" prefix
    public boolean hasSetPrefix;
    public int intValue;
    public String propertyName;
    public String stringValue;
    /**
     * parse sets this to one of 1 to 8; the no-argument constructor leaves it 0.
     */
    public int valueType;

    public AnimatedValue() {
        this.hasSetPrefix = false;
    }

    /**
     * Copies the name and type but not hasSetPrefix, which stays false; obj must be the boxed type
     * that setValue expects for that type, or the cast there throws ClassCastException.
     */
    public AnimatedValue(AnimatedValue animatedValue, Object obj) {
        this.hasSetPrefix = false;
        this.propertyName = animatedValue.propertyName;
        this.valueType = animatedValue.valueType;
        setValue(obj);
    }

    /**
     * Each attribute present in the set is checked in turn, so a later name or value attribute
     * overwrites an earlier one. The property and value of the element end up in the map only when
     * both a name and a value were found.
     */
    public static void parse(Context context, XmlResourceParser xmlResourceParser, HashMap hashMap) {
        String name = null;
        Object value = null;
        int type = 0;
        boolean customMethod = false;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.ATTRS);
        int attrTypeCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < attrTypeCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                name = obtainStyledAttributes.getString(index);
                if (name != null && name.length() > 0) {
                    // Capitalises the first letter so the setter name can be built from it, e.g.
                    // "alpha" becomes "Alpha" and applyToView calls setAlpha; an empty name is
                    // left as it is.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                // A name from this attribute is kept verbatim and marked so that applyToView calls
                // it without adding "set".
                name = obtainStyledAttributes.getString(index);
                customMethod = true;
            } else if (index == 1) {
                value = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
                type = 6;
            } else if (index == 3) {
                value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                type = 3;
            } else if (index == 2) {
                value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                type = 4;
            } else if (index == 7) {
                // The already-resolved dimension is passed through applyDimension with unit 1, the
                // dip unit, before being stored.
                value = Float.valueOf(TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                type = 7;
            } else if (index == 4) {
                value = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
                type = 7;
            } else if (index == 5) {
                // If the attribute cannot be read as a float, the stored value is NaN.
                value = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                type = 2;
            } else if (index == 6) {
                value = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                type = 1;
            } else if (index == 9) {
                value = obtainStyledAttributes.getString(index);
                type = 5;
            } else if (index == 8) {
                // Tries a resource id first and falls back to a plain integer, leaving -1 when the
                // attribute gives neither.
                int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                if (resourceId == -1) {
                    resourceId = obtainStyledAttributes.getInt(index, -1);
                }
                type = 8;
                value = Integer.valueOf(resourceId);
            }
        }
        // A getString that returns null leaves value null, so the entry is skipped; an existing
        // entry with the same name is replaced.
        if (name != null && value != null) {
            AnimatedValue animatedValue = new AnimatedValue();
            animatedValue.propertyName = name;
            animatedValue.valueType = type;
            animatedValue.hasSetPrefix = customMethod;
            animatedValue.setValue(value);
            hashMap.put(name, animatedValue);
        }
        // Returns the TypedArray to the framework once all attributes have been read.
        obtainStyledAttributes.recycle();
    }

    /**
     * Casts obj to the boxed type of the current case, so a mismatched object throws
     * ClassCastException; an unmatched case leaves every field unchanged.
     */
    public final void setValue(Object obj) {
        switch (Messages.decrementChecked(this.valueType)) {
            case 0:
            case 7:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 2:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 3:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 4:
                this.stringValue = (String) obj;
                return;
            case 5:
                this.boolValue = ((Boolean) obj).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                return;
            default:
                return;
        }
    }

    /**
     * Colour cases write four entries (red, green, blue, alpha), so fArr needs at least
     * getValueTypeCount() slots.
     */
    public final void getFloatValues(float[] fArr) {
        int i;
        switch (Messages.decrementChecked(this.valueType)) {
            case 0:
                fArr[0] = this.intValue;
                return;
            case 1:
                fArr[0] = this.floatValue;
                return;
            case 2:
            case 3:
                // colour channels are converted to linear space with gamma 2.2
                int color = this.colorValue;
                // For colour 0x80FF0000, red is pow(255/255, 2.2) = 1.0, green and blue are 0, and
                // alpha becomes 128/255, about 0.502.
                double red = Math.pow(((color >> 16) & 0xff) / 255.0f, 2.2d);
                double green = Math.pow(((color >> 8) & 0xff) / 255.0f, 2.2d);
                double blue = Math.pow(((color >> 0) & 0xff) / 255.0f, 2.2d);
                fArr[0] = (float) red;
                fArr[1] = (float) green;
                fArr[2] = (float) blue;
                // Alpha is scaled to 0..1 but not gamma-converted.
                i = (color >> 24) & 0xff;
                fArr[3] = i / 255.0f;
                return;
            case 4:
                throw new RuntimeException("Color does not have a single color to interpolate");
            case 5:
                fArr[0] = this.boolValue ? 1.0f : 0.0f;
                return;
            case 6:
                fArr[0] = this.floatValue;
                return;
            default:
                return;
        }
    }

    /**
     * Returns 4 for the two colour cases that getFloatValues fills as red, green, blue and alpha,
     * and 1 for every other case.
     */
    public final int getValueTypeCount() {
        int decrementChecked = Messages.decrementChecked(this.valueType);
        return (decrementChecked == 2 || decrementChecked == 3) ? 4 : 1;
    }

    /**
     * Gives a single number for interpolation; booleans become 1 or 0, and an unmatched case
     * returns NaN.
     */
    public final float getFloatValue() {
        switch (Messages.decrementChecked(this.valueType)) {
            case 0:
                return this.intValue;
            case 1:
            case 6:
                return this.floatValue;
            case 2:
            case 3:
                throw new RuntimeException("Color does not have a single color to interpolate");
            case 4:
                throw new RuntimeException("Cannot interpolate String");
            case 5:
                return this.boolValue ? 1.0f : 0.0f;
            default:
                return Float.NaN;
        }
    }

    /**
     * Only the local key is changed to build the method name; the map itself is not modified.
     */
    public static void applyToView(View view, HashMap hashMap) {
        Class<?> cls = view.getClass();
        for (String key : (Set<String>) hashMap.keySet()) {
            AnimatedValue animatedValue = (AnimatedValue) hashMap.get(key);
            if (!animatedValue.hasSetPrefix) {
                key = LauncherUtils.concatStrings("set", key);
            }
            String methodName = key;
            // Reflection failures are caught and ignored, so an entry whose setter is absent, not
            // public or throwing is skipped and the loop goes on.
            try {
                switch (Messages.decrementChecked(animatedValue.valueType)) {
                    case 0:
                        cls.getMethod(methodName, Integer.TYPE).invoke(view, Integer.valueOf(animatedValue.intValue));
                        break;
                    case 1:
                        cls.getMethod(methodName, Float.TYPE).invoke(view, Float.valueOf(animatedValue.floatValue));
                        break;
                    case 2:
                        cls.getMethod(methodName, Integer.TYPE).invoke(view, Integer.valueOf(animatedValue.colorValue));
                        break;
                    case 3:
                        // This case wraps the colour in a ColorDrawable and passes it to a setter
                        // that takes a Drawable.
                        Method method = cls.getMethod(methodName, Drawable.class);
                        ColorDrawable colorDrawable = new ColorDrawable();
                        colorDrawable.setColor(animatedValue.colorValue);
                        method.invoke(view, colorDrawable);
                        break;
                    case 4:
                        cls.getMethod(methodName, CharSequence.class).invoke(view, animatedValue.stringValue);
                        break;
                    case 5:
                        cls.getMethod(methodName, Boolean.TYPE).invoke(view, Boolean.valueOf(animatedValue.boolValue));
                        break;
                    case 6:
                        cls.getMethod(methodName, Float.TYPE).invoke(view, Float.valueOf(animatedValue.floatValue));
                        break;
                    case 7:
                        cls.getMethod(methodName, Integer.TYPE).invoke(view, Integer.valueOf(animatedValue.intValue));
                        break;
                }
            } catch (IllegalAccessException e) {
            } catch (NoSuchMethodException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }
}
