package app.launcher;

import kotlin.jvm.functions.Function0;

import dralalio.launcher.R;

/**
 * The contact search's two fixed rows, made once on first use (ContactSearchLoader's lazies):
 * kind 0 the section header above the contacts, kind 1 the row shown instead of contacts while
 * READ_CONTACTS is not granted, whose tap asks for it (ActionCallback3 kind 1, as the "more
 * contacts" row's tap is ActionCallback3 kind 0).
 */
public final class ContactRows implements Function0 {
    public final ContactSearchLoader loader;
    public final int kind;

    public ContactRows(ContactSearchLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SummaryItem(new TitledSizeItem(R.drawable.ic_ip_cat_contacts,
                        this.loader.context.getString(R.string.contact_search), 0L, 0, 28));
            default:
                return AnimationHost3.create(this.loader.expandItem, R.string.permission_details_contacts, null, 0, 0,
                        null, 0, R.drawable.ic_ip_act_user_circled, null, null, true, RowCategory.SEARCH, 0L,
                        new ActionCallback3(this.loader, 1), 2494);
        }
    }
}
