/*
 * A grid item showing the home agenda: clock, date, the current calendar event, an icon prefix and
 * a label. bindView fills an AgendaViewHolder from the StatusController's agenda, clock and
 * config, and stores what it showed (level, theme, last agenda) in the holder so later binds redo
 * work only for what changed. Clicks are routed either to calendar access, the weather card, the
 * alarms screen, or a settings update published through the DateFormats store fetched from the
 * Koin root scope.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.util.GregorianCalendar;

public final class AgendaItem extends SpacerItem2 {
    public final AgendaSettings settings;
    public final AgendaState state;
    public final StatusController controller;
    public final AgendaConfig reminderSettings;
    /**
     * Holds the span width, not a view type: getSpanSize returns it while getViewType always
     * returns 0.
     */
    public final int viewType;

    public AgendaItem(AgendaSettings agendaSettings, AgendaState agendaState, boolean z, StatusController statusController, AgendaConfig reminderSettings) {
        super(agendaSettings.level, 412316860417L, 41);
        this.settings = agendaSettings;
        this.state = agendaState;
        this.controller = statusController;
        this.reminderSettings = reminderSettings;
        // The flag z picks a wide span of 5 columns; otherwise the item spans 3.
        this.viewType = z ? 5 : 3;
    }

    @Override
    public final boolean isSameAs(EventHandler eventHandler) {
        if (!(eventHandler instanceof AgendaItem)) {
            // Comparing against any other item type is a programming error, so this throws rather
            // than returning false.
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (super.isSameAs(eventHandler)) {
            AgendaItem agendaItem = (AgendaItem) eventHandler;
            // Items match only when the base check passes and settings, state and span width all
            // agree.
            if (this.settings.equals(agendaItem.settings) && this.state.equals(agendaItem.state) && this.viewType == agendaItem.viewType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getSpanSize() {
        return this.viewType;
    }

    @Override
    public final boolean onItemClick(EventContext eventContext, ViewHolderBase viewHolderBase, View view) {
        int id = view.getId();
        boolean z2 = id == R.id.agenda_container;
        StatusController statusController = this.controller;
        // The cast requires reminderSettings to be an EventItem; any other AgendaConfig throws
        // ClassCastException here.
        if (z2 && ((EventItem) this.reminderSettings).hasTime) {
            ServiceHost serviceHost = statusController.weatherTracker;
            if (serviceHost != null) {
                // A container tap while a time is held bumps the weather tracker's failure count
                // and refreshes its weather card when one exists; with no tracker the tap does
                // nothing but is still consumed.
                serviceHost.failureCount++;
                StatusController statusController2 = serviceHost.getWeatherCard();
                if (statusController2 != null) {
                    statusController2.refreshState();
                }
            }
        } else if (z2 && statusController.calendarOpenDirectly) {
            statusController.checkCalendarAccess();
        } else {
            // Every other tap, including a container tap with no held time and direct calendar
            // opening off, publishes a new HomeSettingsBuilder with false through the DateFormats
            // store from the Koin root scope.
            DateFormats clockRequest = (DateFormats) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateFormats.class), null, null);
            clockRequest.stateStore.publishValue(new HomeSettingsBuilder(false, clockRequest));
        }
        // Always reports the click as handled.
        return true;
    }

    @Override
    public final String toString() {
        return "Aaghsi()";
    }

    @Override
    public final void bindView(ViewHolderBase viewHolderBase) {
        super.bindView(viewHolderBase);
        final AgendaViewHolder agendaViewHolder = (AgendaViewHolder) viewHolderBase;
        final StatusController statusController = this.controller;
        // Reads the controller's agendaConfig, not the reminderSettings given to the constructor.
        AgendaConfig reminderSettings = statusController.agendaConfig;
        final Clock3 clock3 = statusController.stateHolder;
        final TextView clockView = agendaViewHolder.clockView;
        final AgendaSettings agendaSettings = this.settings;
        final boolean z = agendaSettings.showClock;
        clockView.setVisibility(z ? 0 : 8);
        if (z) {
            // When a time is held, the clock shows that stored date-time formatted, instead of the
            // display's current text.
            if (((EventItem) reminderSettings).hasTime) {
                LocalDateTime localDateTime = (LocalDateTime) ((EventItem) reminderSettings).valueHolder.getValue();
                clockView.setText(((DateTimeDisplay) clock3).formatDateTime(localDateTime));
            } else {
                clockView.setText(((DateTimeDisplay) clock3).formattedText);
            }
        }
        if (z) {
            final int selectPackage = agendaSettings.level;
            final Theme theme = this.state.theme;
            final Context context = agendaViewHolder.context;
            // Padding, typeface and size are recomputed only when the level or theme differs from
            // what this holder last applied, since they depend on nothing else.
            if (agendaViewHolder.lastLevel != selectPackage || !StringUtils.isEqual(agendaViewHolder.lastTheme, theme)) {
                // Levels at or below the holder's threshold get the compact style: smaller
                // padding, primary text size, and a scale floored at 1.0. With theme.scale 0.8,
                // compact text uses 1.0 times primary_text_size while large text uses 0.8 times
                // large_clock_text_size.
                boolean z2 = selectPackage <= agendaViewHolder.threshold;
                int dimensionPixelSize = DimensionUtils.getDimensionPixelSize(context, z2 ? R.dimen.material8 : R.dimen.smallMargin);
                int textSizeRes = z2 ? R.dimen.primary_text_size : R.dimen.large_clock_text_size;
                float f = theme.scale;
                if (z2 && f < 1.0f) {
                    f = 1.0f;
                }
                float scaledFontSize = DimensionUtils.getDimension(context, textSizeRes) * f;
                clockView.setPadding(dimensionPixelSize, clockView.getPaddingTop(), dimensionPixelSize, clockView.getPaddingBottom());
                clockView.setTypeface(theme.typeface);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size already computed in pixels is
                // used as is.
                clockView.setTextSize(0, scaledFontSize);
                agendaViewHolder.lastLevel = selectPackage;
                agendaViewHolder.lastTheme = theme;
            }
        }
        final TextView dateView = agendaViewHolder.dateView;
        final boolean z3 = agendaSettings.showDate;
        dateView.setVisibility(z3 ? 0 : 8);
        if (z3) {
            if (((EventItem) reminderSettings).hasTime) {
                LocalDate localDate = ((LocalDateTime) ((EventItem) reminderSettings).valueHolder.getValue()).toLocalDate();
                // GregorianCalendar months are zero-based, so a monthValue of 3 (March) becomes 2.
                GregorianCalendar calendar = new GregorianCalendar(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
                dateView.setText(DateFormat.format(((DateTimeDisplay) clock3).datePattern, calendar));
            } else {
                DateTimeDisplay dateTimeDisplay = (DateTimeDisplay) clock3;
                dateView.setText(DateFormat.format(dateTimeDisplay.datePattern, dateTimeDisplay.calendar));
            }
        }
        Agenda agenda = statusController.state;
        long currentTimeMillis = System.currentTimeMillis();
        final Agenda lastAgenda = agendaViewHolder.lastAgenda;
        boolean z4 = false;
        boolean isEqual = StringUtils.isEqual(agenda.event, lastAgenda != null ? lastAgenda.event : null);
        Event event2 = agenda.event;
        // Event text is refreshed when the event differs from the last bound one, or when the same
        // event has already ended, so its relative time text does not go stale.
        if (!isEqual || (event2 != null && currentTimeMillis > event2.timeRange.endMillis)) {
            final TextView eventView = agendaViewHolder.eventView;
            CharSequence charSequence = event2 != null ? event2.label.text : null;
            // A missing event or empty title hides the event view instead of showing blank space.
            boolean z5 = charSequence == null || charSequence.length() == 0;
            eventView.setVisibility(!z5 ? 0 : 8);
            if (!z5) {
                eventView.setText(charSequence);
            }
            final TextView timeView = agendaViewHolder.timeView;
            // The time text is described relative to the current moment, and hidden when there is
            // none.
            CharSequence describeAt = event2 != null ? event2.describeAt(currentTimeMillis) : null;
            if (describeAt == null || describeAt.length() == 0) {
                z4 = true;
            }
            timeView.setVisibility(!z4 ? 0 : 8);
            if (!z4) {
                timeView.setText(describeAt);
            }
        }
        // Icon and label are compared with the previously bound agenda; lastAgenda is only
        // replaced after both comparisons so they see the old values.
        if (!agenda.equals(agendaViewHolder.lastAgenda)) {
            Agenda agenda2 = agendaViewHolder.lastAgenda;
            final Icon2 icon2 = agenda2 != null ? agenda2.icon : null;
            final Icon2 icon22 = agenda.icon;
            if (!StringUtils.isEqual(icon22, icon2)) {
                final TextView prefixView = agendaViewHolder.prefixView;
                if (icon22 != null) {
                    final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    final Context context2 = prefixView.getContext();
                    // If the icon yields no drawable, the prefix still shows the icon label alone.
                    final Drawable drawable = icon22.loadIcon(context2);
                    if (drawable != null) {
                        ArrowIcons.Companion companion = ArrowIcons.Companion;
                        final int color = ThemeAttrs.getColor(context2, R.attr.shadowColorOnWallpaper, null, 6);
                        companion.getClass();
                        // The drawable is tinted with the wallpaper shadow color at 0.7 and, when
                        // tinting succeeds, placed as a centered image span ahead of the label.
                        final ArrowIcons tint = companion.tint(drawable, context2, 0.7f, color);
                        if (tint != null) {
                            DimensionUtils.appendSpan(spannableStringBuilder, new CenteredImageSpan(tint, 2.1f, false));
                        }
                    }
                    spannableStringBuilder.append(icon22.label);
                    prefixView.setText(spannableStringBuilder);
                }
                // A null icon hides the prefix view; its old text is left in place.
                prefixView.setVisibility(icon22 != null ? 0 : 8);
            }
            Agenda agenda3 = agendaViewHolder.lastAgenda;
            final Label label = agenda3 != null ? agenda3.label : null;
            final Label label2 = agenda.label;
            if (!StringUtils.isEqual(label2, label)) {
                final TextView labelView = agendaViewHolder.labelView;
                if (label2 != null) {
                    final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    if (label2.bold) {
                        // A bold label is prefixed with the holder's label icon at 1.8 scale.
                        DimensionUtils.appendSpan(spannableStringBuilder2, new CenteredImageSpan(agendaViewHolder.labelIcon, 1.8f, true));
                    }
                    spannableStringBuilder2.append((CharSequence) label2.text);
                    labelView.setText(spannableStringBuilder2);
                }
                labelView.setVisibility(label2 != null ? 0 : 8);
            }
            agendaViewHolder.lastAgenda = agenda;
        }
        // The details group is shown only if a child other than the baseline reference is visible
        final ViewGroup detailsGroup = agendaViewHolder.detailsGroup;
        int i = 0;
        // Starts at 8 (GONE) and switches to 0 (VISIBLE) at the first qualifying child, ending the
        // scan early.
        int i2 = 8;
        while (true) {
            if (i < detailsGroup.getChildCount()) {
                View childAt = detailsGroup.getChildAt(i);
                i++;
                // A null child inside the count means the group changed during the loop, which is
                // treated as an out-of-range index.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (childAt.getVisibility() != 8 && childAt.getId() != R.id.reference_baseline_text) {
                    i2 = 0;
                    break;
                }
            } else {
                break;
            }
        }
        detailsGroup.setVisibility(i2);
    }

    @Override
    public final void onClick(Badge badge, ViewHolderBase viewHolderBase, View view) {
        int id = view.getId();
        // Unlike onItemClick, direct calendar opening here launches the calendar intent, and
        // otherwise falls back to the calendar access check.
        if (id == R.id.agenda_container) {
            StatusController statusController = this.controller;
            if (statusController.calendarOpenDirectly) {
                Intent createIntent = IntentFactory.createIntent(CalendarEventLoader.Companion);
                IntentLauncher.launchActivitySafely(createIntent, view.getContext(), view);
            } else {
                statusController.checkCalendarAccess();
            }
        } else if (id == R.id.clock) {
            Context context2 = view.getContext();
            // resolveActivity gives null when no app handles the alarms action; the generic intent
            // is then still passed to launchActivitySafely.
            Intent createIntent2 = new Intent("android.intent.action.SHOW_ALARMS");
            ComponentName componentName = createIntent2.resolveActivity(context2.getPackageManager());
            String packageName = componentName != null ? componentName.getPackageName() : null;
            // For the Samsung clock app, launch its main activity instead
            if (packageName != null && packageName.equals("com.sec.android.app.clockpackage")) {
                createIntent2 = new Intent("android.intent.action.MAIN");
                createIntent2.setClassName("com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage");
                createIntent2.addCategory("android.intent.category.LAUNCHER");
            }
            IntentLauncher.launchActivitySafely(createIntent2, context2, view);
        }
    }
}
