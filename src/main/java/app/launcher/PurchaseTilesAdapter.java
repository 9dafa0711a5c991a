/*
 * Builds the view holders for a purchase screen's list and chooses each holder type from the
 * tile's layout resource id. The adapter keeps the activity, coroutine scope, RecyclerView, layout
 * helper and app services it is given, plus a Navigator made from the activity, and several
 * holders receive the adapter itself. getHeaderAdapter lazily creates a second adapter over the
 * same collaborators for the reviews row.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.util.SwitchCaseException;

public final class PurchaseTilesAdapter extends ClassListBase {

  public static final PurchaseTilesCompanion Companion = new PurchaseTilesCompanion();
  public final PurchaseProActivity activity;
  public final CoroutineScope3 tileSource;
  public final RecyclerView recyclerView;
  public final Container tileLayoutHelper;
  public final AppServices eventHandler;
  public final Navigator navigator;

  public PurchaseTilesAdapter(PurchaseProActivity activity, BindingHolder tileSource,
      RecyclerView recyclerView, Container tileLayoutHelper,
      AppServices eventHandler) {
    super(ListItem2.class);
    this.activity = activity;
    // tileSource is typed as CoroutineScope3 but filled from a BindingHolder, and getHeaderAdapter
    // casts it back to BindingHolder, so the stored object must stay a BindingHolder.
    this.tileSource = tileSource;
    this.recyclerView = recyclerView;
    this.tileLayoutHelper = tileLayoutHelper;
    this.eventHandler = eventHandler;
    this.navigator = new Navigator(activity);
  }

  /** The nested adapter of the reviews row, built on first use (only the screen's adapter asks). */
  private PurchaseTilesAdapter headerAdapter;

  /**
   * The reviews row's adapter: the review rows the locked view submits go here, and the row
   * attaches this same adapter, over the same activity, scope and helpers as this one.
   */
  public final PurchaseTilesAdapter getHeaderAdapter() {
    // Created on the first call and returned unchanged afterwards; the nested adapter gets the
    // same collaborator references as this one.
    if (headerAdapter == null) {
      headerAdapter = new PurchaseTilesAdapter(activity, (BindingHolder) tileSource, recyclerView,
          tileLayoutHelper, eventHandler);
    }
    return headerAdapter;
  }

  @Override
  public final TileViewHolder createViewHolder(View rootView, int tileType) {
    // tileType is a layout resource id; for example, R.layout.purchase_tile_headline yields a
    // TextTileHolder built with 0.
    switch (tileType) {
      case R.layout.purchase_tile_headline:
        // TextTileHolder serves three layouts, told apart only by its second argument: 0 for the
        // headline, 2 for secondary text and 1 for the new overall rating.
        return new TextTileHolder(rootView, 0);
      case R.layout.purchase_tile_secondary_text:
        return new TextTileHolder(rootView, 2);
      case R.layout.purchase_tile_overall_rating_old:
        // TileSheetHolder likewise takes a distinct int per layout: 4 for the old rating, 5 for
        // padding, 3 for the footer, 7 for a rated review and 6 for a quotation.
        TileSheetHolder tileSheetHolder = new TileSheetHolder(rootView, 4);
        TextView overallRatingText = (TextView) rootView
            .findViewById(R.id.overall_rating_text);
        return tileSheetHolder;
      case R.layout.purchase_tile_overall_rating_new:
        return new TextTileHolder(rootView, 1);
      case R.layout.purchase_tile_reviews_container:
        // This holder and the FAQ, button and promotion holders are given the adapter itself,
        // while the others get only the root view.
        return new ReviewsContainerHolder(this, rootView);
      case R.layout.purchase_tile_large_bullet_point:
        return new BulletPointViewHolder(rootView);
      case R.layout.purchase_tile_faq_item:
        return new FaqItemViewHolder(this, rootView);
      // Both button layouts share ResultViewHolder, and only the inflated layout differs.
      case R.layout.purchase_tile_button:
      case R.layout.purchase_tile_button_centered:
        return new ResultViewHolder(this, rootView);
      case R.layout.purchase_tile_promotion:
        return new PromotionViewHolder(this, rootView);
      case R.layout.purchase_tile_padding:
        return new TileSheetHolder(rootView, 5);
      case R.layout.purchase_tile_footer:
        TileSheetHolder tileSheetHolder2 = new TileSheetHolder(rootView, 3);
        TextView footerTextView = (TextView) rootView.findViewById(R.id.footer_text_view);
        // The footer is bound once here at holder creation, not on each rebind, with
        // ActionRouter(11).
        registerView(tileSheetHolder2, rootView, new ActionRouter(11));
        return tileSheetHolder2;
      case R.layout.purchase_tile_review_rated:
        TileSheetHolder tileSheetHolder3 = new TileSheetHolder(rootView, 7);
        ImageView reviewAuthorIcon = (ImageView) rootView.findViewById(R.id.review_author_icon);
        TextView reviewAuthorName = (TextView) rootView.findViewById(R.id.review_author_name);
        TextView reviewText = (TextView) rootView.findViewById(R.id.review_text);
        return tileSheetHolder3;
      case R.layout.purchase_tile_quotation:
        TileSheetHolder tileSheetHolder4 = new TileSheetHolder(rootView, 6);
        TextView promotionTitleView = (TextView) rootView.findViewById(R.id.promotion_title);
        ImageView promotionImageView = (ImageView) rootView.findViewById(R.id.promotion_image);
        return tileSheetHolder4;
      default:
        // Any layout id without a case here, such as a tile layout added to the list later, throws
        // SwitchCaseException carrying that id.
        throw new SwitchCaseException(tileType);
    }
  }
}
