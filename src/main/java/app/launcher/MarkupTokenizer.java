package app.launcher;

import java.util.regex.Pattern;

public final class MarkupTokenizer {
   public static final Pattern voiceTagPattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
   public static final Pattern lengthPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
   public final SampleBuffer reader = new SampleBuffer();
   public final StringBuilder buffer = new StringBuilder();

   public static String nextToken(SampleBuffer input, StringBuilder builder) {
      skipWhitespaceAndComments(input);
      // A null return signals the end of the input.
      if (input.remaining() == 0) {
         return null;
      }
      String identifier = readIdentifier(input, builder);
      // An empty identifier means the next byte is not an identifier character, so that single
      // byte becomes the token; "{a" yields "{" and then "a".
      return identifier.isEmpty() ? Character.toString((char)input.read()) : identifier;
   }

   public static void skipWhitespaceAndComments(SampleBuffer input) {
      while (input.remaining() > 0) {
         int position = input.position;
         byte[] data = input.data;
         byte first = data[position];
         char c = (char)first;
         if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
            input.advance(1);
            continue;
         }

         int limit = input.limit;
         int index = position + 2;
         // Stops unless at least two bytes remain and they are '/' (47) and '*' (42).
         if (index > limit || first != 47 || data[position + 1] != 42) {
            return;
         }

         // skip a "/* ... */" block, or everything up to the limit if it is never closed
         while (index + 1 < limit) {
            if ((char)data[index] == '*' && (char)data[index + 1] == '/') {
               index += 2;
               limit = index;
            } else {
               index++;
            }
         }

         input.advance(limit - input.position);
      }
   }

   public static String readIdentifier(SampleBuffer input, StringBuilder builder) {
      boolean done = false;
      builder.setLength(0);
      int position = input.position;
      int limit = input.limit;

      // The first byte that is not an identifier character stops the scan without being consumed.
      while (position < limit && !done) {
         char c = (char)input.data[position];
         if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '#' || c == '-' || c == '.' || c == '_') {
            ++position;
            builder.append(c);
         } else {
            done = true;
         }
      }

      input.advance(position - input.position);
      return builder.toString();
   }
}
