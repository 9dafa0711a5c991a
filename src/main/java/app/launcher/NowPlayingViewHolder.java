package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/**
 * The holder of the home list's media player row (view type 45, NowPlayingItem): the artwork,
 * whose drawable is an ArtworkDrawable that NowPlayingItem.applyArtwork updates, the title and
 * subtitle of the track, and the play/pause, skip-next and skip-previous buttons. The buttons'
 * clicks go to the item with the button (NowPlayingItem.onControlClick tells them by id), a click
 * on the row itself opens the session. playIcon is shown while the session plays (the pause
 * glyph), pauseIcon while it is paused (the play glyph). pendingLoad is the artwork load bound
 * last, which a newer bind cancels.
 */
public final class NowPlayingViewHolder extends ViewHolderBase {
    public final ImageView artworkView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Drawable playIcon;
    public final Drawable pauseIcon;
    public Job pendingLoad;

    public NowPlayingViewHolder(CardAdapter adapter, ViewGroup container) {
        super(adapter, ParcelWriter.inflate(container, R.layout.home_tile_media_player), true);
        this.artworkView = (ImageView) itemView.findViewById(R.id.image);
        this.artworkView.setImageDrawable(new ArtworkDrawable());
        this.iconView = (ImageView) itemView.findViewById(R.id.action_play);
        this.titleView = (TextView) itemView.findViewById(R.id.title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.text);
        this.playIcon = this.context.getDrawable(R.drawable.ic_ip_act_pause);
        this.pauseIcon = this.context.getDrawable(R.drawable.ic_ip_act_play);
        adapter.bindView(this, this.iconView);
        View skipNext = itemView.findViewById(R.id.action_skip_next);
        adapter.bindView(this, skipNext);
        View skipPrevious = itemView.findViewById(R.id.action_skip_previous);
        adapter.bindView(this, skipPrevious);
    }
}
