/*
 * Describes one transition of a SceneModel: resource ids, duration, stagger, priority, a target
 * and several integer options, plus lists for key frames and key positions. The XML constructor
 * fills these from styled attributes present on the parser's current tag and, as a side effect,
 * loads referenced layout or xml resources into the scene. The other two constructors copy
 * selected fields from an existing spec or aim at a fixed end id.
 */
package app.launcher;

import androidx.constraintlayout.motion.widget.TouchResponse;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import dralalio.launcher.R;

import java.util.ArrayList;

public final class TransitionSpec {
   public TouchResponse onSwipe;
   public int priority;
   public final SceneModel scene;
   /**
    * Not final, because the copy constructor points it at the source's list, so two specs can end
    * up sharing one list object.
    */
   public ArrayList keyFrames = new ArrayList<>();
   public final ArrayList keyPositions = new ArrayList<>();
   /**
    * The id fields use -1 for "not set"; an endId still at -1 after XML parsing switches on
    * autoTransition.
    */
   public int startId = -1;
   public boolean autoTransition = false;
   public int layoutId = -1;
   public int endId = -1;
   /**
    * Becomes -2 when targetId came from a resource reference, -1 when a plain string was stored in
    * stringValue, and otherwise holds an integer read straight from the attribute.
    */
   public int valueType = 0;
   public String stringValue = null;
   public int targetId = -1;
   /**
    * Every constructor overwrites this 400 with scene.defaultDuration before reading any attribute
    * or source value.
    */
   public int durationMs = 400;
   public float stagger = 0.0F;
   public boolean enabled = false;
   public int transitionMode = -1;
   public int offset = 0;
   public int flags = 0;

   public TransitionSpec(SceneModel scene, Context context, XmlResourceParser parser) {
      this.scene = scene;
      this.durationMs = scene.defaultDuration;
      this.offset = scene.defaultOffset;
      // The TypedArray must be released by the recycle call after the loop; nothing may read attrs
      // after that.
      TypedArray attrs = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.TransitionSpec);
      // Only attributes actually written in the XML are counted, so absent ones keep the defaults
      // set above.
      int count = attrs.getIndexCount();

      // Attribute indices follow the order of the styleable array.
      for(int i = 0; i < count; ++i) {
         int index = attrs.getIndex(i);
         Object resource;
         // The resource type name decides what happens: a "layout" is read into a new
         // ConstraintMap stored in the scene under the same id, an "xml" is handed to
         // scene.loadResource and its returned id replaces layoutId, and any other type keeps the
         // raw id.
         if (index == 2) {
            this.layoutId = attrs.getResourceId(index, -1);
            resource = context.getResources().getResourceTypeName(this.layoutId);
            if ("layout".equals(resource)) {
               resource = new ConstraintMap();
               ((ConstraintMap)resource).load(context, this.layoutId);
               scene.constraintMaps.append(this.layoutId, resource);
            } else if ("xml".equals(resource)) {
               this.layoutId = scene.loadResource(context, this.layoutId);
            }
         } else if (index == 3) {
            // Same layout/xml handling as layoutId, but the fallback is the current endId, which
            // is still -1 unless set earlier.
            this.endId = attrs.getResourceId(index, this.endId);
            resource = context.getResources().getResourceTypeName(this.endId);
            if ("layout".equals(resource)) {
               resource = new ConstraintMap();
               ((ConstraintMap)resource).load(context, this.endId);
               scene.constraintMaps.append(this.endId, resource);
            } else if ("xml".equals(resource)) {
               this.endId = scene.loadResource(context, this.endId);
            }
         } else if (index == 6) {
            // type 1 is TypedValue.TYPE_REFERENCE and 3 is TYPE_STRING; any other type is read as
            // an integer.
            int type = attrs.peekValue(index).type;
            if (type == 1) {
               this.targetId = attrs.getResourceId(index, -1);
               if (this.targetId != -1) {
                  this.valueType = -2;
               }
            } else if (type == 3) {
               this.stringValue = attrs.getString(index);
               String value = this.stringValue;
               if (value != null) {
                  // A slash after the first character marks a reference such as "a/b" (indexOf
                  // gives 1), so it is resolved as an id; "/x" (indexOf gives 0) or text without a
                  // slash stays a plain string.
                  if (value.indexOf("/") > 0) {
                     this.targetId = attrs.getResourceId(index, -1);
                     this.valueType = -2;
                  } else {
                     this.valueType = -1;
                  }
               }
            } else {
               this.valueType = attrs.getInteger(index, this.valueType);
            }
         } else if (index == 4) {
            this.durationMs = attrs.getInt(index, this.durationMs);
            // Durations below 8 ms are raised to 8, so 0 or a negative value becomes 8.
            if (this.durationMs < 8) {
               this.durationMs = 8;
            }
         } else if (index == 8) {
            this.stagger = attrs.getFloat(index, this.stagger);
         } else if (index == 1) {
            this.priority = attrs.getInteger(index, this.priority);
         } else if (index == 0) {
            this.startId = attrs.getResourceId(index, this.startId);
         } else if (index == 9) {
            this.enabled = attrs.getBoolean(index, this.enabled);
         } else if (index == 7) {
            this.transitionMode = attrs.getInteger(index, -1);
         } else if (index == 5) {
            this.offset = attrs.getInteger(index, 0);
         } else if (index == 10) {
            this.flags = attrs.getInteger(index, 0);
         }
      }

      // No end id in the XML marks the spec as an auto transition.
      if (this.endId == -1) {
         this.autoTransition = true;
      }

      attrs.recycle();
   }

   /**
    * Copies only mode, value, target, duration, key frames, stagger and offset; ids, priority,
    * enabled and flags keep their defaults, and with a null source offset stays 0 instead of the
    * scene default.
    */
   public TransitionSpec(SceneModel scene, TransitionSpec source) {
      this.scene = scene;
      this.durationMs = scene.defaultDuration;
      if (source != null) {
         this.transitionMode = source.transitionMode;
         this.valueType = source.valueType;
         this.stringValue = source.stringValue;
         this.targetId = source.targetId;
         this.durationMs = source.durationMs;
         this.keyFrames = source.keyFrames;
         this.stagger = source.stagger;
         this.offset = source.offset;
      }

   }

   /**
    * Creates a spec ending at R.id.view_transition for the given layoutId; autoTransition stays
    * false because endId is set.
    */
   public TransitionSpec(SceneModel scene, int layoutId) {
      this.scene = scene;
      this.endId = R.id.view_transition;
      this.layoutId = layoutId;
      this.durationMs = scene.defaultDuration;
      this.offset = scene.defaultOffset;
   }
}
