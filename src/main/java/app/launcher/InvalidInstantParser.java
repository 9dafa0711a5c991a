/*
 * Stands for an Instant parse that failed. Converting it always throws DateTimeFormatException,
 * with the message and the input cut by TextTruncator to 64 characters.
 */
package app.launcher;

public final class InvalidInstantParser implements InstantParsable {
   public String message;
   public String input;

   public InvalidInstantParser(String message, String input) {
      this.message = message;
      this.input = input;
   }

   @Override
   public kotlinx.datetime.Instant toInstant() {
      throw new kotlinx.datetime.DateTimeFormatException(this.message + " when parsing an Instant from \"" + TextTruncator.truncate(this.input, 64) + "\"");
   }

   public InvalidInstantParser() {
   }
}
