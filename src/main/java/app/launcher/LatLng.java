/*
 * An immutable latitude/longitude pair that is range-checked when built. The Geometry methods
 * return null or do nothing, and equality, hashing and text depend only on the two floats.
 */
package app.launcher;

public final class LatLng implements Geometry {
    public final float latitude;
    public final float longitude;

    public LatLng(float f, float f2) {
        // The result of the range test goes to checkArgument. Latitude must be in [-90, 90] and
        // longitude in [-180, 180], bounds included, and NaN fails every comparison.
        BitmapUtils.checkArgument("Invalid latitude or longitude", f >= -90.0f && f <= 90.0f && f2 >= -180.0f && f2 <= 180.0f);
        this.latitude = f;
        this.longitude = f2;
    }

    /** The fix's coordinates, narrowed to float. */
    public LatLng(android.location.Location location) {
        this((float) location.getLatitude(), (float) location.getLongitude());
    }

    @Override
    public final byte[] getEncodedBytes() {
        return null;
    }

    @Override
    public final void accept(GeometryVisitor visitor) {
    }

    @Override
    public final CodecBuffer getBounds() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so only another LatLng with equal fields compares equal.
        if (obj != null && LatLng.class == obj.getClass()) {
            LatLng latLng = (LatLng) obj;
            if (this.latitude == latLng.latitude && this.longitude == latLng.longitude) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value is 31 * (527 + hash(latitude)) + hash(longitude). For two zero floats, whose
        // hash is 0, that gives 31 * 527 = 16337.
        return Float.valueOf(this.longitude).hashCode() + ((Float.valueOf(this.latitude).hashCode() + 527) * 31);
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
