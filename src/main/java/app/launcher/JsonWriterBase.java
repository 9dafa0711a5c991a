/*
 * Declares the token operations of a streaming JSON source and keeps its nesting stack as three
 * parallel arrays of scope codes, names and indices, with stackSize marking the top. push adds a
 * scope code, getPath renders the stack as a dollar-rooted path, and throwSyntaxError puts that
 * path into its message. The static table gives an escape string for control characters, the quote
 * and the backslash.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

import com.google.gson.JsonSyntaxException;
import java.io.Closeable;
import java.util.Arrays;

public abstract class JsonWriterBase implements Closeable {
   public int stackSize;
   public int[] scopes;
   public String[] pathNames;
   public int[] pathIndices;
   public static final String[] REPLACEMENT_CHARS = new String[128];

   public abstract void beginObject();

   public abstract void endObject();

   public abstract void beginArray();

   public abstract void endArray();

   public abstract boolean hasNext();

   public abstract int peekToken();

   public abstract String nextString();

   public abstract boolean nextBoolean();

   public abstract double nextDouble();

   public abstract int nextInt();

   public abstract int selectName(Options options);

   public abstract void skipValue();

   public abstract void flush();

   public final void throwSyntaxError(String message) {
      try {
         // The catch passes the exception on through rethrow, so a JsonSyntaxException still
         // leaves this method.
         throw new JsonSyntaxException(message + " at path " + this.getPath());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final String getPath() {
      int size = this.stackSize;
      int[] scopes = this.scopes;
      String[] pathNames = this.pathNames;
      int[] pathIndices = this.pathIndices;
      StringBuilder builder = (new StringBuilder()).append('$');

      for (int index = 0; index < size; ++index) {
         // Scopes 1 and 2 add a bracketed index, and 3 to 5 add a dot and any name; other codes
         // add nothing. For example, scopes [1, 3] with index 4 and name id give $[4].id.
         switch (scopes[index]) {
            case 1:
            case 2:
               builder.append('[').append(pathIndices[index]).append(']');
               break;
            case 3:
            case 4:
            case 5:
               builder.append('.');
               if (pathNames[index] != null) {
                  builder.append(pathNames[index]);
               }
            default:
               break;
         }
      }

      String path = builder.toString();
      return path;
   }

   public final void push(int newTop) {
      int size = this.stackSize;
      int[] scopes = this.scopes;
      if (size == scopes.length) {
         // Growth doubles all three arrays together so they stay the same length; when the full
         // stack already holds 256 entries, it throws LauncherException instead.
         if (size == 256) {
            throw new LauncherException("Nesting too deep at " + this.getPath());
         }

         this.scopes = Arrays.copyOf(scopes, scopes.length * 2);
         String[] pathNames = this.pathNames;
         this.pathNames = Arrays.copyOf(pathNames, pathNames.length * 2);
         int[] pathIndices = this.pathIndices;
         this.pathIndices = Arrays.copyOf(pathIndices, pathIndices.length * 2);
      }

      this.scopes[this.stackSize++] = newTop;
   }

   static {
      for (int i = 0; i <= 31; i++) {
         REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);
      }

      REPLACEMENT_CHARS[34] = "\\\"";
      REPLACEMENT_CHARS[92] = "\\\\";
      REPLACEMENT_CHARS[9] = "\\t";
      REPLACEMENT_CHARS[8] = "\\b";
      REPLACEMENT_CHARS[10] = "\\n";
      REPLACEMENT_CHARS[13] = "\\r";
      REPLACEMENT_CHARS[12] = "\\f";
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
