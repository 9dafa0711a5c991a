package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;

/**
 * A FAQ row of the purchase screen (purchase_tile_faq_item, a PurchaseArgs): the question, and
 * below it, while the row is expanded (PurchaseArgs.hidden), the answer with a button that opens
 * the entry's link. A tap on the row toggles it (LambdaDispatcher 9: haptics, collapses the other
 * rows, slides the answer part, animatedLayout, in).
 */
public final class FaqItemViewHolder extends TileViewHolder {
    public final PurchaseTilesAdapter adapter;
    /** The whole row. */
    public final ConstraintLayout layout;
    /** The answer part, shown while the row is expanded. */
    public final ConstraintLayout animatedLayout;
    public final TextView questionView;
    public final TextView answerView;
    public final TextView linkButton;
    public final ImageView expandImage;
    public PurchaseArgs item;

    public FaqItemViewHolder(PurchaseTilesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.layout = (ConstraintLayout) view;
        this.animatedLayout = (ConstraintLayout) view.findViewById(R.id.content);
        this.questionView = (TextView) view.findViewById(R.id.header_text_view);
        this.answerView = (TextView) view.findViewById(R.id.secondary_text_view);
        this.linkButton = (TextView) view.findViewById(R.id.button);
        this.expandImage = (ImageView) view.findViewById(R.id.expand_button_image);
        adapter.registerView(this, this.layout, new LambdaDispatcher(9, adapter, this));
        this.linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseArgs args = FaqItemViewHolder.this.item;
                if (args != null) {
                    LinkOpener.openUrl(v.getContext(), args.url);
                }
            }
        });
    }

    @Override
    public final void bind(Object item) {
        PurchaseArgs args = (PurchaseArgs) item;
        this.item = args;
        this.questionView.setText(args.question);
        this.answerView.setText(args.answer);
        this.linkButton.setText(args.footer);
        boolean expanded = args.hidden;
        this.animatedLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        this.expandImage.setRotation(expanded ? 180.0f : 0.0f);
    }
}
