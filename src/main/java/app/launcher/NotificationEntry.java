/*
 * Wraps one posted status-bar notification with its ranking info and peers, and keeps the values
 * the launcher sorts and filters on. At construction it derives the category, the group-summary
 * and ongoing flags, messaging style, and a priority from 0 to 3. Text and view models are built
 * lazily and then reused. The bind methods fill card and popup view holders with text, icons,
 * conversation rows and action chips. Opening and dismissing both end in cancel, which records the
 * first reason and time, then either hands batchable entries to the listener's batcher or cancels
 * them through the listener. Sorting goes through compareEntries, while equality and hashing use
 * only the notification key.
 */
package app.launcher;

import kotlin.Lazy;
import dralalio.launcher.text.FontManager;
import kotlin.LazyKt;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class NotificationEntry implements BatchCandidate, Comparable {

    public static final NotificationEntryCompanion Companion = new NotificationEntryCompanion();

    /**
     * A clearable entry that is not messaging style and is in one of these categories gets
     * priority 1 instead of 2.
     */
    public static final Set lowPriorityCategories = HashUtil.setOf(new NotificationCategory[]{
            NotificationCategory.PROMO, NotificationCategory.SYSTEM, NotificationCategory.PROGRESS,
            NotificationCategory.ERROR, NotificationCategory.SERVICE});

    /**
     * Templates that keep an entry eligible for a non-zero priority; any other non-null template
     * gives priority 0.
     */
    public static final Set styleClassNames = HashUtil.setOf(new String[]{
            "android.app.Notification$Style", "android.app.Notification$MessagingStyle", 
            "android.app.Notification$BigTextStyle", "android.app.Notification$InboxStyle", 
            "android.app.Notification$BigPictureStyle", "android.app.Notification$DecoratedCustomViewStyle"});

    /**
     * Filled once in the static block, keyed by each category's string; a string with no match
     * becomes NONE in the constructor.
     */
    public static final HashMap categoriesByString = new HashMap();

    public final Context context;
    /**
     * True for entries made with flags lacking bit 16, and always false for copies made by the
     * copy constructor; it selects the cancel path and the reason codes.
     */
    public final boolean canBatch;
    public final StatusBarNotification statusBarNotification;
    public final RankingInfo channelSettings;
    public final Collection peers;
    public final PackageUser userPackage;
    public final Notification notification;
    public final Bundle extras;
    public final String template;
    public final NotificationCategory category;
    /**
     * Cached hash of the key, compared first in equals and isSameEntry before the full string
     * comparison.
     */
    public final int keyHash;
    public final boolean groupSummary;
    public final boolean isConversationGroup;
    /**
     * False for ongoing notifications; dismissIfClearable refuses those.
     */
    public final boolean clearable;
    /**
     * Built on the first getTextModel call, which every bind method and toString make.
     */
    public final Lazy textModel;
    /**
     * Holds the parsed view model once getViewModel stores one; it starts empty.
     */
    public final AtomicReference viewModelRef;
    public final boolean messagingStyle;
    public final Object lazyTextModel;
    /**
     * Value from 0 to 3, fixed in the constructor; 0 also makes isSilent true.
     */
    public final int priority;
    /**
     * Set only by the first cancel call; later calls keep it. The codes -2, -3, -5 and -6 come
     * from this class.
     */
    public Integer dismissReason;
    public Long lastSeenTime;
    /**
     * Set together with dismissReason, in wall-clock milliseconds.
     */
    public Long dismissTime;
    public boolean expanded;
    /** What the notification shows, read from its extras. */
    public final NotificationContent content;
    /** Whether the user pinned the notification. */
    public boolean isPinned;
    /** When a snooze ends, or null when the notification is not snoozed. */
    public Long snoozedUntil;

    static {
        HashMap map = categoriesByString;
        for (NotificationCategory category : NotificationCategory.values()) {
            map.put(category.getAsString(), category);
        }
    }

    public NotificationEntry(Context context, StatusBarNotification statusBarNotification, RankingInfo channelSettings, int flags) {
        // Bit 16 of flags turns batching off, so flags 16 gives canBatch false and flags 0 gives
        // true; the entry gets no peers.
        this(context, statusBarNotification, channelSettings, EmptyLists.empty, (flags & 16) == 0);
    }

    public NotificationEntry(Context context, StatusBarNotification statusBarNotification, RankingInfo channelSettings, Collection peers, boolean canBatch) {
        // Stays 1 when bubbles are not allowed, when the entry is ongoing, or when importance
        // equals 1.
        int priority = 1;

        this.context = context;
        this.statusBarNotification = statusBarNotification;
        this.channelSettings = channelSettings;
        this.peers = peers;
        this.canBatch = canBatch;
        this.userPackage = new PackageUser(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        this.notification = statusBarNotification.getNotification();
        Bundle extras;
        try {
            Bundle notificationExtras = this.notification.extras;
            // reading a value unparcels the bundle; a broken parcel throws here
            notificationExtras.getInt("");

            extras = notificationExtras;
        } catch (IllegalArgumentException e) {
            // With the empty bundle the template reads as null, so an unreadable notification
            // still passes the style check below.
            extras = Bundle.EMPTY;
        }
        this.extras = extras;
        // Built from the same checked bundle, so it never sees a broken parcel.
        this.content = new NotificationContent(this.notification, extras);
        this.template = extras.getString("android.template");
        NotificationCategory category = (NotificationCategory) categoriesByString.get(this.notification.category);
        this.category = category == null ? NotificationCategory.NONE : category;
        this.keyHash = this.statusBarNotification.getKey().hashCode();
        // Needs both a group key and the summary flag; the flag alone on an ungrouped notification
        // does not count.
        this.groupSummary = this.notification.getGroup() != null && (this.notification.flags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY;
        this.clearable = (this.notification.flags & Notification.FLAG_ONGOING_EVENT) != Notification.FLAG_ONGOING_EVENT;
        
        this.textModel = LazyKt.lazy(new TextModelSupplier(0, this));
        this.viewModelRef = new AtomicReference();
        
        // Any one of these is enough: a conversation in the ranking info, the MESSAGE category, or
        // the MessagingStyle template.
        boolean messagingStyle = channelSettings.conversation != null || this.category == NotificationCategory.MESSAGE || StringUtils.equal(this.template, "android.app.Notification$MessagingStyle");
        this.messagingStyle = messagingStyle;
        
        // On Pie and later this reads the group-conversation flag. From Nougat up to Pie it checks
        // only whether a conversation title is present. Earlier releases and non-messaging entries
        // always get false.
        this.isConversationGroup = messagingStyle && (BuildVersions.atLeastPie ? extras.getBoolean("android.isGroupConversation") : BuildVersions.atLeastNougat ? extras.containsKey("android.conversationTitle") : false);
        this.lazyTextModel = LazyFactory.create(3, new TextModelSupplier(1, this));
        
        // Example: a clearable PROMO entry with bubbles allowed and importance 3 gets 1. In
        // category NONE it gets 2. As messaging style it gets 3. With a MediaStyle template, or a
        // blocked or muted channel, it gets 0.
        if ((this.template == null || styleClassNames.contains(this.template)) && !channelSettings.blocked && !channelSettings.muted) {
            if (channelSettings.allowBubbles) {
                boolean highImportance = channelSettings.importance == 1;
                if (this.clearable && !highImportance) {
                    priority = messagingStyle ? 3 : lowPriorityCategories.contains(this.category) ? 1 : 2;
                }
            }
        } else {
            priority = 0;
        }
        this.priority = priority;
    }

    // flags bit 2 keeps the source's channel settings, bit 4 its peers
    public NotificationEntry(NotificationEntry source, RankingInfo channelSettings, Collection peers, int flags) {
        // Flag bit 2 keeps the source's channel settings and bit 4 its peers, so flags 6 keeps
        // both and flags 0 takes both arguments. The copy can never batch.
        this(source.context, source.statusBarNotification,
                (flags & 2) != 0 ? source.channelSettings : channelSettings,
                (flags & 4) != 0 ? source.peers : peers, false);
    }

    @Override
    public final boolean isGroupSummary() {
        return this.groupSummary;
    }

    /**
     * Works only when the entry's user equals the marker's own handle and the channel id is known.
     * Otherwise it returns false without launching anything.
     */
    public static boolean openAppSettings(NotificationEntry entry, ExtraMarker marker, View view) {
        PackageUser user = entry.userPackage;
        if (!StringUtils.equal(user.user, ((FeatureFlags3) marker).myHandle)) {
            return false;
        }
        String channelId = entry.channelSettings.channelId;
        if (channelId == null) {
            return false;
        }
        String packageName = user.packageName;
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        Bundle args = new Bundle();
        // The channel id goes both directly on the intent and inside the fragment-args bundle
        // under the same key.
        intent.putExtra(":settings:fragment_args_key", channelId);
        args.putString(":settings:fragment_args_key", channelId);
        intent.putExtra(":settings:show_fragment_args", args);
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
        IntentLauncher.launchActivitySafely(intent, entry.context, view);
        // Returns true once the launch is attempted, whatever launchActivitySafely reports.
        return true;
    }

    public static boolean isMediaStyle(NotificationEntry entry) {
        // Any one of these counts: a MediaStyle template, the TRANSPORT category, a media session
        // token in the extras, or the custom-view flag. Tiramisu and later use the typed
        // getParcelable.
        return StringUtils.equal(entry.template, "android.app.Notification$MediaStyle") || entry.category == NotificationCategory.TRANSPORT || (BuildVersions.atLeastTiramisu ? entry.extras.getParcelable("android.mediaSession", MediaSession.Token.class) : entry.extras.getParcelable("android.mediaSession")) != null || entry.extras.getBoolean("android.contains.customView", false);
    }

    /**
     * Prefers the content intent and falls back to the full-screen intent. After a successful
     * start of an auto-cancel notification, it cancels with -3 when batchable or -6 otherwise.
     */
    public final boolean openContent(Cache cache, View view, boolean contentShown) {
        PendingIntent intent = this.notification.contentIntent;
        if (intent == null) {
            intent = this.notification.fullScreenIntent;
        }
        Context context = this.context;
        if (intent != null && LauncherCompat.startPendingIntent(context, view, intent, null)) {
            if ((this.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                cancel(cache, this.canBatch ? -3 : -6);
            }
            return true;
        }
        // When no intent started, the toast shows only if contentShown is set; the result is false
        // either way.
        if (contentShown) {
            Toast.makeText(context, R.string.error_app_not_available, 0).show();
            return false;
        }
        return false;
    }

    /**
     * Returns the stored model if there is one. Otherwise it parses a new one and tries to store
     * it, so two threads racing here may each parse.
     */
    public final ListEntryModel getViewModel() {
        AtomicReference ref = this.viewModelRef;
        ListEntryModel current = (ListEntryModel) ref.get();
        if (current != null) {
            return current;
        }
        ListEntryModel listEntryModel = new NotificationParser().parseNotification(this, this.notification, this.extras, this.template, this.context, this.channelSettings, this.peers);
        // The loop stops once this thread's store succeeds or any model is present.
        while (!ref.compareAndSet(null, listEntryModel) && ref.get() == null) {
            // retry until stored or another thread has stored one
        }
        return listEntryModel;
    }

    /**
     * Ongoing entries are never cancelled here; the reason is -2 when batchable and -5 otherwise.
     */
    public final boolean dismissIfClearable(Cache cache) {
        if (!this.isClearable()) {
            return false;
        }
        return cancel(cache, this.canBatch ? -2 : -5);
    }

    @Override
    public final int getImportance() {
        return this.channelSettings.importance;
    }

    @Override
    public final String getChannelName() {
        // Returns the channel id, or an empty string when the id is null.
        String channelId = this.channelSettings.channelId;
        return channelId == null ? "" : channelId;
    }

    /**
     * Group summaries come first, because Boolean.compare(true, false) is 1 and its negation puts
     * the summary ahead. Next, an entry with a sort key precedes one without, and two keys compare
     * lexicographically. Ties fall through to compareEntries.
     */
    public final int compareForSort(NotificationEntry other) {
        int gs_comp = Boolean.compare(this.isGroupSummary(), other.isGroupSummary());
        if (gs_comp != 0) {
            return -gs_comp;
        }
        String thisKey = this.notification.getSortKey();
        String otherKey = other.notification.getSortKey();
        if (thisKey != null) {
            if (otherKey == null) {
                return -1;
            }
            int sortKey_comp = thisKey.compareTo(otherKey);
            if (sortKey_comp != 0) {
                return sortKey_comp;
            }
        } else if (otherKey != null) {
            return 1;
        }
        return this.compareEntries(other);
    }

    public final Drawable loadLargeIcon() {
        // Needs Marshmallow or later; on older releases, or with no large icon, it returns null.
        if (BuildVersions.atLeastMarshmallow) {
            Icon largeIcon = this.notification.getLargeIcon();
            if (largeIcon != null) {
                return largeIcon.loadDrawable(this.context);
            }
        }
        return null;
    }

    /**
     * Caches the last formatted duration and rebuilds the " • "-prefixed text only when the
     * formatted value changes. Example: a duration formatting as "5m" yields " • 5m" and is reused
     * until the format differs.
     */
    public final void bindSubText(SwipeCardViewHolder vh) {
        TextModel textModel = this.getTextModel();
        DurationText duration = textModel.duration;
        CharSequence timeText;
        if (duration == null) {
            timeText = null;
        } else {
            CharSequence formatted = duration.format();
            if (StringUtils.equal(formatted, textModel.cachedDuration)) {
                timeText = textModel.durationText;
            } else {
                textModel.cachedDuration = formatted;
                timeText = textModel.durationText = " • " + formatted;
            }
        }
        // A missing duration or empty text hides the time view entirely.
        boolean empty = timeText == null || timeText.length() == 0;
        vh.timeView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            vh.timeView.setText(timeText);
        }
    }

    /**
     * Only the first call records a reason and time; later calls keep them but still attempt
     * removal.
     */
    public final boolean cancel(Cache cache, int reason) {
        Integer existing = this.dismissReason;
        if (existing == null) {
            this.dismissReason = reason;
            long millis = System.currentTimeMillis();
            this.dismissTime = Long.valueOf(millis);
        }

        NotificationListener listener = NotificationListenerHolder.getListener();
        // The reason is already recorded even when this returns false for a missing listener.
        if (listener == null) {
            ErrorLogger.log(new IllegalStateException("Listener is null"));
            return false;
        }
        // Batchable entries go to the batcher when it exists, and true is returned whether or not
        // it does.
        if (this.canBatch) {
            launcher.Presenter batcher = listener.notificationBatcher;
            if (batcher != null) {
                batcher.removeEntry(this, false);
                return true;
            }
            return true;
        }
        try {
            // For a grouped child, the group summary is cancelled before the child itself.
            if (!this.isGroupSummary() && this.notification.getGroup() != null) {
                NotificationEntry groupSummary = listener.findGroupSummary(this);
                if (groupSummary != null) {
                    listener.cancelNotification(groupSummary.statusBarNotification.getKey());
                }
            }
            listener.cancelNotification(this.statusBarNotification.getKey());
        } catch (Exception e) {
            listener.dispatchRemoval(this, null);
            ErrorLogger.log(e);
        }
        return true;
    }

    @Override
    public final int getOrder() {
        return this.channelSettings.rank;
    }

    /**
     * Stricter than equals: besides the key, the post time and channel settings must also match.
     */
    public final boolean isSameEntry(NotificationEntry other) {
        if (this == other) {
            return true;
        }
        String otherKey = other.statusBarNotification.getKey();
        return (this.keyHash == other.keyHash && this.statusBarNotification.getKey().equals(otherKey)) && this.statusBarNotification.getPostTime() == other.statusBarNotification.getPostTime() && StringUtils.equal(this.channelSettings, other.channelSettings);
    }

    /**
     * Compares only the counts of people and groups, not their contents.
     */
    public final boolean hasSameSizes(NotificationEntry other) {
        RankingInfo channel = this.channelSettings;
        RankingInfo otherChannel = other.channelSettings;
        return channel.people.size() == otherChannel.people.size() && channel.groups.size() == otherChannel.groups.size();
    }

    /**
     * The title shows only when it is non-empty and hasText is set. The body's length is read
     * directly, so the text model's body must be non-null.
     */
    public final void bindTexts(AppEntry appInfo, SwipeCardViewHolder vh, boolean hasText) {
        TextModel textModel = this.getTextModel();
        CharSequence title = textModel.titleText;
        CharSequence body = textModel.bodyText;
        this.bindSubText(vh);
        vh.appName.setText(appInfo.label);
        boolean showTitle = title != null && title.length() != 0 && hasText;
        boolean showBody = body.length() > 0 && hasText;
        vh.titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showTitle) {
            vh.titleView.setText(title);
        }
        vh.bodyView.setVisibility(showBody ? View.VISIBLE : View.GONE);
        if (showBody) {
            TextView bodyView = vh.bodyView;
            // Messaging-style entries get three body lines and others one; setMaxLines is skipped
            // when the value is unchanged.
            int maxLines = this.messagingStyle ? 3 : 1;
            if (bodyView.getMaxLines() != maxLines) {
                bodyView.setMaxLines(maxLines);
            }
            bodyView.setText(body);
        }
    }

    public final TextModel getTextModel() {
        return (TextModel) this.textModel.getValue();
    }

    @Override
    public int compareTo(Object obj) {
        // Unlike compareForSort, this ignores group summaries and sort keys.
        return this.compareEntries((NotificationEntry) obj);
    }

    @Override
    public PackageUser getEntryKey(ExtraMarker marker) {
        // The same package and user pair is returned whatever the marker.
        return this.userPackage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationEntry)) {
            return false;
        }
        String otherKey = ((NotificationEntry) o).statusBarNotification.getKey();
        return this.keyHash == ((NotificationEntry) o).keyHash && this.statusBarNotification.getKey().equals(otherKey);
    }

    @Override
    public final boolean isMessagingStyle() {
        return this.messagingStyle;
    }

    @Override
    public int hashCode() {
        return this.keyHash;
    }

    @Override
    public final boolean hasConversation() {
        return this.channelSettings.conversation != null;
    }

    /**
     * inList selects the list layout, using the model's description, label, big picture and
     * conversation rows. Otherwise the text model's title and body are used. Chips appear only
     * when inList and chipsOnly are both set.
     */
    public final void bindPopup(final BadgeRenderer badges, FontManager fontManager, final Cache cache, ListEntryModel model, NotificationPopupViewHolder vh, boolean animating, boolean inList, boolean chipsOnly) {
        ViewGroup render = vh.chipGroup;
        ImageView imageView = vh.iconView;
        CharSequence charSequence = inList ? model.description : this.getTextModel().titleText;
        String string = this.getTextModel().fallbackText;

        boolean hasPrimaryText = charSequence != null && charSequence.length() != 0;
        // The header falls back to the text model's fallback text and is hidden when both texts
        // are empty.
        boolean hasTitle = hasPrimaryText || (string != null && string.length() != 0);

        TextView title = vh.appName;
        title.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        if (hasTitle) {
            title.setText(hasPrimaryText ? charSequence : string);
        }

        this.bindSubText(vh);

        Drawable icon = model.primaryIcon;
        Drawable drawable = inList ? model.secondaryIcon : null;                 // bigPicture
        CharSequence text = inList ? model.label : this.getTextModel().bodyText;
        boolean hasBigPicture = drawable != null;
        boolean hasText;

        TextView bodyView = vh.bodyView;
        TextView titleView = vh.titleView;

        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(icon);
        // In the list the body view carries the label and the title view is hidden. Outside it,
        // the body text goes into the title view and the body view is hidden.
        if (inList) {
            titleView.setVisibility(View.GONE);
            hasText = text.length() > 0;
            bodyView.setVisibility(hasText ? View.VISIBLE : View.GONE);
            if (hasText) {
                bodyView.setText(text);
            }
        } else {
            hasText = !(text == null || text.length() == 0);
            titleView.setVisibility(hasText ? View.VISIBLE : View.GONE);
            if (hasText) {
                titleView.setText(text);
            }
            bodyView.setVisibility(View.GONE);
        }

        ImageView imageView2 = vh.bigPictureView;
        imageView2.setVisibility(hasBigPicture ? View.VISIBLE : View.GONE);
        if (hasBigPicture) {
            imageView2.setImageDrawable(drawable);
            imageView2.setContentDescription(model.text);
        }

        List conversation = model.children;
        int count = conversation.size();
        ViewGroup group = vh.conversationList;

        if (inList && count != 0) {
            // Rows are reused: missing ones are inflated with an EventViewHolder tag, and surplus
            // ones are removed from the end. Example: 2 rows present and 5 lines gives diff 3, so
            // 3 rows are added.
            int diff = count - group.getChildCount();

            if (diff != 0) {
                if (diff > 0) {
                    for (int i = 0; i < diff; i++) {
                        View addView = ParcelWriter.inflate(group, R.layout.popup_tile_notification_conversation_item);
                        EventViewHolder addViewSuppliments = new EventViewHolder(badges, addView);
                        addView.setTag(addViewSuppliments);
                        group.addView(addView);
                    }
                }
                else {
                    group.removeViews(count, -diff);
                }
            }

            for (int i = 0; i < count; i++) {
                LineItem conversationNotification = (LineItem) conversation.get(i);

                EventViewHolder holder = (EventViewHolder) CursorColumns.childAt(group, i).getTag();
                holder.iconImageView.setImageDrawable(conversationNotification.avatar);

                TextView headerTextView = holder.headerTextView;
                charSequence = conversationNotification.senderName;
                boolean hasContent = charSequence != null && charSequence.length() != 0;
                headerTextView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
                if (hasContent) {
                    headerTextView.setText(charSequence);
                }

                TextView contentTextView = holder.contentTextView;
                charSequence = conversationNotification.text;
                boolean hasText2 = !(charSequence == null || charSequence.length() == 0);
                contentTextView.setVisibility(hasText2 ? View.VISIBLE : View.GONE);
                if (hasText2) {
                    contentTextView.setText(charSequence);
                }
            }
        } else if (group.getChildCount() > 0) {
            group.removeAllViews();
        }

        if (inList && chipsOnly) {
            ArrayList children = model.items;
            ReplyAction action = model.action;
            // While animating with a reply action, the first model item is skipped.
            boolean isReply = (action != null && animating) ? true : false;

            Context context = vh.root.getContext();

            // Example: 3 items, a reply action with 2 choices, and animating gives chipCount 2 and
            // totalChips 4. Chips 0 and 1 show items 1 and 2, and chips 2 and 3 show choices 0 and
            // 1.
            int chipCount = children.size() - (isReply ? 1 : 0);
            List actionItems = action != null ? action.choices : null;
            int totalChips = chipCount + (actionItems != null ? actionItems.size() : 0);

            int deltaChips = totalChips - render.getChildCount();
            if (deltaChips != 0) {
                if (deltaChips > 0) {
                    for (int i = 0; i < deltaChips; i++) {
                        // New chips take the font manager's regular typeface.
                        TextView chipView = new Chip(context, null);
                        FontManager fm = fontManager;
                        FontSet fontSet = fm.fontSet;
                        if (fontSet == null) {
                            fontSet = null;
                        }
                        chipView.setTypeface(fontSet.regular.typeface);
                        render.addView(chipView);
                    }
                }
                else {
                    render.removeViews(totalChips, -deltaChips);
                }
            }

            int i = 0;
            // After the adjustment the child count equals totalChips, so each chip is rebound.
            for (int j = render.getChildCount(); i < j; i++) {
                if (i < chipCount) {
                    NotificationAction2 chip = (NotificationAction2) children.get(i + (isReply ? 1 : 0));
                    Chip chip2 = (Chip) CursorColumns.childAt(render, i);
                    chip2.setText(chip.title);
                    chip2.setTag(chip);
                    chip2.setChipIcon(chip.icon);
                    // Action chips have no stroke; reply-choice chips below get the dimension's
                    // stroke, no icon, and their choice text as the tag.
                    chip2.setChipStrokeWidth(0.0f);
                    chip2.setOnClickListener(new ChipClickListener(this, cache, model, chip, 1));
                } else {
                    Chip chip3;
                    float floatValue = DimensionUtils.getDimension(context, R.dimen.notification_reply_chip_stroke_width);
                    CharSequence charSequence2 = (CharSequence) actionItems.get(i - chipCount);
                    chip3 = (Chip) CursorColumns.childAt(render, i);
                    chip3.setText(charSequence2);
                    chip3.setTag(charSequence2);
                    chip3.setChipIcon(null);
                    chip3.setChipStrokeWidth(floatValue);
                    chip3.setOnClickListener(new ClickActionHandler(cache, action, chip3, 1));
                }
            }
        } else if (render.getChildCount() > 0) {
            // Outside the chips-only list mode, every chip is removed.
            render.removeAllViews();
        }
    }

    @Override
    public boolean isClearable() {
        return this.clearable;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ln(");
        sb.append("pn=");
        sb.append(this.userPackage.packageName);
        sb.append(", cc=");
        // Building the string forces the lazy text model; missing intents print as null.
        sb.append(getTextModel());
        sb.append(", ci=");
        PendingIntent intent = this.notification.contentIntent;
        sb.append(intent != null ? PendingIntentFormatter.format(intent) : null);
        sb.append(", fci=");
        PendingIntent intent2 = this.notification.fullScreenIntent;
        sb.append(intent2 != null ? PendingIntentFormatter.format(intent2) : null);
        sb.append(')');
        return sb.toString();
    }

    public final int compareEntries(NotificationEntry other) {
        RankingInfo otherChannel = other.channelSettings;
        // Priority, rank and importance comparisons are each negated, reversing the helper's order
        // for those terms.
        int p_comp = -StringUtils.compareInts(this.priority, other.priority);
        if (p_comp != 0) {
            return p_comp;
        }
        RankingInfo channel = this.channelSettings;
        int r_comp = -StringUtils.compareInts(channel.rank, otherChannel.rank);
        if (r_comp != 0) {
            return r_comp;
        }
        int i_comp = -StringUtils.compareInts(channel.importance, otherChannel.importance);
        if (i_comp != 0) {
            return i_comp;
        }
        // Boolean.compare puts false first, so entries with a category precede those in NONE.
        int c_comp = Boolean.compare(this.category == NotificationCategory.NONE, other.category == NotificationCategory.NONE);
        if (c_comp != 0) {
            return c_comp;
        }
        // The notification's when time is compared in reversed order.
        int w_comp = -StringUtils.compare(this.notification.when, other.notification.when);
        if (w_comp != 0) {
            return w_comp;
        }
        // The key breaks the remaining ties, so distinct keys never compare equal.
        return this.statusBarNotification.getKey().compareTo(other.statusBarNotification.getKey());
    }

    @Override
    public final NotificationCategory getCategory() {
        return this.category;
    }

    @Override
    public final CharSequence getTitle() {
        return this.channelSettings.title;
    }

    @Override
    public final String getPackageName() {
        return this.userPackage.packageName;
    }

    @Override
    public final boolean isSilent() {
        // Priority 0 comes from an unknown template or a blocked or muted channel.
        return this.priority == 0;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    /** Only a live entry can be batched; copies never are (canBatch). */
    @Override
    public final boolean isActive() {
        return this.canBatch;
    }
}
