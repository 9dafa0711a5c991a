/*
 * Creates ICU transliterators and lists their ids. On Android Q and later it calls the platform
 * Transliterator API directly; on older releases it reaches the same class through reflection. Any
 * failure is logged, and callers then get null from createTransliterator or an empty enumeration
 * from getAvailableIDs.
 */
package app.launcher;

import android.icu.text.Transliterator;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Enumeration;

public final class TransliteratorCompat {

   public static final TransliteratorCompat INSTANCE = new TransliteratorCompat();

   public static TextTransliterator createTransliterator(String id) {
      TextTransliterator wrapper;
      try {
         // From Android Q onward android.icu.text.Transliterator is public API, so no reflection
         // is needed.
         if (BuildVersions.atLeastQ) {
            wrapper = new ServiceBinder(Transliterator.getInstance(id));
            return wrapper;
         }

         // Older releases only reach the class through reflection
         Class transliteratorClass = Class.forName("android.icu.text.Transliterator");
         Method getInstance = transliteratorClass.getMethod("getInstance", String.class);
         Method transliterate = transliteratorClass.getMethod("transliterate", String.class);
         if (getInstance == null || transliterate == null) {
            return null;
         }

         // getInstance is static, so the receiver is null; the id is passed through unchanged.
         Object instance = getInstance.invoke(null, id);
         if (instance == null) {
            return null;
         }

         // The wrapper keeps both the instance and the transliterate method so it can call it on
         // later input.
         wrapper = new ReflectiveTransliterator(instance, transliterate);
      } catch (Exception e) {
         ErrorLogger.logException(e);
         return null;
      }

      return wrapper;
   }

   public static Enumeration getAvailableIDs() {
      Enumeration ids;
      try {
         if (BuildVersions.atLeastQ) {
            return Transliterator.getAvailableIDs();
         }

         Method method = Class.forName("android.icu.text.Transliterator").getMethod("getAvailableIDs");
         if (method == null) {
            return Collections.emptyEnumeration();
         }

         Object result = method.invoke(null);
         ids = (Enumeration)result;
      } catch (Exception e) {
         ErrorLogger.logException(e);
         // On failure the caller gets an empty enumeration rather than null, so it can iterate
         // without checking.
         return Collections.emptyEnumeration();
      }

      return ids;
   }
}
