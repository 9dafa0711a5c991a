/*
 * Writes each string of a fixed array to an OutputStream as UTF-8 followed by a newline byte.
 * Neither writeLines nor the empty close closes the stream.
 */
package app.launcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class LineWriter implements Closeable {

   public final String[] lines;

   public LineWriter(String[] lines) {
      this.lines = lines;
   }

   @Override
   public void close() {
   }

   public final void writeLines(OutputStream out) throws IOException {
      String[] lines = this.lines;
      int index = 0;

      // Byte 10 is the newline character, and an empty array writes nothing.
      for(int count = lines.length; index < count; ++index) {
         String str = lines[index];
         out.write(str.getBytes(StandardCharsets.UTF_8));
         out.write(10);
      }

   }
}
