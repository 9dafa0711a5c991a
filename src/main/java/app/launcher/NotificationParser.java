/*
 * Turns a posted Android notification into the launcher's list entry model: a stable id, a title,
 * body text, messaging lines, an avatar drawable, an optional big picture with its description, up
 * to a handful of actions and an optional inline reply. parseNotification does all the work in one
 * pass, reading the notification's extras bundle and the ranking data supplied by the caller. It
 * takes actions first from the wearable extension or the notification's own actions, then
 * system-suggested actions, then the caller's contextual actions, and promotes the reply-capable
 * action to the front. MessagingStyle notifications build a messaging layout whose title, text and
 * avatar take priority over the generic extras. The static helpers append plain text, summary text
 * and the messaging sender.
 */
package app.launcher;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import androidx.core.graphics.drawable.IconCompat;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class NotificationParser implements KoinComponent {

    /**
     * Resolved lazily and only read in parseNotification on Android S and newer when the ranking
     * carries shortcut info, so the dependency is never created for notifications without a
     * shortcut.
     */
    public final Object shortcutHelperLazy = LazyFactory.create(1, new ComponentLambda(this, 23));
    /**
     * Supplies the maximum icon density that is passed along with the shortcut when the shortcut
     * icon is requested; it is also only resolved on that S-and-newer path.
     */
    public final Object sdkInfoLazy = LazyFactory.create(1, new ComponentLambda(this, 24));

    public static final AvatarFactory Companion = new AvatarFactory();

    /**
     * Appends EXTRA_TEXT unchanged, with no separator; a missing or empty text leaves the builder
     * untouched.
     */
    public static void appendText(Bundle extras, SpannableStringBuilder text) {
        CharSequence msg = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (msg != null && msg.length() != 0) {
            text.append(msg);
        }
    }

    public static void appendSummaryText(Bundle extras, SpannableStringBuilder text) {
        // Summary text is only added before Nougat, so on newer releases every caller gets no
        // summary even when the extra is present.
        if (BuildVersions.atLeastNougat) return;
        CharSequence summaryText = extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT);
        if (summaryText == null || summaryText.length() == 0) return;
        // A separator is inserted only when something is already in the builder, so a summary on
        // an empty body appears without a leading separator.
        if (text.length() > 0) DimensionUtils.appendSeparator(text);
        text.append(summaryText);
    }

    /**
     * Returns the "self" participant of a messaging notification, or null when none is recorded.
     */
    public static AvatarModel readMessagingSender(Bundle extras) {
        // From Pie the sender is a Person parcel, read with the typed getParcelable overload on
        // Tiramisu and newer and the untyped one before; the result is converted by
        // CompatHelper2.fromPerson.
        if (BuildVersions.atLeastPie) {
            Person user = BuildVersions.atLeastTiramisu
                    ? extras.getParcelable(Notification.EXTRA_MESSAGING_PERSON, Person.class)
                    : extras.getParcelable(Notification.EXTRA_MESSAGING_PERSON);
            return user != null ? CompatHelper2.fromPerson(user) : null;
        }
        // Before Pie only a display name is stored under this key, so the model built below
        // carries just the name, with no icon, uri or key and both flags false.
        CharSequence name = extras.getCharSequence("android.selfDisplayName");
        if (name == null) {
            return null;
        }
        AvatarModel model = new AvatarModel();
        model.name = name;
        model.icon = null;
        model.uri = null;
        model.key = null;
        model.isBot = false;
        model.isImportant = false;
        return model;
    }

    /**
     * Builds the complete list entry for one notification. entry supplies the id and the
     * precomputed title and body text, extras and templateClass decide the messaging and body
     * layout, rankingInfo supplies system actions, reply choices and shortcut info, and
     * contextualActions are appended unfiltered to the action list. The order of the steps
     * matters: actions are collected before the reply is chosen so the reply can be promoted among
     * them, and the messaging layout is built before title, body and avatar because each of those
     * prefers the layout's value.
     */
    public final ListEntryModel parseNotification(
            NotificationEntry entry,
            Notification notification,
            Bundle extras,
            String templateClass,
            Context context,
            RankingInfo rankingInfo,
            Collection contextualActions) {
        CharSequence bigTitle;
        MessagingLayout bitmapHolder;
        ReplyAction recoveredReply;

        Notification notification1 = entry.notification;
        Long mLatestUpdateId = entry.lastSeenTime;
        long mLatestUpdateId1;
        // An entry with a recorded lastSeenTime keeps it as its id; otherwise a fresh value is
        // taken from the shared counter, so two parses of an entry without that time get different
        // ids.
        if (mLatestUpdateId != null) {
            mLatestUpdateId1 = mLatestUpdateId.longValue();
        } else {
            mLatestUpdateId1 = IdGenerator.counter.getAndIncrement();
        }

        TextModel textModel = entry.getTextModel();

        // Read early because title resolution later falls back to it when the messaging layout
        // yields no title.
        bigTitle = extras.getCharSequence(Notification.EXTRA_TITLE_BIG);
        List androidActions = rankingInfo.actions;
        ArrayList notificationActions = new ArrayList();
        // Before Nougat, wearable actions take precedence over the notification's own actions; if
        // any are kept, the plain actions below are skipped entirely.
        if (!BuildVersions.atLeastNougat && notification.extras.containsKey("android.wearable.EXTENSIONS")) {
            Notification.WearableExtender extender = new Notification.WearableExtender(notification);
            List<Notification.Action> wearableActions = extender.getActions();
            if (wearableActions != null && !wearableActions.isEmpty()) {
                // Only the first three slots are examined, and slots with a null action or an
                // empty title are dropped rather than replaced, so fewer than three actions can
                // result even when more exist further along the list.
                int len = Math.min(wearableActions.size(), 3);
                for (int i = 0; i < len; i++) {
                    Notification.Action nativeAction = wearableActions.get(i);
                    if (nativeAction != null && nativeAction.title != null && nativeAction.title.length() != 0) {
                        notificationActions.add(new NotificationAction2(nativeAction, nativeAction.title, null,
                                nativeAction.actionIntent));
                    }
                }
            }
        }
        // Runs when no wearable actions were kept, including on Nougat and newer where the
        // wearable branch never runs; the same three-slot and non-empty-title rules apply.
        if (notificationActions.isEmpty()) {
            Notification.Action[] nativeActions = notification.actions;
            if (nativeActions != null && nativeActions.length != 0) {
                int len = Math.min(nativeActions.length, 3);
                for (int i = 0; i < len; i++) {
                    Notification.Action nativeAction = nativeActions[i];
                    if (nativeAction != null && nativeAction.title != null && nativeAction.title.length() != 0) {
                        notificationActions.add(new NotificationAction2(nativeAction, nativeAction.title, null,
                                nativeAction.actionIntent));
                    }
                }
            }
        }

        // At most two system-suggested actions are added, and fewer when the list is already full.
        // For example, three existing actions give min(4 - 3, 2) = 1 slot, and an empty list gives
        // min(4, 2) = 2.
        int actionCount = Math.min(4 - notificationActions.size(), 2);
        // These come from the ranking and are only used on Android Q and newer; unlike the
        // notification's own actions, their icons are loaded here so the entry can show them.
        if (actionCount > 0 && !androidActions.isEmpty() && BuildVersions.atLeastQ) {
            int actionCount1 = Math.min(androidActions.size(), actionCount);
            for (int i = 0; i < actionCount1; i++) {
                Notification.Action nativeAction = (Notification.Action) androidActions.get(i);
                CharSequence title = nativeAction.title;
                if (title != null && title.length() != 0) {
                    Icon icon = nativeAction.getIcon();
                    Drawable drawable = icon != null ? icon.loadDrawable(context) : null;
                    notificationActions.add(new NotificationAction2(nativeAction, title, drawable,
                            nativeAction.actionIntent));
                }
            }
        }

        // Contextual actions are added after the capped sources with no limit of their own, so the
        // final list can exceed four entries.
        List extra = (List) new ArrayList(contextualActions);
        if (!contextualActions.isEmpty()) {
            notificationActions.addAll(contextualActions);
        }

        // The first action with a free-form remote input becomes the inline reply
        ReplyAction recoveredReply1 = null;
        if (!notificationActions.isEmpty()) {
            for (Object obj : notificationActions) {
                NotificationAction2 action = (NotificationAction2) obj;
                Notification.Action nativeAction = action.action;
                if (nativeAction != null) {
                    // Only a RemoteInput that accepts free-form text qualifies; an action whose
                    // inputs all restrict the user to fixed choices is passed over.
                    RemoteInput[] remoteInputs = nativeAction.getRemoteInputs();
                    if (remoteInputs != null) {
                        int length = remoteInputs.length;
                        RemoteInput remoteInput = null;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            RemoteInput it = remoteInputs[i];
                            if (it.getAllowFreeFormInput()) {
                                remoteInput = it;
                                break;
                            }
                            i++;
                        }
                        if (remoteInput != null) {
                            PendingIntent pi = nativeAction.actionIntent;
                            // An action with a free-form input but no intent cannot send the
                            // reply, so the search moves on to the next action instead of
                            // stopping.
                            if (pi == null) {
                                continue;
                            }
                            // Choices from the ranking win; the RemoteInput's own choices are used
                            // only when the ranking offers none, and an empty list is used when
                            // neither has any.
                            List specificChoices = rankingInfo.replyChoices;
                            if (specificChoices.isEmpty()) {
                                CharSequence[] choices = remoteInput.getChoices();
                                specificChoices = choices != null ? HashUtil.asList(choices) : null;
                                if (specificChoices == null) {
                                    specificChoices = EmptyLists.INSTANCE;
                                }
                            }
                            // At most three choices are kept; for example, five choices become the
                            // first three, while two stay as they are.
                            List choices2 = specificChoices.size() > 3
                                    ? specificChoices.subList(0, 3)
                                    : specificChoices;

                            recoveredReply1 = new ReplyAction(entry, action, nativeAction, pi, remoteInput, choices2);
                            break;
                        }
                    }
                }
            }
        }
        recoveredReply = recoveredReply1;
        // Moves the reply action to index 0 so it is shown first; the remove-then-insert keeps the
        // list free of a duplicate entry, and nothing moves when it is already first.
        if (recoveredReply != null) {
            NotificationAction2 replyItem = recoveredReply.actionItem;
            if (!notificationActions.isEmpty()) {
                Object lastAction = CollectionUtils.first(notificationActions);
                if (lastAction != replyItem) {
                    notificationActions.remove(replyItem);
                    notificationActions.add(0, replyItem);
                }
            }
        }

        boolean isMessageStyle = StringUtils.isEqual(templateClass, Notification.MessagingStyle.class.getName());
        // The messaging layout is only built for MessagingStyle on Nougat and newer; otherwise
        // bitmapHolder stays null and every later step falls back to generic extras.
        if (BuildVersions.atLeastNougat && isMessageStyle) {
            boolean isConversationGroup = entry.isConversationGroup;
            // Background colour for generated avatars, derived from the notification's accent
            // colour by ContrastColors.ensureContrast.
            int avatarColor = ContrastColors.ensureContrast(
                    notification1.color,
                    -1,
                    1,
                    true,
                    3.0);

            Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
            // Without EXTRA_MESSAGES there is no layout, so the body later takes the generic text
            // path, which for this template is the switch's default case and appends EXTRA_TEXT.
            if (messages == null) {
                bitmapHolder = null;
            } else {
                CharSequence conversationTitle = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE);
                // The default sender is only computed if a group without a sender, or a single
                // group without a title, asks for it.
                kotlin.Lazy defaultSender = LazyFactory.create(3, new ValueLambda(20, extras));

                ArrayList messagesList = MessageItemParser.fromRawParcelable(messages);
                List<MessageGroup> groupedMessages = null;
                // With zero messages the group list is empty, and with one message it holds a
                // single group for that message.
                if (messagesList.size() < 2) {
                    if (!messagesList.isEmpty()) {
                        groupedMessages = Collections.singletonList(
                                new MessageGroup((ConversationMessage) CollectionUtils.last(messagesList)));
                    } else {
                        groupedMessages = EmptyLists.INSTANCE;
                    }
                } else {
                    // Consecutive messages of the same sender share one group
                    List resultGroups = new ArrayList(6);
                    Iterator iterator = messagesList.iterator();
                    CharSequence lastSenderKey = null;

                    MessageGroup currentGroup = null;

                    while (iterator.hasNext()) {
                        ConversationMessage messageItem = (ConversationMessage) iterator.next();
                        AvatarModel senderModel = messageItem.sender;
                        CharSequence currentSenderKey;
                        // Senders are compared by key when one is set, otherwise by name; messages
                        // without a sender get a null key, and TextUtils.equals treats two nulls
                        // as equal, so consecutive sender-less messages share one group.
                        if (senderModel == null) {
                            currentSenderKey = null;
                        } else if (senderModel.key == null) {
                            currentSenderKey = senderModel.name;
                        } else {
                            currentSenderKey = senderModel.key;
                        }
                        // Only consecutive messages merge: senders A, A, B, A give three groups,
                        // not two.
                        if (currentGroup != null && TextUtils.equals(currentSenderKey, lastSenderKey)) {
                            currentGroup.messages.add(messageItem);
                        } else {
                            currentGroup = new MessageGroup(messageItem);
                            resultGroups.add(currentGroup);
                            lastSenderKey = currentSenderKey;
                        }
                    }

                    groupedMessages = resultGroups;
                }

                // The multi-line layout is used for several groups, for no groups at all (size 0),
                // or for any conversation group even with one sender; only a single group outside
                // a conversation group takes the one-block branch below.
                if (groupedMessages.size() != 1 || isConversationGroup) {
                    // One line per group, at most the last six groups
                    ArrayList lines = new ArrayList();
                    // Keeps the newest groups, for example twelve groups give startIndex 6 and
                    // lines for groups 6 to 11, while four groups give startIndex 0 and all four
                    // lines.
                    int startIndex = groupedMessages.size() - 6;
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    int itemCount = groupedMessages.size();
                    for (int i = startIndex; i < itemCount; i++) {
                        MessageGroup grp = groupedMessages.get(i);
                        List messageList = grp.messages;
                        AvatarModel sender = grp.sender;
                        // A group without a sender borrows the default sender, so its line can
                        // still show a name and a generated avatar; if that is also null, the line
                        // has no avatar or name.
                        if (sender == null) {
                            sender = (AvatarModel) defaultSender.getValue();
                        }
                        ListFactory.lastIndex(messageList);
                        // The sender's own icon is preferred, and a generated avatar is drawn only
                        // when that icon is missing or fails to load.
                        Drawable avatar = sender != null && sender.icon != null ? sender.icon.loadDrawable(context) : null;
                        if (avatar == null && sender != null) {
                            int lineAvatarColor = ContrastColors.ensureContrast(notification1.color, -1, 1, true, 3.0);
                            avatar = AvatarFactory.create(context, sender, lineAvatarColor, true);
                        }

                        CharSequence senderName = sender != null ? sender.name : null;
                        List l = messageList;

                        // The group's messages are joined with newlines into the line's text; the
                        // element conversion is left to the DialogActionHandler2 instance passed
                        // in.
                        LineItem lineItem = new LineItem(avatar, senderName, CollectionUtils.joinToString(l, "\n", null, null, new DialogActionHandler2(4), 30));
                        lines.add(lineItem);
                    }

                    Drawable avatar = null;
                    // A conversation group uses the notification's large icon as its header
                    // avatar; otherwise the first group that has a sender provides it, its icon
                    // first and a generated avatar second, and with no such group the header
                    // avatar stays null.
                    if (isConversationGroup) {
                        Icon largeIcon = notification.getLargeIcon();
                        if (largeIcon != null) {
                            avatar = largeIcon.loadDrawable(context);
                        }
                    } else {
                        Iterator iter = groupedMessages.iterator();

                        MessageGroup firstGroup = null;

                        while (iter.hasNext()) {
                            MessageGroup msg = (MessageGroup) iter.next();
                            if (msg.sender != null) {
                                firstGroup = msg;
                                break;
                            }
                        }
                        if (firstGroup != null) {
                            AvatarModel firstSenderModel = firstGroup.sender;
                            if (firstSenderModel != null) {
                                IconCompat firstIcon = firstSenderModel.icon;
                                avatar = firstIcon != null ? firstIcon.loadDrawable(context) : null;
                                if (avatar == null) {
                                    avatar = AvatarFactory.create(context, firstSenderModel, avatarColor, false);
                                }
                            }
                        }
                    }

                    // The layout text is null here, so the body later falls back to an empty
                    // string and the content is carried by the lines alone.
                    bitmapHolder = new MessagingLayout(avatar, conversationTitle, null, lines);
                } else {
                    // A single sender: all messages become one text block
                    StringBuilder sb1 = new StringBuilder();

                    // groupedMessages has exactly one element in this branch, so first() is that
                    // only group.
                    MessageGroup onlyGroup = (MessageGroup) CollectionUtils.first(groupedMessages);
                    AvatarModel sender = onlyGroup.sender;

                    Drawable appIcon = null;
                    // A sender avatar is set only from Pie onward; on Nougat to Oreo appIcon stays
                    // null and the avatar is chosen later from the large or small icon.
                    if (BuildVersions.atLeastPie && sender != null) {
                        IconCompat iconSource = sender.icon;
                        Drawable perAvatar = iconSource != null ? iconSource.loadDrawable(context) : null;
                        if (perAvatar == null) {
                            appIcon = AvatarFactory.create(context, sender, avatarColor, false);
                        } else {
                            appIcon = perAvatar;
                        }
                    }

                    // The conversation title wins; without one the sender's name is used, falling
                    // back to the default sender when the group has no sender.
                    CharSequence resolvedTitle = conversationTitle;
                    if (resolvedTitle == null || resolvedTitle.length() == 0) {
                        AvatarModel senderModel = onlyGroup.sender;
                        AvatarModel senderF = senderModel != null ? senderModel : (AvatarModel) defaultSender.getValue();
                        resolvedTitle = senderF != null ? senderF.name : null;
                    }

                    List messageList = onlyGroup.messages;
                    // The last index decides where no newline follows, so three messages "a", "b",
                    // "c" produce "a\nb\nc" with no trailing newline.
                    int lastIndex = ListFactory.lastIndex(messageList);

                    int index = 0;
                    for (Object obj : messageList) {
                        int idx = index + 1;
                        // Guards the running index against int overflow before it is used to
                        // compare positions.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                        }
                        sb1.append(((ConversationMessage) obj).text);
                        boolean hasMore = index != lastIndex;
                        if (hasMore) {
                            sb1.append('\n');
                        }
                        index = idx;
                    }

                    EmptyLists linesEmpty = EmptyLists.INSTANCE;
                    // No lines are attached here: the whole conversation lives in the layout's
                    // text.
                    bitmapHolder = new MessagingLayout(appIcon, resolvedTitle, sb1, (List) linesEmpty);
                }
            }
        } else {
            bitmapHolder = null;
        }

        // Messaging lines are passed through to the entry; every non-layout path gets an empty
        // list rather than null.
        Object messagingLines = bitmapHolder != null ? bitmapHolder.lines : null;
        Object finalMessages = messagingLines == null ? EmptyLists.INSTANCE : messagingLines;

        // A non-empty layout title overrides everything; only when it is missing or empty do the
        // big title and the entry's title text take part.
        CharSequence resolvedTitle = bitmapHolder != null ? (CharSequence) bitmapHolder.title : null;
        if (resolvedTitle == null || resolvedTitle.length() == 0) {
            if (bigTitle != null && bigTitle.length() != 0) {
                // A big title equal to the body text is dropped, and then the title stays null
                // rather than falling back to the entry's title text; for example bigTitle "Hi"
                // with body "Hi" yields no title unless sub text is present.
                CharSequence candidate = StringUtils.isEqual(textModel.bodyText, bigTitle) ? null : bigTitle;
                resolvedTitle = candidate;
            } else {
                resolvedTitle = textModel.titleText;
            }
        }

        // Sub text is joined to an existing title with the concatenation_dot string resource, or
        // becomes the title on its own when the title is empty.
        CharSequence subText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
        if (subText != null && subText.length() != 0) {
            if (resolvedTitle != null && resolvedTitle.length() != 0) {
                resolvedTitle = context.getString(R.string.concatenation_dot, resolvedTitle, subText);
            } else {
                resolvedTitle = subText;
            }
        }

        CharSequence bodyText;
        // When a messaging layout exists its text is the body, and a null text becomes an empty
        // string so the layout's lines are not duplicated by the generic body.
        if (bitmapHolder != null) {
            bodyText = (CharSequence) bitmapHolder.text;
            if (bodyText == null) {
                bodyText = "";
            }
        } else {
            SpannableStringBuilder spannableText = new SpannableStringBuilder();
            boolean handledCarConversation = false;
            // The car extension's unread conversation is read only from Marshmallow up to, but not
            // including, Nougat, and replaces all template-based body text when it has both
            // participants and messages.
            if (!BuildVersions.atLeastNougat && BuildVersions.atLeastMarshmallow && extras.containsKey("android.car.EXTENSIONS")) {
                Notification.CarExtender extender = new Notification.CarExtender(notification);
                Notification.CarExtender.UnreadConversation unreadConv = extender.getUnreadConversation();
                if (unreadConv != null) {
                    String[] participants = unreadConv.getParticipants();
                    String[] messages = unreadConv.getMessages();
                    if (participants != null && participants.length != 0 && messages != null && messages.length != 0) {
                        StringBuilder participantsBuilder = new StringBuilder();
                        int idxF = 0;
                        // Empty participant names are skipped; the comma decision uses the
                        // position in the original array, so the check is against the full
                        // participant count rather than the number of names kept.
                        for (String str : participants) {
                            boolean hasValue = str != null && str.length() != 0;
                            boolean shouldAdd = hasValue;
                            if (shouldAdd) {
                                participantsBuilder.append(str);
                                if (idxF < unreadConv.getParticipants().length - 1) {
                                    participantsBuilder.append(", ");
                                }
                            }
                            idxF++;
                        }

                        // Participants form a bold header line, followed by an extra blank line
                        // before the messages.
                        if (participantsBuilder.length() > 0) {
                            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                            spannableText.append(participantsBuilder, boldSpan, 0).append('\n');
                            if (messages.length != 0) {
                                spannableText.append('\n');
                            }
                        }

                        int idxMsg = 0;
                        // Non-empty messages are appended, with a separator after every one except
                        // the array's last position.
                        for (String msg : messages) {
                            boolean hasValue = msg != null && msg.length() != 0;
                            boolean shouldAdd = hasValue;
                            if (shouldAdd) {
                                spannableText.append(msg);
                                if (idxMsg < messages.length - 1) {
                                    DimensionUtils.appendSeparator(spannableText);
                                }
                            }
                            idxMsg++;
                        }

                        // Ends the car conversation body with the summary text, which only has an
                        // effect before Nougat.
                        appendSummaryText(extras, spannableText);
                        handledCarConversation = true;
                    }
                }
            }
            if (!handledCarConversation) {
                // No template class means a plain notification, whose body is just EXTRA_TEXT.
                if (templateClass == null) {
                    appendText(extras, spannableText);
                } else {
                    switch (templateClass) {
                        // Big picture and big text share this branch: the expanded big text is
                        // preferred, and the short text is used only when no big text is set.
                        case "android.app.Notification$BigPictureStyle":
                        case "android.app.Notification$BigTextStyle":
                            CharSequence bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
                            if (bigText != null && bigText.length() != 0) {
                                spannableText.append(bigText);
                            } else {
                                appendText(extras, spannableText);
                            }
                            appendSummaryText(extras, spannableText);
                            break;

                        // Inbox lines are joined with separators, skipping empty lines; with no
                        // lines the body holds only the summary, if any.
                        case "android.app.Notification$InboxStyle":
                            CharSequence[] textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                            if (textLines != null && textLines.length != 0) {
                                int len = textLines.length;
                                int i = 0;
                                while (true) {
                                    boolean keep = (i < len) ? true : false;
                                    if (!keep) break;
                                    CharSequence line = textLines[i];
                                    i++;
                                    if (line != null && line.length() != 0) {
                                        spannableText.append(line);
                                        // i has already been advanced, so i - 1 is the current
                                        // line's position; no separator follows the array's last
                                        // position.
                                        if (i - 1 < textLines.length - 1) {
                                            DimensionUtils.appendSeparator(spannableText);
                                        }
                                    }
                                }
                            }
                            appendSummaryText(extras, spannableText);
                            break;

                        // Any other template, including MessagingStyle without messages, shows
                        // only EXTRA_TEXT.
                        default:
                            appendText(extras, spannableText);
                            break;
                    }
                }
            }

            // Drop the sender's text appearance so the launcher's styling applies
            TextAppearanceSpan[] spans = spannableText.getSpans(0, spannableText.length(), TextAppearanceSpan.class);
            for (TextAppearanceSpan span : spans) {
                spannableText.removeSpan(span);
            }
            bodyText = spannableText;
        }

        Drawable avatarIconDrawable = null;
        // On Android S and newer a conversation shortcut's icon takes priority over every avatar
        // from the notification itself.
        if (BuildVersions.atLeastS) {
            ShortcutInfo shortcutInfo = rankingInfo.shortcutInfo;
            if (shortcutInfo != null) {
                try {
                    AppListStore shortcutHelper = (AppListStore) ((LazyValue) shortcutHelperLazy).getValue();
                    IconSizeManager sdkInfo = (IconSizeManager) ((LazyValue) sdkInfoLazy).getValue();
                    int maxIconDensity = sdkInfo.getMaxIconDensity();
                    avatarIconDrawable = ((LauncherShortcutCallback) shortcutHelper).getShortcutIcon(shortcutInfo, maxIconDensity);
                } catch (NougatShortcutOpException e) {
                    // No shortcut icon; the notification's own icons are used instead
                    avatarIconDrawable = null;
                }
            }
        }

        // Decides both which large-icon extra is tried for the avatar and whether the picture and
        // its description are read at the end.
        boolean isBigPictureStyle = StringUtils.isEqual(templateClass, Notification.BigPictureStyle.class.getName());

        Drawable avatarDrawable = avatarIconDrawable;
        // Avatar priority: shortcut icon, then the messaging layout's avatar, then the large icon,
        // then a badge built from the small icon, so the entry always ends with a non-null avatar.
        if (avatarDrawable == null) {
            avatarDrawable = bitmapHolder != null ? (Drawable) bitmapHolder.drawable : null;

            if (avatarDrawable == null) {
                Drawable bigPicture = null;
                if (isBigPictureStyle) {
                    // Big picture notifications may store a separate large icon for the expanded
                    // view; when that key exists it is used exclusively, so an unreadable value
                    // leaves bigPicture null and the badge below is built instead of trying the
                    // regular large icon.
                    if (extras.containsKey(Notification.EXTRA_LARGE_ICON_BIG)) {
                        Parcelable iconObj = BuildVersions.atLeastTiramisu
                                ? extras.getParcelable(Notification.EXTRA_LARGE_ICON_BIG, Parcelable.class)
                                : extras.getParcelable(Notification.EXTRA_LARGE_ICON_BIG);
                        if (iconObj != null) {
                            // The extra may hold an Icon, which is only loaded from Marshmallow,
                            // or a raw Bitmap, which is wrapped directly; any other type is
                            // ignored.
                            if (BuildVersions.atLeastMarshmallow && iconObj instanceof Icon) {
                                bigPicture = ((Icon) iconObj).loadDrawable(context);
                            } else if (iconObj instanceof Bitmap) {
                                Bitmap bmp = (Bitmap) iconObj;
                                bigPicture = new BitmapIconDrawable(bmp);
                            } else {
                                bigPicture = null;
                            }
                        } else {
                            bigPicture = null;
                        }
                    } else {
                        // Without the expanded-view key, the regular large icon is used, which is
                        // only available from Marshmallow.
                        Icon largeIcon = null;
                        if (BuildVersions.atLeastMarshmallow) {
                            largeIcon = notification.getLargeIcon();
                        }
                        if (largeIcon != null) {
                            bigPicture = largeIcon.loadDrawable(context);
                        }
                    }
                } else {
                    Icon largeIcon = null;
                    if (BuildVersions.atLeastMarshmallow) {
                        largeIcon = notification.getLargeIcon();
                    }
                    if (largeIcon != null) {
                        bigPicture = largeIcon.loadDrawable(context);
                    }
                }
                avatarDrawable = bigPicture;
            }

            // Last resort: the small icon, or the bundled bell drawable when it is missing or does
            // not load, is wrapped in a badge on a background derived from the notification's
            // accent colour.
            if (avatarDrawable == null) {
                Drawable smallIconDrawable = null;
                if (BuildVersions.atLeastMarshmallow) {
                    Icon si = notification.getSmallIcon();
                    if (si != null) {
                        smallIconDrawable = si.loadDrawable(context);
                    }
                }
                if (smallIconDrawable == null) {
                    smallIconDrawable = context.getDrawable(R.drawable.ic_unthemed_bell);
                }

                int avatarBgColor = ContrastColors.ensureContrast(
                        notification1.color,
                        -1,
                        1,
                        true,
                        3.0);

                ThemeColorPair avatarStyle = new ThemeColorPair(avatarBgColor, -1);

                // Wrapping through DrawableCompat lets the badge tint the icon without changing
                // the drawable the notification returned.
                Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(smallIconDrawable);

                avatarDrawable = new BadgeDrawable(wrapped, avatarStyle, 0.5f);
            }
        }

        BitmapIconDrawable pictureIconDrawable = null;
        // Only big picture notifications carry the expanded picture; a missing or null bitmap
        // leaves pictureIconDrawable null.
        if (isBigPictureStyle) {
            if (extras.containsKey(Notification.EXTRA_PICTURE)) {
                Object bm = BuildVersions.atLeastTiramisu
                        ? extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class)
                        : extras.getParcelable(Notification.EXTRA_PICTURE);
                if (bm != null) {
                    pictureIconDrawable = new BitmapIconDrawable((Bitmap) bm);
                }
            }
        }

        String pictureDescription = null;
        // The picture's content description is only read on Android S and newer.
        if (isBigPictureStyle && BuildVersions.atLeastS) {
            pictureDescription = extras.getString(Notification.EXTRA_PICTURE_CONTENT_DESCRIPTION);
        }

        // The action list is passed with the reply action already first, and recoveredReply refers
        // to that same action object.
        return new ListEntryModel(mLatestUpdateId1, resolvedTitle, bodyText, (List) finalMessages, avatarDrawable, pictureIconDrawable, pictureDescription, notificationActions, recoveredReply);
    }

    /**
     * Dependency lookups made through this component resolve against the global Koin instance
     * returned here.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
