/*
 * Turns calendar instance rows from a cursor into event objects and appends them to a list shared
 * across calls. Each call gets a cursor and a boolean owner flag. A true flag raises the shared
 * owner state and skips the accessLevel column, so every row is treated as level 0. Blank titles
 * get a localized busy or no-title label, rows at access level 1 are left out, and a row is added
 * only when no equal entry is already in the list.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.database.Cursor;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Reads calendar instance rows into events. Kind 0 builds {@link CalendarInfo} entries,
 * kind 1 builds {@link CalendarEventDetails} entries with location, color and attendee status.
 */
public final class CalendarEventCursorMapper implements PairFunction {

   /**
    * The two constructors differ only in parameter order, and that order alone sets this to 0 or
    * 1. Any value other than 0 takes the detail branch.
    */
   public final int kind;
   /**
    * Shared flag that becomes true once any call receives a true owner flag. Nothing here resets
    * it.
    */
   public final BooleanRef state;
   public final CalendarEventLoader contextHolder;
   public final TimeZone timeZone;
   /**
    * Output list shared across calls. The contains checks use the entries' equals to decide
    * duplicates, and each check is a linear scan of the list.
    */
   public final ArrayList events;


   public CalendarEventCursorMapper(BooleanRef state, CalendarEventLoader contextHolder, TimeZone timeZone, ArrayList events) {
      this.kind = 0;
      this.state = state;
      this.contextHolder = contextHolder;
      this.timeZone = timeZone;
      this.events = events;
   }

   public CalendarEventCursorMapper(BooleanRef state, TimeZone timeZone, ArrayList events, CalendarEventLoader contextHolder) {
      this.kind = 1;
      this.state = state;
      this.timeZone = timeZone;
      this.events = events;
      this.contextHolder = contextHolder;
   }

   /**
    * The first argument must be a Cursor and the second a Boolean, or the casts throw
    * ClassCastException.
    */
   @Override public final Object invoke(Object cursorObject, Object ownerFlag) { return processCursor(cursorObject, ownerFlag); }
   public final Object processCursor(Object cursorObject, Object ownerFlag) {
      switch(this.kind) {
         case 0: {
            Cursor cursor = (Cursor)cursorObject;
            boolean isOwner = ((Boolean)ownerFlag).booleanValue();
            // This only raises the shared flag; a false owner flag never clears it.
            if(isOwner && !this.state.owner) {
               this.state.owner = true;
            }

            Context context = this.contextHolder.context;
            // Column indexes are looked up once per cursor, before the loop, not once per row.
            int idColumn = cursor.getColumnIndex("event_id");
            int titleColumn = cursor.getColumnIndex("title");
            int beginColumn = cursor.getColumnIndex("begin");
            int endColumn = cursor.getColumnIndex("end");
            int startDayColumn = cursor.getColumnIndex("startDay");
            int endDayColumn = cursor.getColumnIndex("endDay");
            int allDayColumn = cursor.getColumnIndex("allDay");
            // The accessLevel column is looked up only when the caller is not the owner. For
            // owners, accessLevelColumn is null and the loop uses level 0 for every row.
            Integer accessLevelColumn = !isOwner ? Integer.valueOf(cursor.getColumnIndex("accessLevel")) : null;

            // Reading starts from the cursor's current position, so a cursor already moved past
            // its last row adds nothing.
            while(cursor.moveToNext()) {
               int accessLevel;
               if(accessLevelColumn != null) {
                  accessLevel = cursor.getInt(accessLevelColumn.intValue());
               } else {
                  accessLevel = 0;
               }

               String title;
               if(cursor.isNull(titleColumn)) {
                  title = null;
               } else {
                  title = cursor.getString(titleColumn);
               }

               // A SQL NULL title becomes an empty string so the blank check below replaces it.
               if(title == null) {
                  title = "";
               }

               if(CharSequences.isBlank(title)) {
                  // Level 2 gets the busy label. Any other level, including 0 for owners, gets the
                  // no-title label.
                  if(accessLevel == 2) {
                     title = context.getString(R.string.calendar_event_busy);
                  } else {
                     title = context.getString(R.string.calendar_event_no_title);
                  }
               }

               long id = cursor.getLong(idColumn);
               long begin = cursor.getLong(beginColumn);
               long end = cursor.getLong(endColumn);
               int startDay = cursor.getInt(startDayColumn);
               int endDay = cursor.getInt(endDayColumn);
               boolean allDay = cursor.getInt(allDayColumn) != 0;
               TimeZone zone = this.timeZone;
               CalendarInfo source = new CalendarInfo(id, title, begin, end, startDay, endDay, allDay, accessLevel, zone, isOwner);
               // Level 1 rows are built here but never added. The detail branch skips them earlier
               // instead.
               if(!this.events.contains(source) && accessLevel != 1) {
                  this.events.add(source);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            Context context = this.contextHolder.context;
            Cursor cursor = (Cursor)cursorObject;
            boolean isOwner = ((Boolean)ownerFlag).booleanValue();
            if(isOwner && !this.state.owner) {
               this.state.owner = true;
            }

            int idColumn = cursor.getColumnIndex("event_id");
            int titleColumn = cursor.getColumnIndex("title");
            int beginColumn = cursor.getColumnIndex("begin");
            int endColumn = cursor.getColumnIndex("end");
            int startDayColumn = cursor.getColumnIndex("startDay");
            int endDayColumn = cursor.getColumnIndex("endDay");
            int allDayColumn = cursor.getColumnIndex("allDay");
            int locationColumn = cursor.getColumnIndex("eventLocation");
            int colorColumn = cursor.getColumnIndex("displayColor");
            int attendeeStatusColumn = cursor.getColumnIndex("selfAttendeeStatus");
            Integer accessLevelColumn = !isOwner ? Integer.valueOf(cursor.getColumnIndex("accessLevel")) : null;

            while(cursor.moveToNext()) {
               int accessLevel;
               if(accessLevelColumn != null) {
                  accessLevel = cursor.getInt(accessLevelColumn.intValue());
               } else {
                  accessLevel = 0;
               }

               // Skipping before any other column is read means level 1 rows cost no further reads
               // or allocations in this branch.
               if(accessLevel == 1) {
                  continue;
               }

               String title;
               if(cursor.isNull(titleColumn)) {
                  title = null;
               } else {
                  title = cursor.getString(titleColumn);
               }

               if(title == null) {
                  title = "";
               }

               if(CharSequences.isBlank(title)) {
                  title = accessLevel == 2 ? context.getString(R.string.calendar_event_busy)
                          : context.getString(R.string.calendar_event_no_title);
               }

               long id = cursor.getLong(idColumn);
               long begin = cursor.getLong(beginColumn);
               long end = cursor.getLong(endColumn);
               int startDay = cursor.getInt(startDayColumn);
               int endDay = cursor.getInt(endDayColumn);
               boolean allDay = cursor.getInt(allDayColumn) != 0;

               String location;
               if(cursor.isNull(locationColumn)) {
                  location = null;
               } else {
                  location = cursor.getString(locationColumn);
               }

               // A missing location becomes an empty string, so details never carry a null
               // location.
               if(location == null) {
                  location = "";
               }

               int displayColor = cursor.getInt(colorColumn);
               int attendeeStatus = cursor.getInt(attendeeStatusColumn);
               TimeZone zone = this.timeZone;
               CalendarEventDetails details = new CalendarEventDetails(id, title, begin, end, startDay, endDay, allDay, accessLevel, zone, location, displayColor, attendeeStatus, isOwner);
               // Same duplicate rule as the first branch: equal details already in the list are
               // not added again.
               if(!this.events.contains(details)) {
                  this.events.add(details);
               }
            }

            // The Unit result only satisfies the function contract; the real output is what was
            // appended to events.
            return Unit.INSTANCE;
         }
      }
   }
}
