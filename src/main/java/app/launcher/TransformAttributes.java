/*
 * loadFromAttributes walks only the attributes present in the styled array. It maps each styleable
 * index through ATTR_TO_INDEX to a switch case and writes the matching field. Each read passes the
 * field's current value as its default, so attributes missing from the XML leave earlier values in
 * place. Loading twice therefore layers the second XML over the first. copyFrom instead overwrites
 * every field, including isSet and hasPivotY.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import dralalio.launcher.R;

/**
 * View transform attributes (rotation, scale, translation, elevation, pivot and an int key)
 * read from XML via [loadFromAttributes] and copied between sets via [copyFrom].
 */
public final class TransformAttributes {
    /**
     * This becomes true on any load, even when the XML sets none of these attributes.
     */
    public boolean isSet;

    public float rotation;
    public float rotationX;
    public float rotationY;
    public float scaleX ;
    public float scaleY ;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float elevation;
    public float pivotX;
    public float pivotY;
    /**
     * Only case 11 sets this, so it tells an explicit pivotY apart from the default 0; pivotX has
     * no such flag.
     */
    public boolean hasPivotY;
    public int motionEasing;

    // Maps styleable indices to the switch cases in loadFromAttributes.
    public static final SparseIntArray ATTR_TO_INDEX = new SparseIntArray();

    static {
        ATTR_TO_INDEX.append(6,  1);
        ATTR_TO_INDEX.append(7,  2);
        ATTR_TO_INDEX.append(8,  3);
        ATTR_TO_INDEX.append(4,  4);
        ATTR_TO_INDEX.append(5,  5);
        ATTR_TO_INDEX.append(0,  6);
        ATTR_TO_INDEX.append(1,  7);
        ATTR_TO_INDEX.append(2,  8);
        ATTR_TO_INDEX.append(3,  9);
        ATTR_TO_INDEX.append(9,  10);
        ATTR_TO_INDEX.append(10, 11);
        ATTR_TO_INDEX.append(11, 12);
    }

    /**
     * Populate this transform-attr set from the view attribute XML. Sets isSet.
     */
    public final void loadFromAttributes(Context context, AttributeSet attrs) {
        TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.PropertySet);
        isSet = true;
        int count = styled.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = styled.getIndex(i);
            // SparseIntArray.get returns 0 for unmapped keys, so unknown indices hit the default
            // case and are skipped. For example, styleable index 6 maps to case 1 (rotation), and
            // index 0 maps to case 6 (translationX).
            switch (ATTR_TO_INDEX.get(attr)) {
                case 1:  rotation     = styled.getFloat(attr, rotation); break;
                case 2:  rotationX    = styled.getFloat(attr, rotationX); break;
                case 3:  rotationY    = styled.getFloat(attr, rotationY); break;
                case 4:  scaleX       = styled.getFloat(attr, scaleX); break;
                case 5:  scaleY       = styled.getFloat(attr, scaleY); break;
                // Cases 6 to 11 use getDimension, which resolves dimension units such as dp into
                // pixels; cases 1 to 5 read plain floats.
                case 6:  translationX = styled.getDimension(attr, translationX); break;
                case 7:  translationY = styled.getDimension(attr, translationY); break;
                case 8:  translationZ = styled.getDimension(attr, translationZ); break;
                case 9:  elevation    = styled.getDimension(attr, elevation); break;
                case 10: pivotX       = styled.getDimension(attr, pivotX); break;
                case 11: hasPivotY = true; pivotY = styled.getDimension(attr, pivotY); break;
                case 12: motionEasing = ConstraintMap.readInt(styled, attr, motionEasing); break;
                default: break;
            }
        }
        // The TypedArray is returned to the system only after the loop, because it must not be
        // read once it has been recycled.
        styled.recycle();
    }

    /**
     * Copies [s]'s full transform-attr set onto this one.
     */
    public final void copyFrom(TransformAttributes s) {
        // isSet and hasPivotY are copied too, so this object also reports whether the source was
        // loaded and had a pivotY.
        isSet            = s.isSet;
        rotation         = s.rotation;
        rotationX        = s.rotationX;
        rotationY        = s.rotationY;
        scaleX           = s.scaleX;
        scaleY           = s.scaleY;
        translationX     = s.translationX;
        translationY     = s.translationY;
        motionEasing     = s.motionEasing;
        translationZ     = s.translationZ;
        elevation        = s.elevation;
        pivotX           = s.pivotX;
        hasPivotY        = s.hasPivotY;
        pivotY           = s.pivotY;
    }
}
