/*
 * Serves as the view holder for two different sources, a PurchaseTilesAdapter or a
 * TileSheetFactory. The constructor used sets kind, and each one registers the root view with its
 * own action handler. Later, bindItem uses kind to decide how to cast the item and fill the header
 * text and icon.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ResultViewHolder extends ItemViewHolder2 {

    public final int kind;
    public final TextView headerText;
    public final ImageView iconImage;

    public ResultViewHolder(PurchaseTilesAdapter dependencies, View root) {
        super(root);
        this.kind = 0;
        this.headerText = (TextView) root.findViewById(R.id.header_text_view);
        this.iconImage = (ImageView) root.findViewById(R.id.icon_image_view);
        dependencies.registerView(this, root, new ActionRouter(10));
    }

    public ResultViewHolder(TileSheetFactory dependencies, View root) {
        super(root);
        this.kind = 1;
        this.headerText = (TextView) root.findViewById(R.id.header_text_view);
        this.iconImage = (ImageView) root.findViewById(R.id.icon_image_view);
        dependencies.registerView(this, root, new ViewActionHandler(27, root));
    }

    @Override
    public final void bindItem(AdapterItem adapterItem) {
        // The item must match kind: ResultItem for kind 1 and BenefitsButtonItem for kind 0. Any
        // other item makes the cast throw ClassCastException.
        if (this.kind != 0) {
            ResultItem result = (ResultItem) adapterItem;
            this.headerText.setText(result.environment);
            ImageView iconImageView = this.iconImage;
            // Only the kind 1 path forces the icon visible; the kind 0 path leaves visibility as
            // it is.
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setImageDrawable(result.config);
        } else {
            BenefitsButtonItem item = (BenefitsButtonItem) adapterItem;
            this.headerText.setText(item.label);
            ImageView iconImageView = this.iconImage;
            // The drawable is looked up from a resource id through the image view's own context.
            iconImageView.setImageDrawable(iconImageView.getContext().getDrawable(item.iconRes));
        }
    }
}
