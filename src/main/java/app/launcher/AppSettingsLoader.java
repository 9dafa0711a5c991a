/*
 * Keeps listeners in step with the device clock. register adds a receiver for time-tick, time-set
 * and time-zone-change broadcasts, and unregister removes it. The registered and zoneReady flags
 * make repeated calls idempotent. Clock3 listeners get either a new zone or a tick.
 */
package app.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.TimeZone;

public final class AppSettingsLoader implements BackupManager2, ScreenChangeListener, SettingsSource {
   public static final UsageStubHolder Companion = new UsageStubHolder();
   public final Context context;
   public TimeZone timeZone;
   /**
    * Offset of timeZone from UTC in milliseconds at the moment it was last read, including any
    * daylight saving in effect then.
    */
   public int offset;
   /**
    * Ensures the receiver is added once per register and removed only if it was added.
    */
   public boolean registered;
   /**
    * Set by register and cleared by unregister. Register checks it to pick between a zone refresh
    * and a single tick.
    */
   public boolean zoneReady;
   public final Handler handler;
   public final ReceiverAdapter receiver;
   public final ItemList listeners;

   public AppSettingsLoader(Context ctx, EventBus updater) {
      this.context = ctx;
      this.listeners = new ItemList();
      this.timeZone = TimeZone.getDefault();
      // Main-looper handler, passed along with the receiver and filter to
      // ColorResolver.registerReceiver.
      this.handler = new Handler(Looper.getMainLooper());
      this.receiver = new ReceiverAdapter(7, this);
      TimeZone defaultZone = TimeZone.getDefault();
      if (this.zoneReady) {
         this.timeZone = defaultZone;
         this.offset = defaultZone.getOffset(System.currentTimeMillis());
         ArrayList items = this.listeners.items;
         // listeners are notified from the last one to the first
         for (int i = items.size() - 1; i >= 0; i--) {
            ((Clock3) items.get(i)).setTimeZone(defaultZone);
         }
      }
      ((WallpaperLauncher) updater).resultHandler.owner.add(this);
   }

   @Override
   public final void register() {
      if (!this.registered) {
         this.registered = true;
         IntentFilter filter = new IntentFilter();
         filter.addAction("android.intent.action.TIME_TICK");
         filter.addAction("android.intent.action.TIME_SET");
         filter.addAction("android.intent.action.TIMEZONE_CHANGED");
         ColorResolver.registerReceiver(this.context, this.receiver, filter, this.handler);
      }

      // The zone is pushed only when register runs while already active. On a first call,
      // zoneReady is false, so this step is skipped and the tick block below runs instead.
      TimeZone tz = TimeZone.getDefault();
      if (this.zoneReady) {
         this.timeZone = tz;
         this.offset = tz.getOffset(System.currentTimeMillis());

         ArrayList items = this.listeners.items;
         for (int i = items.size() - 1; i >= 0; i--) {
            ((Clock3) items.get(i)).setTimeZone(tz);
         }
      }

      // For example, after unregister clears zoneReady, the next register sends every listener one
      // onTimeTick with the current time.
      if (!this.zoneReady) {
         this.zoneReady = true;
         long now = System.currentTimeMillis();

         ArrayList items = this.listeners.items;
         for (int i = items.size() - 1; i >= 0; i--) {
            ((Clock3) items.get(i)).onTimeTick(now);
         }
      }
   }

   @Override
   public final void unregister() {
      if (this.registered) {
         this.context.unregisterReceiver(this.receiver);
         this.registered = false;
      }

      if (!this.zoneReady) {
         return;
      }

      // Clearing the flag makes the next register send a fresh tick rather than a zone refresh.
      this.zoneReady = false;
   }
}
