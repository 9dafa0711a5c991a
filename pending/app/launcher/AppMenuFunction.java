/*
 * Implements one ObjectFunction whose behaviour is picked by the kind field set in each
 * constructor. The generic fields p1, p2, p4 and p5 mean different things per kind and are cast
 * back inside apply. Kind 1, handled by the switch default, takes an AppEntry and returns a
 * SearchMatch or null. It tries the label before the search label, choosing prefix, word-start or
 * fuzzy matching from the query's content and length. Kind 0 takes an ActionDialog, adds its
 * entries in a fixed order, attaches the dismiss handler last and returns Unit.INSTANCE.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Holds two lambdas: kind 0 fills the app options dialog, kind 1 matches an app against a search query.
public final class AppMenuFunction implements ObjectFunction {
    /**
     * Selects the branch in apply: 0 builds the dialog, and any other value (here only 1) runs the
     * search matcher.
     */
    public final int kind;
    /**
     * For kind 1, a JobHandle whose first is the query char list and whose second is the query
     * string; for kind 0, the TileCollector.
     */
    public final java.lang.Object p1;
    /**
     * For kind 1, a second JobHandle used against the search label; for kind 0, the AppEntry the
     * dialog is built for.
     */
    public final java.lang.Object p2;
    /**
     * For kind 1, when true, label matching is skipped on the plain-text path; for kind 0, it adds
     * the private space entry.
     */
    public final boolean p4;
    /**
     * For kind 1, the MatchMatcher used to tokenize labels; for kind 0, the list of ListTriple
     * folder rows.
     */
    public final Object p5;

    /**
     * Search matcher constructor: stores the two query handles, the tokenizer and the
     * search-label-only flag in the generic fields.
     */
    public AppMenuFunction(final MenuContext menuContext, final JobHandle jobHandle, final JobHandle jobHandle2, final MatchMatcher matchMatcher, final boolean b) {
        this.kind = 1;
        this.p1 = jobHandle;
        this.p2 = jobHandle2;
        this.p5 = matchMatcher;
        this.p4 = b;
    }

    /**
     * Dialog builder constructor: the flag decides whether the private space entry is shown, and
     * items supplies one folder row per element.
     */
    public AppMenuFunction(final TileCollector collector, final AppEntry baseAppInfo, final boolean b, final List items) {
        this.kind = 0;
        this.p1 = collector;
        this.p2 = baseAppInfo;
        this.p4 = b;
        this.p5 = items;
    }

    /**
     * Casts the fields back to the types their constructor stored, so passing the wrong input type
     * for a kind throws ClassCastException.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                final JobHandle queryHandle = (JobHandle) p1;
                final JobHandle altQueryHandle = (JobHandle) p2;
                final MatchMatcher matcher = (MatchMatcher) p5;
                final AppEntry app = (AppEntry) o;
                final String query = (String) queryHandle.second;
                final ArrayList list = (ArrayList) queryHandle.first;
                // An empty query matches nothing and falls through to the final null.
                if (query.length() != 0) {
                    // Number of tolerated differences, grows with the query length.
                    int tolerance = 1;
                    // Queries that need an exact match skip fuzzy matching: only a prefix of the
                    // label, then a prefix of the search label, counts, and if neither fits the
                    // result is null.
                    if (QueryText.needsExactMatch(query)) {
                        if (StringUtils2.startsWith(app.label, query, true)) {
                            // Position 0 marks a hit in the label and 1 a hit in the search label;
                            // the second number is the offset where the hit starts.
                            return new SearchMatch(app, new MatchPosition(0, 0));
                        }
                        if (StringUtils2.startsWith(app.searchLabel.text(), query, true)) {
                            return new SearchMatch(app, new MatchPosition(1, 0));
                        }
                    } else {
                        final int length = query.length();
                        boolean hasSpecialChar = false;
                        // Scans the query's code points and stops at the first one whose Unicode
                        // block is in QueryChar.SPECIAL_BLOCKS.
                        if (list == null || !list.isEmpty()) {
                            final int size = list.size();
                            for (int index = 0; index < size; index++) {
                                final int codePoint = ((QueryChar) list.get(index)).codePoint;
                                if (QueryChar.SPECIAL_BLOCKS.contains(Character.UnicodeBlock.of(codePoint))) {
                                    hasSpecialChar = true;
                                    break;
                                }
                            }
                        }
                        // With a special character, tolerance is 0 up to two characters, 1 for
                        // three to six, and 2 beyond that, so a five-character query keeps 1. Both
                        // labels are tried with the same query list, and searchLabelOnly is
                        // ignored.
                        if (hasSpecialChar) {
                            if (length <= 2) {
                                tolerance = 0;
                            } else if (length > 6) {
                                tolerance = 2;
                            }
                            final MatchPosition position = FuzzyMatcher.find(list, matcher.tokenize(app.label), tolerance);
                            if (position != null) {
                                return new SearchMatch(app, position);
                            }
                            final MatchPosition altPosition = FuzzyMatcher.find(list, matcher.tokenize(app.searchLabel.text()), tolerance);
                            if (altPosition != null) {
                                return new SearchMatch(app, altPosition);
                            }
                            return null;
                        }
                        final boolean searchLabelOnly = this.p4;
                        // For example, a two-letter query is compared at each word start of the
                        // label using the main query, then at each word start of the search label
                        // using the query string from the second handle.
                        if (length <= 3) {
                            // Short queries only match at the start of a word.
                            if (!searchLabelOnly) {
                                final Iterator iterator = ((List) SearchLabelCompanion.of(app.label).wordStarts.getValue()).iterator();
                                while (iterator.hasNext()) {
                                    final int start = ((Number) iterator.next()).intValue();
                                    if (StringUtils2.matchesAt(start, app.label, query, true)) {
                                        return new SearchMatch(app, new MatchPosition(0, start));
                                    }
                                }
                            }
                            final Iterator iterator = ((List) app.searchLabel.wordStarts.getValue()).iterator();
                            while (iterator.hasNext()) {
                                final int start = ((Number) iterator.next()).intValue();
                                if (StringUtils2.matchesAt(start, app.searchLabel.text(), (String) altQueryHandle.second, false)) {
                                    return new SearchMatch(app, new MatchPosition(1, start));
                                }
                            }
                            return null;
                        }
                        // Longer plain queries allow 0 differences for 4 to 5 characters, keep 1
                        // for 6 to 7, allow 2 for 8 to 10, and allow 3 beyond that; a
                        // nine-character query gets 2.
                        if (length <= 5) {
                            tolerance = 0;
                        } else if (length > 7) {
                            if (length <= 10) {
                                tolerance = 2;
                            } else {
                                tolerance = 3;
                            }
                        }
                        if (!searchLabelOnly) {
                            final MatchPosition position = FuzzyMatcher.find(list, matcher.tokenize(app.label), tolerance);
                            if (position != null) {
                                return new SearchMatch(app, position);
                            }
                        }
                        // The search label is matched with the second handle's char list, not the
                        // main one, and a miss here ends in null below.
                        final MatchPosition position = FuzzyMatcher.find((ArrayList) altQueryHandle.first, matcher.tokenize(app.searchLabel.text()), tolerance);
                        if (position != null) {
                            return new SearchMatch(app, position);
                        }
                    }
                }
                return null;
            }
            case 0:
                final TileCollector collector2 = (TileCollector) p1;
                final AppEntry baseAppInfo3 = (AppEntry) p2;
                final List<ListTriple> list3 = (List<ListTriple>) p5;
                final ActionDialog actionDialog2 = (ActionDialog) o;
                final Context context2 = actionDialog2.context;
                actionDialog2.setHeader(context2.getText(R.string.app_options_add_to_category), null);
                // The last ItemClickAction argument, 0 to 4, tells the entries apart; this first
                // entry is added for every app.
                DialogHelpers.addPositiveAction(actionDialog2, new Object(), context2.getText(R.string.category_music_v2), context2.getText(R.string.app_options_music_summary_v2), new DrawableTintLoader(R.drawable.ic_ip_cat_music, null), new ItemClickAction(collector2, baseAppInfo3, 0), false, 976);
                // Only CategoryItem apps can be hidden.
                if (baseAppInfo3 instanceof CategoryItem) {
                    DialogHelpers.addPositiveAction(actionDialog2, new Object(), context2.getText(R.string.category_blacklist), context2.getText(R.string.hide_apps_optimize_app_list), new DrawableTintLoader(R.drawable.ic_ip_act_eye_crossed, null), new ItemClickAction(collector2, baseAppInfo3, 1), false, 976);
                }
                // The timer entry requires the collector's validator, cast to UsageBreaker, to be
                // enabled, and the app to be a CategoryItem on the primary user.
                if (((UsageBreaker)collector2.validator).isEnabled()) {
                    final boolean b3 = baseAppInfo3 instanceof CategoryItem && baseAppInfo3.isPrimaryUser;
                    if (b3) {
                        DialogHelpers.addPositiveAction(actionDialog2, new Object(), context2.getText(R.string.usage_breaker), context2.getString(R.string.app_category_leisure_description), new DrawableTintLoader(R.drawable.ic_ip_act_timer, null), new ItemClickAction(collector2, baseAppInfo3, 2), false, 976);
                    }
                }
                if (p4) {
                    // This entry and the create-folder entry pass 980 and no summary, whereas the
                    // other entries pass 976.
                    DialogHelpers.addPositiveAction(actionDialog2, new Object(), context2.getText(R.string.private_space), (CharSequence)null, new DrawableTintLoader(R.drawable.ic_ip_act_shield, null), new ItemClickAction(collector2, baseAppInfo3, 3), false, 980);
                }
                // The XOR with true negates the test, so the folder section is skipped only for a
                // Card whose launch is custom.
                if ((baseAppInfo3 instanceof Card && ((Card)baseAppInfo3).isCustomLaunch()) ^ true) {
                    // Analytics are recorded once, before the folder rows, and only when the
                    // folder section is shown.
                    Analytics.record(collector2.matcher, baseAppInfo3);
                    for (final ListTriple listTriple2 : list3) {
                        final AppEntry baseAppInfo4 = listTriple2.second;
                        final ArrayList list4 = listTriple2.third;
                        // A folder with no apps shows the empty-folder text as its summary;
                        // otherwise the summary comes from LabelDecoder over its contents with
                        // SortOrder.LABEL.
                        final CharSequence text2 = list4.isEmpty() ? context2.getText(R.string.pop_up_folder_empty) : LabelDecoder.prepareLabels(list4, 3, (DotPrefixStripper)null, SortOrder.LABEL);
                        // Each folder row gets a FontOptionsAction carrying the triple, the app,
                        // the collector and the folder entry.
                        DialogHelpers.addPositiveAction(actionDialog2, new Object(), baseAppInfo4.label, text2, new DrawableTintLoader(R.drawable.ic_ip_act_folder, null), new FontOptionsAction(listTriple2, baseAppInfo3, collector2, baseAppInfo4), false, 976);
                    }
                    // The create-folder entry always closes the folder section, even when the list
                    // has no rows.
                    DialogHelpers.addPositiveAction(actionDialog2, new Object(), context2.getText(R.string.pop_up_folder_create), (CharSequence)null, new DrawableTintLoader(R.drawable.ic_ip_act_folder_create, null), new ItemClickAction(collector2, baseAppInfo3, 4), false, 980);
                }
                // The dismiss handler is set after all entries are added, and the dialog lambda
                // always returns Unit.INSTANCE.
                DialogHelpers.setDismissListener(actionDialog2, new DismissHandler(0, collector2));
                return Unit.INSTANCE;
        }
    }

}
