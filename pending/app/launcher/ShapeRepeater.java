/*
 * Repeats a group of preceding shape contents several times, placing each copy with its own
 * transform. When the list iterator reaches this repeater, accept pulls every earlier content out
 * of the list into a GroupedContent it owns. That group must exist before setContents, getBounds,
 * getPath or draw run, since they all delegate to it. The copies, offset and transform animations
 * are registered on the layer, and any change invalidates the drawable. getPath and draw both walk
 * copies from the last index down to zero, using the transform for index plus offset.
 */
package app.launcher;

import com.airbnb.lottie.model.KeyPath;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class ShapeRepeater implements ModifyingContent, DrawableContent, ListIteratorCallback, PathContent, SettingsContract {
   public final TransitionOwner2 drawable;
   public final AnimatedValue copies;
   public GroupedContent contents;
   public final boolean hidden;
   public final TransitionOwner layer;
   public final String name;
   public final Matrix matrix = new Matrix();
   public final Path path = new Path();
   public final AnimatedValue offset;
   public final TransformAnimation transform;


   /**
    * Registers both animations and the transform with the layer and listens to each, so
    * onValueChanged fires on any of their updates.
    */
   public ShapeRepeater(TransitionOwner2 drawable, TransitionOwner layer, RectangleShape repeater) {
      this.drawable = drawable;
      this.layer = layer;
      this.name = repeater.name;
      this.hidden = repeater.hidden;
      this.copies = repeater.copies.createAnimation();
      layer.addAnimation(this.copies);
      this.copies.addUpdateListener(this);
      this.offset = ((InterpolatorSpec) repeater.offset).createAnimation();
      layer.addAnimation(this.offset);
      this.offset.addUpdateListener(this);
      RouteConfig transformSpec = (RouteConfig) repeater.transform;
      // getClass() throws on a null transform spec before the TransformAnimation is built.
      transformSpec.getClass();
      this.transform = new TransformAnimation(transformSpec);
      this.transform.addAnimationsToLayer(layer);
      this.transform.addListener(this);
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      this.contents.setContents(contentsBefore, contentsAfter);
   }

   @Override
   public final void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      ContentUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);

      // Child contents are searched too, so key paths can reach shapes absorbed into the group.
      for(int index = 0; index < this.contents.contents.size(); ++index) {
         TransitionResult content = (TransitionResult) this.contents.contents.get(index);
         if(content instanceof SettingsContract) {
            ContentUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (SettingsContract) content);
         }
      }

   }

   @Override
   public final Path getPath() {
      Path groupPath = this.contents.getPath();
      this.path.reset();
      float copyCount = ((Float) this.copies.getValue()).floatValue();
      float copyOffset = ((Float) this.offset.getValue()).floatValue();

      // The copy count is truncated: 3.7 copies gives indices 2, 1, 0, and a count below 1 adds
      // nothing and returns an empty path.
      for(int copy = (int) copyCount - 1; copy >= 0; --copy) {
         Matrix copyMatrix = this.transform.getMatrixForCopy((float) copy + copyOffset);
         this.matrix.set(copyMatrix);
         this.path.addPath(groupPath, this.matrix);
      }

      return this.path;
   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.contents.getBounds(outBounds, parentMatrix, applyParents);
   }

   @Override
   public final void accept(ListIterator iterator) {
      // Absorbs only once; later passes keep the existing group.
      if(this.contents != null) {
         return;
      }

      // Move back to this repeater's own position in the list.
      while(iterator.hasPrevious() && iterator.previous() != this) {
         ;
      }

      ArrayList absorbed = new ArrayList();

      // Everything before the repeater is removed from the shared list and becomes owned by this
      // repeater's group.
      while(iterator.hasPrevious()) {
         absorbed.add((TransitionResult) iterator.previous());
         iterator.remove();
      }

      // Restores the original drawing order, since the backward walk collected items last-first.
      Collections.reverse(absorbed);
      TransitionOwner2 drawable = this.drawable;
      TransitionOwner layer = this.layer;
      boolean hidden = this.hidden;
      this.contents = new GroupedContent(drawable, layer, "Repeater", hidden, absorbed, null);
   }

   @Override
   public final void addValueCallback(Listener4 callback, Object property) {
      // Transform properties are tried first; only properties it does not handle fall through to
      // copies or offset.
      if(!this.transform.applyValueCallback(callback, property)) {
         if(property == PropertyKeys.REPEATER_COPIES) {
            this.copies.setValueCallback(callback);
         } else if(property == PropertyKeys.REPEATER_OFFSET) {
            this.offset.setValueCallback(callback);
         }
      }

   }

   @Override
   public final void draw(Canvas canvas, Matrix parentMatrix, int alpha, ShadowSpec shadow) {
      float copyCount = ((Float) this.copies.getValue()).floatValue();
      float copyOffset = ((Float) this.offset.getValue()).floatValue();
      // Opacity values are treated as percentages and divided by 100.
      float startOpacity = ((Float) this.transform.startOpacity.getValue()).floatValue() / 100.0F;
      float endOpacity = ((Float) this.transform.endOpacity.getValue()).floatValue() / 100.0F;

      for(int copy = (int) copyCount - 1; copy >= 0; --copy) {
         // Each copy starts again from the parent matrix, then preConcat applies that copy's
         // transform in local space.
         this.matrix.set(parentMatrix);
         Matrix copyMatrix = this.matrix;
         float copyIndex = (float) copy;
         copyMatrix.preConcat(this.transform.getMatrixForCopy(copyIndex + copyOffset));
         // The fraction is the index over the count, e.g. 4 copies give 0, 0.25, 0.5 and 0.75, so
         // it never reaches 1.
         float fraction = copyIndex / copyCount;
         this.contents.draw(canvas, this.matrix, (int) (ContentUtils.lerp(startOpacity, endOpacity, fraction) * (float) alpha), shadow);
      }

   }
}
