/*
 * Coil fetch result pairing a Renderable image with a sampled flag and an integer data source,
 * with value equality over all three fields.
 */
package app.launcher;

import coil3.fetch.FetchResult;

public final class ImageFetchResult implements FetchResult {
   public final boolean isSampled;
   public final Renderable image;
   public final int dataSource;

   public ImageFetchResult(Renderable image, boolean isSampled, int dataSource) {
      this.image = image;
      this.isSampled = isSampled;
      this.dataSource = dataSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImageFetchResult) {
            ImageFetchResult that = (ImageFetchResult)other;
            if (this.image.equals(that.image) && this.isSampled == that.isSampled && this.dataSource == that.dataSource) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier pattern: the image hash times 31, plus 1231 if sampled or 1237
      // otherwise, all times 31, then plus decrementChecked of the data source.
      int hash = (this.image.hashCode() * 31 + (this.isSampled ? 1231 : 1237)) * 31;
      return OptionsExtraction.decrementChecked(this.dataSource) + hash;
   }

   @Override
   public final String toString() {
      // The data source is printed through Analytics.sourceToString, not as the raw int.
      return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + Analytics.sourceToString(this.dataSource) + ')';
   }
}
