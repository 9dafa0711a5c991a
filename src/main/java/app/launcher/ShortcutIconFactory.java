/*
 * Builds drawables for shortcut icons. createIcon first tries the shortcut's Uri: a content Uri is
 * read as a bitmap, and an android.resource Uri is resolved through loadUriDrawable. If that
 * yields nothing, it draws the label's first character, or a link icon when there is none. Tinting
 * goes through wrapIcon, whose optional color string parseColor looks up in the database, falling
 * back to the theme's shortcut foreground color.
 */
package app.launcher;

import app.launcher.DBUtil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

public final class ShortcutIconFactory {
   public static final EmptyMarker13 Companion = new EmptyMarker13();
   public final Context context;
   public final Database database;
   public final ExtraMarker settings;

   public ShortcutIconFactory(Context context, Database database, ExtraMarker settings) {
      super();
      this.context = context;
      this.database = database;
      this.settings = settings;
   }

   /**
    * Resolves a resource Uri to a drawable: the authority names the package, and the path is
    * either one numeric resource id or a type and name pair. Returns null without an authority and
    * throws IllegalArgumentException for any path it cannot resolve.
    */
   public static Drawable loadUriDrawable(Context context, Uri uri) {
      String authority = uri.getAuthority();
      if(authority == null) {
         return null;
      }

      // For another package, that package's context is needed so the lookup uses its resources.
      if(!authority.equals(context.getPackageName())) {
         try {
            context = context.createPackageContext(authority, 0);
         } catch (PackageManager.NameNotFoundException e) {
            // A missing package still proceeds with the original context, but only when
            // matchesPackage accepts the authority against this app's package name.
            if(!CharSequences.matchesPackage(authority, context.getPackageName(), false)) {
               throw new IllegalArgumentException("Failed to obtain context or unrecognized Uri format for: " + uri, e);
            }
         }
      }

      int identifier;
      switch(uri.getPathSegments().size()) {
      // For example, a path of /123 parses directly to resource id 123.
      case 1:
         List<String> idSegments = uri.getPathSegments();
         try {
            identifier = Integer.parseInt(idSegments.get(0));
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unrecognized Uri format: " + uri, e);
         }
         break;
      case 2:
         List<String> pathSegments = uri.getPathSegments();
         String packageName = uri.getAuthority();
         String type = pathSegments.get(0);
         String name = pathSegments.get(1);
         // For a path like /drawable/icon, type is drawable and name is icon; the package's
         // resources are searched first, then the system's android resources.
         identifier = context.getResources().getIdentifier(name, type, packageName);
         if(identifier == 0) {
            identifier = Resources.getSystem().getIdentifier(name, type, "android");
            if(identifier == 0) {
               throw new IllegalArgumentException("Failed to find resource id for: " + uri);
            }
         }
         break;
      default:
         throw new IllegalArgumentException("Unrecognized Uri format: " + uri);
      }

      return ThemeAttrs.loadDrawable(context, identifier);
   }

   /**
    * Maps email, call or sms to a built-in drawable and tints it through wrapIcon; any other
    * action throws SwitchCaseException.
    */
   public final ShortcutIcon actionIcon(String action, String color) {
      int iconRes;
      switch(action) {
      case "email":
         iconRes = R.drawable.ic_unthemed_email;
         break;
      case "call":
         iconRes = R.drawable.ic_unthemed_calling;
         break;
      case "sms":
         iconRes = R.drawable.ic_ip_cat_text_messaging;
         break;
      default:
         throw new SwitchCaseException(action);
      }

      return this.wrapIcon(this.context.getDrawable(iconRes), color);
   }

   /**
    * Never returns null: when the Uri gives no icon, the label's first character or a link icon is
    * used instead.
    */
   public final Drawable createIcon(Uri uri, CharSequence label, String color) {
      Context context = this.context;
      ColorResolver.getColor(context, R.color.sesame_shortcut_background_color);
      Drawable icon;

      if(uri != null) {
         try {
            String scheme = uri.getScheme();
            if(scheme != null) {
               int schemeHash = scheme.hashCode();
               // The hash picks the branch and equals then confirms the exact scheme; any other
               // scheme yields no icon.
               if(schemeHash != -368816979) {
                  Bitmap bitmap;
                  if(schemeHash == 951530617 && scheme.equals("content")
                        && (bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri)) != null) {
                     icon = new BitmapIconDrawable(bitmap);
                  } else {
                     icon = null;
                  }
               } else {
                  Drawable resourceIcon;
                  if(scheme.equals("android.resource") && (resourceIcon = loadUriDrawable(context, uri)) != null) {
                     if(uri.getBooleanQueryParameter("commonIcon", false)) {
                        icon = this.wrapIcon(resourceIcon, color);
                     } else {
                        // Without the commonIcon query flag, the icon is not tinted but wrapped in
                        // AlphaDrawable with (11 * 1.0 + 0) / 12, about 0.917.
                        icon = new AlphaDrawable(resourceIcon, ((float)11 * 1.0F + 0.0F) / (float)12.0F);
                     }
                  } else {
                     icon = null;
                  }
               }
            } else {
               icon = null;
            }
         } catch (Exception e) {
            // A failure while reading the bitmap or resource, including an OutOfMemoryError, drops
            // to the fallback icons below.
            icon = null;
         } catch (OutOfMemoryError e) {
            icon = null;
         }
      } else {
         icon = null;
      }

      if(icon != null) {
         return icon;
      } else {
         // For the label Mail this gives M, drawn in the custom color if parseColor finds one,
         // otherwise in the theme foreground.
         Character firstChar = CharSequences.firstCharOrNull(label);
         if(firstChar != null) {
            Integer customColor = this.parseColor(color);
            int foreground;
            if(customColor != null) {
               foreground = customColor.intValue();
            } else {
               foreground = ColorResolver.getColor(context, R.color.sesame_shortcut_foreground_color);
            }

            SolidColor solidColor = new SolidColor(foreground);
            return new EmojiDrawable(firstChar.toString(), new ThemeColorPair(solidColor.toColor(), foreground), null, 60);
         }

         // Reached only when firstCharOrNull returns null.
         Drawable linkIcon = context.getDrawable(R.drawable.ic_unthemed_link_diagonal);
         ThemeColorPair colors = new ThemeColorPair(ColorResolver.getColor(context, R.color.sesame_shortcut_foreground_color), ColorResolver.getColor(context, R.color.sesame_shortcut_background_color));
         return new ShortcutIcon(linkIcon, colors, 0.0F, null, 12);
      }
   }

   /**
    * Pairs the foreground, adjusted by ContrastColors.ensureContrast against the theme background
    * with 2.0 as its last argument, with that background.
    */
   public final ShortcutIcon wrapIcon(Drawable drawable, String color) {
      // mutate keeps color changes on this drawable from reaching other drawables loaded from the
      // same resource.
      Drawable icon = ResultUtils.requireDrawable(drawable).mutate();
      Integer customColor = this.parseColor(color);
      Context context = this.context;
      int foreground;
      if(customColor != null) {
         foreground = customColor.intValue();
      } else {
         foreground = ColorResolver.getColor(context, R.color.sesame_shortcut_foreground_color);
      }

      int background = ColorResolver.getColor(context, R.color.sesame_shortcut_background_color);
      ThemeColorPair colors = new ThemeColorPair(ContrastColors.ensureContrast(foreground, background, 1, true, 2.0D), background);
      return new ShortcutIcon(icon, colors, 0.0F, null, 12);
   }

   /**
    * Returns null for a null color or a stored value of 0; otherwise runs a query through
    * DBUtil.performBlocking keyed by the settings' serial number and the color string.
    */
   public final Integer parseColor(String color) {
      if(color != null) {
         ActivityDataSource dao = this.database.getSurveyDao();
         // settings must be a FeatureFlags3, or this cast throws ClassCastException.
         long serialNumber = ((FeatureFlags3)this.settings).mySerialNumber;
         Integer value = (Integer)DBUtil.performBlocking(dao.context, true, false, new AppDbQuery2(1, serialNumber, color));
         // A stored value of 0 counts as no color.
         if(value == null || value.intValue() != 0) {
            return value;
         }
      }

      return null;
   }
}
