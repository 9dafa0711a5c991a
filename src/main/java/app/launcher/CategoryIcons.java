package app.launcher;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Bundled category icon for each app category label (AppCategory.label), the drawable named
 * ic_ip_cat_ plus the label with spaces as underscores. A category without a bundled drawable has
 * no entry, so looking it up gives null.
 */
public final class CategoryIcons {
    public static final Map<String, Integer> byLabel;

    static {
        HashMap<String, Integer> icons = new HashMap<>();
        icons.put(AppCategory.APP_STORE.label, R.drawable.ic_ip_cat_app_store);
        icons.put(AppCategory.BANKING.label, R.drawable.ic_ip_cat_banking);
        icons.put(AppCategory.BOOKS.label, R.drawable.ic_ip_cat_books);
        icons.put(AppCategory.CALCULATOR.label, R.drawable.ic_ip_cat_calculator);
        icons.put(AppCategory.CLOUD_STORAGE.label, R.drawable.ic_ip_cat_cloud_storage);
        icons.put(AppCategory.CONTACTS.label, R.drawable.ic_ip_cat_contacts);
        icons.put(AppCategory.EMAIL.label, R.drawable.ic_ip_cat_email);
        icons.put(AppCategory.MUSIC.label, R.drawable.ic_ip_cat_music);
        icons.put(AppCategory.NEWS.label, R.drawable.ic_ip_cat_news);
        icons.put(AppCategory.PAINTING.label, R.drawable.ic_ip_cat_painting);
        icons.put(AppCategory.PERSONAL_ASSISTANT.label, R.drawable.ic_ip_cat_personal_assistant);
        icons.put(AppCategory.TEXT_MESSAGING.label, R.drawable.ic_ip_cat_text_messaging);
        icons.put(AppCategory.THEME.label, R.drawable.ic_ip_cat_theme);
        icons.put(AppCategory.TRADING.label, R.drawable.ic_ip_cat_trading);
        byLabel = Collections.unmodifiableMap(icons);
    }

    private CategoryIcons() {
    }
}
