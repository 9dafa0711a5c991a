/*
 * Binds a list item that shows an optional badge icon tinted with the theme's onWallpaperColor
 * attribute, and launches a task on its scope when the item receives an event. bindViewHolder
 * hides the badge when no icon resource is set. Otherwise it reuses the cached tinted drawable
 * unless the dark-text setting has changed since the last bind, in which case it builds the tint
 * again. The darkTheme and cachedDrawable fields hold that cache between binds.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;

public final class WallpaperTintedIconItem extends ItemBinding {
   public final Integer iconResId;
   public boolean darkTheme;
   /**
    * Kept between binds together with darkTheme, and rebuilt when either is out of date.
    */
   public ArrowIcons cachedDrawable;
   public final ResultHolder3 wallpaperColors;
   public final IconPackLoader state;
   public final ThemeHolder3 themeSettings;
   public final CoroutineScope3 scope;

   public WallpaperTintedIconItem(
         AppEntry entry,
         Integer iconResId,
         ComparableKey id,
         BindingHolder scope,
         ResultHolder3 wallpaperColors,
         IconPackLoader state,
         ThemeHolder3 themeSettings) {
      super(58, entry, 0L, id, 4);
      this.iconResId = iconResId;
      // The BindingHolder argument is stored as the coroutine scope that onEvent launches on.
      this.scope = scope;
      this.wallpaperColors = wallpaperColors;
      this.state = state;
      this.themeSettings = themeSettings;
   }

   @Override
   public final void bindViewHolder(ViewHolderBase holder) {
      super.bindViewHolder(holder);

      // The holder must be a BadgedTileHolder; any other type fails at this cast.
      final ImageView icon = ((BadgedTileHolder)holder).badge;
      Integer iconResId = this.iconResId;
      if (iconResId == null) {
         icon.setVisibility(View.GONE);
         return;
      }
      icon.setVisibility(View.VISIBLE);

      // darkTheme starts false, so on a first bind with light text the values match and the
      // rebuild happens only because cachedDrawable is still null.
      final boolean current = this.darkTheme;
      ThemeHolder3 theme = this.themeSettings;
      final boolean themeDark = ((WallpaperThemeManager)theme).getDarkText();
      // Rebuild the tinted icon only when the theme changed or nothing is cached yet
      if (current != themeDark || this.cachedDrawable == null) {
         this.darkTheme = themeDark;

         // The colour is read from the current theme setting at rebuild time, so it stays as
         // cached until the dark-text value changes again.
         int color = CalendarDateUtils.themeColor(DialogHelpers.readThemeSetting(theme), R.attr.onWallpaperColor, null, 6);
         Drawable drawable = BitmapUtils.prepareDrawable(icon.getContext().getDrawable(iconResId));
         BitmapUtils.applyTint(drawable, color);
         this.cachedDrawable = IconHelper.createIcon(ArrowIcons.Companion, drawable, icon.getContext());
      }

      icon.setImageDrawable(this.cachedDrawable);
   }

   @Override
   public final void onEvent(Badge event, ViewHolderBase holder, View view) {
      // The event, holder and view are not used; the task is given this item.
      LauncherSuspendTask2 task = new LauncherSuspendTask2(this, null, 15);
      CoroutineBuilders.launch(scope, null, 0, task, 3);
   }
}
