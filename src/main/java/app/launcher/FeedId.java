/*
 * Wraps an int id whose group is fixed at 3; equality uses only the value, while the hash and text
 * form also include that constant.
 */
package app.launcher;

public final class FeedId {
	public final int value;
	
	public FeedId(int value) {
         this.value = value;
      }

    @Override
    public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else {
            if(other instanceof FeedId) {
               FeedId that = (FeedId)other;
               if(this.value == that.value) {
                  return true;
               }
            }

            return false;
         }
      }

    @Override
    public final int hashCode() {
         // Example: value 5 gives 5 * 31 + 3 = 158.
         return Integer.hashCode(this.value) * 31 + Integer.hashCode(3);
      }

	@Override
    public final String toString() {
         // Example: value 5 prints "FeedId(type=5, group=3)".
         return "FeedId(type=" + this.value + ", group=" + 3 + ')';
      }
	}
