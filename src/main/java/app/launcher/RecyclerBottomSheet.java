/*
 * Base for bottom-sheet dialogs whose body is a vertical RecyclerView from the
 * dialog_sheet_recycler_view layout. Field initializers look up views in contentView, and the main
 * constructor configures the list, the header text, an optional scroll listener and an optional
 * pro badge. Two convenience constructors turn flag bits into the main constructor's booleans.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public abstract class RecyclerBottomSheet extends DimmedSheetDialog {
    /**
     * Field initializers run after the superclass constructor returns, so contentView must already
     * be set by DimmedSheetDialog's constructor.
     */
    public final TextView headerTextView = (TextView) this.contentView.findViewById(R.id.header_text_view);
    public final View headerView = this.contentView.findViewById(R.id.header_view);
    public final ImageView smallImageView = ((ImageView) this.contentView.findViewById(R.id.small_image_view));
    public final RecyclerView recyclerView = ((RecyclerView) this.contentView.findViewById(R.id.recycler_view));

    public RecyclerBottomSheet(Item host, BaseTitleProvider titleProvider, Payload2 payloadConfiguration, CharSequence contentText, boolean isProFeature, boolean isExtended) {
        super(host, titleProvider, payloadConfiguration, R.layout.dialog_sheet_recycler_view, isExtended);
        View proBadge = this.contentView.findViewById(R.id.pro_badge);

        // Orientation 1 is vertical and false means not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        recyclerView.setItemAnimator(new PurchaseItemAnimator(this.activity));
        boolean showBadge = true;
        boolean isEmpty = contentText.length() == 0;
        // 8 is View.GONE and 0 is View.VISIBLE, so empty text removes the header rather than
        // showing it blank.
        headerTextView.setVisibility(isEmpty ? 8 : 0);
        if (!isEmpty) {
            headerTextView.setText(contentText);
        }
        // headerView may be absent from the layout, and the scroll listener is attached only when
        // it exists.
        if (this.headerView != null) {
            recyclerView.addOnScrollListener(new KindedScrollListener(3, this));
        }
        // The badge, when the layout has one, shows only if isProFeature is true.
        if (proBadge != null) {
            if (!isProFeature) {
                showBadge = false;
            }
            proBadge.setVisibility(showBadge ? 0 : 8);
        }
    }

    @Override
    public final View getContentView() {
        return this.recyclerView;
    }

    public RecyclerBottomSheet(Item host, BaseTitleProvider titleProvider, Payload2 payloadConfiguration, int contentText, int flags) {
        // The text comes from a string resource through the host cast to BaseActivity, and the
        // badge is never shown. isExtended is true unless bit 32 is set, so flags 0 gives an
        // extended sheet and flags 32 does not.
        this(host, titleProvider, payloadConfiguration, ((BaseActivity) host).getString(contentText), false, (flags & 32) == 0);
    }

    public RecyclerBottomSheet(Item host, BaseTitleProvider titleProvider, Payload2 payloadConfiguration, CharSequence contentText, boolean isProFeature, int flags) {
        // Bit 16 forces isProFeature to false, and isExtended is always false here. For example,
        // flags 16 with isProFeature true still hides the badge.
        this(host, titleProvider, payloadConfiguration, contentText, (flags & 16) != 0 ? false : isProFeature, false);
    }
}
