/*
 * Runs one of three suspend bodies, chosen by label, that read records between eventStart and
 * eventEnd. Label 0 loads calendar events through a CalendarEventLoader owner. Label 1 fetches
 * activities from the ActivityDao of the Database held in Koin's root scope. Any other label runs
 * two range queries on a PhoneUsageStats owner's database and pairs the results. invoke builds a
 * fresh copy through create and runs it at once, so each call starts from new state.
 */
package app.launcher;

import app.launcher.DBUtil;
import common.ActivityDao;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class EventQueryLambda extends SuspendLambda implements Function2 {
  // Selects which of the three merged lambdas runs; also decides the type of owner.
  public final int label;
  public final Object owner;
  public final long eventStart;
  public final long eventEnd;

  /**
   * j and j2 become the range bounds, and label is kept so that create can rebuild the same
   * variant.
   */
  public EventQueryLambda(Object owner, long j, long j2, Continuation continuation, int label) {
    super(2, continuation);
    this.label = label;
    this.owner = owner;
    this.eventStart = j;
    this.eventEnd = j2;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Copies every field except the continuation, so the new instance runs the same variant over
    // the same range.
    return new EventQueryLambda(this.owner, this.eventStart, this.eventEnd, continuation, this.label);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((EventQueryLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.label) {
      case 0: {
        CoroutineUtils.throwOnFailure(obj);
        CalendarEventLoader loader = (CalendarEventLoader) this.owner;
        List events;
        // When the reminder settings are all-day, EventFilters supplies the list and no calendar
        // query runs.
        if (((EventItem) loader.reminderSettings).allDay) {
          events = EventFilters.filter(loader.context);
        } else {
          ArrayList eventList = new ArrayList<>();
          events = eventList;
          TimeZone timeZone = TimeZone.getDefault();
          BooleanRef sortFlag = new BooleanRef();
          // Rows come back ordered by begin time and then by event id, and the mapper appends each
          // one to eventList, which is the same list returned as events.
          loader.queryEvents(this.eventStart, this.eventEnd, CalendarEventLoader.CALENDAR_URI, CalendarEventLoader.EVENT_PROJECTION, "begin ASC, event_id ASC", new CalendarEventCursorMapper(sortFlag, timeZone, eventList, loader));
          // Sort again only when the mapper has set the flag.
          if (sortFlag.owner) {
            // Re-sorts the list in place, using a comparator built from two MigrationStep
            // functions applied in turn.
            ListSorter.sort(events, new CharCache(3, new Function1[]{new MigrationStep(11), new MigrationStep(12)}));
          }
        }
        return events;
      }
      case 1: {
        CoroutineUtils.throwOnFailure(obj);
        // This variant looks up the Database from Koin's global root scope and ignores owner.
        ActivityDao dao = ((Database) ((Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getActivityDao();
        return dao.getActivities(this.eventStart, this.eventEnd);
      }
      default: {
        CoroutineUtils.throwOnFailure(obj);
        ActivityDao dao = ((PhoneUsageStats) this.owner).dao;
        // Both queries use the same range and differ only in the RangeQuery kind, 6 and then 5;
        // each runs blocking on the dao's database, and the results are returned as a ResultPair
        // in that order.
        QueryResult first = (QueryResult) DBUtil.performBlocking(dao.db, true, false, new RangeQuery(6, this.eventStart, this.eventEnd));
        QueryResult second = (QueryResult) DBUtil.performBlocking(dao.db, true, false, new RangeQuery(5, this.eventStart, this.eventEnd));
        return new ResultPair(first, second);
      }
    }
  }
}
