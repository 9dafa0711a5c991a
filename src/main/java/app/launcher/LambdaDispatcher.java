/*
 * Holds one two-argument callback whose behavior is chosen by an integer index fixed at
 * construction, with a receiver and an extra value captured for that branch. When invoke runs, the
 * branch casts the two captured values and the two call-time arguments to its own types. The
 * branches launch coroutines, bind icon and text into sheet rows, open share and upload choosers,
 * toggle rows in a sorted list, convert widget widths, and run a wallpaper expand animation. If
 * the index and the captured values do not match a branch's expected types, invoke throws
 * ClassCastException at the first cast rather than at construction.
 */
package app.launcher;

import kotlin.Unit;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.io.File;
import java.util.ArrayList;

public final class LambdaDispatcher implements SuspendFunction {
  /**
   * Picks the branch in invoke; neither constructor range-checks it, so a wrong index is only
   * noticed when invoke takes the default branch or fails on a cast.
   */
  public final int caseIndex;
  /**
   * First captured value; its real type depends on caseIndex and is recovered by a cast in the
   * matching branch.
   */
  public final Object receiver;
  public final Object extra;

  public LambdaDispatcher(int caseIndex, Object receiver, Object extra) {
    this.caseIndex=caseIndex;
    this.receiver=receiver;
    this.extra=extra;
  }
  /**
   * Fixes the index at 14 and casts the lambda here, so a SuspendFunction that is not a
   * SuspendLambda fails at construction instead of at invoke.
   */
  public LambdaDispatcher(SuspendFunction lambda, CharSequence label) {

    this.caseIndex=14;
    this.receiver=(SuspendLambda)lambda;
    this.extra=label;

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object invoke(Object arg1,Object arg2) {
    // Every branch returns Unit.INSTANCE; an index outside 0 to 18 falls through to the
    // default body, not to an error.
    switch (caseIndex) {
      case 0: {
        
          ResolveState state = (ResolveState)receiver;
          IconDialogAdapter adapter = (IconDialogAdapter)extra;
          CalendarEventsView ed = (CalendarEventsView)arg1;
          DotsState nextUser = (DotsState)arg2;
          // Relaunches the service coroutine only when the new value differs by equals; the stored
          // value is replaced first, so a repeated equal value does nothing.
          if(!nextUser.equals((DotsState)state.environment)) {
            state.environment = nextUser;
            CoroutineLauncher.launch(ed.scope,null,0,new ServiceCallCoroutine(adapter,ed,null,0),3);
          }

          return Unit.INSTANCE;
      }

      case 1: {
        
        
          SheetTileFactory ebs = (SheetTileFactory)receiver;
          SheetTile text = (SheetTile)extra;
          View view = (View)arg1;
          ItemHolder binder = (ItemHolder)arg2;
          // Cases 1 and 2 reorder invoke's arguments before forwarding: the holder goes first,
          // then the captured payload, then the view.
          ebs.actions.invoke(binder,text,view);
          return Unit.INSTANCE;

      }

      case 2: {
        
        
          SheetTileFactory intentUtils = (SheetTileFactory)receiver;
          TileSheetHolder binder = (TileSheetHolder)extra;
          View view = (View)arg1;
          ItemHolder holder = (ItemHolder)arg2;
          intentUtils.actions.invoke(holder,binder,view);
          return Unit.INSTANCE;

      }

      case 3: {
        
        BackupRestorer backupRestorer = (BackupRestorer)receiver;
        File file = (File)extra;
        CalendarEventsView ed = (CalendarEventsView)arg1;
        View view = (View)arg2;
        // The file must exist when the callback fires, not only when it was captured; otherwise
        // the exception propagates out of invoke and nothing is published.
        if(!file.exists()) {
          throw(new IllegalArgumentException("Backup file must exist."));
        }

        backupRestorer.view.publishValue(new ThicknessOperation(22,file));
        return Unit.INSTANCE;

      }

      case 4: {
        
        Intent intent = (Intent)receiver;
        ActionDialog dialog = (ActionDialog)extra;
        DimmedSheetDialog ed = (CalendarEventsView)arg1;
        View divider = (View)arg2;
        // Wraps the captured intent in a system chooser titled with the share_backup text and
        // starts it from the sheet's activity.
        IntentLauncher.launchActivitySafely(Intent.createChooser(intent,dialog.context.getText(R.string.share_backup)),ed.activity,null);
        return Unit.INSTANCE;

      }

      case 5: {
        
        ArrayList builder = (ArrayList)receiver;
        ActionDialog dialog = (ActionDialog)extra;
        DimmedSheetDialog ed = (CalendarEventsView)arg1;
        View divider = (View)arg2;
        // remove(0) changes the captured list: its first intent becomes the chooser target and the
        // rest are passed as initial intents. The list must be non-empty, or remove throws
        // IndexOutOfBoundsException, and each call consumes one element.
        Intent chooserIntent = Intent.createChooser((Intent)builder.remove(0),dialog.context.getText(R.string.upload_backup));
        // This key is the platform's Intent.EXTRA_INITIAL_INTENTS, which places the remaining
        // intents at the top of the chooser.
        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS",(Parcelable[])builder.toArray(new Intent[0]));
        IntentLauncher.launchActivitySafely(chooserIntent,ed.activity,null);
        return Unit.INSTANCE;

      }

      case 6: {
        
        
          CallFrame callFrame = (CallFrame)receiver;
          Drawable drawable = (Drawable)extra;
          SimpleBottomSheet sheet = (SimpleBottomSheet)arg1;
          View view = (View)arg2;
          // Cases 6 and 12 bind the same two views by id; they differ only in where the title text
          // comes from.
          AppCompatImageView iconImageView = (AppCompatImageView)view.findViewById(R.id.icon_image_view);
          TextView textView = (TextView)view.findViewById(R.id.content_text_view);
          textView.setText(callFrame.title);
          iconImageView.setImageDrawable(drawable);
          return Unit.INSTANCE;

      }

      case 7: {
        
        
          NotificationChannelController controller = (NotificationChannelController)receiver;
          ChannelId channelId = (ChannelId)extra;
          TipResult tip = (TipResult)arg1;
          View view = (View)arg2;
          // On API 33 and later, notifications need the POST_NOTIFICATIONS runtime permission.
          // Without it, the capture coroutine runs on the controller's dispatcher; otherwise the
          // channel lambda is posted on the controller's scope.
          if(BuildVersions.atLeastTiramisu&&!((PermissionChecker)controller.context).isPermissionGranted("android.permission.POST_NOTIFICATIONS")) {
            CoroutineLauncher.launch(controller.dispatcher,null,0,new CaptureCoroutine(controller,tip,null,5),3);
          }
          else {
            Analytics.post(controller.scope,new b.SuspendLambdaB(11,channelId,controller));
          }

          return Unit.INSTANCE;

      }

      case 8: {
        
          Animator2 updater = (Animator2)receiver;
          ErrorHandler handler = (ErrorHandler)extra;
          ViewRef tip = (ViewRef)arg1;
          View view = (View)arg2;
          // The scope comes from the tip view's context, so the coroutine follows that context and
          // not the updater.
          CoroutineLauncher.launch(ErrorLogger.scopeOf(tip.context),null,0,new CaptureCoroutine(updater,handler,null,18),3);

          return Unit.INSTANCE;

      }

      case 9: {
        
          PurchaseTilesAdapter purchaseHolder = (PurchaseTilesAdapter)receiver;
          FaqItemViewHolder rowState = (FaqItemViewHolder)extra;
          View view = (View)arg1;
          PurchaseArgs args = (PurchaseArgs)arg2;
          // The new entry's hidden flag is the inverse of the current one; for example, a row with
          // hidden false is re-added with hidden true.
          boolean collapsing = !args.hidden;
          AnimationEffect hapticFeedbackManager = (AnimationEffect) purchaseHolder.tileLayoutHelper;
          androidx.recyclerview.widget.SortedList items = purchaseHolder.items;
          ConstraintLayout container = (ConstraintLayout)rowState.layout;
          ((Registry)hapticFeedbackManager).performToggleHaptic(container,collapsing);
          // One monotonic timestamp is shared by every entry re-added during this toggle.
          final long currentTimeMillis = SystemClock.elapsedRealtime();

          if(!args.hidden) {
            final PurchaseArgs collapsedItem = args;
            androidx.recyclerview.widget.SortedList myItems = items;

            // Collapse every other expanded row before toggling this one
            for(int i = 0;i < items.size();i ++) {
              // Only PurchaseArgs entries other than the clicked one are looked at; those with
              // hidden true are re-added with hidden false, so this row can end up the only one
              // flagged hidden.
              ListItem2 item = (ListItem2)myItems.get(i);
              if(item instanceof PurchaseArgs&&!item.equals(collapsedItem)) {
                PurchaseArgs collapsed = (PurchaseArgs)item;
                if(collapsed.hidden) {
                  items.add(new PurchaseArgs(collapsed.environment,collapsed.question,collapsed.price,collapsed.url,collapsed.footer,false,currentTimeMillis));
                }
              }
            }

          }

          // The clicked row is re-added with the flipped flag even when no other row changed.
          items.add(new PurchaseArgs(args.environment,args.question,args.price,args.url,args.footer,collapsing,currentTimeMillis));
          if(!args.hidden) {
            // The slide runs only when the row's previous hidden flag was false. Multiplying by
            // density turns 20 dp into pixels, for example 20 × 2.75 = 55 px, over 300 ms.
            ConstraintLayout animatedLayout = (ConstraintLayout)rowState.animatedLayout;
            AnimationHelper.slideOut(0.0f,purchaseHolder.getContext().getResources().getDisplayMetrics().density*20,10,animatedLayout,false).setDuration(300L);
          }

          return Unit.INSTANCE;

      }

      case 10: {
        
        WidgetBinder widgetBinder = (WidgetBinder)receiver;
        SizeHolder sizeHolder = (SizeHolder)extra;
        UserAppItem app = (UserAppItem)arg1;
        WidgetEntity widgetEntity = (WidgetEntity)arg2;
        // The app's allowed size range comes from the widget manager. The stored width is clamped
        // to it, divided by density and passed to toPlacement; for example, 660 within range at
        // density 2.75 gives 240.
        CodeRange maxSize = ((WidgetHostManager)widgetBinder.widgetManager).getWidgetSize(app).range;
        widgetEntity.width = CoordinateConverter.toPlacement(CoordinateConverter.clamp(sizeHolder.widthPx,maxSize)/widgetBinder.context.getResources().getDisplayMetrics().density);
        return Unit.INSTANCE;

      }

      case 11: {
        
        IconPackLoader eventList = (IconPackLoader)receiver;
        AppEntry app = (AppEntry)extra;
        CalendarEventsView ed = (CalendarEventsView)arg1;
        View view = (View)arg2;
        // Launches the icon-pack task on the loader's packCache scope for the captured app.
        CoroutineLauncher.launch(eventList.packCache,null,0,new SuspendTask4(eventList,app,null,0),3);
        return Unit.INSTANCE;

      }

      case 12: {
        
        
          AppEntry app = (AppEntry)receiver;
          Drawable drawable = (Drawable)extra;
          SimpleBottomSheet sheet = (SimpleBottomSheet)arg1;
          View view = (View)arg2;
          AppCompatImageView iconImageView = (AppCompatImageView)view.findViewById(R.id.icon_image_view);
          TextView textView = (TextView)view.findViewById(R.id.content_text_view);
          textView.setText(app.label);
          iconImageView.setImageDrawable(drawable);
          return Unit.INSTANCE;

      }

      case 13: {
        
        
          ComponentBundle bundle = (ComponentBundle)receiver;
          androidx.media3.common.MediaItem binding = (androidx.media3.common.MediaItem)extra;
          CalendarEventsView ed = (CalendarEventsView)arg1;
          View divider = (View)arg2;
          BaseActivity activity = ed.activity;
          // The left, top and right padding use the material16 dimension and the bottom uses
          // material8; setPadding takes left, top, right, bottom.
          int right = DimensionUtils.getDimensionPixelSize(activity,R.dimen.material16);
          int bottom = DimensionUtils.getDimensionPixelSize(activity,R.dimen.material8);
          int left = DimensionUtils.getDimensionPixelSize(activity,R.dimen.material16);
          int top = DimensionUtils.getDimensionPixelSize(activity,R.dimen.material16);
          divider.setPadding(left,top,right,bottom);
          BindingHolder scope = ed.scope;
          // The new instance is not stored here. It receives the sheet, the divider, its scope,
          // the media item and the bundle's five colour slots.
          new ScopeHolder(ed,divider,scope,binding,false,null,bundle.primary,bundle.secondary,bundle.tertiary,bundle.quaternary,bundle.quinary);
          return Unit.INSTANCE;

      }

      case 14: {
        
        
          SuspendLambda suspendLambda = (SuspendLambda)receiver;
          CharSequence text = (CharSequence)extra;
          // The dialog argument is cast to SimpleBottomSheet, so other DimmedSheetDialog types
          // fail at this line.
          DimmedSheetDialog sheet = (SimpleBottomSheet)arg1;
          View view = (View)arg2;
          AppCompatImageView iconImageView = (AppCompatImageView)view.findViewById(R.id.icon_image_view);
          TextView textView = (TextView)view.findViewById(R.id.content_text_view);
          View containerToAnimate = view.findViewById(R.id.container_to_animate);
          // The coroutine gets the container, icon and text views and the captured label, so the
          // animation and text binding run on the sheet's scope.
          CoroutineLauncher.launch(sheet.scope,null,0,new SuspendFlowCoroutine(containerToAnimate,(SuspendFunction)suspendLambda,view,iconImageView,textView,text,null),3);
          return Unit.INSTANCE;

      }

      case 15: {
        
        
          CopyTextRow formats = (CopyTextRow)receiver;
          ActionDialog dialog = (ActionDialog)extra;
          CalendarEventsView ed = (CalendarEventsView)arg1;
          View view = (View)arg2;
          // Copies the clipboard label and text through the action callback, records the event,
          // then disables the row.
          formats.onAction.navigateTo(new ClipboardCopy(formats.clipboard.label,formats.clipboard.text));
          Analytics.track(formats.eventKey,dialog.host,false,null,4);
          formats.setEnabled(false);
          return Unit.INSTANCE;

      }

      case 16: {
        
        

          String summaryUrl = (String)receiver;
          SessionKeyRef sessionKey = (SessionKeyRef)extra;
          DimmedSheetDialog ed = (CalendarEventsView)arg1;
          View view = (View)arg2;
          // Opens the captured URL in the sheet's activity before logging the click under the
          // session key.
          LinkOpener.openUrl(ed.activity,summaryUrl);
          Analytics.logEvent(sessionKey.key,"terms_migration_clicked_changes_summary");
          return Unit.INSTANCE;

      }

      case 17: {
        
        UpdateTipPresenter updateTipPresenter = (UpdateTipPresenter)receiver;
        com.google.android.play.core.appupdate.AppUpdateInfo updateTipState = (com.google.android.play.core.appupdate.AppUpdateInfo)extra;
        TipResult tip = (TipResult)arg1;
        View view = (View)arg2;
        // Starts the update flow on the presenter's versionProvider scope, passing both the update
        // info and the tip.
        CoroutineLauncher.launch(updateTipPresenter.versionProvider,null,0,new HomeScreenCoroutine(updateTipPresenter,updateTipState,tip,null,2),3);
        return Unit.INSTANCE;

      }

      case 18: {
        
          WallpaperAdapter adapter = (WallpaperAdapter)receiver;
          ExpandedWallpaperHolder holder = (ExpandedWallpaperHolder)extra;
          View view = (View)arg1;
          WallpaperTile tile = (WallpaperTile)arg2;
          WallpaperCollectionActivity activity = adapter.activity;
          // Clears the pending-transition flag and stops list scrolling before the expanded
          // wallpaper is set, so the thumbnail bounds read below do not move.
          activity.hasPendingTransition = false;
          RecyclerView recyclerView = activity.recyclerView;
          if(recyclerView == null) {
            recyclerView = null;
          }
          recyclerView.stopScroll();
          LambdaBackCallback exitCallback = activity.exitCallback;
          (exitCallback == null ? null : exitCallback).setEnabled(true);
          activity.setExpandedWallpaper(holder);
          ImageView iv = holder.thumb;
          // The expand animation runs only when the thumbnail shows its loaded image (it is left
          // empty until the load completes, WallpaperAdapter.bindWallpaper);
          // otherwise an error task is posted and no view animates.
          if(iv.getDrawable()!=null) {
            WallpaperInfo info = tile.wallpaperInfo;
            // The wallpaper lambda starts asynchronously alongside the animation, and its Deferred
            // is handed to the end task run by the animator listener.
            kotlinx.coroutines.Deferred job = CoroutineLauncher.async(ErrorLogger.scopeOf(activity),null,new WallpaperSuspendLambda(activity,info,null,0),3);
            ImageView animatedView = activity.expandedImage;
            if(animatedView == null) {
              animatedView = null;
            }
            final LauncherTask2 end = new LauncherTask2(14,activity,job);
            // The expanded view starts over the thumbnail's on-screen rectangle at startScale and
            // ends at finalBounds at scale 1.
            AnimationBounds bounds = ExpandAnimations.computeBounds(iv,animatedView);
            final RectF startBounds = bounds.startBounds;
            final RectF clipBounds = bounds.clipBounds;
            final RectF finalBounds = bounds.finalBounds;
            final float startScale = bounds.startScale;
            // With the pivot at the top-left, the animated X and Y values line up with the left
            // and top edges of the scaled image; a centered pivot would shift it.
            animatedView.setPivotX(0.0f);
            animatedView.setPivotY(0.0f);
            AnimatorSet set = new AnimatorSet();
            // The value goes from 16 dp divided by startScale down to 0; dividing offsets the view
            // being drawn at startScale. For example, density 3 and startScale 0.25 give 48 / 0.25
            // = 192 px in view space, or 48 px on screen.
            AnimatorSet.Builder controller = set.play(ExpandAnimations.createClipAnimator(animatedView,clipBounds,finalBounds,16*animatedView.getResources().getDisplayMetrics().density/startScale,0.0f));
            controller.with(ObjectAnimator.ofFloat(animatedView,View.X,new float[]{startBounds.left,finalBounds.left}));
            controller.with(ObjectAnimator.ofFloat(animatedView,View.Y,new float[]{startBounds.top,finalBounds.top}));
            controller.with(ObjectAnimator.ofFloat(animatedView,View.SCALE_X,new float[]{startScale,1}));
            controller.with(ObjectAnimator.ofFloat(animatedView,View.SCALE_Y,new float[]{startScale,1}));
            set.addListener(new AnimatorCallbacks(0,animatedView,end));
            set.setInterpolator(new DecelerateInterpolator());
            set.setDuration(300L);
            set.start();
            // Visibility 0 is View.VISIBLE; it is set after start(), so the view appears already
            // at its starting position and scale.
            animatedView.setVisibility(0);
          }
          else {
            // When the thumbnail has no drawable yet, nothing animates and the activity's task is
            // posted on its scope instead.
            DispatchTask4 showError = new DispatchTask4(20,activity);
            Analytics.post(activity.getScope(),new TaskWrapper(1,showError));
          }

          return Unit.INSTANCE;

      }

      default: {
        
        ItemAdapter adapter = (ItemAdapter)receiver;
        WidgetSize text = (WidgetSize)extra;
        UserAppItem p1 = (UserAppItem)arg1;
        WidgetEntity p2 = (WidgetEntity)arg2;
        CodeRange widgetSize = ((WidgetHostManager)adapter.launcherModel).getWidgetSize(p1).range;
        // Same width conversion as case 10, but the range comes from the adapter's launcherModel
        // and the width from the captured WidgetSize.
        p2.width = CoordinateConverter.toPlacement(CoordinateConverter.clamp(text.width,widgetSize)/adapter.context.getResources().getDisplayMetrics().density);
        return Unit.INSTANCE;

      }

    }

  }

}
