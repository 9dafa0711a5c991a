/*
 * View holder for a header row with an icon and text that shows an AppEntry's drawable at once
 * when it is ready and otherwise loads it in a coroutine. Only one load job is kept in loadJob.
 * Each new bind cancels the previous job before the new state is recorded.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import org.koin.core.context.GlobalContext;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public class HeaderIconViewHolder extends ViewHolderBase {

    public final kotlinx.coroutines.CoroutineScope coroutineContext;
    public final ImageView iconImageView;
    public final TextView headerTextView;

    public Job loadJob;
    public final boolean preferPrimaryImage;

    public HeaderIconViewHolder(CardAdapter adapter, View view, boolean isStartRow, boolean preferPrimaryImage, int desiredSize) {
        // The preferPrimaryImage argument only chooses icon size 2 over 1. Bit 4 of desiredSize
        // forces the start-row flag true, and a clear bit 0x10 sets the preferPrimaryImage field.
        // For example, desiredSize 0x14 gives a start row with the field false.
        this(adapter, view, preferPrimaryImage ? 2 : 1, (desiredSize & 4) != 0 ?  true : isStartRow, (desiredSize & 0x10) == 0);
    }

    public HeaderIconViewHolder(CardAdapter adapter, View view, int iconSize, boolean isStartRow, boolean b) {
        super(adapter, view, isStartRow);
        this.preferPrimaryImage = b;
        iconImageView = (ImageView) view.findViewById(R.id.icon_image_view);
        headerTextView = (TextView) view.findViewById(R.id.header_text_view);
        coroutineContext = CachePolicy.create();

        // BadgeRenderer comes from Koin's root scope and is cast to IconSizeManager, so the
        // registered instance must implement both types.
        BadgeRenderer badgeRenderer = (BadgeRenderer) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null);
        IconSizeManager iconSizeManager = (IconSizeManager) badgeRenderer;

        iconSizeManager.applyIconSize(iconImageView, iconSize);
    }

    public HeaderIconViewHolder(CardAdapter adapter, View view, int iconSize, int desiredSize) {
        this(adapter, view, iconSize, true, (desiredSize & 0x10) == 0);
    }

    public final void bindEntry(AppEntry entry) {
        // When the field is true, getIconDrawable is used with coroutine variant 0, and otherwise
        // getCachedIcon with variant 1. A null drawable sends setImage down the asynchronous path.
        if (preferPrimaryImage) {
            this.setImage(entry.getIconDrawable(), new ContextRunCoroutine(entry, this, null, 0));
        } else {
            this.setImage(entry.getCachedIcon(), new ContextRunCoroutine(entry, this, null, 1));
        }
    }

    public final void setImage(Drawable image, Mapper getImage) {
        // A ready drawable wins: any pending load is cancelled and cleared before the image is
        // set.
        if (image != null) {
            Job job = loadJob;
            if (job != null) {
                job.cancel(null);
            }

            loadJob = null;
            iconImageView.setImageDrawable(image);
        } else {
            LauncherCoroutine3 coroutine = new LauncherCoroutine3(getImage, this,  null);
            // The new job is launched before the old one is cancelled, and it then replaces the
            // old one in loadJob.
            Job launchedJob = CoroutineLauncher.launch(coroutineContext, null, 0, coroutine, 3);
            Job cancellableJob = loadJob;

            if (cancellableJob != null) {
                cancellableJob.cancel(null);
            }

            loadJob = launchedJob;
        }
    }

    @Override
    public String toString() {
        headerTextView.getText();
        // Returns a fixed string, so the header text read above never appears in it.
        return "Aivh(t=***)";
    }
}
