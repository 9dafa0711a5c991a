/*
 * Predicate over sidecar display features that answers true for folds and hinges, exposed through
 * one shared instance.
 */
package app.launcher;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeatureFilter extends LambdaBase implements UnaryFunction {

   public static final FoldFeatureFilter INSTANCE = new FoldFeatureFilter(1);

   public FoldFeatureFilter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object obj) {
      return isFoldOrHinge((SidecarDisplayFeature) obj);
   }

   public final Boolean isFoldOrHinge(SidecarDisplayFeature sidecarDisplayFeature) {
      // Type 1 is SidecarDisplayFeature.TYPE_FOLD and type 2 is TYPE_HINGE; any other type gives
      // false.
      return Boolean.valueOf(sidecarDisplayFeature.getType() == 1 || sidecarDisplayFeature.getType() == 2);
   }
}
