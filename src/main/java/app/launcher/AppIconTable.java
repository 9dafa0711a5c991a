/*
 * Builds four lookup tables keyed by Android package name, once, when the class is initialized: a
 * drawable per package, a wider drawable table that adds more package names sharing those
 * drawables, a display label per package and an ARGB color per package. One static block fills a
 * fresh IconMap for each table through put, putAll and the MapPairs helpers, then stores whatever
 * immutable() returns in the matching final field. The alias table is built after the primary one
 * because it copies primaryIcons first and reuses boxed drawable values held in locals declared
 * while the primary table was filled. Every value is written out in the block; nothing is computed
 * when a table is read.
 */
package app.launcher;

import dralalio.launcher.R;

/**
 * The class is abstract and has only static members, so it cannot be instantiated and serves only
 * as a holder for the tables. Java runs the static block below on the first use of the class, for
 * example the first read of any of the four fields. That first read pays for building all four
 * tables at once, including the large alias and color tables, even if the caller needs only one of
 * them.
 */
public abstract class AppIconTable {

    /**
     * Bundled icon drawable for each known package name.
     */
    public static final IconMap primaryIcons;

    /**
     * The primary icons plus further package names that reuse one of those drawables.
     */
    public static final IconMap aliasIcons;

    /**
     * Display label for each package name of the primary table.
     */
    public static final IconMap appLabels;

    /**
     * ARGB color for each package name of the primary table.
     */
    public static final IconMap appColors;

    static {
        // Builder for primaryIcons. It is a local of the static block, so no code outside this
        // class can see it while entries are still being added; the outside world only ever gets
        // the result of immutable() further down.
        IconMap icons = new IconMap();
        // MapPairs.putTwo takes a value, the target map, the key for that value, then a second
        // value and its key. This call therefore pairs ic_ip_app_ai_muditalabs with
        // "ai.muditalabs" and ic_ip_app_ai_perplexity_app_android with
        // "ai.perplexity.app.android". Every putTwo call in the file keeps this five-argument
        // layout, including the color section, where the values are int colors instead of drawable
        // constants.
        MapPairs.putTwo(R.drawable.ic_ip_app_ai_muditalabs, icons, "ai.muditalabs",
                R.drawable.ic_ip_app_ai_perplexity_app_android, "ai.perplexity.app.android");
        // The first key here is "android.apps.wellbeing", a short form without a "com." prefix.
        // The alias section later maps three more packages, among them
        // "com.google.android.apps.wellbeing", to this same drawable, so the icon shows for the
        // longer names too when aliasIcons is used.
        MapPairs.putTwo(R.drawable.ic_ip_app_android_apps_wellbeing, icons,
                "android.apps.wellbeing", R.drawable.ic_ip_app_app_mihon, "app.mihon");
        // "dralalio.launcher" is the same string as the package in the import at the top of the
        // file, so this app's own package has a row here and also has rows in the label and color
        // tables built further down.
        MapPairs.putTwo(R.drawable.ic_ip_app_au_com_shiftyjelly_pocketcasts, icons,
                "au.com.shiftyjelly.pocketcasts", R.drawable.ic_ip_app_dralalio_launcher, "dralalio.launcher");
        MapPairs.putTwo(R.drawable.ic_ip_app_br_com_brainweb_ifood, icons,
                "br.com.brainweb.ifood", R.drawable.ic_ip_app_cc_forestapp, "cc.forestapp");
        // Drawable constant names mostly follow the key: the prefix ic_ip_app_, then the package
        // name with dots turned into underscores and letters lower-cased. For
        // "ch.protonmail.android" that gives ic_ip_app_ch_protonmail_android. This is only a
        // convention between the two names; the table stores the key string exactly as written,
        // and a few rows further down pair a package with a drawable whose name follows a
        // different pattern.
        MapPairs.putTwo(R.drawable.ic_ip_app_ch_protonmail_android, icons,
                "ch.protonmail.android", R.drawable.ic_ip_app_ch_protonvpn_android, "ch.protonvpn.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_ch_threema_app, icons, "ch.threema.app",
                R.drawable.ic_ip_app_cn_wps_moffice_eng, "cn.wps.moffice_eng");
        MapPairs.putTwo(R.drawable.ic_ip_app_co_hinge_app, icons, "co.hinge.app",
                R.drawable.ic_ip_app_com_activision_callofduty_shooter, "com.activision.callofduty.shooter");
        // Both pairs in one call are independent: each drawable goes only with the key written
        // right after it. Swapping the two drawable arguments would silently exchange the icons of
        // the two packages, since both are plain constants of the same kind and nothing here
        // checks that they belong together.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_adobe_lrmobile, icons, "com.adobe.lrmobile",
                R.drawable.ic_ip_app_com_adobe_reader, "com.adobe.reader");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_adobe_scan_android, icons,
                "com.adobe.scan.android", R.drawable.ic_ip_app_com_airbnb_android, "com.airbnb.android");
        // The call is split over three lines because the second package name is long; the five
        // arguments still follow the order value, map, key, value, key.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_alibaba_aliexpresshd, icons,
                "com.alibaba.aliexpresshd", R.drawable.ic_ip_app_com_alphainventor_filemanager,
                "com.alphainventor.filemanager");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_amazon_avod_thirdpartyclient, icons,
                "com.amazon.avod.thirdpartyclient", R.drawable.ic_ip_app_com_amazon_dee_app, "com.amazon.dee.app");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_amazon_kindle, icons, "com.amazon.kindle",
                R.drawable.ic_ip_app_com_amazon_mp3, "com.amazon.mp3");
        // A single put stands here instead of a putTwo pair, and the next entry is also a single
        // put, because that entry uses the amexIcon local. The key keeps the capital S of "mShop"
        // while the drawable name is lower case throughout; the key, not the drawable name, is the
        // text that gets stored.
        icons.put("com.amazon.mShop.android.shopping", R.drawable.ic_ip_app_com_amazon_mshop_android_shopping);
        // Boxed once into amexIcon so that this primary row and the 34 alias rows after putAll all
        // pass the same variable. A change of drawable here therefore moves the whole group at
        // once; an alias row that wrote the constant inline instead would keep the old icon.
        Integer amexIcon = R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us;
        icons.put("com.americanexpress.android.acctsvcs.us", amexIcon);
        // The two keys share the prefix "com.andrewshu.android." but are separate entries with
        // separate drawables; the label section gives them different labels as well, while the
        // color section later gives both the same color value.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_andrewshu_android_redditdonation, icons,
                "com.andrewshu.android.redditdonation", R.drawable.ic_ip_app_com_andrewshu_android_reddit,
                "com.andrewshu.android.reddit");
        // Like the amexIcon rows above, a plain put is followed by a put that uses a boxed local,
        // here chromeIcon, which the alias section needs again.
        icons.put("com.android.camera", R.drawable.ic_ip_app_com_android_camera);
        // chromeIcon is passed again in the alias section for four more keys such as
        // "com.chrome.dev". Those keys therefore get the same drawable as "com.android.chrome" in
        // aliasIcons, while primaryIcons has no entry for them at all.
        Integer chromeIcon = R.drawable.ic_ip_app_com_android_chrome;
        icons.put("com.android.chrome", chromeIcon);
        // "com.android.deskclock" here and "com.google.android.deskclock" further down are
        // distinct keys with distinct drawables. A shared last segment does not merge entries;
        // only the full key string counts.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_android_deskclock, icons,
                "com.android.deskclock", R.drawable.ic_ip_app_com_android_egg, "com.android.egg");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_android_mms, icons, "com.android.mms",
                R.drawable.ic_ip_app_com_android_soundrecorder, "com.android.soundrecorder");
        // simToolkitIcon backs "com.android.stk" here and thirty alias keys later, including
        // "com.android.stk2". Replacing this one constant changes the icon for the whole group,
        // because every one of those alias rows passes this variable.
        Integer simToolkitIcon = R.drawable.ic_ip_app_com_android_stk;
        // putTwoBoxed takes the map first, then the first key and its already boxed value, then an
        // int value and its key. The first pair lists the key before the value and the second pair
        // lists the value before the key, so the argument order has to be checked when a row moves
        // between putTwo and putTwoBoxed. Here simToolkitIcon goes with "com.android.stk" and the
        // thememanager drawable with "com.android.thememanager".
        MapPairs.putTwoBoxed(icons, "com.android.stk", simToolkitIcon,
                R.drawable.ic_ip_app_com_android_thememanager, "com.android.thememanager");
        // Rows mostly follow the alphabetical order of package names, and the label and color
        // sections below follow the same order. Keeping a new package in the same place in all
        // three sections makes its three rows easy to find and compare.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_android_vending, icons, "com.android.vending",
                R.drawable.ic_ip_app_com_anthropic_claude, "com.anthropic.claude");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_apple_android_music, icons,
                "com.apple.android.music", R.drawable.ic_ip_app_com_application_zomato, "com.application.zomato");
        // The keys are kept exactly as the packages are named, so "com.app.tgtg" is placed after
        // "com.application.zomato" even though a plain character-by-character sort would put
        // "com.app." first; the order of rows follows the listing and has no effect on which key
        // maps to which value.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_app_tgtg, icons, "com.app.tgtg",
                R.drawable.ic_ip_app_com_ashwhale_sepush_eskom, "com.ashwhale.sepush.eskom");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_aspiro_tidal, icons, "com.aspiro.tidal",
                R.drawable.ic_ip_app_com_audible_application, "com.audible.application");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_authy_authy, icons, "com.authy.authy",
                R.drawable.ic_ip_app_com_autonavi_minimap, "com.autonavi.minimap");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_azure_authenticator, icons,
                "com.azure.authenticator", R.drawable.ic_ip_app_com_bambuna_podcastaddict, "com.bambuna.podcastaddict");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_bandcamp_android, icons,
                "com.bandcamp.android", R.drawable.ic_ip_app_com_beemdevelopment_aegis, "com.beemdevelopment.aegis");
        // Two packages get two different drawable constants here, although the label section later
        // gives both the same label text. Drawables, labels and colors are keyed on their own;
        // equal labels imply nothing about equal icons.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_beeper_android, icons, "com.beeper.android",
                R.drawable.ic_ip_app_com_beeper_chat, "com.beeper.chat");
        // Single put before the bilibiliIcon local, the same pattern as around amexIcon and
        // chromeIcon.
        icons.put("com.bereal.ft", R.drawable.ic_ip_app_com_bereal_ft);
        // bilibiliIcon serves "com.bilibili.app.in" here and five alias keys later: four plain
        // puts plus the first pair of a putTwoBoxed call that also starts a different group.
        Integer bilibiliIcon = R.drawable.ic_ip_app_com_bilibili_app_in;
        icons.put("com.bilibili.app.in", bilibiliIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_com_binance_dev, icons, "com.binance.dev",
                R.drawable.ic_ip_app_com_blizzard_messenger, "com.blizzard.messenger");
        // "com.booking" is a two-segment key; entries are matched by whole key, so other packages
        // starting with "com.booking" would need rows of their own.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_booking, icons, "com.booking",
                R.drawable.ic_ip_app_com_brave_browser, "com.brave.browser");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_bt_bms, icons, "com.bt.bms",
                R.drawable.ic_ip_app_com_bumble_app, "com.bumble.app");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_canva_editor, icons, "com.canva.editor",
                R.drawable.ic_ip_app_com_chase_sig_android, "com.chase.sig.android");
        // "com.chrome.beta" gets its own drawable constant rather than chromeIcon, so it keeps a
        // separate icon even though chromeIcon later covers other browser channels in aliasIcons.
        // Its color row, by contrast, reuses googleColor.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_chess, icons, "com.chess",
                R.drawable.ic_ip_app_com_chrome_beta, "com.chrome.beta");
        // The second key is a long package name; it is kept verbatim, and its drawable name
        // repeats it with dots turned into underscores.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_citymapper_app_release, icons,
                "com.citymapper.app.release", R.drawable.ic_ip_app_com_cloudflare_onedotonedotonedotone,
                "com.cloudflare.onedotonedotonedotone");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_coloros_filemanager, icons,
                "com.coloros.filemanager", R.drawable.ic_ip_app_com_coloros_gallery3d, "com.coloros.gallery3d");
        // Each putTwo row names two unrelated packages; the pairing is only a way to write two
        // entries per statement, and moving one package elsewhere means splitting the call into
        // two puts or into a new pair.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_crunchyroll_crunchyroid, icons,
                "com.crunchyroll.crunchyroid", R.drawable.ic_ip_app_com_dd_doordash, "com.dd.doordash");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_deepl_mobiletranslator, icons,
                "com.deepl.mobiletranslator", R.drawable.ic_ip_app_com_devhd_feedly, "com.devhd.feedly");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_digibites_accubattery, icons,
                "com.digibites.accubattery", R.drawable.ic_ip_app_com_digilocker_android, "com.digilocker.android");
        // discordIcon is boxed and immediately handed to putTwoBoxed as the first pair, rather
        // than stored through a separate put; the alias section passes it to four more keys, the
        // last of them again through putTwoBoxed.
        Integer discordIcon = R.drawable.ic_ip_app_com_discord;
        MapPairs.putTwoBoxed(icons, "com.discord", discordIcon,
                R.drawable.ic_ip_app_com_disney_disneyplus, "com.disney.disneyplus");
        // "com.disney.starplus" is added alone and the next row is a single put with dominosIcon.
        // In the alias section, three keys reuse the disneyplus drawable from the row above, not
        // this one.
        icons.put("com.disney.starplus", R.drawable.ic_ip_app_com_disney_starplus);
        Integer dominosIcon = R.drawable.ic_ip_app_com_dominos;
        // The key "com.Dominos" has a capital D while its drawable name is all lower case.
        // dominosIcon is reused by 46 alias keys, written out one by one; a key that differs from
        // a listed one only by case or suffix gets no entry from this class.
        icons.put("com.Dominos", dominosIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_com_dreamplug_androidapp, icons,
                "com.dreamplug.androidapp", R.drawable.ic_ip_app_com_dropbox_android, "com.dropbox.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_duckduckgo_mobile_android, icons,
                "com.duckduckgo.mobile.android", R.drawable.ic_ip_app_com_duolingo, "com.duolingo");
        // The two keys share a second segment but are otherwise unrelated entries; nothing in this
        // block groups keys by shared segments.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_ebay_kleinanzeigen, icons,
                "com.ebay.kleinanzeigen", R.drawable.ic_ip_app_com_ebay_mobile, "com.ebay.mobile");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_eg_android_alipaygphone, icons,
                "com.eg.android.AlipayGphone", R.drawable.ic_ip_app_com_einnovation_temu, "com.einnovation.temu");
        // burgerKingIcon enters the primary table only through the putTwoBoxed call below, keyed
        // by "com.emn8.mobilem8.nativeapp.bk". Alias keys such as
        // "com.emn8.mobilem8.nativeapp.bkuk" differ only by a suffix, yet each needs its own row:
        // this class does no prefix matching. The variable is reused for 53 alias keys.
        Integer burgerKingIcon = R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk;
        MapPairs.putTwoBoxed(icons, "com.emn8.mobilem8.nativeapp.bk", burgerKingIcon,
                R.drawable.ic_ip_app_com_endel_endel, "com.endel.endel");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_epicgames_fortnite, icons,
                "com.epicgames.fortnite", R.drawable.ic_ip_app_com_espn_score_center, "com.espn.score_center");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_etsy_android, icons, "com.etsy.android",
                R.drawable.ic_ip_app_com_evernote, "com.evernote");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_facebook_katana, icons, "com.facebook.katana",
                R.drawable.ic_ip_app_com_facebook_lite, "com.facebook.lite");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_facebook_mlite, icons, "com.facebook.mlite",
                R.drawable.ic_ip_app_com_facebook_orca, "com.facebook.orca");
        // "com.fitbit.FitbitMobile" keeps upper-case letters in the key, while its drawable name
        // is lower case throughout, so the drawable name alone cannot be used to rebuild the exact
        // key.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_fitbit_fitbitmobile, icons,
                "com.fitbit.FitbitMobile", R.drawable.ic_ip_app_com_flightradar24free, "com.flightradar24free");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_flipkart_android, icons,
                "com.flipkart.android", R.drawable.ic_ip_app_com_fluidtouch_noteshelf2, "com.fluidtouch.noteshelf2");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_fsck_k9, icons, "com.fsck.k9",
                R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.android.apps.connectmobile");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_github_android, icons, "com.github.android",
                R.drawable.ic_ip_app_com_globe_gcash_android, "com.globe.gcash.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_goodreads, icons, "com.goodreads",
                R.drawable.ic_ip_app_com_google_android_apps_adm, "com.google.android.apps.adm");
        // Calls with long constants wrap over three lines; the five arguments keep the order
        // value, map, key, value, key.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_authenticator2, icons,
                "com.google.android.apps.authenticator2", R.drawable.ic_ip_app_com_google_android_apps_bard,
                "com.google.android.apps.bard");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_betterbug, icons,
                "com.google.android.apps.betterbug", R.drawable.ic_ip_app_com_google_android_apps_books,
                "com.google.android.apps.books");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_chromecast_app, icons,
                "com.google.android.apps.chromecast.app", R.drawable.ic_ip_app_com_google_android_apps_classroom,
                "com.google.android.apps.classroom");
        // This call wraps to four lines. The second drawable goes with the "sheets" key on the
        // last line, not with the "docs" key just above it, since each value is followed by its
        // own key.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs, icons,
                "com.google.android.apps.docs.editors.docs",
                R.drawable.ic_ip_app_com_google_android_apps_docs_editors_sheets,
                "com.google.android.apps.docs.editors.sheets");
        // The "slides" key and the shorter "com.google.android.apps.docs" key are different
        // entries with different drawables. The shorter key is a prefix of three other keys here,
        // and each of them needs its own row.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_slides,
                icons, "com.google.android.apps.docs.editors.slides", R.drawable.ic_ip_app_com_google_android_apps_docs,
                "com.google.android.apps.docs");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_dynamite, icons,
                "com.google.android.apps.dynamite", R.drawable.ic_ip_app_com_google_android_apps_fitness,
                "com.google.android.apps.fitness");
        // Each call of this run keeps both pairs within one vendor namespace, but that is only how
        // the list is arranged; two pairs in one call can come from any two namespaces.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_googleassistant, icons,
                "com.google.android.apps.googleassistant", R.drawable.ic_ip_app_com_google_android_apps_googlevoice,
                "com.google.android.apps.googlevoice");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_kids_familylink, icons,
                "com.google.android.apps.kids.familylink", R.drawable.ic_ip_app_com_google_android_apps_magazines,
                "com.google.android.apps.magazines");
        // In the alias section, "com.google.android.apps.mapslite" gets this maps drawable, so the
        // maps icon also covers that package in aliasIcons.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_maps, icons,
                "com.google.android.apps.maps", R.drawable.ic_ip_app_com_google_android_apps_messaging,
                "com.google.android.apps.messaging");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_nbu_files, icons,
                "com.google.android.apps.nbu.files", R.drawable.ic_ip_app_com_google_android_apps_nbu_paisa_user,
                "com.google.android.apps.nbu.paisa.user");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_paidtasks, icons,
                "com.google.android.apps.paidtasks", R.drawable.ic_ip_app_com_google_android_apps_photosgo,
                "com.google.android.apps.photosgo");
        // "com.google.android.apps.photos" and "com.google.android.apps.photosgo" in the row above
        // have different drawables, though the color section later gives both the same color
        // value.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_photos, icons,
                "com.google.android.apps.photos", R.drawable.ic_ip_app_com_google_android_apps_photos_scanner,
                "com.google.android.apps.photos.scanner");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_podcasts, icons,
                "com.google.android.apps.podcasts", R.drawable.ic_ip_app_com_google_android_apps_recorder,
                "com.google.android.apps.recorder");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_safetyhub, icons,
                "com.google.android.apps.safetyhub", R.drawable.ic_ip_app_com_google_android_apps_subscriptions_red,
                "com.google.android.apps.subscriptions.red");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_tachyon, icons,
                "com.google.android.apps.tachyon", R.drawable.ic_ip_app_com_google_android_apps_tasks,
                "com.google.android.apps.tasks");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_translate, icons,
                "com.google.android.apps.translate", R.drawable.ic_ip_app_com_google_android_apps_walletnfcrel,
                "com.google.android.apps.walletnfcrel");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_wallpaper, icons,
                "com.google.android.apps.wallpaper", R.drawable.ic_ip_app_com_google_android_apps_weather,
                "com.google.android.apps.weather");
        // Single put followed by the youtubeMusicIcon local, the same split pattern used before
        // every boxed drawable local.
        icons.put("com.google.android.apps.youtube.creator", R.drawable.ic_ip_app_com_google_android_apps_youtube_creator);
        // youtubeMusicIcon is reused by seven alias keys, six plain puts and the first pair of a
        // putTwoBoxed call that then moves on to a mail drawable.
        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        icons.put("com.google.android.apps.youtube.music", youtubeMusicIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_calculator, icons,
                "com.google.android.calculator", R.drawable.ic_ip_app_com_google_android_calendar,
                "com.google.android.calendar");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_contacts, icons,
                "com.google.android.contacts", R.drawable.ic_ip_app_com_google_android_deskclock,
                "com.google.android.deskclock");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_dialer, icons,
                "com.google.android.dialer", R.drawable.ic_ip_app_com_google_android_gm, "com.google.android.gm");
        // "com.google.android.GoogleCamera" keeps its capitals while the drawable name is lower
        // case; the key is stored as written.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_googlecamera, icons,
                "com.google.android.GoogleCamera", R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
                "com.google.android.googlequicksearchbox");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_inputmethod_latin, icons,
                "com.google.android.inputmethod.latin", R.drawable.ic_ip_app_com_google_android_keep,
                "com.google.android.keep");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_play_games, icons,
                "com.google.android.play.games", R.drawable.ic_ip_app_com_google_android_videos,
                "com.google.android.videos");
        // youtubeIcon is given to "com.google.android.youtube" through putTwoBoxed here and then
        // to twelve alias keys by plain puts.
        Integer youtubeIcon = R.drawable.ic_ip_app_com_google_android_youtube;
        MapPairs.putTwoBoxed(icons, "com.google.android.youtube", youtubeIcon,
                R.drawable.ic_ip_app_com_google_ar_lens, "com.google.ar.lens");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_earth, icons, "com.google.earth",
                R.drawable.ic_ip_app_com_grabtaxi_passenger, "com.grabtaxi.passenger");
        // Another single put that precedes a boxed local, here grubhubIcon.
        icons.put("com.grindrapp.android", R.drawable.ic_ip_app_com_grindrapp_android);
        // grubhubIcon is reused by nineteen alias keys. The primary row is stored through a plain
        // put rather than putTwoBoxed, because the row after it starts with another boxed local.
        Integer grubhubIcon = R.drawable.ic_ip_app_com_grubhub_android;
        icons.put("com.grubhub.android", grubhubIcon);
        // hboIcon serves four alias keys later. It enters the primary table as the first pair of
        // putTwoBoxed, whose second pair is an unrelated drawable.
        Integer hboIcon = R.drawable.ic_ip_app_com_hbo_hbonow;
        // The second key, "com.HoYoverse.hkrpgoversea", carries mixed case; the drawable name is
        // lower case throughout.
        MapPairs.putTwoBoxed(icons, "com.hbo.hbonow", hboIcon,
                R.drawable.ic_ip_app_com_hoyoverse_hkrpgoversea, "com.HoYoverse.hkrpgoversea");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_hp_printercontrol, icons,
                "com.hp.printercontrol", R.drawable.ic_ip_app_com_huawei_health, "com.huawei.health");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_hulu_plus, icons, "com.hulu.plus",
                R.drawable.ic_ip_app_com_ichi2_anki, "com.ichi2.anki");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_ideashower_readitlater_pro, icons,
                "com.ideashower.readitlater.pro", R.drawable.ic_ip_app_com_imdb_mobile, "com.imdb.mobile");
        // ikeaIcon is reused by 37 alias keys, the second largest run of the alias section after
        // pizzaHutIcon, kfcIcon and the other large runs; the count includes only the plain puts
        // that name this variable.
        Integer ikeaIcon = R.drawable.ic_ip_app_com_ingka_ikea_app;
        icons.put("com.ingka.ikea.app", ikeaIcon);
        // ingIcon is reused by sixteen alias keys: fifteen plain puts and the first pair of a
        // putTwoBoxed call.
        Integer ingIcon = R.drawable.ic_ip_app_com_ing_mobile;
        icons.put("com.ing.mobile", ingIcon);
        // In the alias section, three more keys get the drawable of "com.instagram.android" from
        // this row, written inline there instead of through a local.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_instagram_android, icons,
                "com.instagram.android", R.drawable.ic_ip_app_com_instagram_barcelona, "com.instagram.barcelona");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_instructure_candroid, icons,
                "com.instructure.candroid", R.drawable.ic_ip_app_com_intsig_camscanner, "com.intsig.camscanner");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_jingdong_app_mall, icons,
                "com.jingdong.app.mall", R.drawable.ic_ip_app_com_jio_media_ondemand, "com.jio.media.ondemand");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_jio_myjio, icons, "com.jio.myjio",
                R.drawable.ic_ip_app_com_kagi_search, "com.kagi.search");
        // kfcIcon is reused by 58 alias keys, the largest single run in the alias section; 57 are
        // plain puts and the last is the first pair of putTwoBoxed.
        Integer kfcIcon = R.drawable.ic_ip_app_com_kfc_us_mobile;
        MapPairs.putTwoBoxed(icons, "com.kfc.us.mobile", kfcIcon,
                R.drawable.ic_ip_app_com_kiwibrowser_browser, "com.kiwibrowser.browser");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_konylabs_capitalone, icons,
                "com.konylabs.capitalone", R.drawable.ic_ip_app_com_lastpass_lpandroid, "com.lastpass.lpandroid");
        // The pro variant gets a drawable constant of its own. Two alias keys later reuse the
        // first drawable of this pair, not the pro one.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, icons,
                "com.laurencedawson.reddit_sync", R.drawable.ic_ip_app_com_laurencedawson_reddit_sync_pro,
                "com.laurencedawson.reddit_sync.pro");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_lazada_android, icons, "com.lazada.android",
                R.drawable.ic_ip_app_com_lemon_lvoverseas, "com.lemon.lvoverseas");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_letterboxd_letterboxd, icons,
                "com.letterboxd.letterboxd", R.drawable.ic_ip_app_com_lgeha_nuts, "com.lgeha.nuts");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_lidl_eci_lidlplus, icons,
                "com.lidl.eci.lidlplus", R.drawable.ic_ip_app_com_life360_android_safetymapd,
                "com.life360.android.safetymapd");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_linkedin_android, icons,
                "com.linkedin.android", R.drawable.ic_ip_app_com_looker_droidify, "com.looker.droidify");
        // Single put ahead of the mcdonaldsIcon local.
        icons.put("com.maxmpz.audioplayer", R.drawable.ic_ip_app_com_maxmpz_audioplayer);
        // mcdonaldsIcon is reused by 43 alias keys, 42 plain puts and the first pair of a
        // putTwoBoxed call.
        Integer mcdonaldsIcon = R.drawable.ic_ip_app_com_mcdonalds_mobileapp;
        icons.put("com.mcdonalds.mobileapp", mcdonaldsIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_com_medium_reader, icons, "com.medium.reader",
                R.drawable.ic_ip_app_com_mercadolibre, "com.mercadolibre");
        // The key "com.mi.android.globalFileexplorer" has a capital F in the middle; the drawable
        // name is lower case throughout.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mi_android_globalfileexplorer, icons,
                "com.mi.android.globalFileexplorer", R.drawable.ic_ip_app_com_mi_android_globalminusscreen,
                "com.mi.android.globalminusscreen");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_appmanager, icons,
                "com.microsoft.appmanager", R.drawable.ic_ip_app_com_microsoft_bing, "com.microsoft.bing");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_copilot, icons,
                "com.microsoft.copilot", R.drawable.ic_ip_app_com_microsoft_emmx, "com.microsoft.emmx");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_office_excel, icons,
                "com.microsoft.office.excel", R.drawable.ic_ip_app_com_microsoft_office_officehubrow,
                "com.microsoft.office.officehubrow");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_office_officelens, icons,
                "com.microsoft.office.officelens", R.drawable.ic_ip_app_com_microsoft_office_onenote,
                "com.microsoft.office.onenote");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_office_outlook, icons,
                "com.microsoft.office.outlook", R.drawable.ic_ip_app_com_microsoft_office_powerpoint,
                "com.microsoft.office.powerpoint");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_office_word, icons,
                "com.microsoft.office.word", R.drawable.ic_ip_app_com_microsoft_skydrive, "com.microsoft.skydrive");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_teams, icons, "com.microsoft.teams",
                R.drawable.ic_ip_app_com_microsoft_todos, "com.microsoft.todos");
        // "com.miHoYo.GenshinImpact" shows the naming rule for drawables with mixed-case keys:
        // lower-casing and replacing dots yields ic_ip_app_com_mihoyo_genshinimpact. The alias
        // section adds three more keys with this drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, icons,
                "com.microsoft.xboxone.smartglass", R.drawable.ic_ip_app_com_mihoyo_genshinimpact,
                "com.miHoYo.GenshinImpact");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mihoyo_hoyolab, icons, "com.mihoyo.hoyolab",
                R.drawable.ic_ip_app_com_miui_calculator, "com.miui.calculator");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_miui_compass, icons, "com.miui.compass",
                R.drawable.ic_ip_app_com_miui_gallery, "com.miui.gallery");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_miui_miservice, icons, "com.miui.miservice",
                R.drawable.ic_ip_app_com_miui_notes, "com.miui.notes");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_miui_player, icons, "com.miui.player",
                R.drawable.ic_ip_app_com_miui_securitycenter, "com.miui.securitycenter");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_miui_weather2, icons, "com.miui.weather2",
                R.drawable.ic_ip_app_com_mobile_legends, "com.mobile.legends");
        // Three alias rows later reuse the minecraftpe drawable for four further keys, written
        // inline rather than through a local.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mojang_minecraftpe, icons,
                "com.mojang.minecraftpe", R.drawable.ic_ip_app_com_motorola_motodisplay, "com.motorola.motodisplay");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mventus_selfcare_activity, icons,
                "com.mventus.selfcare.activity", R.drawable.ic_ip_app_com_mxtech_videoplayer_ad,
                "com.mxtech.videoplayer.ad");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_myairtelapp, icons, "com.myairtelapp",
                R.drawable.ic_ip_app_com_myfitnesspal_android, "com.myfitnesspal.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_myntra_android, icons, "com.myntra.android",
                R.drawable.ic_ip_app_com_naver_linewebtoon, "com.naver.linewebtoon");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_netflix_mediaclient, icons,
                "com.netflix.mediaclient", R.drawable.ic_ip_app_com_nextcloud_client, "com.nextcloud.client");
        // Single put ahead of the pokemonGoIcon local.
        icons.put("com.nianticlabs.monsterhunter", R.drawable.ic_ip_app_com_nianticlabs_monsterhunter);
        // pokemonGoIcon is reused by thirteen alias keys, twelve plain puts and one putTwoBoxed
        // pair.
        Integer pokemonGoIcon = R.drawable.ic_ip_app_com_nianticlabs_pokemongo;
        icons.put("com.nianticlabs.pokemongo", pokemonGoIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_com_niksoftware_snapseed, icons,
                "com.niksoftware.snapseed", R.drawable.ic_ip_app_com_ninegag_android_app, "com.ninegag.android.app");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_nintendo_znca, icons, "com.nintendo.znca",
                R.drawable.ic_ip_app_com_nu_production, "com.nu.production");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_nytimes_android, icons, "com.nytimes.android",
                R.drawable.ic_ip_app_com_oceanwing_soundcore, "com.oceanwing.soundcore");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_olacabs_customer, icons,
                "com.olacabs.customer", R.drawable.ic_ip_app_com_onepassword_android, "com.onepassword.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_oneplus_deskclock, icons,
                "com.oneplus.deskclock", R.drawable.ic_ip_app_com_oneplus_filemanager, "com.oneplus.filemanager");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_oneplus_gallery, icons, "com.oneplus.gallery",
                R.drawable.ic_ip_app_com_oneplus_mms, "com.oneplus.mms");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_oneplus_note, icons, "com.oneplus.note",
                R.drawable.ic_ip_app_com_openai_chatgpt, "com.openai.chatgpt");
        // operaIcon is put for "com.opera.browser" through putTwoBoxed; "com.opera.gx" in the same
        // call has a drawable of its own, while six opera-prefixed alias keys reuse operaIcon.
        Integer operaIcon = R.drawable.ic_ip_app_com_opera_browser;
        MapPairs.putTwoBoxed(icons, "com.opera.browser", operaIcon,
                R.drawable.ic_ip_app_com_opera_gx, "com.opera.gx");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_oplus_games, icons, "com.oplus.games",
                R.drawable.ic_ip_app_com_overdrive_mobile_android_libby, "com.overdrive.mobile.android.libby");
        // "company.thebrowser.arc" begins with "company", not "com."; it is placed by the full
        // string, which is why it sits between "com.overdrive..." and "com.papajohns...".
        icons.put("company.thebrowser.arc", R.drawable.ic_ip_app_company_thebrowser_arc);
        // papaJohnsIcon is reused by eighteen alias keys.
        Integer papaJohnsIcon = R.drawable.ic_ip_app_com_papajohns_android;
        icons.put("com.papajohns.android", papaJohnsIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_com_patreon_android, icons, "com.patreon.android",
                R.drawable.ic_ip_app_com_paypal_android_p2pmobile, "com.paypal.android.p2pmobile");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_philips_lighting_hue2, icons,
                "com.philips.lighting.hue2", R.drawable.ic_ip_app_com_phonepe_app, "com.phonepe.app");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_picsart_studio, icons, "com.picsart.studio",
                R.drawable.ic_ip_app_com_pinterest, "com.pinterest");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_plexapp_android, icons, "com.plexapp.android",
                R.drawable.ic_ip_app_com_rarlab_rar, "com.rarlab.rar");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_readdle_spark, icons, "com.readdle.spark",
                R.drawable.ic_ip_app_com_realme_link, "com.realme.link");
        // redditIcon is reused by ten alias keys: nine plain puts and the first pair of a
        // putTwoBoxed call.
        Integer redditIcon = R.drawable.ic_ip_app_com_reddit_frontpage;
        MapPairs.putTwoBoxed(icons, "com.reddit.frontpage", redditIcon,
                R.drawable.ic_ip_app_com_revolut_revolut, "com.revolut.revolut");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_robtopx_geometryjump, icons,
                "com.robtopx.geometryjump", R.drawable.ic_ip_app_com_rubenmayayo_reddit, "com.rubenmayayo.reddit");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samruston_buzzkill, icons,
                "com.samruston.buzzkill", R.drawable.ic_ip_app_com_samsung_android_app_notes,
                "com.samsung.android.app.notes");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_app_reminder, icons,
                "com.samsung.android.app.reminder", R.drawable.ic_ip_app_com_samsung_android_app_routines,
                "com.samsung.android.app.routines");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_app_spage, icons,
                "com.samsung.android.app.spage", R.drawable.ic_ip_app_com_samsung_android_app_watchmanager,
                "com.samsung.android.app.watchmanager");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_arzone, icons,
                "com.samsung.android.arzone", R.drawable.ic_ip_app_com_samsung_android_calendar,
                "com.samsung.android.calendar");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_dialer, icons,
                "com.samsung.android.dialer", R.drawable.ic_ip_app_com_samsung_android_email_provider,
                "com.samsung.android.email.provider");
        // Here the drawable name does not follow the package name:
        // "com.samsung.android.game.gamehome" is paired with ic_ip_app_samsung_gamelauncher. The
        // pairing is fixed only by argument order, so renaming the drawable to match the key would
        // need the constant name changed here as well.
        MapPairs.putTwo(R.drawable.ic_ip_app_samsung_gamelauncher, icons,
                "com.samsung.android.game.gamehome", R.drawable.ic_ip_app_com_samsung_android_goodlock,
                "com.samsung.android.goodlock");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_lool, icons,
                "com.samsung.android.lool", R.drawable.ic_ip_app_com_samsung_android_messaging,
                "com.samsung.android.messaging");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_oneconnect, icons,
                "com.samsung.android.oneconnect", R.drawable.ic_ip_app_com_samsung_android_samsungpass,
                "com.samsung.android.samsungpass");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_sidegesturepad, icons,
                "com.samsung.android.sidegesturepad", R.drawable.ic_ip_app_com_samsung_android_smartsuggestions,
                "com.samsung.android.smartsuggestions");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_soundassistant, icons,
                "com.samsung.android.soundassistant", R.drawable.ic_ip_app_com_samsung_android_spay,
                "com.samsung.android.spay");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_android_voc, icons,
                "com.samsung.android.voc", R.drawable.ic_ip_app_com_samsung_knox_securefolder,
                "com.samsung.knox.securefolder");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_samsung_sree, icons, "com.samsung.sree",
                R.drawable.ic_ip_app_com_sbi_lotusintouch, "com.sbi.lotusintouch");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_scee_psxandroid, icons, "com.scee.psxandroid",
                R.drawable.ic_ip_app_com_screenzen, "com.screenzen");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_sec_android_app_camera, icons,
                "com.sec.android.app.camera", R.drawable.ic_ip_app_com_sec_android_app_clockpackage,
                "com.sec.android.app.clockpackage");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_sec_android_app_music, icons,
                "com.sec.android.app.music", R.drawable.ic_ip_app_com_sec_android_app_myfiles,
                "com.sec.android.app.myfiles");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_sec_android_app_popupcalculator, icons,
                "com.sec.android.app.popupcalculator", R.drawable.ic_ip_app_com_sec_android_app_samsungapps,
                "com.sec.android.app.samsungapps");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_sec_android_app_sbrowser, icons,
                "com.sec.android.app.sbrowser", R.drawable.ic_ip_app_com_sec_android_app_shealth,
                "com.sec.android.app.shealth");
        // The key "com.sec.android.easyMover" has a capital M while its drawable name is lower
        // case.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_sec_android_app_voicenote, icons,
                "com.sec.android.app.voicenote", R.drawable.ic_ip_app_com_sec_android_easymover,
                "com.sec.android.easyMover");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_sec_android_gallery3d, icons,
                "com.sec.android.gallery3d", R.drawable.ic_ip_app_com_sec_penup, "com.sec.penup");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_shazam_android, icons, "com.shazam.android",
                R.drawable.ic_ip_app_com_shopify_arrive, "com.shopify.arrive");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_simplemobiletools_gallery_pro, icons,
                "com.simplemobiletools.gallery.pro", R.drawable.ic_ip_app_com_sirma_mobile_bible_android,
                "com.sirma.mobile.bible.android");
        // The key "com.Slack" has a capital S; its drawable name is lower case.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_skype_raider, icons, "com.skype.raider",
                R.drawable.ic_ip_app_com_slack, "com.Slack");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_snapchat_android, icons,
                "com.snapchat.android", R.drawable.ic_ip_app_com_snapwork_hdfc, "com.snapwork.hdfc");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, icons,
                "com.softpauer.f1timingapp2014.basic", R.drawable.ic_ip_app_com_sonos_acr2, "com.sonos.acr2");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_sony_songpal_mdr, icons,
                "com.sony.songpal.mdr", R.drawable.ic_ip_app_com_soundcloud_android, "com.soundcloud.android");
        // Single put with a mixed-case key, "com.Splitwise.SplitwiseMobile", before the
        // spotifyIcon local.
        icons.put("com.Splitwise.SplitwiseMobile", R.drawable.ic_ip_app_com_splitwise_splitwisemobile);
        // spotifyIcon is reused by eight alias keys.
        Integer spotifyIcon = R.drawable.ic_ip_app_com_spotify_music;
        icons.put("com.spotify.music", spotifyIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_com_spotlightsix_zentimerlite2, icons,
                "com.spotlightsix.zentimerlite2", R.drawable.ic_ip_app_com_squareup_cash, "com.squareup.cash");
        // starbucksIcon is reused by 42 alias keys, including one whose key starts "com.Starbucks"
        // with a capital S; the key cases are kept exactly as written.
        Integer starbucksIcon = R.drawable.ic_ip_app_com_starbucks_mobilecard;
        MapPairs.putTwoBoxed(icons, "com.starbucks.mobilecard", starbucksIcon,
                R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus,
                "com.starfinanz.smob.android.sfinanzstatus");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_startpage_app, icons, "com.startpage.app",
                R.drawable.ic_ip_app_com_strava, "com.strava");
        // Single put ahead of the subwayIcon local.
        icons.put("com.stremio.one", R.drawable.ic_ip_app_com_stremio_one);
        // subwayIcon is reused by seventeen alias keys.
        Integer subwayIcon = R.drawable.ic_ip_app_com_subway_mobile_subwayapp03;
        icons.put("com.subway.mobile.subwayapp03", subwayIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_com_supercell_brawlstars, icons,
                "com.supercell.brawlstars", R.drawable.ic_ip_app_com_supercell_clashofclans,
                "com.supercell.clashofclans");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_supercell_clashroyale, icons,
                "com.supercell.clashroyale", R.drawable.ic_ip_app_com_taobao_taobao, "com.taobao.taobao");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_target_ui, icons, "com.target.ui",
                R.drawable.ic_ip_app_com_tencent_mm, "com.tencent.mm");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_tencent_mobileqq, icons,
                "com.tencent.mobileqq", R.drawable.ic_ip_app_com_termux, "com.termux");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_teslacoilsw_launcher, icons,
                "com.teslacoilsw.launcher", R.drawable.ic_ip_app_com_teslamotors_tesla, "com.teslamotors.tesla");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_textra, icons, "com.textra",
                R.drawable.ic_ip_app_com_thetileapp_tile, "com.thetileapp.tile");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_ticktick_task, icons, "com.ticktick.task",
                R.drawable.ic_ip_app_com_tinder, "com.tinder");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_todoist, icons, "com.todoist",
                R.drawable.ic_ip_app_com_tokopedia_tkpd, "com.tokopedia.tkpd");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_tophatch_concepts, icons,
                "com.tophatch.concepts", R.drawable.ic_ip_app_com_topjohnwu_magisk, "com.topjohnwu.magisk");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_touchtype_swiftkey, icons,
                "com.touchtype.swiftkey", R.drawable.ic_ip_app_com_tplink_iot, "com.tplink.iot");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_transferwise_android, icons,
                "com.transferwise.android", R.drawable.ic_ip_app_com_truecaller, "com.truecaller");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_tumblr, icons, "com.tumblr",
                R.drawable.ic_ip_app_com_tuya_smartlife, "com.tuya.smartlife");
        // twitterIcon is reused by five alias keys: four plain puts and the first pair of
        // putTwoBoxed.
        Integer twitterIcon = R.drawable.ic_ip_app_com_twitter_android;
        MapPairs.putTwoBoxed(icons, "com.twitter.android", twitterIcon,
                R.drawable.ic_ip_app_com_ubercab_eats, "com.ubercab.eats");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_ubercab, icons, "com.ubercab",
                R.drawable.ic_ip_app_com_udemy_android, "com.udemy.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_urbandroid_sleep, icons,
                "com.urbandroid.sleep", R.drawable.ic_ip_app_com_valvesoftware_android_steam_community,
                "com.valvesoftware.android.steam.community");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_venmo, icons, "com.venmo",
                R.drawable.ic_ip_app_com_viber_voip, "com.viber.voip");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_vivaldi_browser, icons, "com.vivaldi.browser",
                R.drawable.ic_ip_app_com_vivo_website, "com.vivo.website");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_walmart_android, icons, "com.walmart.android",
                R.drawable.ic_ip_app_com_waze, "com.waze");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_whatsapp, icons, "com.whatsapp",
                R.drawable.ic_ip_app_com_whatsapp_w4b, "com.whatsapp.w4b");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_x8bit_bitwarden, icons, "com.x8bit.bitwarden",
                R.drawable.ic_ip_app_com_xiaomi_hm_health, "com.xiaomi.hm.health");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_xiaomi_midrop, icons, "com.xiaomi.midrop",
                R.drawable.ic_ip_app_com_xiaomi_scanner, "com.xiaomi.scanner");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_xiaomi_smarthome, icons,
                "com.xiaomi.smarthome", R.drawable.ic_ip_app_com_xingin_xhs, "com.xingin.xhs");
        MapPairs.putTwo(R.drawable.ic_ip_app_com_xodo_pdf_reader, icons, "com.xodo.pdf.reader",
                R.drawable.ic_ip_app_com_yahoo_mobile_client_android_mail, "com.yahoo.mobile.client.android.mail");
        // Single put, then pizzaHutIcon.
        icons.put("com.youneedabudget.evergreen.app", R.drawable.ic_ip_app_com_youneedabudget_evergreen_app);
        // pizzaHutIcon is reused by 52 alias keys, all through plain puts.
        Integer pizzaHutIcon = R.drawable.ic_ip_app_com_yum_pizzahut;
        icons.put("com.yum.pizzahut", pizzaHutIcon);
        // Single put ahead of the tiktokIcon local.
        icons.put("com.zerodha.kite3", R.drawable.ic_ip_app_com_zerodha_kite3);
        // tiktokIcon is reused by six alias keys, the last through putTwoBoxed.
        Integer tiktokIcon = R.drawable.ic_ip_app_com_zhiliaoapp_musically;
        icons.put("com.zhiliaoapp.musically", tiktokIcon);
        // From here the rows move on to keys that do not start with "com."; the alphabetical order
        // restarts at "co.", "de.", "ee." and so on.
        MapPairs.putTwo(R.drawable.ic_ip_app_co_uk_getmondo, icons, "co.uk.getmondo",
                R.drawable.ic_ip_app_de_danoeh_antennapod, "de.danoeh.antennapod");
        MapPairs.putTwo(R.drawable.ic_ip_app_de_dhl_paket, icons, "de.dhl.paket",
                R.drawable.ic_ip_app_deezer_android_app, "deezer.android.app");
        MapPairs.putTwo(R.drawable.ic_ip_app_de_hafas_android_db, icons, "de.hafas.android.db",
                R.drawable.ic_ip_app_de_komoot_android, "de.komoot.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_ee_mtakso_client, icons, "ee.mtakso.client",
                R.drawable.ic_ip_app_eu_faircode_email, "eu.faircode.email");
        MapPairs.putTwo(R.drawable.ic_ip_app_eu_kanade_tachiyomi, icons, "eu.kanade.tachiyomi",
                R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.thedarken.sdm");
        MapPairs.putTwo(R.drawable.ic_ip_app_free_reddit_news, icons, "free.reddit.news",
                R.drawable.ic_ip_app_in_startv_hotstar, "in.startv.hotstar");
        MapPairs.putTwo(R.drawable.ic_ip_app_in_swiggy_android, icons, "in.swiggy.android",
                R.drawable.ic_ip_app_io_homeassistant_companion_android, "io.homeassistant.companion.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_jp_naver_line_android, icons,
                "jp.naver.line.android", R.drawable.ic_ip_app_jp_pokemon_pokemontcgp, "jp.pokemon.pokemontcgp");
        MapPairs.putTwo(R.drawable.ic_ip_app_md_obsidian, icons, "md.obsidian",
                R.drawable.ic_ip_app_mega_privacy_android_app, "mega.privacy.android.app");
        MapPairs.putTwo(R.drawable.ic_ip_app_ml_docilealligator_infinityforreddit, icons,
                "ml.docilealligator.infinityforreddit", R.drawable.ic_ip_app_moe_shizuku_privileged_api,
                "moe.shizuku.privileged.api");
        MapPairs.putTwo(R.drawable.ic_ip_app_net_daylio, icons, "net.daylio",
                R.drawable.ic_ip_app_net_dinglisch_android_taskerm, "net.dinglisch.android.taskerm");
        MapPairs.putTwo(R.drawable.ic_ip_app_net_one97_paytm, icons, "net.one97.paytm",
                R.drawable.ic_ip_app_net_zedge_android, "net.zedge.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_ninja_sesame_app_edge, icons,
                "ninja.sesame.app.edge", R.drawable.ic_ip_app_notion_id, "notion.id");
        // "o.o.joey" is an ordinary key string here; its one-letter segments carry no special
        // meaning for this map.
        MapPairs.putTwo(R.drawable.ic_ip_app_o_o_joey, icons, "o.o.joey",
                R.drawable.ic_ip_app_org_cromite_cromite, "org.cromite.cromite");
        MapPairs.putTwo(R.drawable.ic_ip_app_org_fdroid_fdroid, icons, "org.fdroid.fdroid",
                R.drawable.ic_ip_app_org_jellyfin_mobile, "org.jellyfin.mobile");
        // mastodonIcon is reused by seven alias keys.
        Integer mastodonIcon = R.drawable.ic_ip_app_org_joinmastodon_android;
        MapPairs.putTwoBoxed(icons, "org.joinmastodon.android", mastodonIcon,
                R.drawable.ic_ip_app_org_kde_kdeconnect_tp, "org.kde.kdeconnect_tp");
        MapPairs.putTwo(R.drawable.ic_ip_app_org_kustom_widget, icons, "org.kustom.widget",
                R.drawable.ic_ip_app_org_lichess_mobileapp, "org.lichess.mobileapp");
        MapPairs.putTwo(R.drawable.ic_ip_app_org_mozilla_fenix, icons, "org.mozilla.fenix",
                R.drawable.ic_ip_app_org_mozilla_firefox_beta, "org.mozilla.firefox_beta");
        MapPairs.putTwo(R.drawable.ic_ip_app_org_mozilla_firefox, icons, "org.mozilla.firefox",
                R.drawable.ic_ip_app_org_mozilla_focus, "org.mozilla.focus");
        MapPairs.putTwo(R.drawable.ic_ip_app_org_readera, icons, "org.readera",
                R.drawable.ic_ip_app_org_schabi_newpipe, "org.schabi.newpipe");
        // telegramIcon is reused by eighteen alias keys: seventeen plain puts and one putTwoBoxed
        // pair.
        Integer telegramIcon = R.drawable.ic_ip_app_org_telegram_messenger;
        MapPairs.putTwoBoxed(icons, "org.telegram.messenger", telegramIcon,
                R.drawable.ic_ip_app_org_thoughtcrime_securesms, "org.thoughtcrime.securesms");
        MapPairs.putTwo(R.drawable.ic_ip_app_org_thunderdog_challegram, icons,
                "org.thunderdog.challegram", R.drawable.ic_ip_app_org_torproject_torbrowser,
                "org.torproject.torbrowser");
        MapPairs.putTwo(R.drawable.ic_ip_app_org_videolan_vlc, icons, "org.videolan.vlc",
                R.drawable.ic_ip_app_org_wakingup_android, "org.wakingup.android");
        MapPairs.putTwo(R.drawable.ic_ip_app_org_wikipedia, icons, "org.wikipedia",
                R.drawable.ic_ip_app_org_zwanoo_android_speedtest, "org.zwanoo.android.speedtest");
        MapPairs.putTwo(R.drawable.ic_ip_app_pl_solidexplorer2, icons, "pl.solidexplorer2",
                R.drawable.ic_ip_app_proton_android_pass, "proton.android.pass");
        // The first key, "~pwa.intelligence", starts with a tilde and is not in package-name form,
        // and its drawable name does not follow the key either. The tilde is part of the stored
        // key, so the label and color rows for this entry repeat it exactly.
        MapPairs.putTwo(R.drawable.ic_ip_app_the_intelligence_insider, icons,
                "~pwa.intelligence", R.drawable.ic_ip_app_reddit_news, "reddit.news");
        MapPairs.putTwo(R.drawable.ic_ip_app_ru_zdevs_zarchiver, icons, "ru.zdevs.zarchiver",
                R.drawable.ic_ip_app_sen_drafting, "sen.drafting");
        MapPairs.putTwo(R.drawable.ic_ip_app_sen_typinghero, icons, "sen.typinghero",
                R.drawable.ic_ip_app_shondha_devapps_walls, "shondha.devapps.walls");
        // Single put ahead of the twitchIcon local.
        icons.put("tv.plex.labs.plexamp", R.drawable.ic_ip_app_tv_plex_labs_plexamp);
        // twitchIcon is reused by six alias keys.
        Integer twitchIcon = R.drawable.ic_ip_app_tv_twitch_android_app;
        icons.put("tv.twitch.android.app", twitchIcon);
        MapPairs.putTwo(R.drawable.ic_ip_app_tw_nekomimi_nekogram, icons,
                "tw.nekomimi.nekogram", R.drawable.ic_ip_app_us_zoom_videomeetings, "us.zoom.videomeetings");
        // The last two primary rows are plain puts with inline constants; no alias row refers to
        // them.
        icons.put("xyz.appmaker.kibcko", R.drawable.ic_ip_app_xyz_appmaker_kibcko);
        icons.put("xyz.blueskyweb.app", R.drawable.ic_ip_app_xyz_blueskyweb_app);
        // primaryIcons receives what immutable() returns. The icons builder is not used again in
        // the block. Java requires each static final field to be assigned exactly once in the
        // initializer, so dropping or repeating this assignment fails to compile.
        primaryIcons = icons.immutable();

        // Start from every primary entry, then add packages that share an existing drawable.
        IconMap aliases = new IconMap();
        // primaryIcons is read here, so this section has to stay after the assignment above; Java
        // rejects a read of the blank final field before it is assigned. aliases is a separate
        // object from icons, so the puts that follow do not write into the builder that produced
        // primaryIcons.
        aliases.putAll(primaryIcons);
        // Both pairs of this call use the wellbeing drawable, so two more keys resolve to the same
        // drawable as "android.apps.wellbeing". A putTwo call may carry the same value twice.
        MapPairs.putTwo(R.drawable.ic_ip_app_android_apps_wellbeing, aliases,
                "com.google.android.apps.wellbeing", R.drawable.ic_ip_app_android_apps_wellbeing,
                "com.samsung.android.forest");
        // The two pairs of one call can belong to different drawables: the first extends the
        // wellbeing group to a third key, the second gives "app.mihon.debug" the mihon drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_android_apps_wellbeing, aliases,
                "com.samsung.android.wellbeing", R.drawable.ic_ip_app_app_mihon, "app.mihon.debug");
        // Two more keys get the shopping drawable of "com.amazon.mShop.android.shopping"; the next
        // row adds a third.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, aliases,
                "com.amazon.mShop.android.business.shopping", R.drawable.ic_ip_app_com_amazon_mshop_android_shopping,
                "in.amazon.mShop.android.business.shopping");
        // The constant is written inline rather than through a local, so this row boxes the value
        // on its own; it still maps to the same drawable value as the two keys above.
        aliases.put("in.amazon.mShop.android.shopping", R.drawable.ic_ip_app_com_amazon_mshop_android_shopping);
        // Start of the 34 rows that pass amexIcon, the local boxed in the primary section. Each
        // package needs its own row because the table is built key by key.
        aliases.put("br.com.santander.amex", amexIcon);
        aliases.put("com.americanexpress.android", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.at", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.au", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.be", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.ca", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.de", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.es", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.fi", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.fr", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.hk", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.icc", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.in", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.it", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.japan", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.mx", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.nl", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.no", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.nz", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.se", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.sg", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.tw", amexIcon);
        aliases.put("com.americanexpress.android.acctsvcs.uk", amexIcon);
        aliases.put("com.americanexpress.android.amexgo", amexIcon);
        aliases.put("com.americanexpress.android.amexpayargentina", amexIcon);
        aliases.put("com.americanexpress.android.argentinamobile", amexIcon);
        aliases.put("com.americanexpress.android.testemulator", amexIcon);
        aliases.put("com.americanexpress.receiptmatch.activities", amexIcon);
        aliases.put("com.AmexApp", amexIcon);
        aliases.put("com.amexnu", amexIcon);
        aliases.put("com.amex.sa", amexIcon);
        aliases.put("com.kabbage.mobile", amexIcon);
        aliases.put("com.mttnow.android.gbt.prod", amexIcon);
        aliases.put("pf.ofina.moof", amexIcon);
        // chromeIcon run: four keys that get the same drawable as "com.android.chrome".
        // "com.chrome.beta" is not among them; it keeps its own drawable from the primary table.
        aliases.put("app.vanadium.browser", chromeIcon);
        aliases.put("com.chrome.canary", chromeIcon);
        aliases.put("com.chrome.dev", chromeIcon);
        aliases.put("org.chromium.chrome", chromeIcon);
        // Start of the thirty rows that pass simToolkitIcon, boxed in the primary section for
        // "com.android.stk". The keys come from many namespaces; only the shared variable links
        // them.
        aliases.put("au.com.amaysim.android", simToolkitIcon);
        aliases.put("com.android.stk2", simToolkitIcon);
        aliases.put("com.apps.MyXL", simToolkitIcon);
        aliases.put("com.appvillis.esim", simToolkitIcon);
        aliases.put("com.arena.banglalinkmela.app", simToolkitIcon);
        aliases.put("com.gabrielepmattia.ilias", simToolkitIcon);
        aliases.put("com.giffgaffmobile.controller", simToolkitIcon);
        aliases.put("com.google.android.ims", simToolkitIcon);
        aliases.put("com.huawei.android.StkLauncher", simToolkitIcon);
        aliases.put("com.hutchison3g.planet3", simToolkitIcon);
        aliases.put("com.mediatek.StkSelection", simToolkitIcon);
        aliases.put("com.milowi.app", simToolkitIcon);
        aliases.put("com.mobillium.airalo", simToolkitIcon);
        aliases.put("com.mtni.myirancell", simToolkitIcon);
        aliases.put("com.mydito", simToolkitIcon);
        aliases.put("com.orange.myorange.obe", simToolkitIcon);
        aliases.put("com.pure.indosat.care", simToolkitIcon);
        aliases.put("com.sinovatech.unicom.ui", simToolkitIcon);
        aliases.put("com.smart.consumer.app", simToolkitIcon);
        aliases.put("com.tiennt.android.simcardmgr", simToolkitIcon);
        aliases.put("com.yesimmobile", simToolkitIcon);
        aliases.put("de.congstar.meincongstar", simToolkitIcon);
        aliases.put("de.eplus.mappecc.client.android.alditalk", simToolkitIcon);
        aliases.put("de.sim.servicewelt", simToolkitIcon);
        aliases.put("fi.dna.omadna", simToolkitIcon);
        aliases.put("ir.mci.ecareapp", simToolkitIcon);
        aliases.put("jp.uqmobile.uqmobileportalapp", simToolkitIcon);
        aliases.put("nl.simyo.mijnsimyo", simToolkitIcon);
        aliases.put("ph.com.globe.gomo", simToolkitIcon);
        aliases.put("ph.gomo.gomoph", simToolkitIcon);
        // bilibiliIcon run: four plain puts, then a fifth key through the putTwoBoxed call below.
        aliases.put("com.bilibili.comic", bilibiliIcon);
        aliases.put("com.bstar.intl", bilibiliIcon);
        aliases.put("com.guozhigq.pilipala", bilibiliIcon);
        aliases.put("tv.danmaku.bili", bilibiliIcon);
        // A single putTwoBoxed call spans two groups: its first pair finishes the bilibiliIcon
        // run, its second pair starts the brave-browser group. Removing either group means
        // splitting this call, not deleting it.
        MapPairs.putTwoBoxed(aliases, "tv.danmaku.bilibilihd", bilibiliIcon,
                R.drawable.ic_ip_app_com_brave_browser, "com.brave.browser_beta");
        // Two unrelated drawables in one call: a brave-browser channel and a feedly variant each
        // get the drawable of their primary package.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_brave_browser, aliases,
                "com.brave.browser_nightly", R.drawable.ic_ip_app_com_devhd_feedly, "com.devhd.feedly.classic");
        // discordIcon run: three plain puts, then a fourth key through putTwoBoxed.
        aliases.put("com.aliucord", discordIcon);
        aliases.put("com.aliucord.installer", discordIcon);
        aliases.put("com.bluecord", discordIcon);
        // Another call that spans groups: it ends the discordIcon run and starts the disneyplus
        // group, whose drawable is written inline.
        MapPairs.putTwoBoxed(aliases, "dev.beefers.vendetta", discordIcon,
                R.drawable.ic_ip_app_com_disney_disneyplus, "com.disneyplus.ph");
        // Both pairs carry the same disneyplus drawable, bringing that group to three alias keys.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_disney_disneyplus, aliases,
                "com.disney.wdpro.dlr", R.drawable.ic_ip_app_com_disney_disneyplus, "in.startv.hotstar.dplus");
        // Start of the 46 rows passing dominosIcon, boxed in the primary section for
        // "com.Dominos". None of them is added through putTwoBoxed.
        aliases.put("au.com.dominos.offers", dominosIcon);
        aliases.put("au.com.dominos.olo.android.app.nz", dominosIcon);
        aliases.put("be.dominos.android", dominosIcon);
        aliases.put("br.com.dominos.mobile", dominosIcon);
        aliases.put("by.mc.dominos.com", dominosIcon);
        aliases.put("ca.dominospizza", dominosIcon);
        aliases.put("ch.dominos.pizzaapp", dominosIcon);
        aliases.put("cl.dominospizza.dominoschile", dominosIcon);
        aliases.put("com.boloid.dominos", dominosIcon);
        aliases.put("com.clickeat.dominospizzasv", dominosIcon);
        aliases.put("com.co.dominos", dominosIcon);
        aliases.put("com.dominos.bd", dominosIcon);
        aliases.put("com.dominos.byod.inventory", dominosIcon);
        aliases.put("com.dominos.dominossite", dominosIcon);
        aliases.put("com.dominos.hr", dominosIcon);
        aliases.put("com.dominos.international", dominosIcon);
        aliases.put("com.dominos.inventory", dominosIcon);
        aliases.put("com.dominos.ke", dominosIcon);
        aliases.put("com.dominos.latin.america", dominosIcon);
        aliases.put("com.dominos.mindordering", dominosIcon);
        aliases.put("com.dominos.mu", dominosIcon);
        aliases.put("com.dominos.my", dominosIcon);
        aliases.put("com.dominos.ng", dominosIcon);
        aliases.put("com.dominos.pacific", dominosIcon);
        aliases.put("com.dominos.ph", dominosIcon);
        aliases.put("com.dominospizza", dominosIcon);
        aliases.put("com.dominos.srilanka", dominosIcon);
        aliases.put("com.dominos.sv", dominosIcon);
        aliases.put("com.dpizza", dominosIcon);
        aliases.put("com.iproject.dominos.mk", dominosIcon);
        aliases.put("com.iproject.dominos.ro", dominosIcon);
        aliases.put("com.molo.dominos", dominosIcon);
        aliases.put("com.phonegap.dominos", dominosIcon);
        aliases.put("de.dominos.android", dominosIcon);
        aliases.put("dk.dominos.android", dominosIcon);
        aliases.put("dominos.main", dominosIcon);
        aliases.put("eu.dominos.offers", dominosIcon);
        aliases.put("is.stokkur.dominos", dominosIcon);
        aliases.put("jp.dominos.offers", dominosIcon);
        aliases.put("kr.co.d2.dominos", dominosIcon);
        aliases.put("nl.dominos.android", dominosIcon);
        aliases.put("pk.com.dominos", dominosIcon);
        aliases.put("se.dominossweden.app", dominosIcon);
        aliases.put("tr.com.dominos", dominosIcon);
        aliases.put("ua.com.coxo.dominos", dominosIcon);
        aliases.put("uk.co.dominos.android", dominosIcon);
        // Start of the burgerKingIcon run, 52 plain puts followed by one putTwoBoxed pair.
        aliases.put("air.com.unit9.bkFrApp", burgerKingIcon);
        aliases.put("ar.burgerking", burgerKingIcon);
        aliases.put("at.burgerking.kingfinder.app", burgerKingIcon);
        aliases.put("be.burgerbrandsbelgium.burgerking", burgerKingIcon);
        aliases.put("blc.burgerking", burgerKingIcon);
        aliases.put("bo.burgerking", burgerKingIcon);
        aliases.put("burgerking.com.br.appandroid", burgerKingIcon);
        aliases.put("burgerking.id.android", burgerKingIcon);
        aliases.put("com.ajvierci.burgerking", burgerKingIcon);
        aliases.put("com.ajvierci.burgerkingpanma", burgerKingIcon);
        aliases.put("com.bk.ch", burgerKingIcon);
        aliases.put("com.bk.pt", burgerKingIcon);
        aliases.put("com.burgerkingcz", burgerKingIcon);
        aliases.put("com.burgerking.kingfinder", burgerKingIcon);
        aliases.put("com.burgerking.mt", burgerKingIcon);
        aliases.put("com.burgerkingpl", burgerKingIcon);
        aliases.put("com.bzbs.burgerking", burgerKingIcon);
        aliases.put("com.crazycake.burgerkingchile", burgerKingIcon);
        aliases.put("com.dom.burgerking", burgerKingIcon);
        aliases.put("com.emn8.mobilem8.nativeapp.bkca", burgerKingIcon);
        aliases.put("com.emn8.mobilem8.nativeapp.bknz", burgerKingIcon);
        aliases.put("com.emn8.mobilem8.nativeapp.bkuk", burgerKingIcon);
        aliases.put("com.expremio.burgerking", burgerKingIcon);
        aliases.put("com.frakton.burgerking", burgerKingIcon);
        aliases.put("com.nosmk.burgerking", burgerKingIcon);
        aliases.put("com.oddle.burkerkingcustomerapp", burgerKingIcon);
        aliases.put("com.proacit.burgerkingcolombia", burgerKingIcon);
        aliases.put("com.skylinedynamics.bk", burgerKingIcon);
        aliases.put("com.smt.BurguerKing", burgerKingIcon);
        aliases.put("com.tapston.burgerking", burgerKingIcon);
        aliases.put("com.techworks.burgerking", burgerKingIcon);
        aliases.put("com.tillster.bk_kw_mobile", burgerKingIcon);
        aliases.put("com.voucher.foodburger", burgerKingIcon);
        aliases.put("com.whopper", burgerKingIcon);
        aliases.put("de.burgerking.kingfinder", burgerKingIcon);
        aliases.put("dk.burgerking.app", burgerKingIcon);
        aliases.put("dk.burgerking.orderapp", burgerKingIcon);
        aliases.put("es.burgerking.android", burgerKingIcon);
        aliases.put("fi.restel.bk.android", burgerKingIcon);
        aliases.put("hr.remaris.burgerkingcroatia", burgerKingIcon);
        aliases.put("ie.whopper.android", burgerKingIcon);
        aliases.put("in.burgerking.android", burgerKingIcon);
        aliases.put("it.burgerking.android", burgerKingIcon);
        aliases.put("jp.co.burgerkingjapan", burgerKingIcon);
        aliases.put("led.android.burgerkingisrael", burgerKingIcon);
        aliases.put("nl.burgerking.app", burgerKingIcon);
        aliases.put("no.burgerking.app", burgerKingIcon);
        aliases.put("nz.burgerking.kingfinder", burgerKingIcon);
        aliases.put("ph.burgerking", burgerKingIcon);
        aliases.put("re.burgerking.royaume", burgerKingIcon);
        aliases.put("se.burgerking.ordersapp", burgerKingIcon);
        aliases.put("uy.com.burgerking", burgerKingIcon);
        // The last burgerKingIcon key shares a call with "com.garmin.connectiq", which gets the
        // drawable of the primary connectmobile row.
        MapPairs.putTwoBoxed(aliases, "za.co.wigroup.burgerking", burgerKingIcon,
                R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.connectiq");
        // Two unrelated groups in one call: an assistant package gets the googleassistant drawable
        // and "com.google.android.apps.mapslite" gets the maps drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_apps_googleassistant, aliases,
                "com.google.android.apps.assistant", R.drawable.ic_ip_app_com_google_android_apps_maps,
                "com.google.android.apps.mapslite");
        // youtubeMusicIcon run: six plain puts, then one putTwoBoxed pair.
        aliases.put("app.revanced.android.apps.youtube.music", youtubeMusicIcon);
        aliases.put("app.rvx.android.apps.youtube.music", youtubeMusicIcon);
        aliases.put("com.google.android.apps.youtube.music.pwa", youtubeMusicIcon);
        aliases.put("com.google.android.music", youtubeMusicIcon);
        aliases.put("com.google.android.youtube.tvmusic", youtubeMusicIcon);
        aliases.put("com.kapp.youtube.final", youtubeMusicIcon);
        // The call ends the youtubeMusicIcon run and adds "com.google.android.gm.lite" with the
        // drawable of "com.google.android.gm".
        MapPairs.putTwoBoxed(aliases, "com.vanced.android.apps.youtube.music", youtubeMusicIcon,
                R.drawable.ic_ip_app_com_google_android_gm, "com.google.android.gm.lite");
        // Both pairs use the quicksearchbox drawable, so two more keys share the icon of
        // "com.google.android.googlequicksearchbox".
        MapPairs.putTwo(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, aliases,
                "com.android.quicksearchbox", R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
                "com.google.android.apps.searchlite");
        // Twelve rows passing youtubeIcon, the local boxed in the primary section.
        aliases.put("app.revanced.android.youtube", youtubeIcon);
        aliases.put("app.revanced.manager.flutter", youtubeIcon);
        aliases.put("app.rvx.android.youtube", youtubeIcon);
        aliases.put("cc.astron.player", youtubeIcon);
        aliases.put("com.github.libretube", youtubeIcon);
        aliases.put("com.google.android.apps.youtube.kids", youtubeIcon);
        aliases.put("com.google.android.apps.youtube.mango", youtubeIcon);
        aliases.put("com.google.android.apps.youtube.unplugged", youtubeIcon);
        aliases.put("com.google.android.youtube.tv", youtubeIcon);
        aliases.put("com.vanced.android.youtube", youtubeIcon);
        aliases.put("com.vanced.manager", youtubeIcon);
        aliases.put("yt.rvx.noname.exe", youtubeIcon);
        // Nineteen rows passing grubhubIcon; keys from several namespaces share this one drawable.
        aliases.put("com.grubhub.android.gfr", grubhubIcon);
        aliases.put("com.grubhub.driver", grubhubIcon);
        aliases.put("com.justeat.app.es", grubhubIcon);
        aliases.put("com.justeat.app.ie", grubhubIcon);
        aliases.put("com.justeat.app.it", grubhubIcon);
        aliases.put("com.justeat.app.uk", grubhubIcon);
        aliases.put("com.justeattakeaway.jetevents", grubhubIcon);
        aliases.put("com.justeattakeaway.liveorders", grubhubIcon);
        aliases.put("com.menulog.m", grubhubIcon);
        aliases.put("com.takeaway.android", grubhubIcon);
        aliases.put("com.takeaway.delivered4all", grubhubIcon);
        aliases.put("com.takeaway.driver", grubhubIcon);
        aliases.put("com.yopeso.lieferando", grubhubIcon);
        aliases.put("com.yourdelivery.pyszne", grubhubIcon);
        aliases.put("eat.ch.driver.app", grubhubIcon);
        aliases.put("nz.co.menulog.m", grubhubIcon);
        aliases.put("sk.azet.bistro", grubhubIcon);
        aliases.put("sk.azet.bistrodriver", grubhubIcon);
        aliases.put("uk.takeaway.android", grubhubIcon);
        // Four rows passing hboIcon.
        aliases.put("com.hbo.android.app", hboIcon);
        aliases.put("com.wbd.stream", hboIcon);
        aliases.put("eu.hboportugal.android", hboIcon);
        aliases.put("sg.hbo.hbogo", hboIcon);
        // Start of the 37 rows passing ikeaIcon.
        aliases.put("ch.ikea.ikeafamilyapp", ikeaIcon);
        aliases.put("com.bitbox.ikeafamily", ikeaIcon);
        aliases.put("com.bitbox.inspire", ikeaIcon);
        aliases.put("com.ewave.ewavemobile.ewavemobile", ikeaIcon);
        aliases.put("com.finconsum.ikea", ikeaIcon);
        aliases.put("com.ikano.pay.mobile", ikeaIcon);
        aliases.put("com.ikea.alfuttaim.store", ikeaIcon);
        aliases.put("com.ikea.egypt.store", ikeaIcon);
        aliases.put("com.ikea.ikano.store", ikeaIcon);
        aliases.put("com.ikea.inter.homesmart.system2", ikeaIcon);
        aliases.put("com.ikea.inter.indonesia.android.lite", ikeaIcon);
        aliases.put("com.ikea.inter.jo.com", ikeaIcon);
        aliases.put("com.ikea.inter.kw.com", ikeaIcon);
        aliases.put("com.ikea.inter.ma.com", ikeaIcon);
        aliases.put("com.ikea.kompis", ikeaIcon);
        aliases.put("com.ikea.ksa.kompis", ikeaIcon);
        aliases.put("com.ikea.oman.store", ikeaIcon);
        aliases.put("com.ikea.pbj.bl", ikeaIcon);
        aliases.put("com.ikea.qatar.store", ikeaIcon);
        aliases.put("com.ikea.tradfri.lighting", ikeaIcon);
        aliases.put("com.magiclick.ikea", ikeaIcon);
        aliases.put("com.tradfrilux.lux", ikeaIcon);
        aliases.put("com.yavuzcalisir.homie", ikeaIcon);
        aliases.put("dom.com.ikea.android", ikeaIcon);
        aliases.put("ee.ikea.app.android", ikeaIcon);
        aliases.put("eu.ikea.family", ikeaIcon);
        aliases.put("gr.mobile.ikea", ikeaIcon);
        aliases.put("gr.mobile.ikea.bulgaria", ikeaIcon);
        aliases.put("hk.ikea.android", ikeaIcon);
        aliases.put("id.co.ikea.android", ikeaIcon);
        aliases.put("ikano.bank.ipay", ikeaIcon);
        aliases.put("is.ikea.app.android", ikeaIcon);
        aliases.put("lt.ikea.app.android", ikeaIcon);
        aliases.put("lv.ikea.app.android", ikeaIcon);
        aliases.put("pr.ikea.android", ikeaIcon);
        aliases.put("pt.caixabankpaymentsconsumer.ikeacredito", ikeaIcon);
        aliases.put("tw.com.ikea.android", ikeaIcon);
        // ingIcon run: fifteen plain puts, then one more key through putTwoBoxed.
        aliases.put("au.com.ingdirect.android", ingIcon);
        aliases.put("com.comarch.security.mobilebanking", ingIcon);
        aliases.put("com.ing.banking", ingIcon);
        aliases.put("com.ingbanktr.ingmobil", ingIcon);
        aliases.put("com.ingcb.mobile.cbportal", ingIcon);
        aliases.put("com.ing.investment", ingIcon);
        aliases.put("com.ing.lu.mobile", ingIcon);
        aliases.put("de.ingdiba.bankingapp", ingIcon);
        aliases.put("it.ing.banking", ingIcon);
        aliases.put("it.ingdirect.app", ingIcon);
        aliases.put("lu.ing.mying.app", ingIcon);
        aliases.put("pl.ing.ingksiegowosc", ingIcon);
        aliases.put("pl.ing.mojeing", ingIcon);
        aliases.put("ro.ing.business", ingIcon);
        aliases.put("ro.ing.mobile.banking.android.activity", ingIcon);
        // The call ends the ingIcon run and starts the instagram group, whose drawable is written
        // inline.
        MapPairs.putTwoBoxed(aliases, "www.ingdirect.nativeframe", ingIcon,
                R.drawable.ic_ip_app_com_instagram_android, "com.aeroinsta.android");
        // Both pairs carry the instagram drawable, giving that group three alias keys in all.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_instagram_android, aliases,
                "com.instagram.lite", R.drawable.ic_ip_app_com_instagram_android, "com.instander.android");
        // Start of the kfcIcon run: 57 plain puts, then one putTwoBoxed pair.
        aliases.put("com.aamra.kfc.bd.kfc_bd", kfcIcon);
        aliases.put("com.by.kfc", kfcIcon);
        aliases.put("com.cts.kfcthailand", kfcIcon);
        aliases.put("com.ellecta.dot.kfc_cro", kfcIcon);
        aliases.put("com.ellecta.kfc", kfcIcon);
        aliases.put("com.foodbooking.kfcsuriname", kfcIcon);
        aliases.put("com.gr.kfc", kfcIcon);
        aliases.put("com.grupoatwork.uq.kfc.pt.release", kfcIcon);
        aliases.put("com.jumiakfc.android", kfcIcon);
        aliases.put("com.kanshpkkfckosova.app", kfcIcon);
        aliases.put("com.kfcapp.sv", kfcIcon);
        aliases.put("com.kfcaus.ordering", kfcIcon);
        aliases.put("com.kfc.bahrain", kfcIcon);
        aliases.put("com.kfc.brasil", kfcIcon);
        aliases.put("com.kfc_cs", kfcIcon);
        aliases.put("com.kfc.de.mobileapp", kfcIcon);
        aliases.put("com.kfcecuador.kfc", kfcIcon);
        aliases.put("com.kfc.egypt", kfcIcon);
        aliases.put("com.kfchk.app.and2021", kfcIcon);
        aliases.put("com.kfchk.app.crm", kfcIcon);
        aliases.put("com.kfc_hu", kfcIcon);
        aliases.put("com.kfc.it.mobileapp", kfcIcon);
        aliases.put("com.kfc.jordan", kfcIcon);
        aliases.put("com.kfc_kenya", kfcIcon);
        aliases.put("com.kfc.kfcrewards", kfcIcon);
        aliases.put("com.kfc.ksa", kfcIcon);
        aliases.put("com.kfc.kwt", kfcIcon);
        aliases.put("com.kfc.malaysia", kfcIcon);
        aliases.put("com.kfc.me", kfcIcon);
        aliases.put("com.kfc.mexico", kfcIcon);
        aliases.put("com.kfc.mobile", kfcIcon);
        aliases.put("com.kfc.nl.mobileapp", kfcIcon);
        aliases.put("com.kfcnz.orderserv", kfcIcon);
        aliases.put("com.kfc.oman", kfcIcon);
        aliases.put("com.kfc.philippines", kfcIcon);
        aliases.put("com.kfc_polska", kfcIcon);
        aliases.put("com.kfc.qatar", kfcIcon);
        aliases.put("com.kfc_rs", kfcIcon);
        aliases.put("com.kfc.sa", kfcIcon);
        aliases.put("com.kfctn", kfcIcon);
        aliases.put("com.kfc.tt", kfcIcon);
        aliases.put("com.kfcturkiye.app", kfcIcon);
        aliases.put("com.kineticcafe.kfccolonelsclub", kfcIcon);
        aliases.put("com.kz.kfc", kfcIcon);
        aliases.put("com.lsretail.omni.hospitality.loyalty.android.kfc", kfcIcon);
        aliases.put("com.nanoequipment.kfc", kfcIcon);
        aliases.put("com.sirma.kfc", kfcIcon);
        aliases.put("com.telexpress.kfctaiwanapps", kfcIcon);
        aliases.put("com.yum.colonelsclub", kfcIcon);
        aliases.put("com.yum.kfc", kfcIcon);
        aliases.put("com.yum.kfc.ro", kfcIcon);
        aliases.put("es.kfc.spain", kfcIcon);
        aliases.put("fr.kfc.mobileapp", kfcIcon);
        aliases.put("io.bramerz.kfc", kfcIcon);
        aliases.put("kfc_ko.kore.kg.kfc_korea", kfcIcon);
        aliases.put("kfc.vietnam", kfcIcon);
        aliases.put("nu.kfc.order.app", kfcIcon);
        // Ends the kfcIcon run and gives a ".dev" package the drawable of the reddit_sync primary
        // row.
        MapPairs.putTwoBoxed(aliases, "ru.kfc.kfc_delivery", kfcIcon,
                R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, "com.laurencedawson.reddit_sync.dev");
        // Two groups in one call: a further key for the reddit_sync drawable, then a learning
        // package with the linkedin drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, aliases,
                "io.syncapps.lemmy_sync", R.drawable.ic_ip_app_com_linkedin_android, "com.linkedin.android.learning");
        // mcdonaldsIcon run: 42 plain puts, then one more key through putTwoBoxed.
        aliases.put("ar.com.tuvideocv.mcdonalds", mcdonaldsIcon);
        aliases.put("com.antunes.mpt", mcdonaldsIcon);
        aliases.put("com.closecomms.mcdonalds", mcdonaldsIcon);
        aliases.put("com.fastfood.restaurant.burguer.mcpe", mcdonaldsIcon);
        aliases.put("com.foodbooking.mcdeliverysu", mcdonaldsIcon);
        aliases.put("com.il.mcdelivery", mcdonaldsIcon);
        aliases.put("com.mcd.gut", mcdonaldsIcon);
        aliases.put("com.mcdo.mcdonalds", mcdonaldsIcon);
        aliases.put("com.mcdonalds.app", mcdonaldsIcon);
        aliases.put("com.mcdonalds.app.uk", mcdonaldsIcon);
        aliases.put("com.mcdonalds.au.gma", mcdonaldsIcon);
        aliases.put("com.mcdonalds.employeeapp", mcdonaldsIcon);
        aliases.put("com.mcdonalds.gma.cn", mcdonaldsIcon);
        aliases.put("com.mcdonalds.gma.hongkong", mcdonaldsIcon);
        aliases.put("com.mcdonalds.happystudio.apac", mcdonaldsIcon);
        aliases.put("com.mcdonalds.happystudio.eu", mcdonaldsIcon);
        aliases.put("com.mcdonalds.mcdonaldsgt", mcdonaldsIcon);
        aliases.put("com.mcdonalds.mcdonaldshn", mcdonaldsIcon);
        aliases.put("com.mcdonalds.mcdonaldsni", mcdonaldsIcon);
        aliases.put("com.mcdonalds.mcdonaldssv", mcdonaldsIcon);
        aliases.put("com.mcdonalds.superapp", mcdonaldsIcon);
        aliases.put("com.md.mcdonalds.gomcdo", mcdonaldsIcon);
        aliases.put("com.mobile.app.mcdelivery", mcdonaldsIcon);
        aliases.put("com.orderPay", mcdonaldsIcon);
        aliases.put("cy.mcdonalds.delivery", mcdonaldsIcon);
        aliases.put("de.mcdonalds.mcdonaldsinfoapp", mcdonaldsIcon);
        aliases.put("eg.mcdonalds.delivery", mcdonaldsIcon);
        aliases.put("gutscheine.mcdonalds.gutschein", mcdonaldsIcon);
        aliases.put("id.mcdonalds.delivery", mcdonaldsIcon);
        aliases.put("il.co.inmanage.mcdonalds", mcdonaldsIcon);
        aliases.put("jp.co.mcdonalds.android", mcdonaldsIcon);
        aliases.put("kodo.app.mcdhk", mcdonaldsIcon);
        aliases.put("kodo.app.mcdjp", mcdonaldsIcon);
        aliases.put("lb.mcdonalds.delivery", mcdonaldsIcon);
        aliases.put("lk.mcdonalds.delivery", mcdonaldsIcon);
        aliases.put("mcdonalds.employee", mcdonaldsIcon);
        aliases.put("my.com.mcdonalds.delivery", mcdonaldsIcon);
        aliases.put("nl.speakap.mctalk", mcdonaldsIcon);
        aliases.put("ph.mobext.mcdelivery", mcdonaldsIcon);
        aliases.put("pk.com.mcdelivery", mcdonaldsIcon);
        aliases.put("sg.com.mcdelivery", mcdonaldsIcon);
        aliases.put("tw.com.mcdonalds.delivery", mcdonaldsIcon);
        // Ends the mcdonaldsIcon run and gives "com.mercadopago.wallet" the mercadolibre drawable.
        MapPairs.putTwoBoxed(aliases, "vn.mcdonalds.delivery", mcdonaldsIcon,
                R.drawable.ic_ip_app_com_mercadolibre, "com.mercadopago.wallet");
        // Both pairs carry the globalminusscreen drawable, so two more keys share the icon of
        // "com.mi.android.globalminusscreen".
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mi_android_globalminusscreen, aliases,
                "com.mi.android.globalpersonalassistant", R.drawable.ic_ip_app_com_mi_android_globalminusscreen,
                "com.mi.globalminusscreen");
        // Two more edge browser channels get the drawable of "com.microsoft.emmx".
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_emmx, aliases,
                "com.microsoft.emmx.canary", R.drawable.ic_ip_app_com_microsoft_emmx, "com.microsoft.emmx.dev");
        // Two groups in one call: the outlook drawable for a lite package, then the first of three
        // extra keys for the xbox drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_office_outlook, aliases,
                "com.microsoft.outlooklite", R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, "com.gamepass.beta");
        // Both pairs carry the xbox drawable, completing its three alias keys together with the
        // previous call.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, aliases,
                "com.microsoft.xboxfamily", R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass,
                "com.microsoft.xboxone.smartglass.beta");
        // Both pairs carry the genshinimpact drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mihoyo_genshinimpact, aliases,
                "com.miHoYo.GI.samsung", R.drawable.ic_ip_app_com_mihoyo_genshinimpact, "com.miHoYo.Yuanshen");
        // Ends the genshinimpact group with a third key and starts the minecraftpe group.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mihoyo_genshinimpact, aliases,
                "com.miraisoft.shiori", R.drawable.ic_ip_app_com_mojang_minecraftpe, "com.mojang.minecraftedu");
        // Both pairs carry the minecraftpe drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mojang_minecraftpe, aliases,
                "com.mojang.minecrafttrialpe", R.drawable.ic_ip_app_com_mojang_minecraftpe, "net.kdt.pojavlaunch");
        // The first pair ends the minecraftpe group at four keys; the second gives
        // "com.mxtech.videoplayer.pro" the drawable of the ".ad" primary row.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_mojang_minecraftpe, aliases,
                "net.kdt.pojavlaunch.debug", R.drawable.ic_ip_app_com_mxtech_videoplayer_ad,
                "com.mxtech.videoplayer.pro");
        // Both pairs carry the netflix drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_netflix_mediaclient, aliases,
                "com.netflix.android_vr", R.drawable.ic_ip_app_com_netflix_mediaclient, "com.netflix.ninja");
        // pokemonGoIcon run: twelve plain puts, then one putTwoBoxed pair.
        aliases.put("com.cjin.pokegenie.standard", pokemonGoIcon);
        aliases.put("com.dena.a12026418", pokemonGoIcon);
        aliases.put("com.nianticlabs.pokemongo.ares", pokemonGoIcon);
        aliases.put("com.talzz.datadex", pokemonGoIcon);
        aliases.put("dev.poketype", pokemonGoIcon);
        aliases.put("eu.pokemmo.client", pokemonGoIcon);
        aliases.put("jp.pokemon.koiking", pokemonGoIcon);
        aliases.put("jp.pokemon.pokemoncafemix", pokemonGoIcon);
        aliases.put("jp.pokemon.pokemonhome", pokemonGoIcon);
        aliases.put("jp.pokemon.pokemonsleep", pokemonGoIcon);
        aliases.put("jp.pokemon.pokemonunite", pokemonGoIcon);
        aliases.put("net.wikidex.www.wikidex", pokemonGoIcon);
        // Ends the pokemonGoIcon run and starts the nytimes group, which continues over the next
        // two statements.
        MapPairs.putTwoBoxed(aliases, "tesmath.calcy", pokemonGoIcon,
                R.drawable.ic_ip_app_com_nytimes_android, "com.amego.nyt");
        // Both pairs carry the nytimes drawable; the single put that follows adds a fourth key.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_nytimes_android, aliases, "com.nytimes.cn",
                R.drawable.ic_ip_app_com_nytimes_android, "com.nytimes.cooking");
        // Inline constant again, so this row is boxed on its own; it maps to the same drawable
        // value as the nytimes rows above.
        aliases.put("com.nytimes.crossword", R.drawable.ic_ip_app_com_nytimes_android);
        // Six rows passing operaIcon.
        aliases.put("com.opera.app.news", operaIcon);
        aliases.put("com.opera.browser.beta", operaIcon);
        aliases.put("com.opera.cryptobrowser", operaIcon);
        aliases.put("com.opera.mini.native", operaIcon);
        aliases.put("com.opera.mini.native.beta", operaIcon);
        aliases.put("com.opera.touch", operaIcon);
        // papaJohnsIcon run: seventeen plain puts, then one putTwoBoxed pair.
        aliases.put("cl.com.papajohns", papaJohnsIcon);
        aliases.put("com.abilitymobile.papajohns", papaJohnsIcon);
        aliases.put("com.app.p9196FJ", papaJohnsIcon);
        aliases.put("com.loyaltyplant.partner.papajohns", papaJohnsIcon);
        aliases.put("com.papa.johns.pizza.app.qa", papaJohnsIcon);
        aliases.put("com.papa.johns.pizza.app.sa", papaJohnsIcon);
        aliases.put("com.papajohnssv", papaJohnsIcon);
        aliases.put("com.sekiz.papajohns", papaJohnsIcon);
        aliases.put("cr.com.papajohns", papaJohnsIcon);
        aliases.put("de.simplydelivery.papajohns", papaJohnsIcon);
        aliases.put("es.com.papajohns", papaJohnsIcon);
        aliases.put("gt.com.papajohns", papaJohnsIcon);
        aliases.put("ho.papajohns", papaJohnsIcon);
        aliases.put("il.co.amazing.papa", papaJohnsIcon);
        aliases.put("kz.papajohns.app", papaJohnsIcon);
        aliases.put("pa.com.papajohns", papaJohnsIcon);
        aliases.put("ru.papajohns.app", papaJohnsIcon);
        // Ends the papaJohnsIcon run and starts the pinterest group, which the next row completes.
        MapPairs.putTwoBoxed(aliases, "uk.co.papajohns.ppjqg", papaJohnsIcon,
                R.drawable.ic_ip_app_com_pinterest, "com.pinterest.dev");
        // Inline pinterest drawable for a second alias key.
        aliases.put("com.pinterest.twa", R.drawable.ic_ip_app_com_pinterest);
        // redditIcon run: nine plain puts, then one putTwoBoxed pair.
        aliases.put("aculix.viddit.downloader", redditIcon);
        aliases.put("allen.town.focus.reddit", redditIcon);
        aliases.put("com.cosmos.unreddit", redditIcon);
        aliases.put("com.devgary.ready", redditIcon);
        aliases.put("com.kirkbushman.redditoria", redditIcon);
        aliases.put("com.onelouder.baconreader", redditIcon);
        aliases.put("com.onelouder.baconreader.premium", redditIcon);
        aliases.put("com.phyora.apps.reddit_now", redditIcon);
        aliases.put("me.ccrama.redditslide", redditIcon);
        // Ends the redditIcon run; the second pair gives another package the drawable of an
        // earlier primary row.
        MapPairs.putTwoBoxed(aliases, "org.quantumbadger.redreader", redditIcon,
                R.drawable.ic_ip_app_com_rubenmayayo_reddit, "com.rubenmayayo.lemmy");
        // Two unrelated groups: a widget package gets the gallery3d drawable, and
        // "com.microsoft.office.lync15" gets the skype drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_sec_android_gallery3d, aliases,
                "com.samsung.android.widget.pictureframe", R.drawable.ic_ip_app_com_skype_raider,
                "com.microsoft.office.lync15");
        // Both pairs carry the snapchat drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_snapchat_android, aliases,
                "com.snapchat.android.alpha", R.drawable.ic_ip_app_com_snapchat_android, "com.snapchat.nightly");
        // A single alias key with the f1timingapp drawable, written inline.
        aliases.put("com.formulaone.production", R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic);
        // Eight rows passing spotifyIcon.
        aliases.put("com.developments.samu.muteforspotify", spotifyIcon);
        aliases.put("com.spotify.kids", spotifyIcon);
        aliases.put("com.spotify.lite", spotifyIcon);
        aliases.put("com.spotify.mobile.android.ui", spotifyIcon);
        aliases.put("com.spotify.musix", spotifyIcon);
        aliases.put("com.spotify.s4a", spotifyIcon);
        aliases.put("com.spotify.tv.android", spotifyIcon);
        aliases.put("io.bettylabs.disco", spotifyIcon);
        // starbucksIcon run: 41 plain puts, then one more key through putTwoBoxed.
        aliases.put("com.anthemventures.secretmenu", starbucksIcon);
        aliases.put("com.sepiasoftware.secretmenuforstarbucks", starbucksIcon);
        aliases.put("com.starbucks.ae", starbucksIcon);
        aliases.put("com.starbucks.ar", starbucksIcon);
        aliases.put("com.starbucks.at", starbucksIcon);
        aliases.put("com.starbucks.au", starbucksIcon);
        aliases.put("com.starbucks.br", starbucksIcon);
        aliases.put("com.starbucks.cee", starbucksIcon);
        aliases.put("com.starbucks.ch", starbucksIcon);
        aliases.put("com.starbucks.cl", starbucksIcon);
        aliases.put("com.starbucks.cn", starbucksIcon);
        aliases.put("com.starbucks.de", starbucksIcon);
        aliases.put("com.starbucks.es", starbucksIcon);
        aliases.put("com.starbucks.fr", starbucksIcon);
        aliases.put("com.starbucksglobalacademy.courses", starbucksIcon);
        aliases.put("com.starbucks.gt", starbucksIcon);
        aliases.put("com.starbucks.hk", starbucksIcon);
        aliases.put("com.starbucks.id", starbucksIcon);
        aliases.put("com.starbucks.ie", starbucksIcon);
        aliases.put("com.starbucks.in", starbucksIcon);
        aliases.put("com.starbucks.jp", starbucksIcon);
        aliases.put("com.starbucks.kh", starbucksIcon);
        aliases.put("com.starbucks.kw", starbucksIcon);
        aliases.put("com.starbucks.kz", starbucksIcon);
        aliases.put("com.starbucks.mx", starbucksIcon);
        aliases.put("com.starbucks.my", starbucksIcon);
        aliases.put("com.starbucks.nz", starbucksIcon);
        // The key "com.Starbucks.Partner.Hours" keeps its capitals; it is stored next to
        // lower-case "com.starbucks." keys as a different string.
        aliases.put("com.Starbucks.Partner.Hours", starbucksIcon);
        aliases.put("com.starbucks.pe", starbucksIcon);
        aliases.put("com.starbucks.peru", starbucksIcon);
        aliases.put("com.starbucks.ph", starbucksIcon);
        aliases.put("com.starbucks.pt", starbucksIcon);
        aliases.put("com.starbucks.roastery.milan", starbucksIcon);
        aliases.put("com.starbucks.ru", starbucksIcon);
        aliases.put("com.starbucks.sa", starbucksIcon);
        aliases.put("com.starbucks.singapore", starbucksIcon);
        aliases.put("com.starbucks.thailand", starbucksIcon);
        aliases.put("com.starbucks.tr", starbucksIcon);
        aliases.put("com.starbucks.tw", starbucksIcon);
        aliases.put("com.starbucks.uk", starbucksIcon);
        aliases.put("com.starbucks.vn", starbucksIcon);
        // Ends the starbucksIcon run and starts the starfinanz group, whose drawable is written
        // inline.
        MapPairs.putTwoBoxed(aliases, "com.starbucks.za", starbucksIcon,
                R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus, "com.starfinanz.mobile.android.invest");
        // Both pairs carry the starfinanz drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus, aliases,
                "com.starfinanz.mobile.android.pushtan", R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus,
                "com.starfinanz.mobile.android.sbusiness");
        // Fourth starfinanz key, again with the constant written inline.
        aliases.put("de.starfinanz.fico2.xamarin", R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus);
        // subwayIcon run: sixteen plain puts, then one putTwoBoxed pair.
        aliases.put("au.com.subcard.app", subwayIcon);
        aliases.put("com.altaine.subway", subwayIcon);
        aliases.put("com.altaine.subwayau", subwayIcon);
        aliases.put("com.loyaltyplant.partner.subway", subwayIcon);
        aliases.put("com.subway.employeeapp", subwayIcon);
        aliases.put("com.subway.feed", subwayIcon);
        aliases.put("com.subway.mobile.emea.FL", subwayIcon);
        aliases.put("com.subway.subway", subwayIcon);
        aliases.put("com.tillster.sub_kw_mobile", subwayIcon);
        aliases.put("com.urbanpiper.subway", subwayIcon);
        aliases.put("com.urbanpiper.subwayindia", subwayIcon);
        aliases.put("com.wahalla.subwaybr", subwayIcon);
        aliases.put("delivery.amo.subwaygoianesia", subwayIcon);
        aliases.put("nz.co.subcard.app", subwayIcon);
        aliases.put("ru.FoodSoul.NoyabrskSubway", subwayIcon);
        aliases.put("subway.schoox", subwayIcon);
        // Ends the subwayIcon run and gives "com.teslacoilsw.launcher.prime" the drawable of its
        // primary package.
        MapPairs.putTwoBoxed(aliases, "uk.co.hungrrr.subwaybarbados", subwayIcon,
                R.drawable.ic_ip_app_com_teslacoilsw_launcher, "com.teslacoilsw.launcher.prime");
        // twitterIcon run: four plain puts, then one putTwoBoxed pair.
        aliases.put("com.jonjomckay.fritter", twitterIcon);
        aliases.put("com.plexer0.nitter", twitterIcon);
        aliases.put("com.robertodoering.harpy.free", twitterIcon);
        aliases.put("com.robertodoering.harpy.pro", twitterIcon);
        // Ends the twitterIcon run and starts the steam group with the community drawable.
        MapPairs.putTwoBoxed(aliases, "com.twitter.android.lite", twitterIcon,
                R.drawable.ic_ip_app_com_valvesoftware_android_steam_community,
                "com.valvesoftware.android.steam.friendsui");
        // Two groups: a second steam key, then the first vivaldi alias key.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_valvesoftware_android_steam_community, aliases,
                "com.valvesoftware.steamlink", R.drawable.ic_ip_app_com_vivaldi_browser,
                "com.polestar.vivaldi.production.android");
        // Both pairs carry the vivaldi drawable, bringing that group to three alias keys.
        MapPairs.putTwo(R.drawable.ic_ip_app_com_vivaldi_browser, aliases,
                "com.vivaldi.browser.automotive.renault", R.drawable.ic_ip_app_com_vivaldi_browser,
                "com.vivaldi.browser.snapshot");
        // Start of the 52 rows passing pizzaHutIcon, all plain puts.
        aliases.put("bn.com.pizzahut.OSPHB", pizzaHutIcon);
        aliases.put("com.banshai.pizzahutrd", pizzaHutIcon);
        aliases.put("com.expremio.pizzahut", pizzaHutIcon);
        aliases.put("com.expremio.pizzahutcipru", pizzaHutIcon);
        aliases.put("com.imc.pizzahut", pizzaHutIcon);
        aliases.put("com.libelulasoft.pizzahut", pizzaHutIcon);
        aliases.put("com.nanoequipment.pizzahut", pizzaHutIcon);
        aliases.put("com.phdv.universal", pizzaHutIcon);
        aliases.put("com.ph.egypt", pizzaHutIcon);
        aliases.put("com.pizzahut", pizzaHutIcon);
        aliases.put("com.pizzahutapp", pizzaHutIcon);
        aliases.put("com.pizzahut.app.vn", pizzaHutIcon);
        aliases.put("com.pizzahutau", pizzaHutIcon);
        aliases.put("com.pizzahut.bhr", pizzaHutIcon);
        aliases.put("com.pizzahut.canada", pizzaHutIcon);
        aliases.put("com.pizzahut.chile", pizzaHutIcon);
        aliases.put("com.pizzahutcz", pizzaHutIcon);
        aliases.put("com.pizzahut.ecuador", pizzaHutIcon);
        aliases.put("com.pizzahut.germany", pizzaHutIcon);
        aliases.put("com.pizzahuthu", pizzaHutIcon);
        aliases.put("com.pizzahut.kh", pizzaHutIcon);
        aliases.put("com.pizzahut.ksa", pizzaHutIcon);
        aliases.put("com.pizzahut.kuwait", pizzaHutIcon);
        aliases.put("com.pizzahut.malaysia", pizzaHutIcon);
        aliases.put("com.pizzahut.ng", pizzaHutIcon);
        aliases.put("com.pizzahut.oman", pizzaHutIcon);
        aliases.put("com.pizzahut.ph", pizzaHutIcon);
        aliases.put("com.pizzahut.phd", pizzaHutIcon);
        aliases.put("com.pizzahutpl", pizzaHutIcon);
        aliases.put("com.pizzahut.qatar", pizzaHutIcon);
        aliases.put("com.pizzahut.rsa", pizzaHutIcon);
        aliases.put("com.pizzahut.trinidadandtobago", pizzaHutIcon);
        aliases.put("com.pizzahutuk.orderingApp", pizzaHutIcon);
        aliases.put("com.s4d.pizzahut_es.prd", pizzaHutIcon);
        aliases.put("com.s4d.pizzahut_mx.prd", pizzaHutIcon);
        aliases.put("com.sam.ph_mob_app_bd", pizzaHutIcon);
        aliases.put("com.socialsnack.pizzahutcr", pizzaHutIcon);
        aliases.put("com.yum.android.PizzaHut", pizzaHutIcon);
        aliases.put("com.yum.deliveryonline", pizzaHutIcon);
        aliases.put("com.yum.pizzahutsg", pizzaHutIcon);
        aliases.put("de.simplydelivery.pizzahut", pizzaHutIcon);
        aliases.put("ie.pizzahutdelivery", pizzaHutIcon);
        aliases.put("lk.gamma.pizzakraft.PizzaHut", pizzaHutIcon);
        aliases.put("nz.co.pizzahut", pizzaHutIcon);
        aliases.put("pra.hizzahut.com.sv", pizzaHutIcon);
        aliases.put("pra.pizzahutgtapp.com.gt", pizzaHutIcon);
        aliases.put("pt.wingman.pizzahut", pizzaHutIcon);
        aliases.put("py.com.pizzahut", pizzaHutIcon);
        aliases.put("se.leeroygroup.pizzahut", pizzaHutIcon);
        aliases.put("services.pizzahut.app", pizzaHutIcon);
        aliases.put("tr.com.pizzahut", pizzaHutIcon);
        aliases.put("tw.com.pizzahut.webapp", pizzaHutIcon);
        // tiktokIcon run: five plain puts, then one putTwoBoxed pair.
        aliases.put("com.ss.android.ugc.aweme", tiktokIcon);
        aliases.put("com.ss.android.ugc.aweme.mobile", tiktokIcon);
        aliases.put("com.ss.android.ugc.trill", tiktokIcon);
        aliases.put("com.tiktok.tv", tiktokIcon);
        aliases.put("com.zhiliaoapp.musically.go", tiktokIcon);
        // Ends the tiktokIcon run and starts the db group with the hafas drawable.
        MapPairs.putTwoBoxed(aliases, "com.zhiliao.musically.livewallpaper", tiktokIcon,
                R.drawable.ic_ip_app_de_hafas_android_db, "com.deutschebahn.app.android");
        // Two groups: a second db key, then "eu.darken.sdmse" with the sdm drawable.
        MapPairs.putTwo(R.drawable.ic_ip_app_de_hafas_android_db, aliases,
                "com.deutschebahn.bahnbonus", R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.darken.sdmse");
        // Both pairs carry the jellyfin drawable; the single put after them adds a third key.
        MapPairs.putTwo(R.drawable.ic_ip_app_org_jellyfin_mobile, aliases,
                "dev.jdtech.jellyfin", R.drawable.ic_ip_app_org_jellyfin_mobile, "org.jellyfin.androidtv");
        // Inline jellyfin drawable for the third alias key of that group.
        aliases.put("org.jellyfin.mobile.debug", R.drawable.ic_ip_app_org_jellyfin_mobile);
        // mastodonIcon run: six plain puts, then one putTwoBoxed pair.
        aliases.put("app.fedilab.android", mastodonIcon);
        aliases.put("com.decad3nce.trunks", mastodonIcon);
        aliases.put("com.keylesspalace.tusky", mastodonIcon);
        aliases.put("fr.gouv.etalab.mastodon", mastodonIcon);
        aliases.put("org.joinmastodon.android.moshinda", mastodonIcon);
        aliases.put("org.joinmastodon.android.moshinda.nightly", mastodonIcon);
        // Ends the mastodonIcon run and starts the firefox group.
        MapPairs.putTwoBoxed(aliases, "org.joinmastodon.android.sk", mastodonIcon,
                R.drawable.ic_ip_app_org_mozilla_firefox, "io.github.forkmaintainers.iceraven");
        // Both pairs carry the firefox drawable; the next row adds a fourth key.
        MapPairs.putTwo(R.drawable.ic_ip_app_org_mozilla_firefox, aliases,
                "org.mozilla.fennec_fdroid", R.drawable.ic_ip_app_org_mozilla_firefox, "org.mozilla.klar");
        // Inline firefox drawable for the last key of that group.
        aliases.put("us.spotco.fennec_dos", R.drawable.ic_ip_app_org_mozilla_firefox);
        // telegramIcon run: seventeen plain puts, then one putTwoBoxed pair.
        aliases.put("app.nicegram", telegramIcon);
        aliases.put("com.c3r5b8.telegram_monet", telegramIcon);
        aliases.put("com.exteragram.messenger", telegramIcon);
        aliases.put("com.iMe.android", telegramIcon);
        aliases.put("ellipi.messenger", telegramIcon);
        aliases.put("ir.ilmili.telegraph", telegramIcon);
        aliases.put("it.owlgram.android", telegramIcon);
        aliases.put("nekox.messenger", telegramIcon);
        aliases.put("org.aka.messenger", telegramIcon);
        aliases.put("org.telegram.android.beta", telegramIcon);
        aliases.put("org.telegram.BifToGram", telegramIcon);
        aliases.put("org.telegram.mdgram", telegramIcon);
        aliases.put("org.telegram.mdgramyou", telegramIcon);
        aliases.put("org.telegram.messenger.erick", telegramIcon);
        aliases.put("org.telegram.messenger.web", telegramIcon);
        aliases.put("org.telegram.plus", telegramIcon);
        aliases.put("org.vidogram.messenger", telegramIcon);
        // Ends the telegramIcon run and gives "org.wikipedia.beta" the wikipedia drawable.
        MapPairs.putTwoBoxed(aliases, "ua.itaysonlab.messenger", telegramIcon,
                R.drawable.ic_ip_app_org_wikipedia, "org.wikipedia.beta");
        // Six rows passing twitchIcon; these are the last alias rows.
        aliases.put("com.github.andreyasadchy.xtra", twitchIcon);
        aliases.put("com.orangemuffin.impulse", twitchIcon);
        aliases.put("com.perflyst.twire", twitchIcon);
        aliases.put("com.telkomsel.telkomselcm", twitchIcon);
        aliases.put("com.tommychow.frosty", twitchIcon);
        aliases.put("tv.twitch.android.viewer", twitchIcon);
        // aliasIcons receives what immutable() returns; the builder aliases is not used again, and
        // the locals holding boxed drawables go out of use here too.
        aliasIcons = aliases.immutable();

        // Builder for appLabels. put is called with String values here and with Integer values in
        // the other builders, so the same IconMap type serves both kinds of table.
        IconMap labels = new IconMap();
        // Labels are added with one put per package and no MapPairs helper. The keys mirror the
        // primary icon rows in the same order, so a new package usually needs a row here, one in
        // the icon section and one in the color section.
        labels.put("ai.muditalabs", "Mudita Labs");
        labels.put("ai.perplexity.app.android", "Perplexity");
        labels.put("android.apps.wellbeing", "Digital Wellbeing");
        labels.put("app.mihon", "Mihon");
        labels.put("au.com.shiftyjelly.pocketcasts", "Pocket Casts");
        // The label row for this app's own package, whose key matches the package in the R import.
        labels.put("dralalio.launcher", "Niagara Launcher");
        labels.put("br.com.brainweb.ifood", "iFood");
        labels.put("cc.forestapp", "Forest");
        labels.put("ch.protonmail.android", "Proton Mail");
        labels.put("ch.protonvpn.android", "Proton VPN");
        labels.put("ch.threema.app", "Threema");
        labels.put("cn.wps.moffice_eng", "WPS Office");
        labels.put("co.hinge.app", "Hinge");
        labels.put("com.activision.callofduty.shooter", "Call of Duty Mobile");
        labels.put("com.adobe.lrmobile", "Lightroom");
        labels.put("com.adobe.reader", "Adobe Acrobat Reader");
        labels.put("com.adobe.scan.android", "Adobe Scan");
        labels.put("com.airbnb.android", "Airbnb");
        labels.put("com.alibaba.aliexpresshd", "AliExpress");
        labels.put("com.alphainventor.filemanager", "File Manager");
        labels.put("com.amazon.avod.thirdpartyclient", "Amazon Prime Video");
        labels.put("com.amazon.dee.app", "Amazon Alexa");
        labels.put("com.amazon.kindle", "Amazon Kindle");
        labels.put("com.amazon.mp3", "Amazon Music");
        labels.put("com.amazon.mShop.android.shopping", "Amazon Shopping");
        labels.put("com.americanexpress.android.acctsvcs.us", "Amex");
        // Two keys that share a prefix get different labels; labels, like icons, are looked up by
        // the whole key.
        labels.put("com.andrewshu.android.redditdonation", "rif is fun golden platinum");
        labels.put("com.andrewshu.android.reddit", "rif is fun for Reddit");
        // The label text is chosen per package and need not reflect the key's namespace: several
        // "com.android." keys here carry labels naming a device vendor.
        labels.put("com.android.camera", "Xiaomi Camera");
        labels.put("com.android.chrome", "Google Chrome");
        labels.put("com.android.deskclock", "Xiaomi Clock");
        labels.put("com.android.egg", "Android Easter Egg");
        labels.put("com.android.mms", "Xiaomi Messaging");
        labels.put("com.android.soundrecorder", "Xiaomi Recorder");
        labels.put("com.android.stk", "SIM Toolkit");
        labels.put("com.android.thememanager", "Xiaomi Themes");
        labels.put("com.android.vending", "Google Play");
        labels.put("com.anthropic.claude", "Claude by Anthropic");
        labels.put("com.apple.android.music", "Apple Music");
        labels.put("com.application.zomato", "Zomato");
        labels.put("com.app.tgtg", "Too Good To Go");
        labels.put("com.ashwhale.sepush.eskom", "Loadshedding");
        labels.put("com.aspiro.tidal", "TIDAL Music");
        labels.put("com.audible.application", "Audible");
        labels.put("com.authy.authy", "Authy");
        // The label is non-ASCII text stored as given; the source must be compiled with an
        // encoding that reads it correctly, or the stored label changes.
        labels.put("com.autonavi.minimap", "高德地图");
        labels.put("com.azure.authenticator", "Microsoft Authenticator");
        labels.put("com.bambuna.podcastaddict", "Podcast Addict");
        labels.put("com.bandcamp.android", "Bandcamp");
        labels.put("com.beemdevelopment.aegis", "Aegis Authenticator");
        // Two keys, the same label text. Labels are values only and need not be unique.
        labels.put("com.beeper.android", "Beeper");
        labels.put("com.beeper.chat", "Beeper");
        labels.put("com.bereal.ft", "BeReal.");
        labels.put("com.bilibili.app.in", "bilibili");
        labels.put("com.binance.dev", "Binance");
        labels.put("com.blizzard.messenger", "Battle.net");
        labels.put("com.booking", "Booking.com");
        labels.put("com.brave.browser", "Brave Browser");
        labels.put("com.bt.bms", "BookMyShow");
        labels.put("com.bumble.app", "Bumble");
        labels.put("com.canva.editor", "Canva");
        labels.put("com.chase.sig.android", "Chase Mobile");
        labels.put("com.chess", "Chess");
        labels.put("com.chrome.beta", "Chrome Beta");
        labels.put("com.citymapper.app.release", "Citymapper");
        // Labels can hold digits, spaces and symbols; they are plain String values with no
        // formatting applied here.
        labels.put("com.cloudflare.onedotonedotonedotone", "1.1.1.1 + WARP");
        labels.put("com.coloros.filemanager", "My Files");
        labels.put("com.coloros.gallery3d", "OPPO Photos");
        labels.put("com.crunchyroll.crunchyroid", "Crunchyroll");
        labels.put("com.dd.doordash", "DoorDash");
        labels.put("com.deepl.mobiletranslator", "DeepL Translate");
        labels.put("com.devhd.feedly", "Feedly");
        labels.put("com.digibites.accubattery", "Accu Battery");
        labels.put("com.digilocker.android", "DigiLocker");
        labels.put("com.discord", "Discord");
        labels.put("com.disney.disneyplus", "Disney+");
        labels.put("com.disney.starplus", "Star+");
        // The label key repeats "com.Dominos" with its capital D, exactly as in the icon and color
        // rows.
        labels.put("com.Dominos", "Domino's Pizza");
        labels.put("com.dreamplug.androidapp", "CRED");
        labels.put("com.dropbox.android", "Dropbox");
        labels.put("com.duckduckgo.mobile.android", "DuckDuckGo");
        labels.put("com.duolingo", "Duolingo");
        labels.put("com.ebay.kleinanzeigen", "Kleinanzeigen");
        labels.put("com.ebay.mobile", "eBay");
        labels.put("com.eg.android.AlipayGphone", "Alipay");
        labels.put("com.einnovation.temu", "Temu");
        labels.put("com.emn8.mobilem8.nativeapp.bk", "Burger King");
        labels.put("com.endel.endel", "Endel");
        labels.put("com.epicgames.fortnite", "Fortnite");
        labels.put("com.espn.score_center", "ESPN");
        labels.put("com.etsy.android", "Etsy");
        labels.put("com.evernote", "Evernote");
        labels.put("com.facebook.katana", "Facebook");
        labels.put("com.facebook.lite", "Facebook Lite");
        labels.put("com.facebook.mlite", "Messenger Lite");
        labels.put("com.facebook.orca", "Messenger");
        labels.put("com.fitbit.FitbitMobile", "Fitbit");
        labels.put("com.flightradar24free", "Flightradar24");
        labels.put("com.flipkart.android", "Flipkart");
        labels.put("com.fluidtouch.noteshelf2", "Noteshelf");
        labels.put("com.fsck.k9", "K-9 Mail");
        labels.put("com.garmin.android.apps.connectmobile", "Garmin Connect");
        labels.put("com.github.android", "GitHub");
        labels.put("com.globe.gcash.android", "GCash");
        labels.put("com.goodreads", "Goodreads");
        labels.put("com.google.android.apps.adm", "Google Find My Device");
        labels.put("com.google.android.apps.authenticator2", "Google Authenticator");
        labels.put("com.google.android.apps.bard", "Google Gemini");
        labels.put("com.google.android.apps.betterbug", "Android Beta Feedback");
        labels.put("com.google.android.apps.books", "Google Play Books");
        labels.put("com.google.android.apps.chromecast.app", "Google Home");
        labels.put("com.google.android.apps.classroom", "Google Classroom");
        labels.put("com.google.android.apps.docs.editors.docs", "Google Docs");
        labels.put("com.google.android.apps.docs.editors.sheets", "Google Sheets");
        labels.put("com.google.android.apps.docs.editors.slides", "Google Slides");
        labels.put("com.google.android.apps.docs", "Google Drive");
        labels.put("com.google.android.apps.dynamite", "Google Chat");
        labels.put("com.google.android.apps.fitness", "Google Fit");
        labels.put("com.google.android.apps.googleassistant", "Google Assistant");
        labels.put("com.google.android.apps.googlevoice", "Google Voice");
        labels.put("com.google.android.apps.kids.familylink", "Google Family Link");
        labels.put("com.google.android.apps.magazines", "Google News");
        labels.put("com.google.android.apps.maps", "Google Maps");
        labels.put("com.google.android.apps.messaging", "Messages");
        labels.put("com.google.android.apps.nbu.files", "Files by Google");
        labels.put("com.google.android.apps.nbu.paisa.user", "Google Pay");
        labels.put("com.google.android.apps.paidtasks", "Google Opinion Rewards");
        labels.put("com.google.android.apps.photosgo", "Gallery");
        labels.put("com.google.android.apps.photos", "Google Photos");
        labels.put("com.google.android.apps.photos.scanner", "PhotoScan");
        labels.put("com.google.android.apps.podcasts", "Google Podcasts");
        labels.put("com.google.android.apps.recorder", "Recorder");
        labels.put("com.google.android.apps.safetyhub", "Personal Safety");
        labels.put("com.google.android.apps.subscriptions.red", "Google One");
        labels.put("com.google.android.apps.tachyon", "Google Meet");
        labels.put("com.google.android.apps.tasks", "Google Tasks");
        labels.put("com.google.android.apps.translate", "Google Translate");
        labels.put("com.google.android.apps.walletnfcrel", "Google Wallet");
        labels.put("com.google.android.apps.wallpaper", "Google Wallpapers");
        labels.put("com.google.android.apps.weather", "Google Weather");
        labels.put("com.google.android.apps.youtube.creator", "YouTube Studio");
        labels.put("com.google.android.apps.youtube.music", "YouTube Music");
        labels.put("com.google.android.calculator", "Google Calculator");
        labels.put("com.google.android.calendar", "Google Calendar");
        labels.put("com.google.android.contacts", "Contacts");
        // "Clock" is also the label of "com.sec.android.app.clockpackage" further down; equal
        // labels for different keys are allowed.
        labels.put("com.google.android.deskclock", "Clock");
        labels.put("com.google.android.dialer", "Phone by Google");
        labels.put("com.google.android.gm", "Gmail");
        labels.put("com.google.android.GoogleCamera", "Pixel Camera");
        labels.put("com.google.android.googlequicksearchbox", "Google");
        labels.put("com.google.android.inputmethod.latin", "Gboard");
        labels.put("com.google.android.keep", "Google Keep");
        labels.put("com.google.android.play.games", "Google Play Games");
        labels.put("com.google.android.videos", "Google TV");
        labels.put("com.google.android.youtube", "YouTube");
        labels.put("com.google.ar.lens", "Google Lens");
        labels.put("com.google.earth", "Google Earth");
        labels.put("com.grabtaxi.passenger", "Grab Superapp");
        labels.put("com.grindrapp.android", "Grindr");
        labels.put("com.grubhub.android", "Grubhub");
        labels.put("com.hbo.hbonow", "HBO Max");
        labels.put("com.HoYoverse.hkrpgoversea", "Honkai: Star Rail");
        labels.put("com.hp.printercontrol", "HP Smart");
        labels.put("com.huawei.health", "Huawei Health");
        labels.put("com.hulu.plus", "Hulu");
        labels.put("com.ichi2.anki", "AnkiDroid Flashcards");
        labels.put("com.ideashower.readitlater.pro", "Pocket");
        labels.put("com.imdb.mobile", "IMDb");
        labels.put("com.ingka.ikea.app", "IKEA");
        labels.put("com.ing.mobile", "ING Banking");
        labels.put("com.instagram.android", "Instagram");
        labels.put("com.instagram.barcelona", "Threads");
        labels.put("com.instructure.candroid", "Canvas Student");
        labels.put("com.intsig.camscanner", "CamScanner");
        labels.put("com.jingdong.app.mall", "京东");
        labels.put("com.jio.media.ondemand", "JioCinema");
        labels.put("com.jio.myjio", "MyJio");
        labels.put("com.kagi.search", "Kagi");
        labels.put("com.kfc.us.mobile", "KFC");
        labels.put("com.kiwibrowser.browser", "Kiwi Browser");
        labels.put("com.konylabs.capitalone", "Capital One Mobile");
        labels.put("com.lastpass.lpandroid", "LastPass Password Manager");
        labels.put("com.laurencedawson.reddit_sync", "Sync for Reddit");
        labels.put("com.laurencedawson.reddit_sync.pro", "Sync for Reddit (Pro)");
        labels.put("com.lazada.android", "Lazada");
        labels.put("com.lemon.lvoverseas", "CapCut");
        labels.put("com.letterboxd.letterboxd", "Letterboxd");
        labels.put("com.lgeha.nuts", "LG ThinQ");
        labels.put("com.lidl.eci.lidlplus", "Lidl Plus");
        labels.put("com.life360.android.safetymapd", "Life360");
        labels.put("com.linkedin.android", "LinkedIn");
        labels.put("com.looker.droidify", "Droid-ify");
        labels.put("com.maxmpz.audioplayer", "Poweramp Music Player (Trial)");
        labels.put("com.mcdonalds.mobileapp", "McDonald's");
        labels.put("com.medium.reader", "Medium");
        labels.put("com.mercadolibre", "Mercado Libre");
        labels.put("com.mi.android.globalFileexplorer", "Xiaomi File Manager");
        labels.put("com.mi.android.globalminusscreen", "App vault");
        labels.put("com.microsoft.appmanager", "Link to Windows");
        labels.put("com.microsoft.bing", "Bing");
        labels.put("com.microsoft.copilot", "Microsoft Copilot");
        labels.put("com.microsoft.emmx", "Microsoft Edge");
        labels.put("com.microsoft.office.excel", "Microsoft Excel");
        labels.put("com.microsoft.office.officehubrow", "Microsoft 365 (Office)");
        labels.put("com.microsoft.office.officelens", "Microsoft Lens");
        labels.put("com.microsoft.office.onenote", "Microsoft OneNote");
        labels.put("com.microsoft.office.outlook", "Microsoft Outlook");
        labels.put("com.microsoft.office.powerpoint", "Microsoft PowerPoint");
        labels.put("com.microsoft.office.word", "Microsoft Word");
        labels.put("com.microsoft.skydrive", "Microsoft OneDrive");
        labels.put("com.microsoft.teams", "Microsoft Teams");
        labels.put("com.microsoft.todos", "Microsoft To Do");
        labels.put("com.microsoft.xboxone.smartglass", "Xbox");
        labels.put("com.miHoYo.GenshinImpact", "Genshin Impact");
        labels.put("com.mihoyo.hoyolab", "HoYoLAB");
        labels.put("com.miui.calculator", "Xiaomi Calculator");
        labels.put("com.miui.compass", "Xiaomi Compass");
        labels.put("com.miui.gallery", "Xiaomi Gallery");
        labels.put("com.miui.miservice", "Xiaomi Services & Feedback");
        labels.put("com.miui.notes", "Xiaomi Notes");
        labels.put("com.miui.player", "Mi Music");
        labels.put("com.miui.securitycenter", "Xiaomi Security");
        labels.put("com.miui.weather2", "Xiaomi Weather");
        labels.put("com.mobile.legends", "Mobile Legends");
        labels.put("com.mojang.minecraftpe", "Minecraft");
        labels.put("com.motorola.motodisplay", "Moto Display");
        labels.put("com.mventus.selfcare.activity", "Vi");
        labels.put("com.mxtech.videoplayer.ad", "MX Player");
        labels.put("com.myairtelapp", "Airtel");
        labels.put("com.myfitnesspal.android", "MyFitnessPal");
        labels.put("com.myntra.android", "Myntra");
        labels.put("com.naver.linewebtoon", "WEBTOON");
        labels.put("com.netflix.mediaclient", "Netflix");
        labels.put("com.nextcloud.client", "Nextcloud");
        labels.put("com.nianticlabs.monsterhunter", "Monster Hunter Now");
        // Another non-ASCII label, here an accented letter inside otherwise plain text.
        labels.put("com.nianticlabs.pokemongo", "Pokémon GO");
        labels.put("com.niksoftware.snapseed", "Snapseed");
        labels.put("com.ninegag.android.app", "9GAG");
        labels.put("com.nintendo.znca", "Nintendo Switch Online");
        labels.put("com.nu.production", "Nubank");
        labels.put("com.nytimes.android", "The New York Times");
        labels.put("com.oceanwing.soundcore", "Soundcore");
        labels.put("com.olacabs.customer", "Ola");
        labels.put("com.onepassword.android", "1Password");
        labels.put("com.oneplus.deskclock", "OneplusClock");
        labels.put("com.oneplus.filemanager", "OnePlus File Manager");
        labels.put("com.oneplus.gallery", "OnePlus Gallery");
        labels.put("com.oneplus.mms", "OnePlus Messages");
        labels.put("com.oneplus.note", "OnePlus Notes");
        labels.put("com.openai.chatgpt", "ChatGPT");
        labels.put("com.opera.browser", "Opera Browser");
        labels.put("com.opera.gx", "Opera GX");
        labels.put("com.oplus.games", "Games");
        labels.put("com.overdrive.mobile.android.libby", "Libby");
        labels.put("company.thebrowser.arc", "Arc Search");
        labels.put("com.papajohns.android", "Papa Johns Pizza");
        labels.put("com.patreon.android", "Patreon");
        labels.put("com.paypal.android.p2pmobile", "PayPal");
        labels.put("com.philips.lighting.hue2", "Philips Hue");
        labels.put("com.phonepe.app", "PhonePe");
        labels.put("com.picsart.studio", "Picsart");
        labels.put("com.pinterest", "Pinterest");
        labels.put("com.plexapp.android", "Plex");
        labels.put("com.rarlab.rar", "RAR");
        labels.put("com.readdle.spark", "Spark Mail");
        labels.put("com.realme.link", "realme Link");
        labels.put("com.reddit.frontpage", "Reddit");
        labels.put("com.revolut.revolut", "Revolut");
        labels.put("com.robtopx.geometryjump", "Geometry Dash");
        labels.put("com.rubenmayayo.reddit", "Boost for reddit");
        labels.put("com.samruston.buzzkill", "BuzzKill");
        labels.put("com.samsung.android.app.notes", "Samsung Notes");
        labels.put("com.samsung.android.app.reminder", "Reminder");
        labels.put("com.samsung.android.app.routines", "Samsung Modes and Routines ");
        labels.put("com.samsung.android.app.spage", "Samsung Free");
        labels.put("com.samsung.android.app.watchmanager", "Galaxy Wearable (Samsung Gear)");
        labels.put("com.samsung.android.arzone", "Samsung AR Zone");
        labels.put("com.samsung.android.calendar", "Samsung Calendar");
        labels.put("com.samsung.android.dialer", "Samsung Phone");
        labels.put("com.samsung.android.email.provider", "Samsung Email");
        labels.put("com.samsung.android.game.gamehome", "Samsung Game Launcher");
        labels.put("com.samsung.android.goodlock", "Samsung Good Lock");
        labels.put("com.samsung.android.lool", "Device Care");
        labels.put("com.samsung.android.messaging", "Samsung Messages");
        labels.put("com.samsung.android.oneconnect", "SmartThings");
        labels.put("com.samsung.android.samsungpass", "Samsung Pass");
        labels.put("com.samsung.android.sidegesturepad", "One Hand Operation +");
        labels.put("com.samsung.android.smartsuggestions", "Smart Suggestions");
        labels.put("com.samsung.android.soundassistant", "Samsung Sound Assistant");
        labels.put("com.samsung.android.spay", "Samsung Wallet (Samsung Pay)");
        labels.put("com.samsung.android.voc", "Samsung Members");
        labels.put("com.samsung.knox.securefolder", "Secure Folder");
        labels.put("com.samsung.sree", "Samsung Global Goals");
        labels.put("com.sbi.lotusintouch", "YONO SBI");
        labels.put("com.scee.psxandroid", "PlayStation App");
        labels.put("com.screenzen", "ScreenZen");
        labels.put("com.sec.android.app.camera", "Samsung Camera");
        labels.put("com.sec.android.app.clockpackage", "Clock");
        labels.put("com.sec.android.app.music", "Samsung Music");
        labels.put("com.sec.android.app.myfiles", "Samsung My Files");
        labels.put("com.sec.android.app.popupcalculator", "Samsung Calculator");
        labels.put("com.sec.android.app.samsungapps", "Samsung Galaxy Store (Galaxy Apps)");
        labels.put("com.sec.android.app.sbrowser", "Samsung Internet");
        labels.put("com.sec.android.app.shealth", "Samsung Health");
        labels.put("com.sec.android.app.voicenote", "Samsung Voice Recorder");
        labels.put("com.sec.android.easyMover", "Samsung Smart Switch Mobile");
        labels.put("com.sec.android.gallery3d", "Samsung Gallery");
        labels.put("com.sec.penup", "PENUP");
        labels.put("com.shazam.android", "Shazam");
        labels.put("com.shopify.arrive", "Shop");
        labels.put("com.simplemobiletools.gallery.pro", "Simple Gallery Pro");
        labels.put("com.sirma.mobile.bible.android", "YouVersion Bible App");
        labels.put("com.skype.raider", "Skype");
        labels.put("com.Slack", "Slack");
        labels.put("com.snapchat.android", "Snapchat");
        labels.put("com.snapwork.hdfc", "HDFC Bank");
        labels.put("com.softpauer.f1timingapp2014.basic", "Formula 1 / F1 TV");
        labels.put("com.sonos.acr2", "Sonos");
        labels.put("com.sony.songpal.mdr", "Sony");
        labels.put("com.soundcloud.android", "SoundCloud");
        labels.put("com.Splitwise.SplitwiseMobile", "Splitwise");
        labels.put("com.spotify.music", "Spotify");
        labels.put("com.spotlightsix.zentimerlite2", "Insight Timer");
        labels.put("com.squareup.cash", "Cash App");
        labels.put("com.starbucks.mobilecard", "Starbucks");
        labels.put("com.starfinanz.smob.android.sfinanzstatus", "Sparkasse");
        labels.put("com.startpage.app", "Startpage");
        labels.put("com.strava", "Strava");
        labels.put("com.stremio.one", "Stremio");
        labels.put("com.subway.mobile.subwayapp03", "Subway");
        labels.put("com.supercell.brawlstars", "Brawl Stars");
        labels.put("com.supercell.clashofclans", "Clash of Clans");
        labels.put("com.supercell.clashroyale", "Clash Royale");
        labels.put("com.taobao.taobao", "Taobao");
        labels.put("com.target.ui", "Target");
        labels.put("com.tencent.mm", "WeChat");
        labels.put("com.tencent.mobileqq", "QQ");
        labels.put("com.termux", "Termux");
        labels.put("com.teslacoilsw.launcher", "Nova Launcher");
        labels.put("com.teslamotors.tesla", "Tesla");
        labels.put("com.textra", "Textra SMS");
        labels.put("com.thetileapp.tile", "Tile");
        labels.put("com.ticktick.task", "TickTick");
        labels.put("com.tinder", "Tinder");
        labels.put("com.todoist", "Todoist");
        labels.put("com.tokopedia.tkpd", "Tokopedia");
        labels.put("com.tophatch.concepts", "Concepts");
        labels.put("com.topjohnwu.magisk", "Magisk Manager");
        labels.put("com.touchtype.swiftkey", "Microsoft SwiftKey");
        labels.put("com.tplink.iot", "TP-Link Tapo");
        labels.put("com.transferwise.android", "Wise");
        labels.put("com.truecaller", "Truecaller");
        labels.put("com.tumblr", "Tumblr");
        labels.put("com.tuya.smartlife", "Smart Life");
        // Label text may carry parentheses and extra words; nothing here shortens or normalizes
        // it.
        labels.put("com.twitter.android", "X (ex Twitter)");
        labels.put("com.ubercab.eats", "Uber Eats");
        labels.put("com.ubercab", "Uber");
        labels.put("com.udemy.android", "Udemy");
        labels.put("com.urbandroid.sleep", "Sleep as Android");
        labels.put("com.valvesoftware.android.steam.community", "Steam");
        labels.put("com.venmo", "Venmo");
        labels.put("com.viber.voip", "Viber");
        labels.put("com.vivaldi.browser", "Vivaldi Browser");
        labels.put("com.vivo.website", "vivo.com");
        labels.put("com.walmart.android", "Walmart");
        labels.put("com.waze", "Waze");
        labels.put("com.whatsapp", "WhatsApp");
        labels.put("com.whatsapp.w4b", "WhatsApp Business");
        labels.put("com.x8bit.bitwarden", "Bitwarden");
        labels.put("com.xiaomi.hm.health", "Zepp Life");
        labels.put("com.xiaomi.midrop", "ShareMe");
        labels.put("com.xiaomi.scanner", "Xiaomi Scanner");
        labels.put("com.xiaomi.smarthome", "Xiaomi Home");
        // Non-ASCII label again; like the others it is stored exactly as written.
        labels.put("com.xingin.xhs", "小红书");
        labels.put("com.xodo.pdf.reader", "Xodo PDF");
        labels.put("com.yahoo.mobile.client.android.mail", "Yahoo Mail");
        labels.put("com.youneedabudget.evergreen.app", "YNAB");
        labels.put("com.yum.pizzahut", "Pizza Hut");
        labels.put("com.zerodha.kite3", "Zerodha Kite");
        labels.put("com.zhiliaoapp.musically", "TikTok");
        labels.put("co.uk.getmondo", "Monzo");
        labels.put("de.danoeh.antennapod", "AntennaPod");
        labels.put("de.dhl.paket", "Post & DHL");
        labels.put("deezer.android.app", "Deezer");
        labels.put("de.hafas.android.db", "DB Navigator");
        labels.put("de.komoot.android", "komoot");
        labels.put("ee.mtakso.client", "Bolt");
        labels.put("eu.faircode.email", "FairEmail");
        labels.put("eu.kanade.tachiyomi", "Tachiyomi");
        labels.put("eu.thedarken.sdm", "SD Maid");
        labels.put("free.reddit.news", "Relay for reddit");
        labels.put("in.startv.hotstar", "Hotstar");
        labels.put("in.swiggy.android", "Swiggy");
        labels.put("io.homeassistant.companion.android", "Home Assistant");
        labels.put("jp.naver.line.android", "LINE");
        labels.put("jp.pokemon.pokemontcgp", "Pokémon TCG Pocket");
        labels.put("md.obsidian", "Obsidian");
        labels.put("mega.privacy.android.app", "MEGA");
        labels.put("ml.docilealligator.infinityforreddit", "Infinity for Reddit");
        labels.put("moe.shizuku.privileged.api", "Shizuku");
        labels.put("net.daylio", "Daylio Journal");
        labels.put("net.dinglisch.android.taskerm", "Tasker");
        labels.put("net.one97.paytm", "Paytm");
        labels.put("net.zedge.android", "ZEDGE");
        labels.put("ninja.sesame.app.edge", "Sesame Search");
        labels.put("notion.id", "Notion");
        labels.put("o.o.joey", "Joey for Reddit");
        labels.put("org.cromite.cromite", "Cromite");
        labels.put("org.fdroid.fdroid", "F-Droid");
        labels.put("org.jellyfin.mobile", "Jellyfin");
        labels.put("org.joinmastodon.android", "Mastodon");
        labels.put("org.kde.kdeconnect_tp", "KDE Connect");
        labels.put("org.kustom.widget", "KWGT Kustom Widget Maker");
        labels.put("org.lichess.mobileapp", "lichess");
        labels.put("org.mozilla.fenix", "Firefox Nightly");
        labels.put("org.mozilla.firefox_beta", "Firefox Beta");
        labels.put("org.mozilla.firefox", "Firefox");
        labels.put("org.mozilla.focus", "Firefox Focus");
        labels.put("org.readera", "ReadEra");
        labels.put("org.schabi.newpipe", "NewPipe");
        labels.put("org.telegram.messenger", "Telegram");
        labels.put("org.thoughtcrime.securesms", "Signal");
        labels.put("org.thunderdog.challegram", "Telegram X");
        labels.put("org.torproject.torbrowser", "Tor Browser");
        labels.put("org.videolan.vlc", "VLC for Android");
        labels.put("org.wakingup.android", "Waking Up");
        labels.put("org.wikipedia", "Wikipedia");
        labels.put("org.zwanoo.android.speedtest", "Speedtest by Ookla");
        labels.put("pl.solidexplorer2", "Solid Explorer");
        labels.put("proton.android.pass", "Proton Pass");
        // The tilde key is repeated here exactly as in the icon rows, so label and icon tables
        // agree on it.
        labels.put("~pwa.intelligence", "The Intelligence Insider");
        labels.put("reddit.news", "Relay for reddit (Pro)");
        labels.put("ru.zdevs.zarchiver", "ZArchiver");
        labels.put("sen.drafting", "Drafting");
        labels.put("sen.typinghero", "Text Expander (Typing Hero)");
        labels.put("shondha.devapps.walls", "Shondha Walls");
        labels.put("tv.plex.labs.plexamp", "Plexamp");
        labels.put("tv.twitch.android.app", "Twitch");
        labels.put("tw.nekomimi.nekogram", "Nekogram");
        labels.put("us.zoom.videomeetings", "Zoom");
        labels.put("xyz.appmaker.kibcko", "Lex");
        labels.put("xyz.blueskyweb.app", "Bluesky");
        // appLabels receives what immutable() returns. Alias-only keys such as "com.chrome.dev"
        // have no row in this table.
        appLabels = labels.immutable();

        // Builder for appColors. The values are int colors in ARGB order, so any color whose alpha
        // byte is 0xFF has its top bit set and appears as a negative Java int.
        IconMap colors = new IconMap();
        // Worked example of the encoding: -197383 is 0xFFFCFCF9 in 32-bit two's complement, that
        // is alpha 0xFF, red 0xFC, green 0xFC and blue 0xF9. The same putTwo layout as in the icon
        // section applies: value, map, key, value, key.
        MapPairs.putTwo(-6944568, colors, "ai.muditalabs", -197383,
                "ai.perplexity.app.android");
        MapPairs.putTwo(-11751600, colors, "android.apps.wellbeing", -16754528, "app.mihon");
        MapPairs.putTwo(-770505, colors, "au.com.shiftyjelly.pocketcasts", -16580276,
                "dralalio.launcher");
        MapPairs.putTwo(-1370328, colors, "br.com.brainweb.ifood", -7550700, "cc.forestapp");
        MapPairs.putTwo(-9614593, colors, "ch.protonmail.android", -7044865,
                "ch.protonvpn.android");
        MapPairs.putTwo(-16406977, colors, "ch.threema.app", -904144, "cn.wps.moffice_eng");
        // -259 is 0xFFFFFEFD: fully opaque, with each color channel near its maximum.
        MapPairs.putTwo(-259, colors, "co.hinge.app", -11093275,
                "com.activision.callofduty.shooter");
        MapPairs.putTwo(-16769482, colors, "com.adobe.lrmobile", -5043456, "com.adobe.reader");
        MapPairs.putTwo(-16741203, colors, "com.adobe.scan.android", -51108,
                "com.airbnb.android");
        MapPairs.putTwo(-1692156, colors, "com.alibaba.aliexpresshd", -735100,
                "com.alphainventor.filemanager");
        MapPairs.putTwo(-16737577, colors, "com.amazon.avod.thirdpartyclient", -16670254,
                "com.amazon.dee.app");
        MapPairs.putTwo(-12809288, colors, "com.amazon.kindle", -14298662, "com.amazon.mp3");
        MapPairs.putTwo(-2575757, colors, "com.amazon.mShop.android.shopping", -16748593,
                "com.americanexpress.android.acctsvcs.us");
        // Both pairs carry the same literal, -8800287, so the two related keys get identical
        // colors. The value is repeated rather than shared through a local, so changing one leaves
        // the other.
        MapPairs.putTwo(-8800287, colors, "com.andrewshu.android.redditdonation", -8800287,
                "com.andrewshu.android.reddit");
        // Single put before the googleColor local, the same split pattern as in the icon section.
        colors.put("com.android.camera", -59625);
        // googleColor, -12417548, is 0xFF4285F4: alpha 0xFF, red 0x42, green 0x85, blue 0xF4. It
        // is boxed once and passed to many rows below, so changing it here recolors all of them
        // together.
        Integer googleColor = -12417548;
        colors.put("com.android.chrome", googleColor);
        // The second pair stores 0, which as ARGB is 0x00000000, with an alpha of zero; unlike the
        // negative values around it, this color is fully transparent.
        MapPairs.putTwo(-14570544, colors, "com.android.deskclock", 0, "com.android.egg");
        MapPairs.putTwo(-13184, colors, "com.android.mms", -46775, "com.android.soundrecorder");
        // "com.android.stk" gets a color of its own here. The thirty alias keys that share its
        // drawable get no color from this class, because the color table is keyed only by the rows
        // written in this section.
        MapPairs.putTwo(-77237, colors, "com.android.stk", -285364, "com.android.thememanager");
        // putTwoBoxed with googleColor as the first value, in the same key-then-value order as in
        // the icon section.
        MapPairs.putTwoBoxed(colors, "com.android.vending", googleColor, -2461360,
                "com.anthropic.claude");
        MapPairs.putTwo(-381370, colors, "com.apple.android.music", -53180,
                "com.application.zomato");
        MapPairs.putTwo(-16752289, colors, "com.app.tgtg", -769226,
                "com.ashwhale.sepush.eskom");
        // blackColor, -16777216, is 0xFF000000: opaque with every color channel at zero. Like
        // googleColor it is boxed once and passed to several rows.
        Integer blackColor = -16777216;
        MapPairs.putTwoBoxed(colors, "com.aspiro.tidal", blackColor, -30198,
                "com.audible.application");
        MapPairs.putTwo(-905402, colors, "com.authy.authy", -16739331, "com.autonavi.minimap");
        MapPairs.putTwo(-16420409, colors, "com.azure.authenticator", -752343,
                "com.bambuna.podcastaddict");
        MapPairs.putTwo(-15815207, colors, "com.bandcamp.android", -16752994,
                "com.beemdevelopment.aegis");
        MapPairs.putTwo(-14461448, colors, "com.beeper.android", -13161872, "com.beeper.chat");
        MapPairs.putTwo(-4408388, colors, "com.bereal.ft", -16732436, "com.bilibili.app.in");
        MapPairs.putTwo(-735711, colors, "com.binance.dev", -16747296,
                "com.blizzard.messenger");
        MapPairs.putTwo(-16761963, colors, "com.booking", -57344, "com.brave.browser");
        MapPairs.putTwo(-1623987, colors, "com.bt.bms", -473292, "com.bumble.app");
        MapPairs.putTwo(-16727091, colors, "com.canva.editor", -16622424,
                "com.chase.sig.android");
        // A single put with a literal, followed by a single put using googleColor for
        // "com.chrome.beta"; that key uses its own drawable in the icon table but shares
        // googleColor here.
        colors.put("com.chess", -8542640);
        colors.put("com.chrome.beta", googleColor);
        MapPairs.putTwo(-11877837, colors, "com.citymapper.app.release", -939214,
                "com.cloudflare.onedotonedotonedotone");
        MapPairs.putTwo(-16681228, colors, "com.coloros.filemanager", -13088018,
                "com.coloros.gallery3d");
        MapPairs.putTwo(-756447, colors, "com.crunchyroll.crunchyroid", -53240,
                "com.dd.doordash");
        MapPairs.putTwo(-15783098, colors, "com.deepl.mobiletranslator", -14633914,
                "com.devhd.feedly");
        MapPairs.putTwo(-11804160, colors, "com.digibites.accubattery", -10274052,
                "com.digilocker.android");
        // Neighbouring keys get independent values; the color table does not reuse entries of the
        // icon table in any way.
        MapPairs.putTwo(-10983950, colors, "com.discord", -15579752, "com.disney.disneyplus");
        MapPairs.putTwo(-14936532, colors, "com.disney.starplus", -15574611, "com.Dominos");
        MapPairs.putTwoBoxed(colors, "com.dreamplug.androidapp", blackColor, -16752130,
                "com.dropbox.android");
        MapPairs.putTwo(-2205645, colors, "com.duckduckgo.mobile.android", -8861696,
                "com.duolingo");
        MapPairs.putTwo(-4855743, colors, "com.ebay.kleinanzeigen", -16751406,
                "com.ebay.mobile");
        MapPairs.putTwo(-16736023, colors, "com.eg.android.AlipayGphone", -37632,
                "com.einnovation.temu");
        MapPairs.putTwo(-30925, colors, "com.emn8.mobilem8.nativeapp.bk", -16515072,
                "com.endel.endel");
        MapPairs.putTwo(-8708190, colors, "com.epicgames.fortnite", -2293760,
                "com.espn.score_center");
        MapPairs.putTwo(-957410, colors, "com.etsy.android", -16734163, "com.evernote");
        MapPairs.putTwo(-15226114, colors, "com.facebook.katana", -15173646,
                "com.facebook.lite");
        MapPairs.putTwo(-7389953, colors, "com.facebook.mlite", -7454977, "com.facebook.orca");
        MapPairs.putTwo(-16731975, colors, "com.fitbit.FitbitMobile", -13468234,
                "com.flightradar24free");
        MapPairs.putTwo(-530384, colors, "com.flipkart.android", -16619311,
                "com.fluidtouch.noteshelf2");
        MapPairs.putTwo(-54958, colors, "com.fsck.k9", -16207634,
                "com.garmin.android.apps.connectmobile");
        MapPairs.putTwo(-14999773, colors, "com.github.android", -16745217,
                "com.globe.gcash.android");
        MapPairs.putTwo(-724501, colors, "com.goodreads", -14769310,
                "com.google.android.apps.adm");
        MapPairs.putTwoBoxed(colors, "com.google.android.apps.authenticator2", googleColor,
                -13527332, "com.google.android.apps.bard");
        MapPairs.putTwo(-12723068, colors, "com.google.android.apps.betterbug", -12526594,
                "com.google.android.apps.books");
        MapPairs.putTwo(-12089100, colors, "com.google.android.apps.chromecast.app", -11427735,
                "com.google.android.apps.classroom");
        MapPairs.putTwo(-14252804, colors, "com.google.android.apps.docs.editors.docs",
                -16733113, "com.google.android.apps.docs.editors.sheets");
        // -17920 is 0xFFFFBA00. The same literal appears again for "com.google.android.keep"
        // further down, written out rather than shared.
        colors.put("com.google.android.apps.docs.editors.slides", -17920);
        colors.put("com.google.android.apps.docs", googleColor);
        // -16733113, which is 0xFF00AC47, is written literally here, for "...docs.editors.sheets"
        // above and for "...apps.tachyon" below. These rows are not linked by a local, so each
        // must be changed on its own.
        MapPairs.putTwo(-16733113, colors, "com.google.android.apps.dynamite", -15433275,
                "com.google.android.apps.fitness");
        MapPairs.putTwoBoxed(colors, "com.google.android.apps.googleassistant", googleColor,
                -13326253, "com.google.android.apps.googlevoice");
        MapPairs.putTwoBoxed(colors, "com.google.android.apps.kids.familylink", googleColor,
                -12089100, "com.google.android.apps.magazines");
        MapPairs.putTwo(-13326254, colors, "com.google.android.apps.maps", -16754740,
                "com.google.android.apps.messaging");
        colors.put("com.google.android.apps.nbu.files", googleColor);
        MapPairs.putTwoBoxed(colors, "com.google.android.apps.nbu.paisa.user", googleColor,
                -12154892, "com.google.android.apps.paidtasks");
        // Both photo keys get -740352, although their drawables differ in the icon table.
        MapPairs.putTwo(-740352, colors, "com.google.android.apps.photosgo", -740352,
                "com.google.android.apps.photos");
        MapPairs.putTwo(-11614985, colors, "com.google.android.apps.photos.scanner", -345848,
                "com.google.android.apps.podcasts");
        MapPairs.putTwo(-1424587, colors, "com.google.android.apps.recorder", -15112238,
                "com.google.android.apps.safetyhub");
        MapPairs.putTwoBoxed(colors, "com.google.android.apps.subscriptions.red", googleColor,
                -16733113, "com.google.android.apps.tachyon");
        MapPairs.putTwo(-14252804, colors, "com.google.android.apps.tasks", -11760651,
                "com.google.android.apps.translate");
        MapPairs.putTwoBoxed(colors, "com.google.android.apps.walletnfcrel", googleColor,
                -11760651, "com.google.android.apps.wallpaper");
        MapPairs.putTwo(-9410, colors, "com.google.android.apps.weather", -56064,
                "com.google.android.apps.youtube.creator");
        // -65536 is 0xFFFF0000, opaque with only the red channel set. The same literal appears for
        // "com.google.android.youtube" and a starfinanz key further down.
        colors.put("com.google.android.apps.youtube.music", -65536);
        colors.put("com.google.android.calculator", googleColor);
        MapPairs.putTwoBoxed(colors, "com.google.android.calendar", googleColor, -16754740,
                "com.google.android.contacts");
        MapPairs.putTwo(-11760652, colors, "com.google.android.deskclock", -16754740,
                "com.google.android.dialer");
        colors.put("com.google.android.gm", -1424843);
        colors.put("com.google.android.GoogleCamera", googleColor);
        MapPairs.putTwoBoxed(colors, "com.google.android.googlequicksearchbox", googleColor,
                -12089100, "com.google.android.inputmethod.latin");
        MapPairs.putTwo(-17920, colors, "com.google.android.keep", -15171528,
                "com.google.android.play.games");
        // googleColor for the first key and the -65536 literal for the second, in one putTwoBoxed
        // call.
        MapPairs.putTwoBoxed(colors, "com.google.android.videos", googleColor, -65536,
                "com.google.android.youtube");
        colors.put("com.google.ar.lens", googleColor);
        MapPairs.putTwoBoxed(colors, "com.google.earth", googleColor, -16731825,
                "com.grabtaxi.passenger");
        // -13312 is 0xFFFFCC00; the same literal is used for the mcdonalds and dhl rows below,
        // each written out separately.
        MapPairs.putTwo(-13312, colors, "com.grindrapp.android", -29440, "com.grubhub.android");
        MapPairs.putTwo(-16767000, colors, "com.hbo.hbonow", -8259841,
                "com.HoYoverse.hkrpgoversea");
        MapPairs.putTwo(-15100205, colors, "com.hp.printercontrol", -29143,
                "com.huawei.health");
        MapPairs.putTwo(-14817405, colors, "com.hulu.plus", -15032609, "com.ichi2.anki");
        MapPairs.putTwo(-1097642, colors, "com.ideashower.readitlater.pro", -670191,
                "com.imdb.mobile");
        MapPairs.putTwo(-272108, colors, "com.ingka.ikea.app", -38912, "com.ing.mobile");
        // Two single puts: a literal for the first key and blackColor for the second.
        colors.put("com.instagram.android", -65442);
        colors.put("com.instagram.barcelona", blackColor);
        MapPairs.putTwo(-1953508, colors, "com.instructure.candroid", -14302044,
                "com.intsig.camscanner");
        MapPairs.putTwo(-53222, colors, "com.jingdong.app.mall", -2555763,
                "com.jio.media.ondemand");
        MapPairs.putTwo(-1899245, colors, "com.jio.myjio", -19687, "com.kagi.search");
        MapPairs.putTwo(-1834965, colors, "com.kfc.us.mobile", -9775400,
                "com.kiwibrowser.browser");
        MapPairs.putTwo(-3398617, colors, "com.konylabs.capitalone", -2936019,
                "com.lastpass.lpandroid");
        // Both sync keys get -33242; their drawables in the icon table are different constants.
        MapPairs.putTwo(-33242, colors, "com.laurencedawson.reddit_sync", -33242,
                "com.laurencedawson.reddit_sync.pro");
        // The second pair stores -1, which is 0xFFFFFFFF: opaque with every channel at its
        // maximum.
        MapPairs.putTwo(-15049763, colors, "com.lazada.android", -1, "com.lemon.lvoverseas");
        MapPairs.putTwo(-14012103, colors, "com.letterboxd.letterboxd", -65513,
                "com.lgeha.nuts");
        MapPairs.putTwo(-16756566, colors, "com.lidl.eci.lidlplus", -7974145,
                "com.life360.android.safetymapd");
        MapPairs.putTwo(-16095550, colors, "com.linkedin.android", -8791908,
                "com.looker.droidify");
        MapPairs.putTwo(-15850185, colors, "com.maxmpz.audioplayer", -13312,
                "com.mcdonalds.mobileapp");
        // putTwoBoxed with blackColor first, then the literal -6656 for the second key.
        MapPairs.putTwoBoxed(colors, "com.medium.reader", blackColor, -6656, "com.mercadolibre");
        MapPairs.putTwo(-19712, colors, "com.mi.android.globalFileexplorer", -12151304,
                "com.mi.android.globalminusscreen");
        MapPairs.putTwo(-14967326, colors, "com.microsoft.appmanager", -13320450,
                "com.microsoft.bing");
        MapPairs.putTwo(-15624470, colors, "com.microsoft.copilot", -16614443,
                "com.microsoft.emmx");
        MapPairs.putTwo(-15696831, colors, "com.microsoft.office.excel", -12086820,
                "com.microsoft.office.officehubrow");
        MapPairs.putTwo(-2606335, colors, "com.microsoft.office.officelens", -3513110,
                "com.microsoft.office.onenote");
        MapPairs.putTwo(-15763244, colors, "com.microsoft.office.outlook", -2928080,
                "com.microsoft.office.powerpoint");
        MapPairs.putTwo(-12474898, colors, "com.microsoft.office.word", -15360793,
                "com.microsoft.skydrive");
        MapPairs.putTwo(-8682517, colors, "com.microsoft.teams", -15181123,
                "com.microsoft.todos");
        MapPairs.putTwo(-15696880, colors, "com.microsoft.xboxone.smartglass", -137264,
                "com.miHoYo.GenshinImpact");
        MapPairs.putTwo(-10125320, colors, "com.mihoyo.hoyolab", -160456,
                "com.miui.calculator");
        MapPairs.putTwo(-7097657, colors, "com.miui.compass", -8223234, "com.miui.gallery");
        MapPairs.putTwo(-1033156, colors, "com.miui.miservice", -14247, "com.miui.notes");
        MapPairs.putTwo(-45472, colors, "com.miui.player", -15021689,
                "com.miui.securitycenter");
        MapPairs.putTwo(-14302977, colors, "com.miui.weather2", -13083702,
                "com.mobile.legends");
        MapPairs.putTwo(-15761393, colors, "com.mojang.minecraftpe", -14386977,
                "com.motorola.motodisplay");
        MapPairs.putTwo(-1169609, colors, "com.mventus.selfcare.activity", -12808976,
                "com.mxtech.videoplayer.ad");
        MapPairs.putTwo(-1835008, colors, "com.myairtelapp", -16750866,
                "com.myfitnesspal.android");
        MapPairs.putTwo(-713549, colors, "com.myntra.android", -16722588,
                "com.naver.linewebtoon");
        MapPairs.putTwo(-5305319, colors, "com.netflix.mediaclient", -15886366,
                "com.nextcloud.client");
        // -1294 is near -1, so it is also opaque with the channels close to their maximum; its
        // second pair is unrelated.
        MapPairs.putTwo(-1294, colors, "com.nianticlabs.monsterhunter", -1885668,
                "com.nianticlabs.pokemongo");
        colors.put("com.niksoftware.snapseed", -7617975);
        colors.put("com.ninegag.android.app", blackColor);
        MapPairs.putTwo(-1638390, colors, "com.nintendo.znca", -8254767, "com.nu.production");
        MapPairs.putTwo(-526345, colors, "com.nytimes.android", -15221777,
                "com.oceanwing.soundcore");
        MapPairs.putTwo(-2629853, colors, "com.olacabs.customer", -15062945,
                "com.onepassword.android");
        MapPairs.putTwo(-14341835, colors, "com.oneplus.deskclock", -22474,
                "com.oneplus.filemanager");
        MapPairs.putTwo(-14830348, colors, "com.oneplus.gallery", -16075366, "com.oneplus.mms");
        // -1 again, for the second key of this call.
        MapPairs.putTwo(-22750, colors, "com.oneplus.note", -1, "com.openai.chatgpt");
        MapPairs.putTwo(-46261, colors, "com.opera.browser", -65464, "com.opera.gx");
        MapPairs.putTwo(-12241716, colors, "com.oplus.games", -10282443,
                "com.overdrive.mobile.android.libby");
        MapPairs.putTwo(-14416726, colors, "company.thebrowser.arc", -2479844,
                "com.papajohns.android");
        MapPairs.putTwoBoxed(colors, "com.patreon.android", blackColor, -16764793,
                "com.paypal.android.p2pmobile");
        MapPairs.putTwo(-16032041, colors, "com.philips.lighting.hue2", -10541665,
                "com.phonepe.app");
        MapPairs.putTwo(-16711698, colors, "com.picsart.studio", -1703901, "com.pinterest");
        MapPairs.putTwo(-1331456, colors, "com.plexapp.android", -12682273, "com.rarlab.rar");
        MapPairs.putTwo(-12726020, colors, "com.readdle.spark", -5871873, "com.realme.link");
        MapPairs.putTwo(-43770, colors, "com.reddit.frontpage", -15197153,
                "com.revolut.revolut");
        MapPairs.putTwo(-16221024, colors, "com.robtopx.geometryjump", -895144,
                "com.rubenmayayo.reddit");
        MapPairs.putTwo(-8340, colors, "com.samruston.buzzkill", -1483984,
                "com.samsung.android.app.notes");
        MapPairs.putTwo(-12164153, colors, "com.samsung.android.app.reminder", -12163896,
                "com.samsung.android.app.routines");
        MapPairs.putTwo(-1179264, colors, "com.samsung.android.app.spage", -11701779,
                "com.samsung.android.app.watchmanager");
        MapPairs.putTwo(-7457803, colors, "com.samsung.android.arzone", -16740691,
                "com.samsung.android.calendar");
        MapPairs.putTwo(-13527461, colors, "com.samsung.android.dialer", -1819595,
                "com.samsung.android.email.provider");
        MapPairs.putTwo(-9605678, colors, "com.samsung.android.game.gamehome", -51824,
                "com.samsung.android.goodlock");
        MapPairs.putTwo(-15492466, colors, "com.samsung.android.lool", -16739863,
                "com.samsung.android.messaging");
        MapPairs.putTwo(-14971942, colors, "com.samsung.android.oneconnect", -14796092,
                "com.samsung.android.samsungpass");
        MapPairs.putTwo(-13386241, colors, "com.samsung.android.sidegesturepad", -879360,
                "com.samsung.android.smartsuggestions");
        MapPairs.putTwo(-7901185, colors, "com.samsung.android.soundassistant", -14857790,
                "com.samsung.android.spay");
        MapPairs.putTwo(-14517761, colors, "com.samsung.android.voc", -14578991,
                "com.samsung.knox.securefolder");
        MapPairs.putTwo(-212213, colors, "com.samsung.sree", -14155663, "com.sbi.lotusintouch");
        MapPairs.putTwo(-16679716, colors, "com.scee.psxandroid", -9280029, "com.screenzen");
        MapPairs.putTwo(-1827758, colors, "com.sec.android.app.camera", -12892984,
                "com.sec.android.app.clockpackage");
        MapPairs.putTwo(-11231233, colors, "com.sec.android.app.music", -1662926,
                "com.sec.android.app.myfiles");
        MapPairs.putTwo(-7884797, colors, "com.sec.android.app.popupcalculator", -1105042,
                "com.sec.android.app.samsungapps");
        MapPairs.putTwo(-8879361, colors, "com.sec.android.app.sbrowser", -16656235,
                "com.sec.android.app.shealth");
        MapPairs.putTwo(-1952732, colors, "com.sec.android.app.voicenote", -10845697,
                "com.sec.android.easyMover");
        MapPairs.putTwo(-4128704, colors, "com.sec.android.gallery3d", -16603407,
                "com.sec.penup");
        MapPairs.putTwo(-16742145, colors, "com.shazam.android", -11258901,
                "com.shopify.arrive");
        MapPairs.putTwo(-689152, colors, "com.simplemobiletools.gallery.pro", -4244941,
                "com.sirma.mobile.bible.android");
        MapPairs.putTwo(-16736026, colors, "com.skype.raider", -2089382, "com.Slack");
        MapPairs.putTwo(-1024, colors, "com.snapchat.android", -1303516, "com.snapwork.hdfc");
        MapPairs.putTwo(-2030080, colors, "com.softpauer.f1timingapp2014.basic", -2580136,
                "com.sonos.acr2");
        MapPairs.putTwo(-867770, colors, "com.sony.songpal.mdr", -39424,
                "com.soundcloud.android");
        MapPairs.putTwo(-14892385, colors, "com.Splitwise.SplitwiseMobile", -13576355,
                "com.spotify.music");
        MapPairs.putTwo(-2981586, colors, "com.spotlightsix.zentimerlite2", -16722383,
                "com.squareup.cash");
        // The second pair uses -65536, the same literal as the youtube rows above, for a key
        // unrelated to them.
        MapPairs.putTwo(-16738212, colors, "com.starbucks.mobilecard", -65536,
                "com.starfinanz.smob.android.sfinanzstatus");
        MapPairs.putTwo(-14669499, colors, "com.startpage.app", -234714, "com.strava");
        MapPairs.putTwo(-8692747, colors, "com.stremio.one", -870400,
                "com.subway.mobile.subwayapp03");
        MapPairs.putTwo(-14021, colors, "com.supercell.brawlstars", -11398030,
                "com.supercell.clashofclans");
        MapPairs.putTwo(-43173, colors, "com.supercell.clashroyale", -44032,
                "com.taobao.taobao");
        MapPairs.putTwo(-3407872, colors, "com.target.ui", -16523924, "com.tencent.mm");
        colors.put("com.tencent.mobileqq", -1564897);
        colors.put("com.termux", blackColor);
        MapPairs.putTwo(-13282978, colors, "com.teslacoilsw.launcher", -3407872,
                "com.teslamotors.tesla");
        MapPairs.putTwo(-15108398, colors, "com.textra", -1, "com.thetileapp.tile");
        MapPairs.putTwo(-12094726, colors, "com.ticktick.task", -182667, "com.tinder");
        MapPairs.putTwo(-2080463, colors, "com.todoist", -527001, "com.tokopedia.tkpd");
        MapPairs.putTwo(-20468, colors, "com.tophatch.concepts", -16732517,
                "com.topjohnwu.magisk");
        MapPairs.putTwo(-12621839, colors, "com.touchtype.swiftkey", -14697985,
                "com.tplink.iot");
        MapPairs.putTwo(-7869860, colors, "com.transferwise.android", -14317057,
                "com.truecaller");
        MapPairs.putTwo(-11436570, colors, "com.tumblr", -14713089, "com.tuya.smartlife");
        MapPairs.putTwoBoxed(colors, "com.twitter.android", blackColor, -16334489,
                "com.ubercab.eats");
        MapPairs.putTwoBoxed(colors, "com.ubercab", blackColor, -5950736, "com.udemy.android");
        MapPairs.putTwo(-1312774, colors, "com.urbandroid.sleep", -15587754,
                "com.valvesoftware.android.steam.community");
        MapPairs.putTwo(-16740865, colors, "com.venmo", -7837962, "com.viber.voip");
        MapPairs.putTwo(-1099463, colors, "com.vivaldi.browser", -12492801, "com.vivo.website");
        MapPairs.putTwo(-16748068, colors, "com.walmart.android", -13578753, "com.waze");
        // Both whatsapp keys get -12129181, written twice as a literal.
        MapPairs.putTwo(-12129181, colors, "com.whatsapp", -12129181, "com.whatsapp.w4b");
        MapPairs.putTwo(-15245860, colors, "com.x8bit.bitwarden", -29696,
                "com.xiaomi.hm.health");
        MapPairs.putTwo(-16734223, colors, "com.xiaomi.midrop", -14798252,
                "com.xiaomi.scanner");
        MapPairs.putTwo(-15021946, colors, "com.xiaomi.smarthome", -56254, "com.xingin.xhs");
        MapPairs.putTwo(-3592896, colors, "com.xodo.pdf.reader", -8955393,
                "com.yahoo.mobile.client.android.mail");
        MapPairs.putTwo(-13082917, colors, "com.youneedabudget.evergreen.app", -1098174,
                "com.yum.pizzahut");
        MapPairs.putTwo(-637414, colors, "com.zerodha.kite3", -14289682,
                "com.zhiliaoapp.musically");
        MapPairs.putTwo(-15654095, colors, "co.uk.getmondo", -15946248, "de.danoeh.antennapod");
        // -13312 again, the third row with this literal.
        MapPairs.putTwo(-13312, colors, "de.dhl.paket", -15592938, "deezer.android.app");
        MapPairs.putTwo(-1310698, colors, "de.hafas.android.db", -7615147, "de.komoot.android");
        MapPairs.putTwo(-15347594, colors, "ee.mtakso.client", -16540957, "eu.faircode.email");
        MapPairs.putTwo(-13794370, colors, "eu.kanade.tachiyomi", -6632608, "eu.thedarken.sdm");
        MapPairs.putTwo(-13142305, colors, "free.reddit.news", -14993536, "in.startv.hotstar");
        MapPairs.putTwo(-230893, colors, "in.swiggy.android", -12468747,
                "io.homeassistant.companion.android");
        MapPairs.putTwo(-14501297, colors, "jp.naver.line.android", -16746806,
                "jp.pokemon.pokemontcgp");
        MapPairs.putTwo(-11853154, colors, "md.obsidian", -1570286, "mega.privacy.android.app");
        MapPairs.putTwo(-15981498, colors, "ml.docilealligator.infinityforreddit", -11706693,
                "moe.shizuku.privileged.api");
        MapPairs.putTwo(-15353968, colors, "net.daylio", -26342,
                "net.dinglisch.android.taskerm");
        MapPairs.putTwo(-16729867, colors, "net.one97.paytm", -8897104, "net.zedge.android");
        // -1 once more, for "notion.id".
        MapPairs.putTwo(-14662519, colors, "ninja.sesame.app.edge", -1, "notion.id");
        MapPairs.putTwo(-12945685, colors, "o.o.joey", -14053026, "org.cromite.cromite");
        MapPairs.putTwo(-15566893, colors, "org.fdroid.fdroid", -16774363,
                "org.jellyfin.mobile");
        MapPairs.putTwo(-592390, colors, "org.joinmastodon.android", -657931,
                "org.kde.kdeconnect_tp");
        MapPairs.putTwo(-12089910, colors, "org.kustom.widget", -262917,
                "org.lichess.mobileapp");
        MapPairs.putTwo(-9092379, colors, "org.mozilla.fenix", -27392,
                "org.mozilla.firefox_beta");
        MapPairs.putTwo(-27392, colors, "org.mozilla.firefox", -10471236, "org.mozilla.focus");
        MapPairs.putTwo(-16752195, colors, "org.readera", -3333856, "org.schabi.newpipe");
        MapPairs.putTwo(-13456153, colors, "org.telegram.messenger", -12945680,
                "org.thoughtcrime.securesms");
        MapPairs.putTwo(-9205342, colors, "org.thunderdog.challegram", -10866325,
                "org.torproject.torbrowser");
        MapPairs.putTwo(-30720, colors, "org.videolan.vlc", -14473637, "org.wakingup.android");
        // Here -1 is the first value of the call, so "org.wikipedia" is the key that gets it.
        MapPairs.putTwo(-1, colors, "org.wikipedia", -14013632, "org.zwanoo.android.speedtest");
        MapPairs.putTwo(-16540699, colors, "pl.solidexplorer2", -9024769,
                "proton.android.pass");
        // The tilde key gets a color like any other; "reddit.news" gets -13142305, the same
        // literal as "free.reddit.news" above.
        MapPairs.putTwo(-2031872, colors, "~pwa.intelligence", -13142305, "reddit.news");
        MapPairs.putTwo(-9915123, colors, "ru.zdevs.zarchiver", -14586834, "sen.drafting");
        MapPairs.putTwo(-568541, colors, "sen.typinghero", -1024170, "shondha.devapps.walls");
        MapPairs.putTwo(-1855724, colors, "tv.plex.labs.plexamp", -7256321,
                "tv.twitch.android.app");
        MapPairs.putTwo(-3875073, colors, "tw.nekomimi.nekogram", -16753670,
                "us.zoom.videomeetings");
        // The last two color rows are plain puts, matching the last two rows of the primary icon
        // section.
        colors.put("xyz.appmaker.kibcko", -24107);
        colors.put("xyz.blueskyweb.app", -15287057);
        // appColors receives what immutable() returns. This is the last of the four final fields
        // to be assigned, so class initialization finishes only after all four tables are built.
        appColors = colors.immutable();
    }
}
