/*
 * Wraps a Bundle to read typed entries, look up raw values by key, iterate, and write the bundle
 * into a Parcel.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class BundleWrapper extends BaseParcelable implements Iterable {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new ParcelCreator(28);
    public final Bundle bundle;

    public BundleWrapper(Bundle value) {
        this.bundle = value;
    }

    /**
     * Returns a new Bundle holding the same mappings, so callers can add or remove keys without
     * touching the wrapped bundle.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final String getCurrency() {
        // Returns null when the key is absent.
        String string = this.bundle.getString("currency");
        return string;
    }

    public final Double getValue() {
        // Bundle.getDouble yields 0.0 for a missing key, so this never returns null.
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this);
    }

    public final Object get(String key) {
        return this.bundle.get(key);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The bundle copy is written as field 2, between the opened header at position p and the
        // closing call.
        int p = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 2, copyBundle());
        ParcelWriter.finishHeader(dest, p);
    }
}
