/*
 * View holder with two modes, chosen by the constructor: an image tile bound through a TileBinder,
 * or a text prompt that shows a wallpaper-loading error. The fields are shared between the modes,
 * so primaryView, payload and loadJob hold different types depending on viewType, and bindItem
 * casts them to match. In tile mode, each bind cancels the previous load job before it shows the
 * new drawable. In prompt mode, the header shows an alert icon and a message, and the button shows
 * a learn-more label.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class PromptViewHolder extends ItemViewHolder2 {
   public final View primaryView;
   public final int viewType;
   public final Object payload;
   public Object loadJob;

   public PromptViewHolder(View view) {
      super(view);
      // In prompt mode, primaryView is the header, loadJob holds the description view, and payload
      // holds the button text view.
      this.viewType = 1;
      this.primaryView = (TextView)view.findViewById(R.id.header);
      this.loadJob = (TextView)view.findViewById(R.id.description);
      this.payload = (TextView)view.findViewById(R.id.button_text);
   }

   public PromptViewHolder(TileBinder binder, View view) {
      super(view);
      // In tile mode, payload keeps the binder and loadJob starts null; later it holds the running
      // image-load job.
      this.viewType = 0;
      this.payload = binder;
      this.primaryView = (ImageView)view.findViewById(R.id.icon_image_view);
      ((IconSizeManager)binder.sizeManager).applyIconSize((ImageView)this.primaryView, 2);
      binder.attachListener(this, view, new ActionRouter(14));
      ActionRouter f = new ActionRouter(15);
      view.setOnLongClickListener(new HomeLongClickListener(this, f, binder, 1));
   }

   @Override
   public final void bindItem(AdapterItem item) {
      switch(this.viewType) {
         case 0:
            ImageItem imageItem = (ImageItem)item;
            ImageView imageView = (ImageView)this.primaryView;
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job)this.loadJob;
            // Cancelling the earlier job stops work started for a previously bound item from
            // continuing after the view is reused.
            if (job != null) {
               job.cancel(null);
            }

            imageView.setImageDrawable(imageItem.drawable);
            // Unloaded items launch a coroutine in the binder's usageStats scope with this item
            // and holder; already loaded items fade from transparent to opaque over 200 ms.
            if (!imageItem.loaded) {
               this.loadJob = CoroutineBuilders.launch(((TileBinder)this.payload).usageStats, null, 0, new CollectBlock(imageItem, this, null, 24), 3);
            } else {
               imageView.setAlpha(0.0F);
               imageView.animate().alpha(1.0F).setInterpolator(Interpolators.DEFAULT).setDuration(200L);
            }
            break;
         default:
            ErrorWrapper errorWrapper = (ErrorWrapper)item;
            TextView textView = (TextView)this.payload;
            TextView textView2 = (TextView)this.loadJob;
            Context context = this.owner.getContext();
            TextView textView3 = (TextView)this.primaryView;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            errorWrapper.getClass();
            Drawable error = context.getDrawable(R.drawable.ic_ip_act_alert);
            DatabaseFactory.tint(error, CalendarDateUtils.resolveColor(context, R.attr.primaryColorThin, null, 6));
            CenteredImageSpan what = new CenteredImageSpan(error, 1.8F, true);
            FloatProperty.setSpan(spannableStringBuilder, what);
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(context.getText(R.string.error_loading_wallpapers));
            textView3.setText(spannableStringBuilder);
            // 8 is View.GONE and 0 is View.VISIBLE.
            textView2.setVisibility(8);
            CharSequence text = context.getText(R.string.button_learn_more);
            // The button is hidden when the label text is empty; otherwise it is shown with that
            // text.
            boolean isEmpty = TextUtils.isEmpty(text);
            textView.setVisibility(isEmpty ? 8 : 0);
            if (!isEmpty) {
               textView.setText(text);
            }

            return;
      }

   }
}
