package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Reads a query's rows into a list; the kind picks the row type. Kind 1 reads calendars
 * (CalendarSource.CALENDAR_PROJECTION: id, account, display name, colour) as EventSources.
 */
public final class CursorRowCollector implements Acceptor {
    public final ArrayList list;
    public final int kind;

    public CursorRowCollector(ArrayList list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object accept(Object argument) {
        Cursor cursor = (Cursor) argument;
        switch (this.kind) {
            default: {
                int idColumn = cursor.getColumnIndexOrThrow(android.provider.CalendarContract.Calendars._ID);
                int accountColumn = cursor.getColumnIndexOrThrow(android.provider.CalendarContract.Calendars.ACCOUNT_NAME);
                int nameColumn = cursor.getColumnIndexOrThrow(android.provider.CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
                int colorColumn = cursor.getColumnIndexOrThrow(android.provider.CalendarContract.Calendars.CALENDAR_COLOR);
                while (cursor.moveToNext()) {
                    // The filter dialog compares names as text, so missing ones read as "".
                    String accountName = cursor.isNull(accountColumn) ? "" : cursor.getString(accountColumn);
                    String name = cursor.isNull(nameColumn) ? "" : cursor.getString(nameColumn);
                    this.list.add(new EventSource(cursor.getInt(colorColumn), cursor.getLong(idColumn), name, accountName));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
