/*
 * Value key built from a URI and an options list, with a null label, an empty item list and a
 * fixed startTime of -9223372036854775807. equals and hashCode both use all five fields. Two keys
 * are therefore equal exactly when every field matches.
 */
package app.launcher;

import android.net.Uri;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceKey {
    public final Uri uri;
    public final String label;
    public final List items;
    public final ImmutableList options;
    public final long startTime;

    static {
        KeyTable.prepare(0, 1, 2, 3, 4);
        AudioFormatFactory.keyFor(5);
        AudioFormatFactory.keyFor(6);
        AudioFormatFactory.keyFor(7);
    }

    public ResourceKey(Uri uri, ImmutableList options) {
        this.uri = uri;
        this.label = null;
        List emptyItems = Collections.EMPTY_LIST;
        this.items = emptyItems;
        // Touches the shared list so its holder class is initialized.
        ArrayList sharedList = ListDefaults.sharedList;
        this.options = options;
        ImmutableListBuilder builder = ImmutableList.builder();
        for (int i = 0; i < options.size(); i++) {
            ResultItem item = (ResultItem) options.get(i);
            item.getClass();
            ResultItem copy = new ResultItem();
            builder.add(copy);
        }
        builder.build();
        this.startTime = -9223372036854775807L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey other = (ResourceKey) obj;
        // Only label is compared with Objects.equals, because the constructor leaves it null. uri
        // is dereferenced directly, so a null uri throws here.
        return this.uri.equals(other.uri) && Objects.equals(this.label, other.label) && this.items.equals(other.items) && this.options.equals(other.options) && this.startTime == other.startTime;
    }

    @Override
    public final int hashCode() {
        // Each field is weighted by a power of 31 (961 is 31², 29791 is 31³) and the sum is taken
        // as a long. With startTime at its constructor value, the result is dominated by that term
        // before the final int cast truncates it.
        return (int) (((((this.items.hashCode() + (((this.uri.hashCode() * 31) + (this.label == null ? 0 : this.label.hashCode())) * 29791)) * 961) + this.options.hashCode()) * 31 * 31L) + this.startTime);
    }
}
