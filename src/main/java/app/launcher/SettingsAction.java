/*
 * Screen for choosing apps to hide. It configures AppSelectionFragment from the feature graph's
 * dialog state and shows a single header section. filterApps builds the suggested list in three
 * steps: it keeps only CategoryItem entries, drops each app that is the default handler for a
 * common task, and keeps the others by a fixed package set, a flag mask, the usage rank or the
 * item's own suggested flag. The result is sorted with IntConstant(13). resolvePackageName is the
 * helper that maps each task intent to the package handling it.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SettingsAction extends AppSelectionFragment {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * Field initializers run after super(...) returns, so this.context here is whatever the
     * AppSelectionFragment constructor set.
     */
    public final PackageManager packageManager = this.context.getPackageManager();
    /**
     * The single header section, built once per instance and returned by getFavorites on every
     * call.
     */
    public final List sections = Collections.singletonList(new HeaderItem(this.context, R.string.hide_apps_title, R.string.hide_apps_description, null, null, 56));

    public SettingsAction(AppComponents2 featureGraph) {
        // The blacklist, unordered, without usage labels, a limit of 1; the rest as
        // AppSelectionFragment's defaults.
        super(((FeedManager) featureGraph.dataStore).dialogState, false, false, 1, ((FeedManager) featureGraph.dataStore).dialogState.kind != 0, false, featureGraph);
    }

    @Override
    public final boolean isItemEnabled(AppEntry appEntry) {
        // Private-space entries and any entry that is not a CategoryItem cannot be selected.
        if (!appEntry.isPrivateSpace) {
            FeatureFlags3.Companion.getClass();
            if (appEntry instanceof CategoryItem) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingMoves() {
        return false;
    }

    @Override
    public final Object filterApps(ArrayList arrayList, Continuation continuation) {
        // First pass: keep only CategoryItem entries, in their original order, and drop every
        // other AppEntry subtype.
        ArrayList arrayList2 = new ArrayList<>();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            AppEntry appEntry = (AppEntry) next;
            CategoryItem categoryItem;
            if (appEntry instanceof CategoryItem) {
                categoryItem = (CategoryItem) appEntry;
            } else {
                categoryItem = null;
            }
            if (categoryItem != null) {
                arrayList2.add(categoryItem);
            }
        }
        IntConstant comparator = new IntConstant(13);
        // Usage counts as heavy when highUsageCount / 128 exceeds 25. For example, 3200 gives
        // exactly 25.0, which is false, and 3328 gives 26.0, which is true.
        boolean z = ((AppUsageRefresher) getDispatcher3()).highUsageCount / 128.0d > 25.0d;
        // Packages of the default handlers for browsing, camera, SMS, dialing, contacts, gallery,
        // calendar and store links. Any slot is null when nothing resolves for its intent.
        String[] strArr = new String[8];
        strArr[0] = resolvePackageName(new Intent("android.intent.action.VIEW", Uri.parse("http://")));
        strArr[1] = resolvePackageName(new Intent("android.media.action.STILL_IMAGE_CAMERA"));
        Context context = this.context;
        strArr[2] = Telephony.Sms.getDefaultSmsPackage(context);
        // A tel: URI makes the dial intent resolve to the default dialer app.
        strArr[3] = resolvePackageName(new Intent("android.intent.action.DIAL", Uri.parse("tel:+123456")));
        strArr[4] = resolvePackageName(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI));
        strArr[5] = resolvePackageName(new Intent("android.intent.action.VIEW").setType("image/*"));
        strArr[6] = resolvePackageName(IntentFactory.createIntent(CalendarEventLoader.Companion));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", "example.launcher").build());
        intent.putExtra("android.intent.extra.REFERRER", new Uri.Builder().scheme("android-app").authority(context.getPackageName()).build());
        strArr[7] = resolvePackageName(intent);
        List asList = HashUtil.asList(strArr);
        // The rank cutoff is read only when usage is heavy. In that case it is 384, so
        // Integer.MIN_VALUE is never compared against.
        int i = z ? 384 : Integer.MIN_VALUE;
        // Packages that are always kept as suggestions unless they are also a default handler
        // above.
        Collection set = HashUtil.setOf(new String[]{"com.att.dh", "org.kustom.wallpaper.pro", "com.huawei.android.thememanager", "com.spaceman.verticonspro", "com.maxmpz.audioplayer.unlock", "org.kustom.widget.pro", "com.huawei.himovie.overseas", "com.samsung.android.arzone", "kodaforkustom.droidbeauty.pack", "com.motorola.ccc.notification", "com.motorola.genie", "com.huawei.phoneservice", "feastkwgt.kustom.pack", "com.mi.globalbrowser", "com.teslacoilsw.launcher.prime", "com.huawei.android.hwouc", "com.vcast.mediamanager", "com.samsung.android.app.spage", "com.motorola.spaces", "eu.sampletinkerer.sdm.unlocker", "com.android.mediacenter", "com.motorola.gamemode", "com.hmdglobal.support", "com.adguard.android.contentblocker", "com.caf.fmradio", "com.grindrapp.android", "com.sampledesigner.linesfree", "com.motorola.livewallpaper3", "com.miui.miservice", "com.google.android.apps.tips", "com.google.android.apps.accessibility.voiceaccess", "com.huawei.appmarket", "com.opera.max.oem", "com.samsung.android.bixby.agent", "com.whicons.iconpack", "com.jndapp.line.x.iconpack", "org.adblockplus.adblockplussbrowser", "com.google.android.apps.betterbug", "ginlemon.iconpackstudio.exported", "com.blackiconpack.zwart", "com.miui.huanji", "com.betafish.adblocksbrowser", "com.xiaomi.mipicks", "com.heytap.themestore", "com.samsung.android.app.tips", "com.vivo.browser", "com.sonymobile.support", "com.nearme.gamecenter", "com.vzw.ecid", "com.vivo.appstore", "com.android.thememanager", "com.sampledesigner.lines", "com.huawei.HwMultiScreenShot", "com.vivo.website", "com.miui.player", "com.motorola.securityhub", "com.samplecoder.basit.app", "com.heytap.cloud", "com.sec.android.app.samsungapps", "com.mi.globalminusscreen", "com.sec.android.usermanual", "com.huawei.hidisk", "com.android.email", "com.sampleartist.arcticons", "com.redteamobile.roaming", "com.motorola.moto", "com.heytap.browser", "website.sampleauthor.delta", "com.dts.freefiremax", "com.heytap.market", "com.oneplus.backuprestore", "com.bbk.theme", "com.hicloud.android.clone", "ru.execbit.aiolauncher", "com.motorola.fmplayer", "com.coloros.backuprestore", "com.samsung.android.game.gamelab", "com.samsung.android.sidegesturepad", "com.sampleuser1.systemuituner", "com.touchtype.swiftkey", "com.sec.android.app.fm", "com.samsung.memorysaver", "com.mygalaxy", "com.jndapp.cartoon.crayon.iconpack", "com.samsung.android.samsungpass", "moe.zhs.caffeine", "vintage.icon.pack.ddt", "com.sec.android.app.sbrowser", "com.samplecrafter.island", "com.att.myWireless", "com.ss.squarehome2", "jp.co.canon.android.printservice.plugin", "com.vivo.easyshare", "com.miui.screenrecorder", "com.tmobile.services.nameid", "com.hp.android.printservice", "com.humble.SlayTheSpire", "app.olauncher", "com.samsung.android.scloud", "com.xiaomi.midrop"});
        ArrayList arrayList3 = new ArrayList<>();
        int size2 = arrayList2.size();
        int index2 = 0;
        while (index2 < size2) {
            Object next2 = arrayList2.get(index2);
            index2++;
            CategoryItem categoryItem = (CategoryItem) next2;
            boolean include;
            // Default handlers are never suggested; flagged or listed packages always are
            if (!asList.contains(categoryItem.userInfo.packageName)) {
                // The flag counts only when all four bits of 0x870000 (8847360) are set. A partial
                // match falls through to the rank rule.
                if ((categoryItem.mask & 0x870000L) != 8847360L && !set.contains(categoryItem.userInfo.packageName)) {
                    Integer score = categoryItem.getRank();
                    // Without heavy usage, or without a rank, the item's own suggested flag
                    // decides. Otherwise rank 383 is kept and rank 384 or higher is dropped.
                    if (!z || score == null) {
                        include = categoryItem.suggested;
                    } else if (score.intValue() >= i) {
                        include = false;
                    } else {
                        include = true;
                    }
                } else {
                    include = true;
                }
            } else {
                include = false;
            }
            if (include) {
                arrayList3.add(next2);
            }
        }
        // The filtered list is sorted into a new List with the IntConstant(13) comparator and
        // returned directly, without suspending.
        return kotlin.collections.CollectionsKt.sortedWith(arrayList3, comparator);
    }

    @Override
    public final PlaceholderInfo getPlaceholders() {
        // The toolbar text is pluralized by how many apps are selected. The count and sortOrder
        // are passed as its format arguments.
        int size = this.selectedItems.size();
        return new PlaceholderInfo(this.context.getResources().getQuantityString(R.plurals.blacklist_toolbar, size, Integer.valueOf(size), Integer.valueOf(this.sortOrder)), 1, false);
    }

    public final String resolvePackageName(Intent intent) {
        ActivityInfo activityInfo;
        // Returns null when nothing resolves for the intent or the match has no activityInfo,
        // which leaves null entries in the default-handler list.
        ResolveInfo resolveActivityCompat = PlatformCompat.resolveActivityCompat(this.packageManager, intent, true);
        if (resolveActivityCompat == null || (activityInfo = resolveActivityCompat.activityInfo) == null) {
            return null;
        }
        return activityInfo.packageName;
    }

    @Override
    public final List getFavorites() {
        return this.sections;
    }
}
