/*
 * Runs one of fifteen small suspend bodies in a single class, selected by resumeLabel, each acting
 * on a receiver object captured at construction. invoke builds a fresh copy through create, with
 * the same label and receiver, and then runs invokeSuspend on that copy with Unit as the incoming
 * result. Each body first checks the incoming result, then casts the receiver to the type its
 * label expects. The bodies do varied work: they delete a data file, filter shortcut and widget
 * entries, search an app index, look up a Sesame shortcut, switch off a preference, hex-encode a
 * string, cancel a held task and make views visible. Any throwable raised inside a body leaves
 * through rethrow unchanged.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.widget.ImageView;

import dralalio.launcher.util.exception.VeException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * The class is a two-argument suspend lambda: invoke takes a scope-like first argument and the
 * continuation, and create derives a new copy per call.
 */
public final class LauncherSuspendTask3 extends SuspendLambda implements SuspendFunction2 {

    // Identifies which inlined suspend lambda is represented here.
    public final int resumeLabel;

    // The captured object used by the lambda body.
    public final Object receiver;

    public LauncherSuspendTask3(Object receivere, Continuation continuation, int resumeLabel) {
        // The 2 is the lambda's arity and matches the two parameters of invoke. The continuation
        // is the caller that is resumed when the body finishes.
        super(2, continuation);
        this.resumeLabel = resumeLabel;
        // The receiver is kept as Object, and every body and every create case casts it to the
        // type its label expects. A receiver of the wrong type fails with ClassCastException.
        this.receiver = receivere;
    }

    // Runs the body of the lambda selected by resumeLabel.
    @Override
    public final Object invokeSuspend(Object $result) {
        // The whole switch sits in one try, so any exception, checked or unchecked, leaves through
        // rethrow with its original type, and the method needs no throws clause.
        try {
            switch (resumeLabel) {
                case 0 -> {
                    // Every label starts with this check on the incoming result, before any side
                    // effect happens.
                    ResultUtils.throwOnFailure($result);
                    Context context = ((FabIconController) receiver).context;
                    // A new SoundPlayer is built from the controller's context on each run;
                    // nothing is cached.
                    return new SoundPlayer(context);
                }
                // Deletes the stored niagarald data file if it exists.
                case 1 -> {
                    ResultUtils.throwOnFailure($result);
                    // The file sits directly under the app's private files directory. The boolean
                    // that delete returns is not checked, so the label returns Unit whether or not
                    // the path was removed.
                    File direc = new File(((dralalio.launcher.niagarald.AccountManager) receiver).context.getFilesDir(), "niagarald_data");
                    try {
                        if ((direc.exists())) direc.delete();
                    } catch (SecurityException e) {
                        // Only SecurityException from exists or delete is converted; it is wrapped
                        // in VeException with the original as its cause.
                        throw new VeException(5, e);
                    }
                    return Unit.INSTANCE;
                }
                case 2 -> {
                    ResultUtils.throwOnFailure($result);
                    ShortcutPopupPresenter newsPref = (ShortcutPopupPresenter) this.receiver;
                    // The presenter's viewListener is used as the FeedManager. The feed that
                    // getOrCreateFeed returns for the launcher context becomes the lambda's
                    // result.
                    return ((FeedManager) newsPref.viewListener).getOrCreateFeed(newsPref.launcherContext, true);
                }
                // Returns the entries whose visibility check yields false; failed checks are reported and skipped.
                case 3 -> {
                    ResultUtils.throwOnFailure($result);
                    FabAnimListener listener = (FabAnimListener) receiver;
                    LauncherModel ld = (LauncherModel) listener.tertiary;
                    ArrayList<AppEntry> r = ld.getShortcuts();
                    // The tag is applied to the shortcut list only, before the widgets are joined,
                    // so entries that come from getWidgets are not touched by applyTag.
                    CollectionUtils.applyTag(r, new IntTag(5), false);
                    ArrayList grouped = CollectionJoiner.join(r, ld.getWidgets());
                    ArrayList hidden = new ArrayList<>();
                    int size = grouped.size();
                    int position = 0;
                    // The list is read by position up to the size captured above, not through an
                    // iterator.
                    while (position < size) {
                        Object item = grouped.get(position);
                        position++;
                        AppEntry entry = (AppEntry) item;
                        Boolean visible;
                        try {
                            // hasOtherItems is called with a null second argument for each entry,
                            // and it can throw SQLException.
                            visible = ((FeedManager) listener.primary).hasOtherItems(entry, null);
                        } catch (SQLException e) {
                            ErrorReporter.report(e);
                            // A failed query is reported and turned into null, so that one entry
                            // is skipped and the loop still finishes the remaining entries.
                            visible = null;
                        }
                        // Only an explicit false adds the entry. For example, checks that return
                        // false, true and a failed query add only the first entry.
                        if (visible != null ? !visible.booleanValue() : false) {
                            hidden.add(item);
                        }
                    }
                    return hidden;
                }
                case 4 -> {
                    ResultUtils.throwOnFailure($result);
                    // The holder itself is passed to createResult, and its return value is the
                    // lambda's result unchanged.
                    return ResultUtils.createResult(((StateHolder2) receiver));
                }
                // Searches the index: a single character matches by initial, longer queries match fuzzily,
                // narrowing the previous fuzzy result when the new query extends it.
                case 5 -> {
                    ResultUtils.throwOnFailure($result);
                    FabAnimListener request = (FabAnimListener) receiver;
                    String rawQuery = (String) request.primary;
                    // The query is transliterated before matching. A null from transliterate
                    // becomes the empty string, which takes the first branch below and gives an
                    // empty, non-fuzzy result.
                    String query = ((LabelIndexer) request.secondary).transliterate(rawQuery, false);
                    if (query == null) {
                        query = "";
                    }
                    AppIndex index = (AppIndex) request.tertiary;
                    AppSearchResult previous = (AppSearchResult) request.quaternary;
                    int length = query.length();
                    // matches starts as the shared empty list and is replaced only when sorting
                    // yields at least one entry.
                    List matches = EmptyLists.EMPTY;
                    AppSearchResult searchResult;
                    if (length == 0) {
                        searchResult = new AppSearchResult(query, matches, false);
                    } else if (query.length() == 1) {
                        char initial = StringUtils.single(query);
                        // seen is a fresh ordered set given to InitialMatcher for this one search;
                        // it is not kept between calls.
                        LinkedHashSet seen = new LinkedHashSet<>();
                        Object entries = index.entries;
                        SwitchIterable source = new SwitchIterable(0, entries);
                        // The fuzzy full search below starts from the same source, index.entries
                        // wrapped in SwitchIterable and filtered by EntryFilter(24), so both paths
                        // consider the same candidates.
                        EntryFilter filter = new EntryFilter(24);
                        int mode = 0;
                        BufferedCollection matching = IterableUtils.filterWith(IterableUtils.filterWith(source, filter),
                                new InitialMatcher(initial, seen));
                        QueryComparator comparator = new QueryComparator(7, query);
                        ArrayList sorted = IterableUtils.toArrayList(matching);
                        // Matches are sorted with a QueryComparator built from the query before
                        // they are copied into the result.
                        ListSorter.sortWith(sorted, comparator);
                        Iterator iterator = sorted.iterator();
                        // With no match, matches stays the empty list. One match becomes an
                        // immutable singleton list. Two or more are copied into an ArrayList in
                        // sorted order.
                        if (iterator.hasNext()) {
                            Object first = iterator.next();
                            if (!iterator.hasNext()) {
                                matches = Collections.singletonList(first);
                            } else {
                                ArrayList all = new ArrayList<>();
                                matches = all;
                                all.add(first);
                                while (iterator.hasNext()) {
                                    all.add(iterator.next());
                                }
                            }
                        }
                        // Single-character results are marked non-fuzzy, so a longer query typed
                        // next never narrows from them and searches the full index instead.
                        searchResult = new AppSearchResult(query, matches, false);
                    } else {
                        int queryLength = query.length();
                        // The default of 2 covers a previous query longer than 8 characters, so
                        // that case needs no branch of its own below.
                        int previousTolerance = 2;
                        int tolerance;
                        // Tolerance grows with the query's char length: up to 3 allows 0, 4 to 8
                        // allows 1, and longer allows 2. For example, "calc" gets 1 and
                        // "calculator" gets 2.
                        if (queryLength <= 3) {
                            tolerance = 0;
                        } else if (query.length() <= 8) {
                            tolerance = 1;
                        } else {
                            tolerance = 2;
                        }
                        ArrayList codePoints = new ArrayList<>();
                        // The query's code points are computed once here, while codePoints is a
                        // scratch list that is refilled for every label tried.
                        ArrayList queryCodePoints = ActionMapper.toCodePoints(query);
                        if (previous != null) {
                            List previousItems = previous.items;
                            String previousQuery = previous.query;
                            // Narrowing is considered only when the previous result was fuzzy and
                            // the new query begins with the previous one. The comparison is
                            // case-sensitive because ignoreCase is false.
                            if (previous.fuzzy && StringsKt.startsWith(query, previousQuery, false)) {
                                if (previousQuery.length() <= 3) {
                                    previousTolerance = 0;
                                } else if (previousQuery.length() <= 8) {
                                    previousTolerance = 1;
                                }
                                // The previous result is reused only if the new tolerance is no
                                // larger than the old one, since a looser match could accept
                                // entries the earlier search rejected. For example, "cal" (0)
                                // followed by "calc" (1) searches the full index, while "calc" (1)
                                // followed by "calcu" (1) narrows.
                                if (tolerance <= previousTolerance) {
                                    int size = previousItems.size();
                                    ArrayList scored = new ArrayList<>(size);
                                    for (IndexedEntry entry : (List<IndexedEntry>) previousItems) {
                                        // Each word start of the label is tried in turn as the
                                        // origin of the match. The first one that matches records
                                        // the entry and the break ends the loop, so an entry is
                                        // scored at most once.
                                        for (Number number : (List<Number>) entry.label.wordStarts.getValue()) {
                                            int start = number.intValue();
                                            String text = entry.label.text();
                                            codePoints.clear();
                                            int codePoint;
                                            // Stepping by Character.charCount makes a surrogate
                                            // pair one element, so the matcher compares whole code
                                            // points, not UTF-16 units.
                                            for (int offset = 0; offset < text.length(); offset += Character.charCount(codePoint)) {
                                                codePoint = Character.codePointAt(text, offset);
                                                codePoints.add(new CodePoint(codePoint));
                                            }
                                            FuzzyMatch match = FuzzyMatcher.match(queryCodePoints, codePoints, start,
                                                    tolerance);
                                            if (match != null) {
                                                scored.add(new ScoredEntry(entry, match, query));
                                                break;
                                            }
                                        }
                                    }
                                    // ScoredEntry's ordering decides the rank. After sorting, only
                                    // the entries are kept and the match data is dropped.
                                    ListSorter.sort(scored);
                                    // sizeOrDefault only sets the initial capacity of the output
                                    // list; the loop below still copies every sorted entry.
                                    int capacity = CollectionSizes.sizeOrDefault(scored, 10);
                                    ArrayList resultItems = new ArrayList<>(capacity);
                                    int scoredSize = scored.size();
                                    int position = 0;
                                    while (position < scoredSize) {
                                        Object item = scored.get(position);
                                        position++;
                                        resultItems.add(((ScoredEntry) item).entry);
                                    }
                                    // The narrowed result is returned marked fuzzy, so the next
                                    // longer query can narrow it again.
                                    return new AppSearchResult(query, resultItems, true);
                                }
                            }
                        }
                        // seenKeys holds keys that have already been scored. When two index
                        // entries share a key, only the first in index order appears in the
                        // results.
                        Set seenKeys = new LinkedHashSet<>();
                        Object entries = index.entries;
                        SwitchIterable source = new SwitchIterable(0, entries);
                        EntryFilter filter = new EntryFilter(24);
                        int mode = 0;
                        List candidates = IterableUtils.toList(IterableUtils.filterWith(source, filter));
                        int size = candidates.size();
                        ArrayList scored = new ArrayList<>(size);
                        for (IndexedEntry entry : (List<IndexedEntry>) candidates) {
                            EntryLabel label = entry.label;
                            String key = entry.key;
                            for (Number number : (List<Number>) label.wordStarts.getValue()) {
                                int start = number.intValue();
                                String text = entry.label.text();
                                codePoints.clear();
                                int codePoint;
                                for (int offset = 0; offset < text.length(); offset += Character.charCount(codePoint)) {
                                    codePoint = Character.codePointAt(text, offset);
                                    codePoints.add(new CodePoint(codePoint));
                                }
                                FuzzyMatch match = FuzzyMatcher.match(queryCodePoints, codePoints, start, tolerance);
                                // The key check runs inside the word-start loop. Once a key is
                                // taken, later entries with that key still try every word start
                                // but add nothing.
                                if (match != null && !seenKeys.contains(key)) {
                                    seenKeys.add(key);
                                    scored.add(new ScoredEntry(entry, match, query));
                                    break;
                                }
                            }
                        }
                        ListSorter.sort(scored);
                        int capacity = CollectionSizes.sizeOrDefault(scored, 10);
                        ArrayList resultItems = new ArrayList<>(capacity);
                        int scoredSize = scored.size();
                        int position = 0;
                        while (position < scoredSize) {
                            Object item = scored.get(position);
                            position++;
                            resultItems.add(((ScoredEntry) item).entry);
                        }
                        // This full-search result is marked fuzzy, which makes it a valid base for
                        // narrowing on the next call.
                        searchResult = new AppSearchResult(query, resultItems, true);
                    }
                    return searchResult;
                }
                case 6 -> {
                    ResultUtils.throwOnFailure($result);
                    // The purchase manager is read from the loader's config field before the
                    // dialog is launched.
                    ProPurchaseManager tasks = (ProPurchaseManager) ((IconPackLoader) receiver).config;
                    // The dialog is shown on the purchase manager's dialog host and is not awaited, so
                    // this label completes before OptionCallback runs.
                    Analytics.launch(tasks.getDialogManager(), new OptionCallback(tasks, 0));
                    return Unit.INSTANCE;
                }
                case 7 -> {
                    ResultUtils.throwOnFailure($result);
                    ShortcutIntentAction si = (ShortcutIntentAction) receiver;
                    // The icon is resolved through the scope's actionIcon, using the action's
                    // category and the shortcut's package name; the result is returned as is.
                    return si.scope.actionIcon(si.action.category, si.shortcut.packageName);
                }
                // Looks up the Sesame shortcut matching this action's component, if Sesame is available.
                case 8 -> {
                    ResultUtils.throwOnFailure($result);
                    SearchRequest singleSearchTask = (SearchRequest) receiver;
                    Object search = singleSearchTask.downloader;
                    String query = singleSearchTask.queryParams.text;
                    SearchResults searchResults = null;
                    // If the Sesame manager is not ready, no search is made and the label returns
                    // null, the same as when nothing matches.
                    if (((SesameManager) (search)).isReady())
                        searchResults = SesameFrontend.search(query, 0, 0, true, null, 0);
                    if (searchResults != null) {
                        // Only quickSearchResults are examined, and the loop returns on the first
                        // shortcut whose component name equals this action's, so any later equal
                        // entries are ignored.
                        for (SesameShortcut shortcut : searchResults.quickSearchResults) {
                            if (EqualityUtils.areEqual(singleSearchTask.intentAction.shortcut.componentName, shortcut.componentName)) {
                                return ((SesameManager) (singleSearchTask.downloader)).getShortcut(shortcut);
                            }
                        }
                    }
                    return null;
                }
                case 9 -> {
                    ResultUtils.throwOnFailure($result);
                    // The result is the boolean from hasHostPermission on the callback reached
                    // through the controller's pinned-shortcut repository.
                    return ((LauncherShortcutCallback) ((PinnedShortcutManager) ((ShortcutController2) receiver).getRepository()).refreshable).hasHostPermission();
                }
                // Turns notification batching off when nothing is pending and silent notifications are not batched.
                case 10 -> {
                    ResultUtils.throwOnFailure($result);
                    DateFormats oldSettings = (DateFormats) receiver;
                    SharedPreferences preferences = oldSettings.preferences;
                    boolean batching = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false);
                    boolean empty = ((FeedManager) oldSettings.feedRepository).pending.items.isEmpty();
                    boolean flag = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
                    // The preference changes only when all three conditions hold. For example,
                    // batching on, nothing pending and silent batching on leave it untouched.
                    if (batching) {
                        if (empty != false)
                            if (flag == false) {
                                // The preference is cleared first, and then the state store is
                                // notified through Analytics.launch.
                                CoroutineLauncher.setFlag(preferences, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false);
                                Analytics.launch(oldSettings.stateStore, new IntTag(28));
                            }
                    }
                    return Unit.INSTANCE;
                }
                case 11 -> {
                    ResultUtils.throwOnFailure($result);
                    // The string is turned into UTF-8 bytes before hex encoding, so a non-ASCII
                    // character adds several bytes; for example, "é" gives two bytes and so four
                    // hex digits.
                    return ActionMapper.encodeHex(((String) receiver).getBytes(kotlin.text.Charsets.UTF_8));
                }
                case 12 -> {
                    ResultUtils.throwOnFailure($result);
                    CancelableHolder cTask = (CancelableHolder) receiver;
                    Cancelable cancelable = cTask.target;
                    // The target is cancelled before the field is cleared. A second run finds null
                    // and only clears it again.
                    if (cancelable != null) cancelable.cancel();
                    cTask.target = null;
                    return Unit.INSTANCE;
                }
                case 13 -> {
                    // 0 is View.VISIBLE, so this shows the image view.
                    ResultUtils.throwOnFailure($result);
                    ((ImageView) ((ImageHolder) receiver).imageView).setVisibility(0);
                    return Unit.INSTANCE;
                }
                default -> {
                    // Any label outside 0 to 13 ends up here; create builds this body with label
                    // 14.
                    ResultUtils.throwOnFailure($result);
                    ((ExpandedWallpaperHolder) receiver).view.setVisibility(0);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable $p$) {
            // rethrow's generic signature lets a checked exception leave without a throws clause.
            // The throw keyword here is never reached because rethrow throws first.
            throw rethrow($p$);
        }
    }

    // Creates a fresh instance for the given continuation and runs it.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores its first argument and reuses this instance's receiver. p1 therefore only
        // matters through the cast made in some cases, where a value of the wrong type fails
        // before create runs.
        return switch (resumeLabel) {
            case 0 ->
                    ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1 -> {
                yield ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2 ->
                    ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3 ->
                    ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4 ->
                    ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5 ->
                    ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6 -> {
                yield ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 7 ->
                    ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8 ->
                    ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9 ->
                    ((LauncherSuspendTask3) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10 -> {
                // For this label the first argument is a CalendarEventsView rather than a
                // CoroutineScope.
                CalendarEventsView eventsView = (CalendarEventsView) p1;
                LauncherSuspendTask3 cont = (LauncherSuspendTask3) create(eventsView, (Continuation) p2);
                // Label 10 discards what invokeSuspend returns and yields Unit itself; since that
                // body returns Unit, the result is the same.
                Unit oldDetector = Unit.INSTANCE;
                cont.invokeSuspend(Unit.INSTANCE);
                yield oldDetector;
            }
            case 11 ->
                    ((LauncherSuspendTask3) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12 -> {
                yield ((LauncherSuspendTask3) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 13 -> {
                yield ((LauncherSuspendTask3) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                yield ((LauncherSuspendTask3) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        };
    }

    // Creates a new instance of the same lambda bound to the given continuation.
    @Override
    public final Continuation create(Object value, Continuation p1) {
        // Each case rebuilds the copy with its own label number. Default fixes 14, so any label
        // outside 0 to 14 becomes 14 in the copy.
        return switch (resumeLabel) {
            case 0 ->
                    new LauncherSuspendTask3(((FabIconController) receiver), p1, 0);
            case 1 ->
                    new LauncherSuspendTask3(((dralalio.launcher.niagarald.AccountManager) receiver), p1, 1);
            case 2 ->
                    new LauncherSuspendTask3(((ShortcutPopupPresenter) receiver), p1, 2);
            case 3 ->
                    new LauncherSuspendTask3(((FabAnimListener) receiver), p1, 3);
            case 4 ->
                    new LauncherSuspendTask3(((StateHolder2) receiver), p1, 4);
            case 5 ->
                    new LauncherSuspendTask3(((FabAnimListener) receiver), p1, 5);
            case 6 ->
                    new LauncherSuspendTask3(((IconPackLoader) receiver), p1, 6);
            case 7 ->
                    new LauncherSuspendTask3(((ShortcutIntentAction) receiver), p1, 7);
            case 8 ->
                    new LauncherSuspendTask3(((SearchRequest) receiver), p1, 8);
            case 9 ->
                    new LauncherSuspendTask3(((ShortcutController2) receiver), p1, 9);
            case 10 ->
                    new LauncherSuspendTask3(((DateFormats) receiver), p1, 10);
            case 11 ->
                    new LauncherSuspendTask3(((String) receiver), p1, 11);
            case 12 ->
                    new LauncherSuspendTask3(((CancelableHolder) receiver), p1, 12);
            case 13 ->
                    new LauncherSuspendTask3(((ImageHolder) receiver), p1, 13);
            default ->
                    new LauncherSuspendTask3(((ExpandedWallpaperHolder) receiver), p1, 14);
        };
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is unchecked and does nothing at run time, so the same throwable object is
        // thrown with its type and stack trace intact.
        throw (T) x;
    }
}
