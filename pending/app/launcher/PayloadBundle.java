/*
 * Holds a codec body, a segment summary built by Segments.create, options, a label and two lists,
 * each in a final field.
 */
package app.launcher;

import java.util.ArrayList;

public final class PayloadBundle {
    public final PayloadOptions options;
    public final CodecBuffer body;
    public final ArrayList extras;
    public final String label;
    public final Segments summary;
    public final ArrayList attachments;

    public PayloadBundle(CodecBuffer codecBuffer, ArrayList segmentList, PayloadOptions payloadOptions, String str,
            ArrayList extraList, ArrayList attachmentList, ArrayList otherItems, ArrayList moreItems) {
        this.body = codecBuffer;
        // The summary is derived from segmentList; the raw list itself is not kept.
        this.summary = Segments.create(segmentList);
        this.options = payloadOptions;
        this.label = str;
        this.extras = extraList;
        this.attachments = attachmentList;
    }
}
