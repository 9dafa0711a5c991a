/*
 * Builds the item lists for a widget picker as a coroutine body, and classId chooses which of two
 * bodies runs. Branch 1 queries the widget providers and wraps each one as a WidgetSource. It
 * groups them by owning package user and returns up to eight weighted suggestion groups followed
 * by a sorted group for every app the repository resolves. Branch 0 turns the host's suggestions
 * into display rows: a spacer, a header, each group, and widget rows for groups owned by the
 * host's current user. Both branches read their inputs from the shared host, and invoke always
 * runs a fresh instance made by create.
 */
package app.launcher;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import android.appwidget.AppWidgetProviderInfo;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * One class serves both list builders. classId picks the body in invokeSuspend and is carried into
 * each new instance made by create.
 */
public final class WidgetPreviewBuilder extends SuspendLambda implements SuspendFunction {
    /**
     * A value of 0 selects the display-row branch. Any other value runs the provider-grouping
     * branch, and create turns it into 1.
     */
    public final int classId;
    /**
     * Supplies every input either branch reads: padding, context, suggestions, current user,
     * widget host manager, repository, scope and callbacks' target.
     */
    public final WidgetPreviewItem host;

    public WidgetPreviewBuilder(WidgetPreviewItem widgetPreviewItem, Continuation continuation, int i) {
        // Arity 2 matches invoke, which receives a coroutine scope and a continuation.
        super(2, continuation);
        this.classId = i;
        this.host = widgetPreviewItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Host fields are read when the body runs, not when the instance is built.
        WidgetPreviewItem widgetPreviewItem = this.host;
        switch (this.classId) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                ItemListBuilder itemListBuilder = new ItemListBuilder();
                // The padding controller is cast to FavoritesPaddingController, so the host must
                // hold that type here or the cast fails.
                itemListBuilder.add(new SpacerItem2(((FavoritesPaddingController) (widgetPreviewItem.paddingController)).topPadding));
                // The header shows the host's title resource with a fixed description string
                // resource.
                itemListBuilder.add(new HeaderItem(widgetPreviewItem.context, widgetPreviewItem.getTitleRes(), R.string.app_options_select_widget_description, null, null, 56));
                // suggestions is cast to a List whose elements must be WidgetGroup. Every group is
                // added as an item, whether or not it is expanded below.
                Iterator it = ((List) widgetPreviewItem.suggestions).iterator();
                while (it.hasNext()) {
                    WidgetGroup widgetGroup = (WidgetGroup) it.next();
                    itemListBuilder.add(widgetGroup);
                    // Only groups whose user equals the host's currentUser get widget rows. Other
                    // groups appear as a header item alone.
                    if (StringUtils.areEqual(widgetGroup.user, widgetPreviewItem.currentUser)) {
                        Iterator it2 = ((List) widgetGroup.widgets).iterator();
                        while (it2.hasNext()) {
                            WidgetSource widgetItem = (WidgetSource) it2.next();
                            AppVersion appVersion = widgetPreviewItem.settingsLauncher;
                            // Each row gets its own new callback bound to the host's
                            // widget-preview click handler.
                            SwitchContinuation switchContinuation = new SwitchContinuation(1, widgetPreviewItem, WidgetPreviewItem.class, "onClickOnWidgetPreviewHsi", "onClickOnWidgetPreviewHsi(Lbitpit/launcher/widget/WidgetPreviewHsi;)V", 0, 0, 17);
                            ComparableKey comparableKey = widgetGroup.key;
                            // A row carries the widget, its click callback, the owning group's key
                            // and the settingsLauncher code.
                            itemListBuilder.add(new WidgetRow(widgetItem, switchContinuation, comparableKey, appVersion.code));
                        }
                    }
                }
                // The builder itself is returned, not a list built from it.
                return itemListBuilder;
            default:
                ResultUtils.throwOnFailure(obj);
                AppIdentifier appIdentifier = widgetPreviewItem.navigator;
                ProfileAppsController profileAppsController = widgetPreviewItem.repository;
                // Maps each owner to its widgets. Insertion order fixes the order in which
                // candidates are scored and groups are first built.
                LinkedHashMap statuses = new LinkedHashMap();
                WidgetHostManager widgetHostManager = (WidgetHostManager) widgetPreviewItem.widgetHostManager;
                // The position of each provider in this list becomes the index of its WidgetSource
                // below.
                ArrayList queryProviders = widgetHostManager.queryProviders(null, true);
                // The capacity follows the provider list's size, with 10 as the fallback.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(queryProviders, 10));
                int providerCount = queryProviders.size();
                int i2 = 0;
                int providerIndex = 0;
                // Providers are walked in order, and i2 is the running index. Providers A, B and C
                // become WidgetSource indices 0, 1 and 2.
                while (providerIndex < providerCount) {
                    Object next = queryProviders.get(providerIndex);
                    providerIndex++;
                    int i4 = i2 + 1;
                    // A negative index means the int counter wrapped past Integer.MAX_VALUE, and
                    // this path ends the loop by throwing.
                    if (i2 < 0) {
                        ListFactory.throwOverflow();
                        throw null;
                    }
                    AppWidgetProviderInfo info = (AppWidgetProviderInfo) next;
                    LauncherModel dispatcher = widgetHostManager.dispatcher;
                    // Each source also receives the dispatcher's current gridSize payload.
                    arrayList.add(new WidgetSource(i2, info, dispatcher.gridSize.payload));
                    i2 = i4;
                }
                int size = arrayList.size();
                int i = 0;
                // Groups sources by their userInfo owner. Sources A(u1), B(u2) and C(u1) give u1
                // -> [A, C] first, then u2 -> [B].
                while (i < size) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    AppEntry widgetItem2 = (WidgetSource) obj2;
                    // Private-space widgets join no group, so they never reach either returned
                    // section.
                    if (!widgetItem2.isPrivateSpace) {
                        PackageUser owner = widgetItem2.userInfo;
                        Object obj3 = statuses.get(owner);
                        // The first source for an owner creates its list, and later sources append
                        // to that same list.
                        if (obj3 == null) {
                            obj3 = new ArrayList();
                            statuses.put(owner, obj3);
                        }
                        ((List) obj3).add(widgetItem2);
                    }
                }
                // Each owner's widgets are sorted in place before the lists are handed to the
                // WidgetGroup objects built below.
                Iterator it4 = statuses.values().iterator();
                while (it4.hasNext()) {
                    ListSorter.sort((List) it4.next());
                }
                // Collects a group for each resolvable owner and becomes the second, re-sorted
                // section of the result.
                ArrayList arrayList2 = new ArrayList();
                // Collects the suggested groups and becomes the first section of the result.
                ArrayList arrayList3 = new ArrayList();
                // The map's key view, iterated in insertion order when candidates are scored.
                Iterable keys = statuses.keySet();
                // Weights of widget providers that are suggested first
                LinkedHashMap intrinsics = new LinkedHashMap();
                // Lookups match a package name exactly. A package that is not listed gets no
                // weight and is suggested only if it is the scope's app.
                intrinsics.put("org.kustom.widget", Double.valueOf(0.5738255033557047d));
                intrinsics.put("com.weawow", Double.valueOf(0.46835443037974683d));
                intrinsics.put("com.locket.Locket", Double.valueOf(0.3902439024390244d));
                intrinsics.put("com.appgenix.bizcal", Double.valueOf(0.36d));
                intrinsics.put("com.sec.android.daemonapp", Double.valueOf(0.35714285714285715d));
                intrinsics.put("com.ticktick.task", Double.valueOf(0.3541666666666667d));
                intrinsics.put("com.samsung.android.lool", Double.valueOf(0.33695652173913043d));
                intrinsics.put("org.breezyweather", Double.valueOf(0.32608695652173914d));
                intrinsics.put("widget.dd.com.overdrop.free", Double.valueOf(0.3181818181818182d));
                intrinsics.put("prox.lab.calclock", Double.valueOf(0.2916666666666667d));
                intrinsics.put("mobi.lockdown.weather", Double.valueOf(0.2857142857142857d));
                intrinsics.put("com.google.android.apps.wellbeing", Double.valueOf(0.2621664050235479d));
                intrinsics.put("com.habitnow", Double.valueOf(0.2608695652173913d));
                intrinsics.put("com.todoist", Double.valueOf(0.24d));
                intrinsics.put("com.samsung.android.forest", Double.valueOf(0.23333333333333334d));
                intrinsics.put("todolist.scheduleplanner.dailyplanner.todo.reminders", Double.valueOf(0.21875d));
                intrinsics.put("com.duolingo", Double.valueOf(0.21450151057401812d));
                intrinsics.put("org.tasks", Double.valueOf(0.17391304347826086d));
                intrinsics.put("com.yazio.android", Double.valueOf(0.16129032258064516d));
                intrinsics.put("uk.gov.metoffice.weather.android", Double.valueOf(0.15151515151515152d));
                intrinsics.put("com.microsoft.todos", Double.valueOf(0.14461538461538462d));
                intrinsics.put("com.toggl.giskard", Double.valueOf(0.14285714285714285d));
                intrinsics.put("net.daylio", Double.valueOf(0.13513513513513514d));
                intrinsics.put("de.wetteronline.wetterapp", Double.valueOf(0.1346153846153846d));
                intrinsics.put("org.howwefeel.moodmeter", Double.valueOf(0.13333333333333333d));
                intrinsics.put("com.motorola.timeweatherwidget", Double.valueOf(0.12658227848101267d));
                intrinsics.put("me.proton.android.calendar", Double.valueOf(0.1262135922330097d));
                intrinsics.put("com.mihoyo.hoyolab", Double.valueOf(0.12280701754385964d));
                intrinsics.put("de.dwd.warnapp", Double.valueOf(0.12d));
                // One Double is shared by packages with equal weights, and only its value matters
                // for lookup and ordering.
                Double valueOf = Double.valueOf(0.11764705882352941d);
                intrinsics.put("com.hrd.vocabulary", valueOf);
                intrinsics.put("ru.yandex.music", valueOf);
                intrinsics.put("com.burockgames.timeclocker", Double.valueOf(0.11428571428571428d));
                intrinsics.put("com.onedebit.chime", Double.valueOf(0.1111111111111111d));
                intrinsics.put("com.google.android.apps.tasks", Double.valueOf(0.10108864696734059d));
                intrinsics.put("com.mobilefootie.wc2010", Double.valueOf(0.08928571428571429d));
                intrinsics.put("com.google.android.googlequicksearchbox", Double.valueOf(0.08900031338138514d));
                intrinsics.put("com.accuweather.android", Double.valueOf(0.08571428571428572d));
                intrinsics.put("uk.co.openweather", Double.valueOf(0.08490566037735849d));
                intrinsics.put("com.tencent.ig", Double.valueOf(0.07575757575757576d));
                intrinsics.put("no.nrk.yr", Double.valueOf(0.07547169811320754d));
                intrinsics.put("com.android.notes", Double.valueOf(0.075d));
                intrinsics.put("com.icemobile.albertheijn", Double.valueOf(0.07317073170731707d));
                intrinsics.put("com.teslamotors.tesla", Double.valueOf(0.07142857142857142d));
                intrinsics.put("notion.id", Double.valueOf(0.07047619047619047d));
                intrinsics.put("com.dywx.larkplayer", Double.valueOf(0.07017543859649122d));
                intrinsics.put("com.google.android.deskclock", Double.valueOf(0.06633499170812604d));
                intrinsics.put("ai.perplexity.app.android", Double.valueOf(0.06274509803921569d));
                intrinsics.put("com.duckduckgo.mobile.android", Double.valueOf(0.060810810810810814d));
                Double valueOf2 = Double.valueOf(0.06060606060606061d);
                intrinsics.put("com.anydo", valueOf2);
                intrinsics.put("com.cronometer.android.gold", valueOf2);
                intrinsics.put("com.finch.finch", Double.valueOf(0.06d));
                intrinsics.put("com.cron.calendar", Double.valueOf(0.05952380952380952d));
                intrinsics.put("com.weather.Weather", Double.valueOf(0.05172413793103448d));
                intrinsics.put("com.google.android.calendar", Double.valueOf(0.05084745762711865d));
                intrinsics.put("com.google.android.apps.fitness", Double.valueOf(0.05064655172413793d));
                Double valueOf3 = Double.valueOf(0.05d);
                intrinsics.put("com.tradingview.tradingviewapp", valueOf3);
                intrinsics.put("com.wonder", valueOf3);
                intrinsics.put("ninja.sesame.app.edge", Double.valueOf(0.049773755656108594d));
                intrinsics.put("com.nothing.smartcenter", Double.valueOf(0.04950495049504951d));
                Double valueOf4 = Double.valueOf(0.04918032786885246d);
                intrinsics.put("com.vivaldi.browser", valueOf4);
                intrinsics.put("in.krosbits.musicolet", valueOf4);
                intrinsics.put("com.sirma.mobile.bible.android", Double.valueOf(0.047337278106508875d));
                intrinsics.put("io.homeassistant.companion.android", Double.valueOf(0.046875d));
                intrinsics.put("com.transsion.phoenix", Double.valueOf(0.045871559633027525d));
                Double valueOf5 = Double.valueOf(0.043478260869565216d);
                intrinsics.put("com.okinc.okex.gp", valueOf5);
                intrinsics.put("com.costarastrology", valueOf5);
                intrinsics.put("com.yahoo.mobile.client.android.finance", Double.valueOf(0.04081632653061224d));
                intrinsics.put("com.google.android.keep", Double.valueOf(0.04065934065934066d));
                intrinsics.put("com.nis.app", Double.valueOf(0.04d));
                intrinsics.put("com.habitrpg.android.habitica", Double.valueOf(0.039473684210526314d));
                Double valueOf6 = Double.valueOf(0.0392156862745098d);
                intrinsics.put("company.thebrowser.arc", valueOf6);
                intrinsics.put("com.windyty.android", valueOf6);
                Double valueOf7 = Double.valueOf(0.038461538461538464d);
                intrinsics.put("com.wizconnected.wiz2", valueOf7);
                intrinsics.put("com.coinmarketcap.android", valueOf7);
                intrinsics.put("com.oneplus.deskclock", Double.valueOf(0.0374331550802139d));
                intrinsics.put("com.samsung.android.app.notes", Double.valueOf(0.035545023696682464d));
                intrinsics.put("com.samsung.android.calendar", Double.valueOf(0.03364485981308411d));
                intrinsics.put("com.flyersoft.moonreaderp", Double.valueOf(0.03361344537815126d));
                intrinsics.put("com.spotify.music", Double.valueOf(0.03287279656979514d));
                Double valueOf8 = Double.valueOf(0.03225806451612903d);
                intrinsics.put("com.superelement.pomodoro", valueOf8);
                intrinsics.put("com.sillens.shapeupclub", valueOf8);
                intrinsics.put("com.acorns.android", valueOf8);
                Double valueOf9 = Double.valueOf(0.031746031746031744d);
                intrinsics.put("com.spotlightsix.zentimerlite2", valueOf9);
                intrinsics.put("com.ss.android.ugc.aweme", valueOf9);
                intrinsics.put("eu.faircode.netguard", Double.valueOf(0.03125d));
                intrinsics.put("com.samsung.android.app.routines", Double.valueOf(0.030821917808219176d));
                intrinsics.put("au.com.shiftyjelly.pocketcasts", Double.valueOf(0.03076923076923077d));
                intrinsics.put("com.rlk.weathers", Double.valueOf(0.03048780487804878d));
                intrinsics.put("com.coloros.alarmclock", Double.valueOf(0.030418250950570342d));
                intrinsics.put("com.sec.android.app.clockpackage", Double.valueOf(0.02990325417766051d));
                intrinsics.put("com.openai.chatgpt", Double.valueOf(0.029753265602322207d));
                Double valueOf10 = Double.valueOf(0.029411764705882353d);
                intrinsics.put("com.aimp.player", valueOf10);
                intrinsics.put("ch.sbb.mobile.android.b2c", valueOf10);
                intrinsics.put("eu.smartpatient.mytherapy", valueOf10);
                intrinsics.put("com.samsung.android.app.reminder", Double.valueOf(0.028925619834710745d));
                Double valueOf11 = Double.valueOf(0.02857142857142857d);
                intrinsics.put("com.gombosdev.ampere", valueOf11);
                intrinsics.put("com.aspiro.tidal", valueOf11);
                intrinsics.put("com.coloros.note", valueOf11);
                intrinsics.put("com.asana.app", valueOf11);
                intrinsics.put("com.huawei.health", Double.valueOf(0.027972027972027972d));
                // Only a scope of kind 3 looks up an app to pin. Any other kind leaves baseAppInfo
                // null, and every owner is then scored from the table.
                AppSet appSet = widgetPreviewItem.scope;
                // The packed value holds the key in its low 24 bits and the rest in its high 8 bits
                AppEntry baseAppInfo = (appSet.kind == 3 ? ((LauncherModel) widgetPreviewItem.analytics).getItemByKey(new IntPair(0xffffff & appSet.id, appSet.id >>> 24), true) : null);
                // Holds candidate (owner, weight) pairs. An owner that is neither weighted nor the
                // scope's user is never added.
                ArrayList arrayList4 = new ArrayList();
                Iterator it5 = keys.iterator();
                while (it5.hasNext()) {
                    Pair bracketingPoints = null;
                    PackageUser packageUser = (PackageUser) it5.next();
                    // The scope app is matched on its whole PackageUser, so the same package under
                    // another user is scored from the table instead.
                    if (baseAppInfo == null || !StringUtils.areEqual(packageUser, baseAppInfo.userInfo)) {
                        Double d2 = (Double) intrinsics.get(packageUser.packageName);
                        // A package name that is not in the table gives null, and that owner is
                        // skipped.
                        if (d2 != null) {
                            bracketingPoints = new Pair(packageUser, d2.doubleValue());
                        }
                    } else {
                        // The app of the current scope ranks above all others
                        double d = Double.MAX_VALUE;
                        bracketingPoints = new Pair(packageUser, d);
                    }
                    if (bracketingPoints != null) {
                        arrayList4.add(bracketingPoints);
                    }
                }
                // The pairs are ordered by DispatchComparator(19) and cut to the first 8. With
                // fewer candidates all are kept, and this order becomes the order of the
                // suggestion section.
                Iterable take = ListUtils.take(8, ListUtils.sortedWith(arrayList4, new DispatchComparator(19)));
                ArrayList arrayList5 = new ArrayList(CollectionSizes.sizeOrDefault(take, 10));
                Iterator it6 = take.iterator();
                while (it6.hasNext()) {
                    // Only the owners are kept, because the weights served only for ordering.
                    arrayList5.add((PackageUser) ((Pair) it6.next()).getFirst());
                }
                int i5 = 0;
                while (i5 < arrayList5.size()) {
                    Object obj4 = arrayList5.get(i5);
                    i5++;
                    PackageUser packageUser2 = (PackageUser) obj4;
                    // An owner whose app the repository cannot resolve is dropped, so the
                    // suggestion section can be shorter than the kept pairs.
                    AppEntry resolveApp = profileAppsController.resolveApp(packageUser2);
                    if (resolveApp != null) {
                        Object obj5 = statuses.get(packageUser2);
                        // Each candidate owner was taken from this map's keys, so this throw marks
                        // a broken invariant rather than ordinary input.
                        if (obj5 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Suggested groups carry the host's suggestionCard and a header-click
                        // callback. The widget list is the same object used for that owner's group
                        // in the full section.
                        arrayList3.add(new WidgetGroup(new SwitchContinuation(1, widgetPreviewItem, WidgetPreviewItem.class, "onClickHeaderHsi", "onClickHeaderHsi(Lbitpit/launcher/widget/WidgetPreviewHeaderHsi;)V", 0, 0, 18), resolveApp, (List) obj5, widgetPreviewItem.suggestionCard, appIdentifier.id));
                    }
                }
                // Every resolvable owner gets a group here, including suggested ones. A suggested
                // app therefore appears in both sections.
                Iterator it7 = statuses.entrySet().iterator();
                while (it7.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it7.next();
                    AppEntry resolveApp2 = profileAppsController.resolveApp((PackageUser) entry2.getKey());
                    if (resolveApp2 != null) {
                        SwitchContinuation headerClick = new SwitchContinuation(1, widgetPreviewItem, WidgetPreviewItem.class, "onClickHeaderHsi", "onClickHeaderHsi(Lbitpit/launcher/widget/WidgetPreviewHeaderHsi;)V", 0, 0, 19);
                        List entry4 = (List) entry2.getValue();
                        // A null card here sets these groups apart from the suggested ones, which
                        // carry suggestionCard.
                        arrayList2.add(new WidgetGroup(headerClick, resolveApp2, entry4, null, appIdentifier.id));
                    }
                }
                // Only the full section is re-sorted, and the suggestion section keeps the
                // comparator's order.
                ListSorter.sort(arrayList2);
                // The suggestions come first, followed by the full section.
                return ListUtils.plus(arrayList3, arrayList2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object obj2) {
        // Both cases do the same work. Each casts the arguments, makes a fresh instance through
        // create, and runs it with Unit as the resume value.
        int i = this.classId;
        kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) scope;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                WidgetPreviewBuilder widgetPreviewBuilder = (WidgetPreviewBuilder) create(coroutineScope3, continuation);
                Unit unit = Unit.INSTANCE;
                return widgetPreviewBuilder.invokeSuspend(unit);
            default:
                WidgetPreviewBuilder widgetPreviewBuilder2 = (WidgetPreviewBuilder) create(coroutineScope3, continuation);
                Unit unit2 = Unit.INSTANCE;
                return widgetPreviewBuilder2.invokeSuspend(unit2);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. The new instance shares this host, and any non-zero
        // classId becomes 1, which runs the same default branch.
        switch (this.classId) {
            case 0:
                return new WidgetPreviewBuilder(this.host, continuation, 0);
            default:
                return new WidgetPreviewBuilder(this.host, continuation, 1);
        }
    }
}
