/*
 * Builds a single-choice app picker for marking distracting apps, offering only entries that pass
 * isItemEnabled and that filterApps narrows to games and a fixed package list. Saving goes through
 * bindView: an empty selection switches the usage breaker preference off, while a non-empty one
 * may first await the wellbeing join prompt before the base binding runs. shouldRestore can
 * instead send the user straight to settings and, when promptOnStart is set, raise the same
 * prompt. maybeInitSummaryContainers is the prompt step shared by both paths.
 */
package app.launcher

import android.app.AlarmManager
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import java.util.Collections
import kotlinx.coroutines.launch

/**
 * The constructor casts appsEventBus to FeedManager to hand its breakerSession to the base class,
 * so passing any other MarkerType throws ClassCastException at construction.
 */
class DistractingAppsCategory(
    val openSettingsOnStart: Boolean,
    val prefsSource: WellbeingTipsController,
    val usageStats: MaintenanceDelayer,
    val repository: ScanBackend,
    appsEventBus: MarkerType,
    appComponents: AppComponents2
) : AppSelectionFragment((appsEventBus as FeedManager).breakerSession, selectionLimit = 1, c = appComponents) {

    /**
     * Returned by getFavorites as the only header; singletonList makes it fixed-size and
     * unmodifiable, so callers cannot add headers to it.
     */
    @JvmField
    val favorites: List<HeaderItem> =
        Collections.singletonList(
            HeaderItem(context, R.string.app_category_leisure, R.string.app_category_leisure_selection_description)
        )

    /**
     * Read only by shouldRestore, and only when openSettingsOnStart is true; it starts false, so
     * no prompt is raised there unless a caller sets it first.
     */
    var promptOnStart: Boolean = false

    companion object {}

    /**
     * An entry is selectable only if it is outside the private space, is a CategoryItem and
     * belongs to the primary user; the checks short-circuit left to right.
     */
    override fun isItemEnabled(entry: AppEntry): Boolean =
        !entry.isPrivateSpace && entry is CategoryItem && entry.isPrimaryUser

    override fun bindView(saveButton: View) {
        // With nothing picked, the breaker is turned off before the base binding, and the prompt
        // logic below is never reached.
        if (selectedItems.isEmpty()) {
            preferences.putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)
            super.bindView(saveButton)
            return
        }

        // Example: with no stored dismissal the timestamp defaults to 0, so the difference is the
        // whole current epoch time, far above 365 days (31,536,000,000 ms), and the prompt is due.
        val optedIn = usageStats.isWellbeingOptedIn()
        // The join prompt comes back once a year after it was dismissed.
        val promptExpired = System.currentTimeMillis() -
                preferences.getLong("dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP", 0) >= AlarmManager.INTERVAL_DAY * 365

        // Only users who have not opted in and whose last dismissal is a year or more old get the
        // deferred path: the initiative's join prompt (for the usage breaker) is awaited first, and
        // the base binding runs after it, inside a coroutine on viewScope, so it is skipped if that
        // scope is cancelled first.
        if (!optedIn && promptExpired) {
            binding.launch {
                maybeInitSummaryContainers()
                super.bindView(saveButton)
            }
            // Returning here keeps the base binding from running twice, once now and once inside
            // the coroutine.
            return
        }

        // Reached by opted-in users, or by those who dismissed the prompt less than a year ago;
        // they bind at once with no prompt.
        super.bindView(saveButton)
    }

    override fun shouldRestore(): Boolean {
        if (openSettingsOnStart) {
            // Settings are opened before the current screen is reapplied.
            SettingsActivity.Companion.openSettings(context, null)
            getStateHolder().reapplyCurrentScreen()
            // The summary containers are only initialised when a prompt was requested, and on
            // the node's scope rather than the view scope.
            if (promptOnStart) scope.launch {
                maybeInitSummaryContainers()
            }
            // Returning true skips the base class restore entirely.
            return true
        }
        return super.shouldRestore()
    }

    override fun getFavorites(): List<HeaderItem> = favorites

    // The prompt requested on start: the initiative's join prompt, asked only of users not opted
    // in (awaitJoinChoice refuses the others).
    private suspend fun maybeInitSummaryContainers() {
        // Checked here as well because shouldRestore calls this without an opt-in check of its
        // own.
        if (!usageStats.isWellbeingOptedIn()) {
            prefsSource.awaitJoinChoice(context.getString(R.string.usage_breaker))
        }
    }

    // Keeps games and apps from a fixed list of distracting packages.
    override suspend fun filterApps(apps: ArrayList<AppEntry>): List<AppEntry> {
        // An app is kept when its similar-app set, with derived features, contains "game", or when
        // its package name is in the list below; the similarity lookup is made first for every
        // app.
        val result = apps.filterTo(ArrayList()) {
            repository.getSimilarApps(
                it.userInfo.packageName,
                includeDerivedFeatures = true
            ).contains("game") ||
                    listOf(
                        "com.instagram.android",
                        "reddit.news", "com.zhiliaoapp.musically", "example.devone.youtube", "com.google.android.youtube",
                        "example.devtwo.infinityforreddit", "example.devtwo.infinityforreddit.plus",
                        "com.myinsta.android", "com.reddit.frontpage", "com.facebook.katana",
                        "example.devthree.reddit_sync", "com.android.youtube.premium", "com.instapro2.android",
                        "com.instapro.android", "com.twitter.android", "cc.honista.app", "org.polymorphicshade.tubular",
                        "xyz.blueskyweb.app", "com.futo.platformplayer", "com.qidian.QDReader", "com.ninegag.android.app",
                        "com.bilibili.app.in", "com.xingin.xhs", "com.mobile.legends", "app.vger.voyager",
                        "example.devfour.reddit", "by.green.tuber", "com.dreamgames.royalkingdom",
                        "com.supercell.clashroyale", "com.dts.freefireth", "eu.kanade.tachiyomi.sy",
                        "com.supercell.clashofclans", "com.netease.newspike", "com.access_company.android.sh_jumpplus",
                        "com.brave.browser", "com.radolyn.ayugram", "com.tumblr", "com.supercell.brawlstars",
                        "jp.konami.pesam", "com.kwai.video", "com.gabama.monopostolite", "org.ironfoxoss.ironfox",
                        "example.devseven.NewPipeEnhanced", "ai.socialapps.speakmaster", "org.mozilla.firefox",
                        "eu.kanade.tachiyomi.j2k", "com.shopee.ph", "co.feeld", "com.vk.vkvideo", "com.super_toki.giraffe",
                        "com.snapchat.android", "org.mozilla.firefox_beta", "com.shopee.th",
                        "air.com.ubisoft.brawl.halla.platform.fighting.action.pvp", "com.habby.capybara",
                        "com.ea.game.pvz2_row", "app.mihon", "com.plebstr.client", "com.RedNexusGamesInc.Peglin",
                        "jp.konami.masterduel", "com.levelinfinite.sgameGlobal", "com.nekki.shadowfight2.paid",
                        "com.dts.freefiremax", "com.loadcomplete.aichainsaw", "com.nvsgames.snap", "com.shopee.my",
                        "com.kiwibrowser.browser", "mark.via.gp", "co.hinge.app", "com.vivaldi.browser",
                        "example.devfive.harmonichackernews", "com.playstack.balatro.android", "com.whatsapp",
                        "com.auxbrain.egginc", "com.miHoYo.GenshinImpact", "ee.dustland.android.solitaire",
                        "jp.pokemon.pokemontcgp", "com.habby.archero", "com.tencent.tmgp.sgame", "com.ea.gp.fifamobile",
                        "com.devsisters.ck", "com.rapidfiregames.backpackbrawl", "com.GalacticSlice.OneBitAdventure",
                        "com.kurogame.wutheringwaves.global", "com.hsv.freeadblockerbrowser", "com.gof.global",
                        "com.activision.callofduty.shooter", "be.vrt.vrtnu", "com.grumpyrhinogames.necromerger",
                        "com.anilab.android", "com.world.youcinemobile", "com.gameloft.android.ANMP.GloftA9HM",
                        "com.playstrom.hero.tower", "ai.character.app", "org.adblockplus.browser",
                        "example.devsix.Messenger.external", "com.ChillyRoom.DungeonShooter", "com.pronetis.ironball2",
                        "mu.note", "com.gamestar.pianoperfect"
                    ).contains(it.userInfo.packageName)
        }

        // The kept entries are reordered by sortByState against AppEntry.stateLoading before being
        // returned; an input with no matches yields an empty list.
        return ListUtils.sortByState(result, AppEntry.stateLoading)
    }
}
