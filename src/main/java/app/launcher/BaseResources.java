/*
 * Abstract base for Resources subclasses whose only constructor passes a single null argument up
 * to the Resources constructor.
 */
package app.launcher;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
   protected BaseResources() {
      super(null);
   }
}
