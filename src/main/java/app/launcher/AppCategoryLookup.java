/*
 * Maps a string to an app category by looking up a truncated, salted SHA-256 hash in a sorted
 * binary table. The caller supplies the table as a ByteBuffer together with the hash prefix length
 * and the record count, and the constructor derives the record size from the prefix length. lookup
 * hashes the input, binary-searches the records on a duplicate of the buffer, and turns the
 * one-byte payload of a matching record into an entry of the static categories array. A missing
 * record yields null, and an index outside the array yields UNKNOWN.
 */
package app.launcher;

import kotlin.text.Charsets;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

public final class AppCategoryLookup implements ByteSearchable {
    public static final UnsignedBytes Companion = new UnsignedBytes();
    public static final byte[] salt = ":5-3->-8-A:/41>-:E/;:?".getBytes(Charsets.UTF_8);
    /**
     * Order matters: the category byte stored in each table record is an index into this array, so
     * inserting or reordering entries changes what every existing table decodes to.
     */
    public static final AppCategory[] categories = {AppCategory.AIR_TRAVEL, AppCategory.APP_STORE, AppCategory.AUDIO_RECORDER, AppCategory.AUTHENTICATOR,
            AppCategory.BANKING, AppCategory.BOOKS, AppCategory.CALCULATOR, AppCategory.CALENDAR, AppCategory.CALLING, AppCategory.CARS,
            AppCategory.CHILDREN, AppCategory.CLOCK_AND_SLEEP, AppCategory.CLOUD_STORAGE, AppCategory.COMICS_AND_MANGA, AppCategory.CONTACTS,
            AppCategory.CRYPTOCURRENCY, AppCategory.DATING, AppCategory.DOWNLOAD, AppCategory.EDUCATION, AppCategory.EMAIL, AppCategory.FILES,
            AppCategory.FITNESS, AppCategory.FOOD, AppCategory.GAME, AppCategory.HEALTH, AppCategory.HOME, AppCategory.HUMOR, AppCategory.ICON_PACK,
            AppCategory.IMAGE_GALLERY, AppCategory.INSURANCE, AppCategory.JOBS, AppCategory.KEYBOARD, AppCategory.KUSTOM_APP,
            AppCategory.LANGUAGE_EDUCATION, AppCategory.LAUNCHER, AppCategory.MAPS_AND_NAVIGATION, AppCategory.MEASUREMENT, AppCategory.MOVIES,
            AppCategory.MUSIC, AppCategory.NETWORK_CONNECTIVITY, AppCategory.NEWS, AppCategory.OFFICE, AppCategory.PAINTING, AppCategory.PASSWORD_MANAGER,
            AppCategory.PERSONAL_ASSISTANT, AppCategory.PHOTOGRAPHY, AppCategory.PRIVACY_AND_SECURITY, AppCategory.PROGRAMMING, AppCategory.PUBLIC_TRANSPORT,
            AppCategory.RADIO, AppCategory.RELIGIOUS_TEXT, AppCategory.REMOTE_CONTROL, AppCategory.SCANNER, AppCategory.SETTINGS, AppCategory.SHOPPING,
            AppCategory.SOCIAL_MEDIA, AppCategory.SPORTS_NEWS, AppCategory.STICKERS, AppCategory.TAXI_AND_RIDESHARE, AppCategory.TEXT_MESSAGING,
            AppCategory.THEME, AppCategory.TIPS, AppCategory.TODO_LIST, AppCategory.TOOLS, AppCategory.TRADING, AppCategory.TRAVEL, AppCategory.VIDEO_PLAYER,
            AppCategory.VIRTUAL_REALITY, AppCategory.VPN, AppCategory.WALLPAPER, AppCategory.WATCH_FACE, AppCategory.WEATHER, AppCategory.WEB_BROWSER
    };
    public final ByteBuffer table;
    public final int hashLength;
    /**
     * Number of records in table; lookup casts it to int to set the search bounds.
     */
    public final long entryCount;
    public final int recordSize;

    public AppCategoryLookup(int hashLength, long entryCount, ByteBuffer table) {
        this.table = table;
        this.hashLength = hashLength;
        this.entryCount = entryCount;
        // With hashLength 4, a record is 5 bytes and record 3 starts at byte 15.
        this.recordSize = hashLength + 1;
    }

    public final AppCategory lookup(String str) {
        try {
            AppCategory appCategory;
            AppLog.table.debug(MessagesKt.concat("Querying ", str));
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            instance.update(bytes);
            // The salt is fed after the input bytes, so the digest covers the input followed by
            // the salt, and the table must have been built with the same order and salt.
            instance.update(this.salt);
            byte[] digest = instance.digest();
            int length = this.hashLength;
            // Only the first hashLength bytes are compared; Arrays.copyOf pads with zero bytes if
            // hashLength exceeds the 32-byte digest.
            digest = Arrays.copyOf(digest, hashLength);

            byte[] tempRecord = new byte[digest.length];

            int first = 0;
            int last = (int) this.entryCount - 1;
            int mid;

            ByteBuffer newBb = this.table.duplicate(); // duplicate so the shared buffer's position stays untouched

            Integer pos = null;

            // binary search over sorted records: hash prefix followed by one category index byte
            while (first <= last) {
                mid = (first + last) / 2;
                ((Buffer) newBb).position(mid * this.recordSize);
                newBb.get(tempRecord);

                int r = 0;
                int d = 0;

                while (r < length) {
                    // Bytes are compared unsigned: digest 0x80 against record 0x7F gives 128 - 127
                    // = 1 and searches higher, whereas signed bytes would give -128 and search
                    // lower. The table must be sorted in this unsigned lexicographic order.
                    d = (digest[r] & 0xFF) - (tempRecord[r] & 0xFF);

                    if (d == 0) {
                        r++;
                    } else {
                        break;
                    }
                }

                // r reaches length only when every prefix byte matched; otherwise d holds the
                // first nonzero difference and picks the half to keep.
                if (r == length) {
                    // This relative get reads the byte right after the prefix, the category index,
                    // which is masked to the range 0 to 255.
                    byte value = newBb.get();
                    pos = (int) (value & 0xFF);
                    break;
                } else if (d < 0) {
                    last = mid - 1;
                } else {
                    first = mid + 1;
                }
            }

            if (pos != null) {
                int intValue = pos.intValue();
                // An index past the end of categories, for example 200, gives UNKNOWN rather than
                // an exception.
                if (intValue < 0 || intValue >= this.categories.length) {
                    appCategory = AppCategory.UNKNOWN;
                } else {
                    appCategory = this.categories[intValue];
                    AppLog.table.debug("Result for " + str + ": " + appCategory);
                }
            } else {
                // No matching record, including an empty table where last starts at -1, returns
                // null, which callers can tell apart from UNKNOWN.
                appCategory = null;
            }
            return appCategory;
        } catch (Throwable thrown) {
            // Any failure, such as the checked NoSuchAlgorithmException from getInstance, reaches
            // the caller unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
