/*
 * Enumerates app categories, each constant carrying a fixed lowercase label that is its name with
 * underscores turned into spaces, such as AIR_TRAVEL with "air travel".
 */
package app.launcher;

public enum AppCategory {
    /**
     * UNKNOWN is declared first, so its ordinal is 0 and it comes before every other category in
     * natural enum order.
     */
    UNKNOWN("unknown"),
    AIR_TRAVEL("air travel"),
    APP_STORE("app store"),
    AUDIO_RECORDER("audio recorder"),
    AUTHENTICATOR("authenticator"),
    BANKING("banking"),
    BOOKS("books"),
    CALCULATOR("calculator"),
    CALENDAR("calendar"),
    CALLING("calling"),
    CARS("cars"),
    CHILDREN("children"),
    CLOCK_AND_SLEEP("clock and sleep"),
    CLOUD_STORAGE("cloud storage"),
    COMICS_AND_MANGA("comics and manga"),
    CONTACTS("contacts"),
    CRYPTOCURRENCY("cryptocurrency"),
    DATING("dating"),
    DOWNLOAD("download"),
    EDUCATION("education"),
    EMAIL("email"),
    FILES("files"),
    FITNESS("fitness"),
    FOOD("food"),
    GAME("game"),
    HEALTH("health"),
    HOME("home"),
    HUMOR("humor"),
    ICON_PACK("icon pack"),
    IMAGE_GALLERY("image gallery"),
    INSURANCE("insurance"),
    JOBS("jobs"),
    KEYBOARD("keyboard"),
    KUSTOM_APP("kustom app"),
    LANGUAGE_EDUCATION("language education"),
    LAUNCHER("launcher"),
    MAPS_AND_NAVIGATION("maps and navigation"),
    MEASUREMENT("measurement"),
    MOVIES("movies"),
    MUSIC("music"),
    NETWORK_CONNECTIVITY("network connectivity"),
    NEWS("news"),
    OFFICE("office"),
    PAINTING("painting"),
    PASSWORD_MANAGER("password manager"),
    PERSONAL_ASSISTANT("personal assistant"),
    PHOTOGRAPHY("photography"),
    PRIVACY_AND_SECURITY("privacy and security"),
    PROGRAMMING("programming"),
    PUBLIC_TRANSPORT("public transport"),
    RADIO("radio"),
    RELIGIOUS_TEXT("religious text"),
    REMOTE_CONTROL("remote control"),
    SCANNER("scanner"),
    SETTINGS("settings"),
    SHOPPING("shopping"),
    SOCIAL_MEDIA("social media"),
    SPORTS_NEWS("sports news"),
    STICKERS("stickers"),
    TAXI_AND_RIDESHARE("taxi and rideshare"),
    TEXT_MESSAGING("text messaging"),
    THEME("theme"),
    TIPS("tips"),
    TODO_LIST("todo list"),
    TOOLS("tools"),
    TRADING("trading"),
    TRAVEL("travel"),
    VIDEO_PLAYER("video player"),
    VIRTUAL_REALITY("virtual reality"),
    VPN("vpn"),
    WALLPAPER("wallpaper"),
    WATCH_FACE("watch face"),
    WEATHER("weather"),
    /**
     * After UNKNOWN the constants run in alphabetical order, so ordinal order matches label order
     * for these entries.
     */
    WEB_BROWSER("web browser");

    /**
     * The label is not the constant name, so valueOf("air travel") throws while
     * valueOf("AIR_TRAVEL") returns the constant.
     */
    public final String label;

    /**
     * Each constant passes its label once at class initialisation, and the field never changes
     * afterwards.
     */
    private AppCategory(String label) {
        this.label = label;
    }
}
