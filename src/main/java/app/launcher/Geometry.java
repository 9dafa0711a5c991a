package app.launcher;

/**
 * A place or shape given by coordinates (LatLng is a point): its encoded form, a visitor hook and
 * its bounds.
 */
public interface Geometry {
    byte[] getEncodedBytes();

    void accept(GeometryVisitor visitor);

    CodecBuffer getBounds();
}
