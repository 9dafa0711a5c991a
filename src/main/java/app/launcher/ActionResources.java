/*
 * Maps an integer action id to the string label and drawable icon shown for it. getLabel and
 * getIcon accept the same eighteen ids and throw SwitchCaseException for any other, so a new
 * action must be added to both switches.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class ActionResources {

   /**
    * Resolves the label through the context's resources, so the text follows the current locale;
    * for example, action 7 yields the lock_screen string.
    */
   public static String getLabel(Context context, int action) {
      final int labelRes;
      // Only the resource id is chosen inside the switch, and the single getString call after it
      // keeps the resource lookup in one place.
      switch (action) {
         case 6:
            labelRes = R.string.google_news_feed;
            break;
         case 2:
            labelRes = R.string.calendar_dialog_title;
            break;
         case 3:
            labelRes = R.string.voice_assistant;
            break;
         case 4:
            // Actions 4 and 6 have different labels but share one icon in getIcon.
            labelRes = R.string.pref_google_button;
            break;
         case 1:
            labelRes = R.string.pref_category_search;
            break;
         case 24:
            labelRes = R.string.recently_installed_apps_popup_title;
            break;
         case 7:
            labelRes = R.string.lock_screen;
            break;
         case 18:
            labelRes = R.string.toggle_leisure_feed;
            break;
         case 25:
            labelRes = R.string.pref_switch_launcher;
            break;
         case 21:
            labelRes = R.string.pref_title;
            break;
         case 16:
            labelRes = R.string.pause_work_apps;
            break;
         case 17:
            labelRes = R.string.unpause_work_apps;
            break;
         case 90:
            labelRes = R.string.niagara_coin;
            break;
         case 20:
            labelRes = R.string.niagara_pro;
            break;
         case 32:
            labelRes = R.string.open_private_space_settings;
            break;
         case 33:
            labelRes = R.string.private_space_install;
            break;
         case 31:
            labelRes = R.string.lock_private_space;
            break;
         case 30:
            labelRes = R.string.unlock_private_space;
            break;
         // An unknown id, including zero or a negative value, fails here before any resource is
         // read.
         default:
            throw new SwitchCaseException(action);
      }
      return context.getResources().getString(labelRes);
   }

   /**
    * Returns a drawable resource id without needing a Context; for example, action 16 gives the
    * switch_on icon and 17 gives the switch_off icon, which match their pause and unpause labels.
    */
   public static int getIcon(int action) {
      switch (action) {
         case 6:
            return R.drawable.ic_ip_app_com_google_android_googlequicksearchbox;
         case 2:
            return R.drawable.ic_ip_act_calendar;
         case 3:
            return R.drawable.ic_ip_cat_personal_assistant;
         case 4:
            return R.drawable.ic_ip_app_com_google_android_googlequicksearchbox;
         case 1:
            return R.drawable.ic_ip_act_search;
         case 24:
            return R.drawable.ic_ip_act_recently_installed;
         case 7:
            return R.drawable.ic_ip_act_power_settings;
         case 18:
            return R.drawable.ic_ip_act_sun;
         case 25:
            return R.drawable.ic_ip_act_home;
         case 21:
            return R.drawable.ic_ip_act_settings;
         case 16:
            return R.drawable.ic_ip_act_switch_on;
         case 17:
            return R.drawable.ic_ip_act_switch_off;
         case 90:
            return R.drawable.ic_ip_act_coin;
         case 20:
            return R.drawable.ic_ip_act_niagara_pro;
         case 32:
            return R.drawable.ic_ip_act_settings_private_space;
         case 33:
            return R.drawable.ic_ip_cat_app_store;
         case 31:
            return R.drawable.ic_ip_act_lock;
         case 30:
            return R.drawable.ic_ip_act_lock_open;
         // Throws for unknown ids just as getLabel does, rather than returning a zero resource id.
         default:
            throw new SwitchCaseException(action);
      }
   }
}
