package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

public final class BadgedTileHolder extends HeaderIconViewHolder {
    public final ImageView badge;
    /**
     * Inflates home_tile_badged against parent for its layout params but leaves it unattached,
     * since the holder's owner adds the view itself.
     */
    public BadgedTileHolder(final CardAdapter adapter, final ViewGroup parent) {
        this(adapter,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_badged, parent, false));
    }

    // Takes the inflated tile so the badge can be looked up after the super call.
    private BadgedTileHolder(final CardAdapter adapter, final View view) {
        super(adapter,
                view,
                2,
                24);
        // Null if the inflated layout has no view with id badge.
        badge = view.findViewById(R.id.badge);
    }
}
