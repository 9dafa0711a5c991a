/*
 * Reads a value from a ViewInfo through a delegate Supplier that the factory builds from the Gson
 * instance and type token, or discards the value when nullSafe is set.
 */
package app.launcher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class LazyTypeAdapter extends Supplier {
   public Supplier delegate;
   public final Gson gson;
   public final boolean nullSafe;
   public final SupplierFactory factory;
   public final TypeToken typeToken;

   public LazyTypeAdapter(Gson gson, boolean nullSafe, boolean unusedFlag, SupplierFactory factory, TypeToken typeToken) {
      this.gson = gson;
      this.nullSafe = nullSafe;
      this.factory = factory;
      this.typeToken = typeToken;
   }

   @Override
   public final Object resolve(ViewInfo input) {
      // With nullSafe set, the input's value is skipped and null is returned without ever creating
      // the delegate.
      if (this.nullSafe) {
         input.skipValue();
         return null;
      } else {
         Supplier delegate = this.delegate;
         if (delegate == null) {
            // the delegate is created on first use and cached
            Gson gson = this.gson;
            TypeToken typeToken = this.typeToken;
            delegate = this.factory.create(gson, typeToken);
            this.delegate = delegate;
         }

         return delegate.resolve(input);
      }
   }
}
