/*
 * Builds a view holder for a card adapter from a tile kind code. Most kinds inflate a layout into
 * the container and wrap it in a holder class with kind-specific constructor arguments. Other
 * kinds pass the container straight to a holder constructor. Several layouts and holder classes
 * serve more than one kind and differ only in flags or numbers. An unrecognised kind throws
 * SwitchCaseException carrying an ItemCompanion for that kind.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import com.airbnb.lottie.LottieAnimationView;

public final class CompanionObject {
    public static ViewHolderBase createTile(CardAdapter adapt, ViewGroup container, int kind, PairHolder pair) {
        // Reading ItemCompanion.Companion runs ItemCompanion's static initialisation before any
        // holder is built, and getClass throws if the field is null.
        ItemCompanion.Companion.getClass();
        if (kind == 0) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_default);
            // Kinds 0, 4 and 1 share home_tile_default. Kind 0 uses the boolean constructor, while
            // kinds 4 and 1 pass 4 or 2 with 24.
            return new HeaderIconViewHolder(adapt, tileItem, false, true, 20);
        } else if (kind == 40) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_padding);
            return new ViewHolderBase(adapt, tileItem, false);
        } else if (kind == 43) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_notification_preview);
            // Kind 62 uses the same holder class with the popup layout, a true flag and the values
            // 3 and 16 instead of 2 and 48.
            return new SwipeCardViewHolder(adapt, tileItem, false, 2, 48);
        } else if (kind == 45) {
            return new NowPlayingViewHolder(adapt, container);
        } else if (kind == 4) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_default);
            return new HeaderIconViewHolder(adapt, tileItem, 4, 24);
        } else if (kind == 2) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_secondary_text);
            // Kinds 2 and 5 share the secondary-text layout and differ only in the last argument,
            // 2 or 4.
            return new LabelHolder(adapt, tileItem, 2);
        } else if (kind == 5) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_secondary_text);
            return new LabelHolder(adapt, tileItem, 4);
        } else if (kind == 42) {
            return new HomeTileTipView(adapt, container);
        } else if (kind == 41) {
            return new AgendaViewHolder(container, adapt, pair);
        } else if (kind == 46) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_section_header);
            // setAccessibilityHeading exists only from Android Pie on, so older versions get the
            // header without the heading flag.
            if (BuildVersions.atLeastPie) {
                tileItem.setAccessibilityHeading(true);
            }
            return new HeaderViewHolder(adapt, tileItem, false);
        } else if (kind == 60) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_headline);
            return new HeadlineTileHolder(adapt, tileItem, 8);
        } else if (kind == 48) {
            // Kinds 48 and 49 build the same holder type and differ only in the boolean flag.
            return new SectionTileHolder(adapt, container, false);
        } else if (kind == 49) {
            return new SectionTileHolder(adapt, container, true);
        } else if (kind == 59) {
            // The delete icon is resolved from the container's context when the holder is created,
            // not when it is bound.
            Drawable icon = container.getContext().getDrawable(R.drawable.ic_ip_act_delete);
            return new DeleteActionTileHolder(adapt, container, icon);
        } else if (kind == 44) {
            // Kinds 44 and 65 differ only in the boolean flag passed to the popup holder.
            return new NotificationPopupViewHolder(adapt, container, false);
        } else if (kind == 65) {
            return new NotificationPopupViewHolder(adapt, container, true);
        } else if (kind == 66) {
            View tileItem = ParcelWriter.inflate(container, R.layout.dialog_sheet_header);
            return new HeaderViewHolder(adapt, tileItem, false);
        } else if (kind == 67) {
            View tileItem = ParcelWriter.inflate(container, R.layout.calendar_tile_button);
            return new HeaderIconViewHolder(adapt, tileItem, false, false, 20);
        } else if (kind == 47) {
            View tileItem = ParcelWriter.inflate(container, R.layout.popup_tile_default);
            return new HeaderIconViewHolder(adapt, tileItem, 3, 8);
        } else if (kind == 50) {
            View tileItem = ParcelWriter.inflate(container, R.layout.popup_tile_empty_state);
            return new HeaderViewHolder(adapt, tileItem, true);
        } else if (kind == 62) {
            View tileItem = ParcelWriter.inflate(container, R.layout.popup_tile_notification_preview);
            return new SwipeCardViewHolder(adapt, tileItem, true, 3, 16);
        } else if (kind == 51) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_text_only);
            return new HeaderViewHolder(adapt, tileItem, true);
        } else if (kind == 52) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_custom_icon);
            return new HeaderIconViewHolder(adapt, tileItem, false, false, 20);
        } else if (kind == 53) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_widget_preview);
            return new PreviewCardViewHolder(adapt, tileItem);
        } else if (kind == 54) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_widget);
            // Kinds 54 and 56 share the widget layout; only kind 54 receives the PairHolder, and
            // kind 56 gets null.
            return new WidgetTileHolder(adapt, tileItem, pair, 8);
        } else if (kind == 55) {
            View tileItem = ParcelWriter.inflate(container, R.layout.popup_tile_default);
            return new HeaderIconViewHolder(adapt, tileItem, false, true, 4);
        } else if (kind == 56) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_widget);
            return new WidgetTileHolder(adapt, tileItem, null, 4);
        } else if (kind == 57) {
            View tileItem = ParcelWriter.inflate(container, R.layout.popup_tile_widget_placeholder);
            return new ViewHolderBase(adapt, tileItem, true);
        } else if (kind == 58) {
            return new BadgedTileHolder(adapt, container);
        } else if (kind == 3) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_indented);
            // Kind 3 uses the same LabelHolder arguments as kind 2 but the indented layout.
            return new LabelHolder(adapt, tileItem, 2);
        } else if (kind == 63) {
            View tileItem = ParcelWriter.inflate(container, R.layout.dialog_sheet_button_primary);
            return new HeaderViewHolder(adapt, tileItem, true);
        } else if (kind == 64) {
            View tileItem = ParcelWriter.inflate(container, R.layout.dialog_sheet_button_secondary);
            return new HeaderViewHolder(adapt, tileItem, true);
        } else if (kind == 68) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_loading);
            // For the loading tile, the Lottie animation is set, prepared and started before the
            // holder is returned, so it is already playing when handed back.
            ContentDialogView dialogView = new ContentDialogView(adapt, tileItem, false);
            LottieAnimationView animationView = (LottieAnimationView) tileItem.findViewById(R.id.animation_view);
            animationView.setAnimation(R.raw.loading_animation);
            FragmentHost.prepareAnimation(animationView);
            animationView.playAnimation();
            return dialogView;
        } else if (kind == 70) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_new_year_total_usage);
            return new HeadlineTileHolder(adapt, tileItem, 4);
        } else if (kind == 1) {
            View tileItem = ParcelWriter.inflate(container, R.layout.home_tile_default);
            ((TextView) tileItem.findViewById(R.id.header_text_view)).setMaxLines(2);
            // Kind 1 is the home_tile_default layout with its header capped at two lines.
            return new HeaderIconViewHolder(adapt, tileItem, 2, 24);
        } else {
            // Any kind not matched above ends here.
            throw new SwitchCaseException(new ItemCompanion(kind));
        }
    }
}
