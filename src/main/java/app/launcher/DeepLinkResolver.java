/*
 * Turns a typed link into one action row for search results, or null when no rule matches. resolve
 * normalizes the URI scheme and tests rules in a fixed order: secret-command links on the short
 * host or under the app-link path, then invite links, then app-link sign-in. Any other app-link or
 * short-host link becomes a generic open-in-app row. createAction builds every row, and each row
 * carries this resolver's instance id and the URI.
 */
package app.launcher;

import android.content.Context;
import android.net.Uri;

import dralalio.launcher.R;

public final class DeepLinkResolver extends LinkHandler {
    public final Context context;
    public final CoroutineScope3 session;
    public final SearchController2 handler;
    public final AnimationHost3 host;
    public final EventBus dialogFactory;
    public final long instanceId;

    public DeepLinkResolver(Context context, CoroutineScope3 session,
            SearchController2 searchController, AnimationHost3 host, EventBus dialogFactory) {
        this.context = context;
        this.session = session;
        this.handler = searchController;
        this.host = host;
        this.dialogFactory = dialogFactory;
        this.instanceId = IdGenerator.counter.getAndIncrement();
    }

    /**
     * The title and icon go into a SEARCH row whose ActionRunner holds the URI. For example, mask
     * 6 has value 4 set, so the default link icon replaces iconRes, while mask 2 keeps iconRes.
     */
    public static ListRow createAction(DeepLinkResolver resolver, String title, int iconRes, Uri uri,
            int defaultsMask) {
        // bit 4 of the mask swaps in the default link icon
        int icon = (defaultsMask & 4) != 0 ? R.drawable.ic_ip_act_link_diagonal : iconRes;
        return AnimationHost3.create(resolver.host, 0, title, 0, 0, null, 0, icon, null,
                null, true, RowCategory.SEARCH, resolver.instanceId,
                new ActionRunner(3, resolver, uri), 429);
    }

    @Override
    public final ListRow resolve(String link) {
        String s;
        boolean shouldComb;
        boolean shouldStudio;

        Uri uri = Uri.parse(link).normalizeScheme();
        // On the short host, the path loses its leading slash and the first range that
        // CharSequences.findRanges returns for the "/" delimiter is compared with "c". A missing
        // path or no range leaves s null and the check false.
        if (StringUtils.equals(uri.getHost(), "short.example")) {
            String pathSegment = uri.getPath();
            if (pathSegment != null) {
                s = CharSequences.removePrefix(pathSegment, "/");
                java.util.Iterator rangeIterator = (java.util.Iterator) CharSequences.findRanges(s, new String[]{"/"}).iterator();
                if (rangeIterator.hasNext()) {
                    CodeRange codeRange = (CodeRange) rangeIterator.next();
                    s = s.subSequence(codeRange.first, codeRange.last + 1).toString();
                } else {
                    s = null;
                }
            } else {
                s = null;
            }
            shouldComb = StringUtils.equals(s, "c");
        } else {
            shouldComb = false;
        }
        String pathSegment2 = null;
        // For app links the "/app-link/" prefix is stripped, and any remainder beginning with
        // "secret-command" counts as a secret command.
        if (BodyProvider.isAppLink(uri)) {
            String pathSegment3 = uri.getPath();
            if (pathSegment3 != null) {
                pathSegment2 = CharSequences.removePrefix(pathSegment3, "/app-link/");
            }
            if (pathSegment2 == null) {
                shouldStudio = false;
            } else {
                shouldStudio = StringUtils2.startsWith(pathSegment2, "secret-command", false);
            }
        } else {
            shouldStudio = false;
        }
        // Either flag selects the secret-command row. The variable is then reused for the sign-in
        // check.
        int shouldSecretCommand = ((shouldComb ? 1 : 0) == 0 && (shouldStudio ? 1 : 0) == 0) ? 0 : 1;

        Context context = this.context;
        // This test runs before the generic open-in-app rule, which would also match these links.
        if (shouldSecretCommand != 0) {
            return createAction(this, context.getString(R.string.secret_command_dialog_button_run),
                    R.drawable.ic_secret_command_shortcut, uri, 2);
        }
        String host = uri.getHost();
        if (StringUtils.equals(host, "invite.example")) {
            return createAction(this, context.getString(R.string.invite_gift_dialog_confirm),
                    R.drawable.ic_ip_act_ic_fluent_gift, uri, 2);
        }
        if (BodyProvider.isAppLink(uri)) {
            String pathSegment4 = uri.getPath();
            String path = pathSegment4 != null
                    ? CharSequences.removePrefix(pathSegment4, "/app-link/")
                    : null;
            shouldSecretCommand = StringUtils.equals(path, "sign-in") ? 1 : 0;
        } else {
            shouldSecretCommand = 0;
        }
        if (shouldSecretCommand != 0) {
            return createAction(this, context.getString(R.string.verify_select_method_title),
                    R.drawable.ic_ip_cat_email, uri, 2);
        }
        // Fallback for links the earlier rules did not claim. Icon 0 with mask 6 makes
        // createAction use the default link icon, and the title takes the app name from a nested
        // string resource.
        if (BodyProvider.isAppLink(uri)
                || StringUtils.equals(uri.getHost(), "short.example")) {
            return createAction(this, context.getString(R.string.button_open_in_app,
                    context.getString(R.string.niagara_launcher)), 0, uri, 6);
        }
        return null;
    }

    @Override
    public final boolean accepts(String input) {
        return !CharSequences.isNullOrEmpty(input);
    }
}
