/*
 * One click listener class serves five unrelated views: the kind code given at construction
 * decides how the three untyped fields are cast and which branch onClick runs. Kind 0 opens a
 * calendar event, 1 offers a chip's text to a controller's listeners, 2 moves through settings
 * screens or selects a preference, 3 fires a purchase after haptic feedback, and any other value
 * forwards a tile click. Callers must pass objects in the order the matching branch casts them, or
 * onClick throws ClassCastException.
 */
package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dralalio.launcher.R;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value other than 0 to 3 falls to the tile-click default.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind; each branch casts them to its own
     * types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CalendarEventItem event = (CalendarEventItem) this.first;
                ItemViewHolder holder = (ItemViewHolder) this.second;
                CalendarTileAdapter adapter = (CalendarTileAdapter) this.third;
                Context context = holder.itemView.getContext();
                CalendarInfo info = event.event;
                long end = info.endTime;
                TimeZone timeZone = info.timeZone;
                long start = info.beginTime;
                boolean allDay = info.allDay;
                // Work-profile events show a toast instead of launching an intent, but the adapter
                // is still refreshed below.
                if (info.workProfile) {
                    Toast.makeText(context, R.string.cannot_open_work_events, Toast.LENGTH_SHORT).show();
                } else {
                    // Appends the event id to the events content URI, so an id of 42 yields a URI
                    // ending in /42 for the VIEW intent.
                    Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.event.eventId);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    // Shift all-day bounds by the event's time zone offset.
                    if (allDay) {
                        // TimeZone.getOffset returns milliseconds, so in a zone at UTC+2 an
                        // all-day start of 0 becomes 7200000; begin and end are each shifted by
                        // the offset at their own instant.
                        start += (long) timeZone.getOffset(start);
                        end += (long) timeZone.getOffset(end);
                    }
                    if (allDay) {
                        // The allDay extra is the int 1 and is left out entirely for timed events.
                        intent.putExtra("allDay", 1);
                    }

                    intent.putExtra("beginTime", start);
                    intent.putExtra("endTime", end);
                    IntentLauncher.launchActivitySafely(intent, context, view);
                }

                // Runs on both paths, after either the toast or the launch.
                adapter.launchRefresh();
                break;
            }
            case 1: {
                NotificationDotsController controller = (NotificationDotsController) this.first;
                ReplyAction notification = (ReplyAction) this.second;
                Chip chip = (Chip) this.third;
                CharSequence text = chip.getText();
                boolean match = false;
                ArrayList items = controller.listeners.items;
                // Walk the entries from last to first until one handles the chip text.
                if (!items.isEmpty()) {
                    int i = items.size() - 1;
                    if (i >= 0) {
                        while (true) {
                            int idx = i - 1;
                            InputConnectionHandler entry = (InputConnectionHandler) items.get(i);
                            // Once match is true the && short-circuits, so later entries are not
                            // asked, yet the loop still counts down to index 0.
                            if (!match && entry.matches(notification, text)) {
                                match = true;
                            }

                            // idx is computed before this test so the loop stops right after index
                            // 0 has been visited.
                            if (idx < 0) {
                                break;
                            }
                            i = idx;
                        }
                    }
                }
                break;
            }
            case 2: {
                PreferenceBase item = (PreferenceBase) this.first;
                PreferenceAdapter adapter = (PreferenceAdapter) this.second;
                IconViewHolder holder = (IconViewHolder) this.third;
                if (item instanceof SettingsScreen) {
                    SettingsScreen subscreen = (SettingsScreen) item;
                    // With a container, navigation goes through it; without one, the adapter keeps
                    // its own stack of screens below.
                    InsetHolder live = adapter.container;
                    if (live != null) {
                        BadgeAnimator lifecycle = live.navState;
                        PreferenceScreen parent = (PreferenceScreen) lifecycle.environment;
                        String childKey = subscreen.key;
                        // Linear search for the first child whose key equals the subscreen key;
                        // found stays null when none matches.
                        Iterator iterator = parent.getChildren().iterator();

                        Object found;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object element = iterator.next();
                                PreferenceScreen it = (PreferenceScreen) element;
                                if (!it.key.equals(childKey)) {
                                    continue;
                                }

                                found = element;
                                break;
                            }

                            found = null;
                            break;
                        }

                        PreferenceScreen screen = (PreferenceScreen) found;
                        if (screen == null) {
                            String parentId = ((SettingsScreen) lifecycle.parent).key;
                            // A missing child is logged rather than thrown, so the click leaves
                            // the screen unchanged.
                            ErrorLogger.log(new IllegalStateException(BitmapUtils.concatFour("Children ", childKey, " not found in parent ", parentId)));
                        } else {
                            live.show(new BadgeAnimator(screen, subscreen, lifecycle, 20));
                        }
                    } else {
                        // The screen current before the push has its adapter cleared, and whatever
                        // currentScreen returns after the refresh gets the adapter set.
                        adapter.currentScreen().adapter = null;
                        adapter.screens.push(subscreen);
                        adapter.notifyDataSetChanged();
                        adapter.currentScreen().adapter = adapter;
                    }
                } else {
                    // Non-screen items are bound first; select runs only when an action filter
                    // exists and accepts this holder.
                    item.bind(holder);
                    TipFilter filter = item.action;
                    if (filter != null && filter.accepts(holder)) {
                        item.select(holder);
                    }
                }
                break;
            }
            case 3: {
                PurchaseBannerOverlay lifecycle = (PurchaseBannerOverlay) this.first;
                TextView tv = (TextView) this.second;
                PurchasableOffer animator = (PurchasableOffer) this.third;
                ((Registry) lifecycle.getViewStyler()).performViewHaptic(tv, true);
                animator.purchase.invoke();
                break;
            }
            default:
                TileViewHolder tileHolder = (TileViewHolder) this.first;
                kotlin.jvm.functions.Function2 onTileClicked = (kotlin.jvm.functions.Function2) this.second;
                TileSheetCore core = (TileSheetCore) this.third;
                int position = tileHolder.getPosition();
                // A position of -1 is skipped, so items.get is never called with a negative index.
                if (position != -1) {
                    onTileClicked.invoke(view, core.items.get(position));
                }

        }
    }
}
