/*
 * A two-mode coroutine body over a list of notification entries, where the variant field picks the
 * mode and create carries it into each fresh copy bound to a new continuation. Variant 0 runs each
 * not-yet-flagged entry's subtitle through a per-context text analyzer, turns up to two
 * high-confidence detected entities into titled actions, and returns copies of the entries that
 * gained actions. Any other variant scans email-category subtitles for links and returns the first
 * entry holding a sign-in app link, or null. invoke always goes through create and then runs
 * invokeSuspend with Unit.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.RemoteActionCompat;

import dralalio.launcher.notification.NotificationCategory;

import java.util.Collections;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class SmartReplyExtractor extends SuspendLambda implements SuspendFunction {
    /**
     * Shared by every instance that create builds, and only read by both modes.
     */
    public final ArrayList notifications;
    /**
     * 0 selects action extraction; create turns any other value into 1, the link search.
     */
    public final int variant;

    public SmartReplyExtractor(ArrayList notifications, Continuation continuation, int variant) {
        // The 2 is the arity given to the superclass, matching invoke's two parameters.
        super(2, continuation);
        this.variant = variant;
        this.notifications = notifications;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Either branch runs the body on a fresh instance bound to the given continuation, so this
        // instance itself is never resumed.
        switch (variant) {
            case 0:
                return ((SmartReplyExtractor) this.create(((kotlinx.coroutines.CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SmartReplyExtractor) this.create(((kotlinx.coroutines.CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 yields another 0 instance and every other value yields 1, which invokeSuspend
        // treats like any non-zero value.
        switch (variant) {
            case 0:
                break;
            default:
                return new SmartReplyExtractor(this.notifications, continuation, 1);
        }
        return new SmartReplyExtractor(this.notifications, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (variant) {
            case 0:
                // Rethrows if the resume value carries a failure, before any entry is touched.
                CoroutineUtils.throwOnFailure(p1);
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : this.notifications) {
                    NotificationEntry entry = (NotificationEntry) obj2;
                    ListEntryModel entryModel = entry.getViewModel();
                    NotificationEntry mapped;
                    // getAndSet flags the entry's model as handled and returns the old value in
                    // one atomic step, so an entry already flagged by an earlier run or another
                    // thread is skipped and yields nothing.
                    if (!((AtomicBoolean) entryModel.liveData.getValue()).getAndSet(true)) {
                        CharSequence text = entryModel.subtitle;
                        long when = entry.notification.when;
                        Context context = entry.context;
                        List actions;
                        // An empty subtitle skips the analyzer entirely and gives no actions.
                        if (text.length() == 0) {
                            actions = EmptyLists.owner;
                        } else {
                            // One registry per context, held weakly.
                            ClassifierRegistry registry;
                            // Under the lock, a missing key and a reference whose registry was
                            // already collected both end in a new registry that replaces the map
                            // entry; the map holds its context keys weakly as well.
                            synchronized (ClassifierRegistry.LOCK) {
                                WeakHashMap map = ClassifierRegistry.INSTANCES;
                                Reference reference = (WeakReference) map.get(context);
                                if (reference != null) {
                                    registry = (ClassifierRegistry) reference.get();
                                } else {
                                    registry = null;
                                }
                                if (registry == null) {
                                    registry = new ClassifierRegistry(context);
                                    map.put(context, new WeakReference<>(registry));
                                }
                            }
                            TextAnalyzer analyzer = registry.getAnalyzer();
                            // Caps analysis at 100000 characters: a 150000-character subtitle is
                            // cut to its first 100000, and the span offsets below index into this
                            // shorter text.
                            if (text.length() > 100000) {
                                text = text.subSequence(0, 100000);
                            }
                            EntityRequest request = new EntityRequest(text);
                            EntityResult result = null;
                            try {
                                result = analyzer.findEntities(request);
                            } catch (Exception e) {
                                // a failed analysis yields no actions
                            }
                            // A null result, from a thrown analysis, and an empty entity list both
                            // give the empty action list.
                            if (result != null && !result.entities.isEmpty()) {
                                // Capacity 2 matches the cap enforced below of at most two actions
                                // per entry.
                                ArrayList found = new ArrayList<>(2);
                                ArrayList seenTypes = new ArrayList<>(2);
                                for (DetectedSpan span : (List<DetectedSpan>) CollectionUtils.sortedWith(result.entities,
                                        new SortComparator(8))) {
                                    // Only a span's first listed type counts; spans with no types,
                                    // or whose first type is empty, are passed over.
                                    if (Collections.unmodifiableList((ArrayList) span.confidence.types).size() != 0) {
                                        String type = (String) Collections.unmodifiableList((ArrayList) span.confidence.types)
                                                .get(0);
                                        if (!type.equals("")) {
                                            SimpleArrayMap scores = (ArrayMap) span.confidence.scores;
                                            // Needs a score strictly above 0.9 for that type, a
                                            // missing score reading as 0.0, and a type not yet
                                            // used: a span at exactly 0.9 is rejected, as is one
                                            // scoring 0.95 for a type already taken.
                                            if (!((scores.containsKey(type)
                                                    ? ((Float) scores.get(type)).floatValue() : 0.0F) <= 0.9)
                                                    && !seenTypes.contains(type)) {
                                                CharSequence sequence = text.subSequence(span.start, span.end);
                                                int length = span.end - span.start;
                                                Checks.checkArgument(sequence != null);
                                                Checks.checkArgument(length <= sequence.length());
                                                // An empty span fails this check, and nothing here
                                                // catches that failure.
                                                Checks.checkArgument(length > 0);
                                                Long timestamp = when;
                                                // Lower-case the URL scheme when that keeps the span length.
                                                try {
                                                    Uri uri = Uri.parse(sequence.subSequence(0, length).toString());
                                                    String scheme = uri.getScheme();
                                                    String lowerScheme = scheme == null ? null : scheme.toLowerCase(Locale.ROOT);
                                                    if (lowerScheme != null && !scheme.equals(lowerScheme)) {
                                                        String normalized = uri.buildUpon().scheme(lowerScheme).build().toString();
                                                        if (normalized.length() == length) {
                                                            sequence = new SpannableString(
                                                                    new SpannableStringBuilder(sequence).replace(0, length, normalized));
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    // keep the span as found
                                                }
                                                // Only the classifier's first suggestion is used;
                                                // with none, the span adds nothing and its type
                                                // stays unused, so a later span of that type can
                                                // still qualify.
                                                RemoteActionCompat compat = (RemoteActionCompat) CollectionUtils.firstOrNull(
                                                        analyzer.classify(new ActionRequest(sequence, length, timestamp)).actions);
                                                if (compat != null) {
                                                    CharSequence title = compat.mTitle;
                                                    // An empty title counts as no title, and a
                                                    // suggestion without a title is dropped.
                                                    if (title.length() == 0) {
                                                        title = null;
                                                    }
                                                    NotificationAction2 action;
                                                    if (title == null) {
                                                        action = null;
                                                    } else {
                                                        Drawable drawable = null;
                                                        try {
                                                            // A null icon surfaces as the caught
                                                            // NullPointerException, leaving the action without
                                                            // an icon rather than dropping it.
                                                            drawable = compat.mIcon.loadDrawable(context);
                                                        } catch (NullPointerException e) {
                                                            // no icon
                                                        }
                                                        // A bitmap drawable that holds no bitmap is treated
                                                        // the same as no icon.
                                                        if (drawable == null || drawable instanceof BitmapDrawable
                                                                && ((BitmapDrawable) drawable).getBitmap() == null) {
                                                            drawable = null;
                                                        }
                                                        PendingIntent intent = compat.mActionIntent;
                                                        action = new NotificationAction2(null, title, drawable, intent);
                                                    }
                                                    if (action != null) {
                                                        found.add(action);
                                                        seenTypes.add(type);
                                                        // The type is recorded only once an action is kept,
                                                        // and the loop stops at the second kept action.
                                                        if (found.size() >= 2) {
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                actions = found;
                            } else {
                                actions = EmptyLists.owner;
                            }
                        }
                        if (!actions.isEmpty()) {
                            // The copy carries the found actions, and its own model is flagged too
                            // so later runs skip it as well.
                            mapped = new NotificationEntry(entry, null, actions, 10);
                            ((AtomicBoolean) mapped.getViewModel().liveData.getValue()).getAndSet(true);
                        } else {
                            mapped = null;
                        }
                    } else {
                        mapped = null;
                    }
                    if (mapped != null) {
                        arrayList.add(mapped);
                    }
                }
                // Holds only entries that gained at least one action, so an empty input, or one
                // whose entries were all flagged, returns an empty list.
                return arrayList;
            default:
                CoroutineUtils.throwOnFailure(p1);
                // The pattern holder is built lazily, only when the first email entry is reached,
                // and then reused for every later entry in this run.
                Lazy patternHolder = LazyKt.lazy(new ValueSupplier(0));
                for (Object obj : this.notifications) {
                    NotificationEntry notificationEntry = (NotificationEntry) obj;
                    // Entries of any other category are never scanned.
                    if (notificationEntry.category != NotificationCategory.EMAIL) continue;
                    CharSequence subject = notificationEntry.getViewModel().subtitle;
                    SlicedIterator it = new SlicedIterator(
                            EmailPatternHolder.matchSequence((EmailPatternHolder) patternHolder.getValue(), subject)
                    );
                    Uri matchedSignInLink = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Each match's text is parsed as a Uri; the scan stops at the first app
                        // link whose path, with a leading /app-link/ removed, equals sign-in.
                        Uri uri = Uri.parse(((MatchItem) it.next()).matcher.group());
                        String path = uri.getPath();
                        Uri matchedSignInLink2 = BodyProvider.isAppLink(uri) && StringUtils.equalsSafe(
                                path != null ? CharSequences.removePrefix(path, "/app-link/") : null, "sign-in"
                        ) ? uri : null;
                        if (matchedSignInLink2 != null) {
                            matchedSignInLink = matchedSignInLink2;
                            break;
                        }
                    }
                    // Returns the matching entry object, not the link, and later entries are not
                    // examined.
                    if (matchedSignInLink != null) return obj;
                }
                // No email entry, or none with a matching link, yields null.
                return null;
        }
    }
}
