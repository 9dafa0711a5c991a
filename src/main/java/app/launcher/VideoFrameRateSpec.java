/*
 * A value object holding a capture frame rate and a temporal-layer count, with equality and
 * hashing over both fields and a readable toString. It supplies no field set, no raw bytes and no
 * serialized output.
 */
package app.launcher;

public final class VideoFrameRateSpec implements MessageSpec {
    public final float captureFrameRate;
    public final int temporalLayerCount;

    /**
     * Note the argument order: the int layer count comes first and the float rate second.
     */
    public VideoFrameRateSpec(int i, float f) {
        this.captureFrameRate = f;
        this.temporalLayerCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VideoFrameRateSpec.class != obj.getClass()) {
            return false;
        }
        VideoFrameRateSpec other = (VideoFrameRateSpec) obj;
        // The rates are compared with ==, so two distinct instances whose rate is NaN are never
        // equal.
        return this.captureFrameRate == other.captureFrameRate && this.temporalLayerCount == other.temporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 × 31) plus the float's hash, multiplies by 31, then adds the layer
        // count. For example, with 2 layers the result is (Float.hashCode(rate) + 527) × 31 + 2.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.temporalLayerCount;
    }

    @Override
    public final CodecBuffer getFieldSet() {
        return null;
    }

    @Override
    public final byte[] getRawBytes() {
        return null;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
    }

    @Override
    public final void writeTo(ByteSink byteSink) {
    }
}
