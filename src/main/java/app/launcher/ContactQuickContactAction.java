/*
 * Represents a contact search result as a list item whose key is the contact's lookup key. bind
 * puts the display name into a HeaderIconViewHolder and gives setImage a callback that runs
 * loadIcon. loadIcon launches a SuspendLauncherTask on Dispatchers2.IO. A click builds a contacts
 * lookup URI, opens the platform quick-contact card anchored to the clicked view, and logs an
 * analytics event.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

public final class ContactQuickContactAction extends BaseAction {
    public final Analytics2 analytics;
    public final String contactId;
    public final ContactSource contactSource;
    public final ConfettiColorResolver contactRef;
    public final Context context;
    public final String lookupKey;
    public final Glyphs extras;
    public final int position;
    public final IconProvider resolver;

    public ContactQuickContactAction(final ContactSource contactSource, final int position, final ConfettiColorResolver contactRef, final Context context, final IconProvider resolver, final Glyphs extras, final Analytics2 analytics) {
        // The lookup key serves as the item key.
        super(4, contactSource.lookupKey);
        final String lookupKey = contactSource.lookupKey;
        ItemCompanion.Companion.getClass();
        this.contactSource = contactSource;
        this.position = position;
        this.contactRef = contactRef;
        this.context = context;
        this.resolver = resolver;
        this.extras = extras;
        this.analytics = analytics;
        this.lookupKey = lookupKey;
        // contactId and lookupKey both hold the source's lookup key, and onClick uses it to build
        // the URI.
        this.contactId = contactSource.lookupKey;
    }

    @Override
    public final Object loadIcon(final Context context, final Continuation continuation) {
        final CoroutineDispatcher dispatchers1 = Dispatchers.getDefault();
        // The SuspendLauncherTask receives this action and the context, and its result comes back
        // through the given continuation.
        return CoroutineLauncher.launch(Dispatchers2.IO, new SuspendLauncherTask(this, context, null, 14), continuation);
    }

    /** The row shows the contact's name and its icon (loadIcon, off the main thread). */
    @Override
    public final void bind(final ViewHolderBase holder) {
        final HeaderIconViewHolder row = (HeaderIconViewHolder) holder;
        row.headerTextView.setText(this.contactSource.displayName);
        // The icon is produced lazily: setImage gets a callback that calls loadIcon with the row's
        // own context when run.
        row.setImage(null, continuation -> loadIcon(row.context, (Continuation) continuation));
    }

    @Override
    public final void onClick(final Badge badge, final ViewHolderBase viewHolderBase, final View view) {
        // getLookupUri combines the numeric contact id with the lookup key, so the URI still
        // resolves if one of the two has gone stale.
        final Uri lookupUri = ContactsContract.Contacts.getLookupUri(this.contactSource.id, this.contactId);
        // Mode 3 is QuickContact.MODE_LARGE, and the null exclude list leaves every mime type
        // shown.
        ContactsContract.QuickContact.showQuickContact(this.context, view, lookupUri, 3, null);
        Analytics.logEvent(this.analytics, "open_contact_search_result");
    }
}
