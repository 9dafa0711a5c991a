/*
 * A record of a titled entry with a thumbnail, timestamps, a pinned flag, a note and up to three
 * action links, written to a Parcel as one tagged object. The primary and tertiary actions and the
 * expiry are final, so they are fixed once set by either constructor. Instances come from the
 * field constructor, the copy constructor, or CREATOR. writeToParcel emits the fields in order
 * under ids 2 through 12.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord extends BaseParcelable {

    public static final Parcelable.Creator<ParcelRecord> CREATOR = new RecordCreator(2);

    public String title;
    public String subtitle;
    public RecordThumbnail thumbnail;
    public long updatedAt;
    public boolean pinned;
    public String note;
    public final ActionLink primaryAction;
    public long duration;
    public ActionLink secondaryAction;
    public final long expiry;
    public final ActionLink tertiaryAction;

    /**
     * Shallow copy: checkNotNull throws before any field is read if other is null, and the
     * thumbnail and action links become shared references.
     */
    public ParcelRecord(ParcelRecord other) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(other);
        this.title = other.title;
        this.subtitle = other.subtitle;
        this.thumbnail = other.thumbnail;
        this.updatedAt = other.updatedAt;
        this.pinned = other.pinned;
        this.note = other.note;
        this.primaryAction = other.primaryAction;
        this.duration = other.duration;
        this.secondaryAction = other.secondaryAction;
        this.expiry = other.expiry;
        this.tertiaryAction = other.tertiaryAction;
    }

    public ParcelRecord(String title, String subtitle, RecordThumbnail thumbnail, long updatedAt,
            boolean pinned, String note, ActionLink primaryAction, long duration,
            ActionLink secondaryAction, long expiry, ActionLink tertiaryAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.updatedAt = updatedAt;
        this.pinned = pinned;
        this.note = note;
        this.primaryAction = primaryAction;
        this.duration = duration;
        this.secondaryAction = secondaryAction;
        this.expiry = expiry;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position must be handed to finishObjectHeader only after the last
        // field is written.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 2, this.title);
        ParcelWriter.writeString(out, 3, this.subtitle);
        ParcelWriter.writeParcelable(out, 4, this.thumbnail, flags);
        long j = this.updatedAt;
        // Primitive fields get an explicit header whose size matches the value written next: 8 for
        // each long, 4 for the int.
        ParcelWriter.writeHeader(out, 5, 8);
        out.writeLong(j);
        boolean z = this.pinned;
        ParcelWriter.writeHeader(out, 6, 4);
        // pinned is stored as int 1 for true and 0 for false.
        out.writeInt(z ? 1 : 0);
        ParcelWriter.writeString(out, 7, this.note);
        ParcelWriter.writeParcelable(out, 8, this.primaryAction, flags);
        long j2 = this.duration;
        ParcelWriter.writeHeader(out, 9, 8);
        out.writeLong(j2);
        ParcelWriter.writeParcelable(out, 10, this.secondaryAction, flags);
        long j3 = this.expiry;
        ParcelWriter.writeHeader(out, 11, 8);
        out.writeLong(j3);
        ParcelWriter.writeParcelable(out, 12, this.tertiaryAction, flags);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
