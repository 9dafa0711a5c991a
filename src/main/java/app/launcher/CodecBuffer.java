/*
 * Holds one stream format as final fields. The constructor copies every value out of an
 * ExtractorState builder. buildUpon copies them back into a fresh builder, so a caller can change
 * a few values and construct a new format. Both directions must list the same fields in step: a
 * field added to one and not the other is lost on each round trip. Three extra fields (mimeType,
 * sampleMimeType, flags) have no builder field of their own and are derived again from innerType
 * and selectionMask whenever a format is built.
 */
package app.launcher;

import java.util.List;

/**
 * One media stream's format: codec and container types, rates, video size and audio layout, as
 * its builder (ExtractorState) set them.
 */
public final class CodecBuffer {
    public final int selectionMask;
    /**
     * Only the reference is kept: the byte array is shared with the builder and with any copy made
     * through buildUpon, so writing into it changes every format that holds it.
     */
    public final byte[] extraBytes;
    public final String key;
    public final String title;
    public final androidx.media3.common.Metadata attachment;
    public final androidx.media3.common.ColorInfo extraInfo;
    public final int usageMask;
    public final androidx.media3.common.DrmInitData schemeData;
    public final boolean enabled;
    public final String locale;
    /**
     * Shared by reference with the builder, not copied; anchors and the metadata objects are held
     * the same way.
     */
    public final List entries;
    public final String codecName;
    public final int leadingPadding;
    public final int trailingPadding;
    public final String outerType;
    public final String innerType;
    public final int typeCode;
    public final com.google.common.collect.ImmutableList anchors;
    public final int averageRate;
    public final int peakRate;
    public final int inputLimit;
    public final int reorderLimit;
    public final long timeOffset;
    public final int horizontalSize;
    public final int verticalSize;
    public final int layoutMode;
    public final int auxLimit;
    public final float rate;
    public final float ratio;
    public final int angle;
    public final int arrangement;
    public final int laneCount;
    public final int frequency;
    public final int encoding;
    public final int subChannel;
    public final int mergeMode;
    public final int columns;
    public final int rows;
    public final int protection;
    public final int auxFlags;
    /** The sample's MIME type (innerType), as most readers name it. */
    public final String mimeType;
    /** The selection flags (selectionMask); bit 0 marks the default track. */
    public final int flags;
    /** The same sample MIME type; the decoder factory reads this field. */
    public final String sampleMimeType;

    /**
     * Reads each builder field once, so setting a builder field afterwards leaves this format
     * unchanged, apart from the array and lists it shares with the builder.
     */
    public CodecBuffer(ExtractorState builder) {
        this.selectionMask = builder.selectionMask;
        this.extraBytes = builder.extraBytes;
        this.key = builder.key;
        this.title = builder.title;
        this.attachment = builder.attachment;
        this.extraInfo = builder.extraInfo;
        this.usageMask = builder.usageMask;
        this.schemeData = builder.schemeData;
        this.enabled = builder.enabled;
        this.locale = builder.locale;
        this.entries = builder.entries;
        this.codecName = builder.codecName;
        this.leadingPadding = builder.leadingPadding;
        this.trailingPadding = builder.trailingPadding;
        this.outerType = builder.outerType;
        this.innerType = builder.innerType;
        this.typeCode = builder.typeCode;
        this.anchors = builder.anchors;
        this.averageRate = builder.averageRate;
        this.peakRate = builder.peakRate;
        this.inputLimit = builder.inputLimit;
        this.reorderLimit = builder.reorderLimit;
        this.timeOffset = builder.timeOffset;
        this.horizontalSize = builder.horizontalSize;
        this.verticalSize = builder.verticalSize;
        this.layoutMode = builder.layoutMode;
        this.auxLimit = builder.auxLimit;
        this.rate = builder.rate;
        this.ratio = builder.ratio;
        this.angle = builder.angle;
        this.arrangement = builder.arrangement;
        this.laneCount = builder.laneCount;
        this.frequency = builder.frequency;
        this.encoding = builder.encoding;
        this.subChannel = builder.subChannel;
        this.mergeMode = builder.mergeMode;
        this.columns = builder.columns;
        this.rows = builder.rows;
        this.protection = builder.protection;
        this.auxFlags = builder.auxFlags;
        // The aliases are filled from the builder's innerType and selectionMask, not from fields
        // of their own. For example, a builder with selectionMask 1 yields flags 1, and mimeType
        // and sampleMimeType both equal its innerType, including when innerType is null.
        this.mimeType = builder.innerType;
        this.flags = builder.selectionMask;
        this.sampleMimeType = builder.innerType;
    }

    /** A builder holding this format's values, to derive a changed copy. */
    public ExtractorState buildUpon() {
        // A new builder is filled rather than one being kept from construction, so edits to the
        // returned builder never reach this instance.
        ExtractorState builder = new ExtractorState();
        builder.selectionMask = this.selectionMask;
        builder.extraBytes = this.extraBytes;
        builder.key = this.key;
        builder.title = this.title;
        builder.attachment = this.attachment;
        builder.extraInfo = this.extraInfo;
        builder.usageMask = this.usageMask;
        builder.schemeData = this.schemeData;
        builder.enabled = this.enabled;
        builder.locale = this.locale;
        builder.entries = this.entries;
        builder.codecName = this.codecName;
        builder.leadingPadding = this.leadingPadding;
        builder.trailingPadding = this.trailingPadding;
        builder.outerType = this.outerType;
        builder.innerType = this.innerType;
        builder.typeCode = this.typeCode;
        builder.anchors = this.anchors;
        builder.averageRate = this.averageRate;
        builder.peakRate = this.peakRate;
        builder.inputLimit = this.inputLimit;
        builder.reorderLimit = this.reorderLimit;
        builder.timeOffset = this.timeOffset;
        builder.horizontalSize = this.horizontalSize;
        builder.verticalSize = this.verticalSize;
        builder.layoutMode = this.layoutMode;
        builder.auxLimit = this.auxLimit;
        builder.rate = this.rate;
        builder.ratio = this.ratio;
        builder.angle = this.angle;
        builder.arrangement = this.arrangement;
        builder.laneCount = this.laneCount;
        builder.frequency = this.frequency;
        builder.encoding = this.encoding;
        builder.subChannel = this.subChannel;
        builder.mergeMode = this.mergeMode;
        builder.columns = this.columns;
        builder.rows = this.rows;
        builder.protection = this.protection;
        builder.auxFlags = this.auxFlags;
        // The alias fields are not written back. A format built from this builder gets them again
        // from innerType and selectionMask, so on every instance they equal those two fields.
        return builder;
    }
}
