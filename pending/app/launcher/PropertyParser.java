/*
 * Parses a Lottie position property from JSON into an animatable value. parseValue reads an object
 * in which "k" holds either a keyframe array or a single value, both handled by parseKeyframes,
 * while "x" and "y" hold separate float keyframes. When "k" was read, its path value is returned;
 * otherwise the x and y parts are combined into a split-dimension value. String values under "x"
 * or "y" are expressions, which are skipped and cause a warning on the composition.
 */
package app.launcher;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

import java.util.ArrayList;

public abstract class PropertyParser {
   /**
    * selectName returns 0, 1 or 2 for "k", "x" and "y"; any other result goes to the default
    * branch.
    */
   public static final Options propertyNames = Options.of("k", "x", "y");

   public static AnimatableValue parseValue(JsonWriterBase reader, LottieComposition params) {
      AnimatablePathValue animatableValue = null;
      AnimatableFloatValue xValue = null;
      AnimatableFloatValue yValue = null;
      boolean hasExpression = false;
      reader.beginObject();

      // The nested loops exit only through the labelled break on the closing token; each case
      // reads one property and then loops again.
      label70:
      while (true) {
         while (true) {
            while (true) {
               // token 4 closes the object
               if (reader.peek() == 4) {
                  break label70;
               }

               switch(reader.selectName(propertyNames)) {
               case 0:
                  animatableValue = parseKeyframes(reader, params);
                  break;
               case 1:
                  // a string value here is an expression, which is skipped
                  if (reader.peek() == 6) {
                     reader.skipValue();
                     hasExpression = true;
                  } else {
                     xValue = KeyframeParser.parseKeyframe(reader, params, true);
                  }
                  break;
               case 2:
                  if (reader.peek() == 6) {
                     reader.skipValue();
                     hasExpression = true;
                  } else {
                     yValue = KeyframeParser.parseKeyframe(reader, params, true);
                  }
                  break;
               default:
                  // Both the name and the value of an unknown key are skipped, which leaves the
                  // reader positioned at the next key.
                  reader.skipName();
                  reader.skipValue();
               }
            }
         }
      }

      reader.endObject();
      if (hasExpression) {
         params.addWarning("Lottie doesn't support expressions.");
      }

      // A "k" entry takes precedence even when "x" or "y" also appeared in the same object.
      return (AnimatableValue)(animatableValue != null ? animatableValue : new AnimatableSplitDimensionPathValue(xValue, yValue));
   }

   public static AnimatablePathValue parseKeyframes(JsonWriterBase reader, LottieComposition params) {
      ArrayList keyframes = new ArrayList();
      // token 1 opens an array of keyframes; anything else is a single value
      if (reader.peek() == 1) {
         reader.beginArray();

         while (reader.hasNext()) {
            boolean isObject;
            if (reader.peek() == 3) {
               isObject = true;
            } else {
               isObject = false;
            }

            // Every array element becomes one path keyframe, scaled by the display density.
            Keyframe keyframe = KeyframeFactory.parseKeyframe(reader, params, com.airbnb.lottie.utils.Utils.dpScale(), Diagnostics.KIND_8, isObject, false);
            keyframes.add(new PathKeyframe(keyframe));
         }

         reader.endArray();
         // Linking is called once, on the complete list, after the array has been closed.
         ShapeDataParser.linkKeyframes(keyframes);
      } else {
         // A single static value becomes a one-element keyframe list, scaled by the display
         // density.
         keyframes.add(new Keyframe(ValueParser.parseValue(reader, com.airbnb.lottie.utils.Utils.dpScale())));
      }

      return new AnimatablePathValue(keyframes);
   }
}
