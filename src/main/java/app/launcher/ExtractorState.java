/*
 * Mutable holder of many media-format fields, set directly by callers and passed whole to
 * CodecBuffer by build.
 */
package app.launcher;

import java.util.List;

public final class ExtractorState {
    public int selectionMask;
    public byte[] extraBytes;
    public String key;
    public String title;
    public androidx.media3.common.Metadata attachment;
    public androidx.media3.common.ColorInfo extraInfo;
    public int usageMask;
    public androidx.media3.common.DrmInitData schemeData;
    public boolean enabled;
    public String locale;
    public List entries;
    public String codecName;
    public int leadingPadding;
    public int trailingPadding;
    public String outerType;
    public String innerType;
    public int typeCode;
    public com.google.common.collect.ImmutableList anchors;
    public int averageRate;
    public int peakRate;
    public int inputLimit;
    public int reorderLimit;
    public long timeOffset;
    public int horizontalSize;
    public int verticalSize;
    public int layoutMode;
    public int auxLimit;
    public float rate;
    public float ratio;
    public int angle;
    public int arrangement;
    public int laneCount;
    public int frequency;
    public int encoding;
    public int subChannel;
    public int mergeMode;
    public int columns;
    public int rows;
    public int protection;
    public int auxFlags;

    public ExtractorState() {
        // reading the default anchor makes sure AnchorGroup is initialized
        this.anchors = com.google.common.collect.ImmutableList.of();
        // Unset int fields default to -1 here, unlike protection and auxFlags, which default to 0.
        this.averageRate = -1;
        this.peakRate = -1;
        this.inputLimit = -1;
        this.reorderLimit = -1;
        // timeOffset defaults to Long.MAX_VALUE rather than -1.
        this.timeOffset = Long.MAX_VALUE;
        this.horizontalSize = -1;
        this.verticalSize = -1;
        this.layoutMode = -1;
        this.auxLimit = -1;
        this.rate = -1.0F;
        // ratio defaults to 1.0 while rate defaults to -1.0.
        this.ratio = 1.0F;
        this.angle = -1;
        this.arrangement = -1;
        this.laneCount = -1;
        this.frequency = -1;
        this.encoding = -1;
        this.subChannel = -1;
        // mergeMode defaults to 1, not -1.
        this.mergeMode = 1;
        this.columns = -1;
        this.rows = -1;
        this.protection = 0;
        this.auxFlags = 0;
    }

    public final CodecBuffer build() {
        // Passes this object itself to CodecBuffer.
        return new CodecBuffer(this);
    }

    /**
     * Leaves every field at the Java default of 0, null or false, so anchors is null and none of
     * the defaults above apply.
     */
    public ExtractorState(int i) {
    }
}
