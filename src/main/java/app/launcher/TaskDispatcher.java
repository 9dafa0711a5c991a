/*
 * Gates and runs contact searches through the ContentResolver taken from the context at
 * construction. isContactSearchEnabled requires both a stored preference and the search config's
 * enabled flag. searchContacts builds a contacts filter URI for the query, personal or enterprise,
 * and collects the rows of a sorted query through a row callback.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TaskDispatcher {
    public final SharedPreferences prefs;
    public final CalendarPermissions searchConfig;
    public final ExtraMarker appSettings;
    public final ContentResolver resolver;

    public TaskDispatcher(Context context, SharedPreferences prefs, CalendarPermissions searchConfig, ExtraMarker appSettings) {
        super();
        this.prefs = prefs;
        this.searchConfig = searchConfig;
        this.appSettings = appSettings;
        ContentResolver contentResolver = context.getContentResolver();
        this.resolver = contentResolver;
    }

    public final boolean isContactSearchEnabled() {
        // An absent preference counts as false, so search stays off until it is set to true.
        return this.prefs.getBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false) && ((ConfigProvider) this.searchConfig).getConfig().enabled;
    }

    public static final TaskDispatcherCompanion Companion = new TaskDispatcherCompanion();

    public static final List searchContacts(TaskDispatcher dispatcher, String query, boolean enterprise) throws IOException {
        Uri uri;
        if(enterprise) {
            // The enterprise filter URI exists only from Android 7.0, so older devices get an
            // empty list.
            if(!BuildVersions.atLeastNougat) {
                return EmptyLists.INSTANCE;
            }

            Uri baseUri = ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI;
            Uri.Builder uriBuilder = baseUri.buildUpon();
            Uri.Builder appendPath = uriBuilder.appendPath(query);
            // ID of the default enterprise directory
            String directoryId = "1000000000";
            uri = appendPath.appendQueryParameter("directory", directoryId).build();
        }else {
            uri = ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon().appendPath(query).build();
        }
        ArrayList contacts = new ArrayList();
        String[] projection = {"_id", "lookup", "display_name"};
        // contacts is handed to the FabAction row callback and returned afterwards, so it holds
        // whatever that callback adds, ordered by display name.
        ContentQueries.forEachRow(dispatcher.resolver, uri, projection, "display_name ASC", new FabAction(enterprise, contacts, 0));
        return contacts;
    }
}
