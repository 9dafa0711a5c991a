/*
 * App selection screen for music apps. filterApps keeps apps flagged with bit 0x10 or whose
 * package is in a fixed list, sorts them, and appends up to five shortcuts from each CategoryItem
 * among them. getFavorites supplies one header item built in the constructor. When fab is set,
 * shouldRestore opens settings and returns true.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class MusicSectionFragment extends AppSelectionFragment {

    public static final CompanionObject Companion = new CompanionObject();
    /**
     * Created once per fragment, and getFavorites returns this same instance on every call.
     */
    public final List extendedFab;
    /**
     * When true, shouldRestore opens the settings category and never consults the base class.
     */
    public final boolean fab;

    public MusicSectionFragment(boolean fab, AppComponents2 components) {
        // The same delayer from the data store is passed, and whether its kind is non-zero
        // supplies one of the superclass flags.
        super(((FeedManager) components.dataStore).delayer, true, true, 3, ((FeedManager) components.dataStore).delayer.kind != 0, false, components);
        this.fab = fab;

        // Collections.singletonList is immutable, so callers of getFavorites cannot add to or
        // remove from it.
        this.extendedFab = Collections.singletonList(new HeaderItem(this.context, R.string.category_music_v2, R.string.app_options_music_summary, null, null, 56));
    }

    @Override
    public final boolean shouldRestore() {
        if (fab) {
            SettingsActivity.Companion.openCategory(this.context, null);
            return true;
        }

        return super.shouldRestore();
    }

    @Override
    public final Object filterApps(ArrayList apps, Continuation $completion) {
        // The set is rebuilt on every call. Packages must match userInfo.packageName exactly, and
        // an app not listed here is kept only through the 0x10 flag.
        Collection musicApps = SetUtils.toSet(new String[]{"app.rvx.android.apps.youtube.music", "com.examplealpha.music", "com.spotify.music", "com.audioaddict.di", "code.name.monkey.retromusic", "au.com.shiftyjelly.pocketcasts", "com.brainfm.app", "in.krosbits.musicolet", "com.netease.cloudmusic", "com.aspiro.tidal", "oss.examplebeta.spotube", "com.examplegamma.audioplayer", "app.revanced.android.apps.youtube.music", "com.extreamsd.usbaudioplayerpro", "com.rhmsoft.pulsar.pro", "de.exampledelta.antennapod", "ru.yandex.music", "com.apple.android.music", "com.bambuna.podcastaddict", "it.exampleepsilon.rimusic", "deezer.android.app", "grit.storytel.app", "com.tencent.qqmusic", "de.deutschlandfunk.dlfaudiothek", "com.aimp.player", "radiotime.player", "com.amazon.mp3", "com.kodarkooperativet.blackplayerex", "com.examplezeta.music", "tv.plex.labs.plexamp", "com.google.android.apps.youtube.music", "com.qobuz.music", "com.itunestoppodcastplayer.app", "com.sonyericsson.music", "com.spotify.lite", "tunein.player", "com.endel.endel", "ak.exampleeta.smartaudiobookplayer", "com.kapp.youtube.final", "com.pandora.android", "com.examplegamma.equalizer", "com.clearchannel.iheartradio.controller", "com.sirius", "com.bbc.sounds", "fm.castbox.audiobook.radio.podcast", "com.dywx.larkplayer", "com.audible.application", "com.afmobi.boomplayer", "com.soundcloud.android", "com.apple.android.music.classical", "com.sec.android.app.music", "com.bsbportal.music", "de.ard.audiothek", "com.bandcamp.android", "com.oppo.music", "com.exampletheta.equalizer", "com.jio.media.jiobeats", "com.motorola.fmplayer", "app.rvx.android.youtube", "jbl.stc.com", "com.oceanwing.soundcore", "com.exampleiota.wavelet", "com.examplekappa.radiogarden", "com.bandlab.bandlab", "com.nothing.smartcenter", "com.sennheiser.control", "com.overdrive.mobile.android.libby", "com.android.bbkmusic", "com.sony.songpal.mdr", "com.heytap.music", "com.sonos.acr2", "tv.danmaku.bili", "com.miui.player", "com.google.android.apps.podcasts", "org.videolan.vlc", "app.revanced.android.youtube", "com.playit.videoplayer", "com.google.android.youtube", "com.shazam.android"});
        List musicAppList = new ArrayList();
        for (Object element : apps) {
            // Every element is cast to AppEntry, so a list holding anything else fails here
            // with ClassCastException.
            AppEntry app = (AppEntry) element;
            // Keep apps carrying flag 0x10 or whose package is in the known list
            if ((app instanceof CategoryItem ? (((CategoryItem) app).mask & 16L) == 16L : false) || musicApps.contains(app.userInfo.packageName)) {
                musicAppList.add(element);
            }
        }

        // Shortcuts are gathered by walking this sorted list, so they follow the order of the apps
        // they came from.
        List sorted = ListUtils.sortedBy(musicAppList, AppEntry.Companion.getStateLoading());
        // Shortcuts are kept apart from the apps so the result lists them after every app instead
        // of mixed in.
        Collection shortcuts = new ArrayList();
        for (AppEntry app : (List<AppEntry>) sorted) {
            List cols;
            if (app instanceof CategoryItem) {
                // Only CategoryItem apps can contribute shortcuts. At most five are kept per app,
                // so three such apps add up to fifteen.
                cols = ListUtils.take(5, ShortcutSuggestions.loadShortcuts((ShortcutRepository) getRouter(), (CategoryItem) app, 2));
            } else {
                cols = EmptyLists.owner;
            }

            CollectionUtils.addAll(shortcuts, cols);
        }

        // Example: two matching apps, one of them a CategoryItem whose loader returns seven
        // shortcuts, give 2 apps then 5 shortcuts, 7 items. The result is returned directly
        // without suspending.
        return ListUtils.concat(sorted, shortcuts);
    }

    @Override
    public final List getFavorites() {
        return extendedFab;
    }
}
