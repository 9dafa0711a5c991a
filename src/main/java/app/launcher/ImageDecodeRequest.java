/*
 * Immutable description of an image decode: a source uri, two crop values, a sampled flag and an
 * EXIF rotation.
 */
package app.launcher;

import android.net.Uri;

public final class ImageDecodeRequest {
  public final Uri uri;
  public final int cropX;
  public final int cropY;
  public final boolean sampled;
  public final int exifRotation;

  public ImageDecodeRequest(Uri uri, int cropX, int cropY, boolean sampled, int exifRotation) {
    // Throws NullPointerException at construction if uri is null.
    uri.getClass();
    this.uri = uri;
    this.cropX = cropX;
    this.cropY = cropY;
    this.sampled = sampled;
    this.exifRotation = exifRotation;
  }
}
