/*
 * Builds a closed four-curve Bézier ellipse path for an animated shape and caches it until one of
 * its animations changes. The constructor registers both animations with the trim owner and
 * subscribes to them, so any value change reaches onValueChanged, which clears the cache flag and
 * asks the drawable to redraw. dispatch gathers qualifying ItemOwner contents from the preceding
 * list into pathCollector, and getPath runs each rebuilt path through that collector before
 * caching it. Value callbacks for the ellipse size and position keys go to the animation that
 * getPath reads for that property.
 */
package app.launcher;

import com.airbnb.lottie.model.KeyPath;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements DrawableContent, PathContent, SettingsContract {
    public final String name;
    public final TransitionOwner2 drawable;
    public final PointAnimatable position;
    public final BaseAnimation size;
    public final EllipseShapeData shapeData;
    /**
     * False forces the next getPath to rebuild; it is set true after every rebuild, including the
     * hidden case, and cleared by onValueChanged.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final PathModifierList pathCollector = new PathModifierList(11, (byte) 0);

    public EllipseContent(TransitionOwner2 drawable, TransitionOwner trimOwner, EllipseShapeData shapeData) {
        this.name = shapeData.path;
        this.drawable = drawable;
        // The animation from shapeData.drawable is cast to PointAnimatable, and getPath reads its
        // PointF value as the full width and height of the ellipse.
        BaseAnimation animation = shapeData.drawable.getValueFor();
        this.position = (PointAnimatable) animation;
        // getPath uses this animation's PointF as the translation applied after the curves are
        // built around the origin.
        this.size = shapeData.size.getValueFor();
        this.shapeData = shapeData;
        // Subscribing after registration means any later change to either animation invalidates
        // the cached path through onValueChanged.
        trimOwner.addValue(animation);
        trimOwner.addValue(size);
        animation.addListener(this);
        size.addListener(this);
    }

    
    @Override
    public final void dispatch(List contentsBefore, List contentsAfter) {
        // Walks contentsBefore only; each ItemOwner whose drawable field equals 1 is kept in
        // pathCollector and gets this as a value callback, so its changes also reach
        // onValueChanged.
        int i = 0;
        while (true) {
            ArrayList items = (ArrayList) contentsBefore;
            if (i >= items.size()) {
                return;
            }
            TransitionResult content = (TransitionResult) items.get(i);
            if (content instanceof ItemOwner) {
                ItemOwner itemOwner = (ItemOwner) content;
                if (itemOwner.drawable == 1) {
                    ((ArrayList) pathCollector.contents).add(itemOwner);
                    itemOwner.addValueCallback(this);
                }
            }
            i++;
        }
    }

    
    @Override
    public final void onValueChanged() {
        // Clearing the flag before invalidateSelf makes the next draw rebuild the path instead of
        // reusing the stale one.
        this.pathValid = false;
        drawable.invalidateSelf();
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final void resolveKeyPath(KeyPath keyPath, int incrementVal, ArrayList keypathElements, KeyPath currentPartialKeyPath) {
        // Matching against the key path is delegated to MathUtils, with this content passed as the
        // match target.
        MathUtils.resolveKeyPath(keyPath, incrementVal, keypathElements, currentPartialKeyPath, this);
    }
    
    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        // The reset happens before the hidden check, so a hidden shape yields an empty path that
        // is then cached like any other result.
        this.path.reset();
        EllipseShapeData shapeData = this.shapeData;
        if (shapeData.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF point = (PointF) this.position.getValue();
        // Example: a 100 by 60 value gives halfWidth 50 and halfHeight 30, so the control offsets
        // are about 27.61 and 16.57, and each curve runs from one axis point to the next around
        // the origin.
        float halfWidth = point.x / 2.0f;
        float halfHeight = point.y / 2.0f;
        // Bezier control-point factor for approximating a quarter ellipse
        float controlX = halfWidth * 0.55228f;
        float controlY = halfHeight * 0.55228f;
        this.path.reset();
        // the two branches trace the ellipse in opposite directions
        if (shapeData.position) {
            // Points visited: top, left, bottom, right, then back to top.
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f - controlX, -halfHeight, -halfWidth, 0.0f - controlY, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f + controlY, 0.0f - controlX, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(controlX + 0.0f, halfHeight, halfWidth, 0.0f + controlY, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f - controlY, 0.0f + controlX, -halfHeight, 0.0f, -halfHeight);
        } else {
            // Points visited: top, right, bottom, left, then back to top.
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(controlX + 0.0f, -halfHeight, halfWidth, 0.0f - controlY, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, controlY + 0.0f, 0.0f + controlX, halfHeight, 0.0f, halfHeight);
            float negHalfWidth = -halfWidth;
            this.path.cubicTo(0.0f - controlX, halfHeight, negHalfWidth, controlY + 0.0f, negHalfWidth, 0.0f);
            this.path.cubicTo(negHalfWidth, 0.0f - controlY, 0.0f - controlX, -halfHeight, 0.0f, -halfHeight);
        }
        // The curves are centred on the origin and then shifted; an offset of (10, 5) moves the
        // top point from (0, -30) to (10, -25).
        PointF offset = (PointF) this.size.getValue();
        this.path.offset(offset.x, offset.y);
        this.path.close();
        // The completed, positioned path is handed to pathCollector, which holds the ItemOwners
        // gathered in dispatch, before it is marked valid.
        this.pathCollector.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
    
    @Override
    public final void addValueCallback(Listener4 callback, Object obj) {
        // Keys are compared by identity, and any other key is ignored.
        if (obj == PropertyKeys.ELLIPSE_SIZE) {
            this.position.setListener(callback);
        } else if (obj == PropertyKeys.POSITION) {
            this.size.setListener(callback);
        }
    }
    
}
