/*
 * Suspend lambda that makes an icon for a UserAppItem. It looks up the item's application info
 * through PlatformCompat and returns that app's icon when one loads. Otherwise it reads two theme
 * colours and wraps a fallback drawable in a ShortcutIcon. create builds a fresh loader with the
 * new continuation and runs it at once.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import kotlin.Unit;

final public class AppIconLoader extends SuspendLambda implements SuspendAction {
   public final UserAppItem entry;
   public final Context ctx;

   public AppIconLoader(UserAppItem item, Context ctx, Continuation cont)
   {
      super(1, cont);
      this.entry = item;
      this.ctx = ctx;
   }

   @Override
   public final Object invokeSuspend(Object obj)
   {
      CoroutineUtils.checkResult(obj);

      PackageItemInfo info = null;
      final int flags = UserAppItem.DEFAULT_FLAGS;
      final Context context = this.ctx;
      PackageManager pm = context.getPackageManager();
      // An unknown package leaves info null, which leads to the themed fallback icon below.
      try {
         info = PlatformCompat.getApplicationInfoCompat(pm, entry.userInfo.packageName, true);
      } catch (PackageManager.NameNotFoundException ignored) { }

      final Drawable defaultIcon = info != null ? info.loadIcon(pm) : null;
      if (defaultIcon != null) {
         return defaultIcon;
      }

      // The order of these attributes fixes which index each colour is read from: index 0 is
      // background and index 1 is primary.
      int paletteIds[] = new int[] {
         R.attr.backgroundColor,
         R.attr.primaryColor
      };

      TypedArray a = context.obtainStyledAttributes(paletteIds);

      ThemeColorPair palette;
      try {
         ActionMapper.checkIndex(a, 0);
         // getColor returns the default 0 when the theme does not define the attribute.
         final int backgroundColor = a.getColor(0, 0);
         ActionMapper.checkIndex(a, 1);
         final int primaryColor = a.getColor(1, 0);
         palette = new ThemeColorPair(backgroundColor, primaryColor);
      } finally {
         a.recycle();
      }

      final Drawable fallbackIcon = context.getDrawable(R.drawable.ic_ip_act_widget);

      return new ShortcutIcon(fallbackIcon, palette, 0.0F, null, 12);
   }

   @Override
   public final Object create(Object obj)
   {
      // Each create call makes a new loader over the same item and context and runs it straight
      // away with Unit.
      return new AppIconLoader(entry, ctx, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
   }
}
