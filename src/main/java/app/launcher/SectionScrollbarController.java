/*
 * Drives a section-index scrollbar for the home list: it registers itself with the section model
 * and gesture helper, and each padding, width or invoke callback reruns refreshState to lay out
 * the track, deadzone and highlight. Touches go through onTouchEvent. A down outside the bottom
 * deadzone starts a drag, each move posts a scroll delta, sets how far the handle is pulled out,
 * and maps the finger's Y to a section row. A new row fires a haptic, relabels the handle and may
 * scroll the list there, and endDrag undoes all of it. touchY, dragOffset, dragScale and
 * selectedIndex are shared by handle placement, thumb smoothing and the per-row offsets from
 * getScrollOffset.
 */
package app.launcher;

import dralalio.launcher.niagarald.NiagaraLoader;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.ui.HomeListLayoutManager;

import java.util.HashMap;
import java.util.List;

public final class SectionScrollbarController extends ScrollbarDrawer implements ViewCallback2, ActionCallback2 {
   public static final SectionCompanion Companion = new SectionCompanion();
   /**
    * dragOffset divided by thumbSize; getScrollOffset uses it as the width of the bulge, and zero
    * turns the bulge off.
    */
   public float dragScale;
   /**
    * Set on each down to whether the finger is in the left half of the view; decides how far the
    * handle may be pulled out.
    */
   public boolean onLeftSide;
   /**
    * Distance the handle is pulled away from the track, kept between 0 and the limit computed in
    * onTouchEvent.
    */
   public float dragOffset;
   public boolean keepVisible;
   public SectionKey currentSection;
   /**
    * Null until the first updateVisibility, so the first call always drives the fade animator.
    */
   public Boolean lastVisible;
   public float touchY;
   public boolean flingActive;
   /**
    * Blend weight in smoothDragOffset and getScrollOffset: 1 jumps straight to the target, 0 stays
    * at the rest offset.
    */
   public float smoothing;
   public float touchX;
   public boolean dragging;
   /**
    * Top padding from the section model, used as the pixel offset when the list scrolls to a
    * section.
    */
   public int scrollOffset;
   public final ScrollbarView view;
   public final ScrollbarHandle handle;
   public final RecyclerHost recyclerHost;
   public final HomeScrollController scrollHost;
   public final Network2 sectionModel;
   public final AnimationEffect callback;
   public final AgendaConfig gestureHelper;
   public final TouchConfig tapDetector;
   public final float pressedOffset;
   public final float handleMargin;
   public final float handleDiameter;
   public final float handleRadius;
   /**
    * 1 means no list scroll is pending, 3 is set when a row change starts scrollToSection, and 2
    * marks a further row change after that.
    */
   public int dragState;
   /**
    * Row under the finger, or -1 when no drag has picked a row.
    */
   public int selectedIndex;
   /**
    * Rebuilt by refreshState; a down below its top but outside its left and right edges is
    * swallowed without starting a drag.
    */
   public RectF deadzoneRect;
   public List sections;
   public final ValueAnimator fadeAnimator;
   public final ValueAnimator pressAnimator;
   public final Handler handler;
   public final UpdateRunnable updateRunnable;
   public final PaletteState sectionChanges;
   /**
    * Same object as sectionChanges.
    */
   public final PaletteState sectionChangesRef;
   /**
    * Receives one ScrollDeltaTask per handled touch event, including moves made while not
    * dragging.
    */
   public final ItemList eventQueue;

   public SectionScrollbarController(ScrollbarView view, ScrollbarHandle handle, RecyclerHost recyclerHost, HomeScrollController scrollHost, Network2 sectionModel, AnimationEffect callback, AgendaConfig gestureHelper, Glyphs fontManager, HomeGestureDependencies deps) {
      super(view.getContext());
      Context context = view.getContext();
      this.view = view;
      this.handle = handle;
      this.recyclerHost = recyclerHost;
      this.scrollHost = scrollHost;
      this.sectionModel = sectionModel;
      this.callback = callback;
      this.gestureHelper = gestureHelper;
      // Keeps the last tap's time and position so the next down can be checked for a double tap.
      this.tapDetector = new TouchConfig(context, deps.callbacks, deps.viewHost, deps.gestures, deps.settings);
      this.pressedOffset = this.resources.getDimension(R.dimen.scrollbar_pressed_offset);
      this.handleMargin = this.resources.getDimension(R.dimen.scrollbar_handle_margin);
      this.handleDiameter = this.resources.getDimension(R.dimen.scrollbar_handle_diameter);
      this.handleRadius = this.handleDiameter / 2.0F;
      this.dragState = 1;
      this.selectedIndex = -1;
      this.deadzoneRect = new RectF();
      // With no sections every touch returns false and the scrollbar stays hidden.
      this.sections = EmptyLists.INSTANCE;
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      animator.setDuration(this.resources.getInteger(R.integer.scrollbar_animation_time_press));
      android.animation.TimeInterpolator interpolator = Interpolators.DEFAULT;
      animator.setInterpolator(interpolator);
      // Both animators run 0 to 1 over the press duration; the last listener argument (0 here, 1
      // below) is what sets the fade animator apart from the press animator.
      animator.addUpdateListener(new PressUpdateListener(this, animator, 0));
      this.fadeAnimator = animator;
      ValueAnimator animator2 = ValueAnimator.ofFloat(0.0F, 1.0F);
      animator2.setDuration(this.resources.getInteger(R.integer.scrollbar_animation_time_press));
      animator2.setInterpolator(interpolator);
      animator2.addUpdateListener(new PressUpdateListener(this, animator2, 1));
      animator2.addListener(new TransitionAnimatorListener(6, this));
      this.pressAnimator = animator2;
      // Posts go to the looper of the constructing thread.
      this.handler = new Handler(Looper.myLooper());
      this.updateRunnable = new UpdateRunnable(this, 1);
      this.sectionChanges = new PaletteState();
      this.sectionChangesRef = this.sectionChanges;
      ((FavoritesPaddingController)sectionModel).itemList.add(this);
      ((EventItem)gestureHelper).listeners.add(this);
      // Text on the track is drawn with the theme's typeface and scale.
      FontSet fontSet = ((FontManager)fontManager).fontSet;
      Theme theme = (fontSet == null ? null : fontSet).theme;
      this.paint.setTypeface(theme.typeface);
      this.textScale = theme.textScale;
      this.eventQueue = new ItemList();
   }

   @Override
   public final List getSections() {
      return this.sections;
   }

   @Override
   public final void onEvent(Network2 event) {
      // A padding change moves the rest position of the thumb, so the whole layout is recomputed.
      this.scrollOffset = ((FavoritesPaddingController)event).topPadding;
      this.refreshState();
   }

   @Override
   public final void onWidthChanged(int width) {
      this.viewWidth = width;
      this.refreshState();
   }

   @Override
   public final void onStart() {
   }

   /**
    * In LTR the handle sits left of the track centre by dragOffset plus margin plus its own width;
    * in RTL it sits to the right by dragOffset plus margin.
    */
   public final void updateHandlePosition() {
      boolean rtl = NiagaraLoader.isRtl();
      float handleMargin = this.handleMargin;
      float handleX;
      if (rtl) {
         float left = this.left;
         handleX = this.bounds.width() / 2.0F + left + this.dragOffset + handleMargin;
      } else {
         float left = this.left;
         handleX = this.bounds.width() / 2.0F + left - this.dragOffset - handleMargin - this.handleDiameter;
      }

      View handleView = this.handle;
      handleView.setX(handleX);
      float rowHeight = this.bounds.height() / this.sections.size();
      float top = this.bounds.top;
      float rowCenter = (this.selectedIndex + 0.5F) * rowHeight + top;
      float y = this.touchY;
      // Example: rowHeight 40, selectedIndex 2, bounds top 0 gives rowCenter 100; touchY 110 gives
      // relative 0.25, so y = 0.125 / 2 * 40 + 100 = 102.5. At relative 0.5 the cube gives 120,
      // equal to the finger, so the jump to plain tracking is smooth.
      float relative = (y - rowCenter) / rowHeight;
      // Within the selected row the handle eases toward the row center; outside it follows the finger
      handleView.setY((!(relative > 0.5F) && !(relative < -0.5F) ? (float)Math.pow(relative * 2.0F, 3) / 2.0F * rowHeight + rowCenter : y) - this.handleRadius);
      handleView.invalidate();
   }

   @Override
   public final void onStop() {
   }

   public final void invalidateView() {
      this.view.invalidate();
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Action 0 is down, 1 up, 2 move and 3 cancel; up and cancel end the drag with animation,
      // and any other action is ignored.
      int action = event.getAction();
      int index = 0;
      if (action != 0) {
         if (action == 1) {
            this.endDrag(true);
            return false;
         }

         if (action != 2) {
            if (action != 3) {
               return false;
            }

            this.endDrag(true);
            return false;
         }
      }

      if (!this.sections.isEmpty()) {
         if (action == 0) {
            TouchConfig detector = this.tapDetector;
            float touchSlop = detector.touchSlop;
            // Double tap on the home or all-apps screen
            if (event.getEventTime() - detector.lastTapTime <= 300L
                  && Math.abs(event.getX() - detector.lastX) <= touchSlop
                  && Math.abs(event.getY() - detector.lastY) <= touchSlop
                  && ((LockScreenController)detector.callbacks).lockScreenEnabled) {
               // A double tap is only acted on from the home or all-apps page; lastTapTime is
               // zeroed so a third tap does not count as a second double tap.
               PageType screen = detector.viewHost.getCurrentState();
               if (screen == PageType.HOME || screen == PageType.ALL) {
                  CoroutineLauncher.launch(detector.gestures, null, 0, new TapAction(detector, null, 29), 3);
                  detector.lastTapTime = 0L;
                  return true;
               }
            }

            // Recorded before the deadzone check, so a swallowed tap still counts toward a double
            // tap.
            detector.lastTapTime = event.getEventTime();
            detector.lastX = event.getX();
            detector.lastY = event.getY();
            if (event.getY() > this.deadzoneRect.top
                  && (event.getX() < this.deadzoneRect.left || event.getX() > this.deadzoneRect.right)) {
               return true;
            }

            // viewWidth / 2 is the midpoint used for the side check.
            this.onLeftSide = event.getX() < this.viewWidth / 2;
            this.dragging = true;
            this.updateVisibility();
            this.scrollHost.setScrollbarDragging(this, true);
            Object layoutManager = this.recyclerHost.recyclerView.getLayoutManager();
            HomeListLayoutManager manager;
            if (layoutManager instanceof HomeListLayoutManager) {
               manager = (HomeListLayoutManager)layoutManager;
            } else {
               manager = null;
            }

            if (manager != null) {
               // Lays out a screen ahead on both ends while the scrollbar drives the list.
               manager.padded = true;
            }

            // Setting touchY first makes the down's delta below zero.
            this.touchY = event.getY();
            ValueAnimator animator = this.pressAnimator;
            // If a release animation is still running, reversing turns it back into a press from
            // where it is.
            if (!animator.isRunning()) {
               animator.start();
            } else {
               animator.reverse();
            }
         }

         // A down falls through to here and is handled like a move.
         float delta = event.getY() - this.touchY;
         this.touchX = event.getX();
         this.touchY = event.getY();
         ScrollDeltaTask task = new ScrollDeltaTask(5, delta);
         this.eventQueue.post(task);
         if (this.dragging) {
            boolean leftSide = this.onLeftSide;
            boolean rtl = NiagaraLoader.isRtl();
            float offset = this.pressedOffset;
            float maxOffset;
            // When the finger is on the side the handle opens toward, the offset is fixed at
            // pressedOffset. Otherwise it grows with the finger's distance from the far edge.
            // Example LTR: width 1080, touchX 900, pressedOffset 20 gives 200; track centre 1050,
            // margin 10, diameter 60 caps it at 970.
            if (leftSide ^ rtl) {
               maxOffset = offset;
            } else {
               float handleDiameter = this.handleDiameter;
               float handleMargin = this.handleMargin;
               float trackCenter;
               if (rtl) {
                  offset += this.touchX;
                  trackCenter = this.viewWidth - this.bounds.centerX();
               } else {
                  offset += this.viewWidth - this.touchX;
                  trackCenter = this.bounds.centerX();
               }

               maxOffset = trackCenter - handleMargin - handleDiameter - handleMargin;
            }

            if (offset > maxOffset) {
               offset = maxOffset;
            }

            if (offset < 0.0F) {
               offset = 0.0F;
            }

            this.dragOffset = offset;
            this.dragScale = offset / this.thumbSize;
            // Only redraws when the thumb moved; a finger inside the thumb leaves it.
            if (this.smoothDragOffset()) {
               this.invalidateView();
            }

            // Above the track the row stays 0 and below it is the last row. Example: top 100,
            // height 500, 10 sections make 50-pixel rows, so y 275 gives (275 - 100) / 50 = 3.
            float y = event.getY();
            int size = this.sections.size();
            if (size == 0) {
               index = -1;
            } else {
               RectF bounds = this.bounds;
               float top = bounds.top;
               if (!(y < top)) {
                  if (y >= bounds.height() + top) {
                     index = size - 1;
                  } else {
                     RectF currentBounds = this.bounds;
                     index = (int)((y - currentBounds.top) / (currentBounds.height() / size));
                  }
               }
            }

            if (this.selectedIndex != index) {
               this.selectedIndex = index;
               SectionKey item = (SectionKey)this.sections.get(index);
               this.currentSection = item;
               ScrollbarView scrollbarView = this.view;
               ((Registry)this.callback).performClickHaptic(scrollbarView);
               ComparableKey key = item != null ? item.key : null;
               this.handle.setCurrentSection(key);
               int state = this.dragState;
               // Only the first row change of a drag starts a list scroll; later changes just move
               // the state on.
               if (state == 1) {
                  this.dragState = 3;
                  this.scrollToSection();
               } else if (state == 3) {
                  this.dragState = 2;
               }
            }

            this.updateHandlePosition();
            return true;
         }

         // Without an active drag the handle is still placed, but the event is not consumed.
         this.updateHandlePosition();
         return false;
      }

      return false;
   }

   public final void updateVisibility() {
      boolean visible;
      // Shown only while dragging or keepVisible, and never with an empty section list.
      if (!this.dragging && !this.keepVisible || this.sections.isEmpty()) {
         visible = false;
      } else {
         visible = true;
      }

      Boolean previous = this.lastVisible;
      // An unchanged result skips the animator, so repeated calls do not restart the fade.
      if (previous != null && previous.equals(visible)) {
         return;
      }

      this.lastVisible = visible;
      ValueAnimator fadeAnimator = this.fadeAnimator;
      if (visible) {
         // A running fade is reversed, not restarted, so showing continues from the current alpha.
         if (fadeAnimator.isRunning()) {
            fadeAnimator.reverse();
            return;
         }

         fadeAnimator.start();
         return;
      }

      fadeAnimator.reverse();
   }

   /**
    * Position -1 goes to the top of the current screen; any other position scrolls the list with
    * the padding offset and re-marks which children match the section key. The 64 ms post runs
    * whenever a section is set, even when not dragging.
    */
   public final void scrollToSection() {
      SectionKey item = this.currentSection;
      boolean scrollEnabled = true;
      if (item == null) {
         this.dragState = 1;
         return;
      }

      if (this.dragging) {
         HomeScrollController scrollHost = this.scrollHost;
         ResultHolder3 adapterHolder = scrollHost.adapterHolder;
         int index = item.position;
         RecyclerHost recyclerHost = this.recyclerHost;
         if (index == -1) {
            // Top-of-list scrolling leaves scrollEnabled true.
            if (!adapterHolder.reapplyCurrentScreen()) {
               scrollHost.scrollToTop();
            }
         } else {
            // Scrolling stays enabled only when the host is synced and navigateTo succeeds;
            // otherwise the list is locked after the jump.
            boolean scrollbarReady = scrollHost.synced;
            if (scrollbarReady) {
               DeferredUpdateNode presenter = adapterHolder.updateNode;
               if (!adapterHolder.navigateTo(presenter == null ? null : presenter)) {
                  scrollEnabled = false;
               }
            } else {
               scrollEnabled = false;
            }

            int offset = this.scrollOffset;
            Object layoutManager = recyclerHost.recyclerView.getLayoutManager();
            LinearLayoutManager manager;
            if (layoutManager instanceof LinearLayoutManager) {
               manager = (LinearLayoutManager)layoutManager;
            } else {
               manager = null;
            }

            if (manager != null) {
               manager.scrollToPositionWithOffset(index, offset);
            }

            ComparableKey key = item.key;
            BaseNode itemSource = scrollHost.itemSource;
            if (itemSource != null) {
               Iterable children = itemSource.getChildren();
               if (children != null) {
                  for (EventHandler child : (Iterable<EventHandler>)children) {
                     // Each child is told whether its key matches the chosen section, then the
                     // whole current screen is rebound.
                     child.refreshState(SectionKeys.matchKey(child.getItemKey(), key));
                  }
               }
            }

            PageAdapter2 listAdapter = adapterHolder.appDrawer;
            BaseNode currentScreen = adapterHolder.currentScreen;
            listAdapter.notifyItemRangeChanged(0, (currentScreen != null ? currentScreen : null).getChildren().size());
         }

         recyclerHost.setScrollEnabled(scrollEnabled);
      }

      this.handler.postDelayed(this.updateRunnable, 64L);
   }

   @Override
   public final void onComplete() {
   }

   public final void endDrag(boolean smooth) {
      // Without an active drag there is nothing to undo, and no haptic fires.
      if (!this.dragging) {
         return;
      }

      this.dragState = 1;
      if (smooth) {
         this.pressAnimator.reverse();
      } else {
         this.dragOffset = 0.0F;
         this.dragScale = 0.0F;
         this.top = this.maxScrollOffset;
         this.updateLayout();
         this.invalidateView();
      }

      this.selectedIndex = -1;
      this.currentSection = null;
      ScrollbarView scrollbarView = this.view;
      ((Registry)this.callback).performClickHaptic(scrollbarView);
      this.handle.setCurrentSection(null);
      this.recyclerHost.setScrollEnabled(true);
      // dragging is cleared before updateVisibility so the scrollbar can fade out.
      this.dragging = false;
      this.updateVisibility();
      UpdateRunnable runnable = new UpdateRunnable(this, 0);
      this.handler.post(runnable);
   }

   @Override
   public final Insets2 getScrollMetrics() {
      // The section model's primary insets.
      return ((FavoritesPaddingController)this.sectionModel).primaryInsets;
   }

   public final void refreshState() {
      boolean empty = this.sections.isEmpty();
      PaletteState sectionChanges = this.sectionChanges;
      if (!empty) {
         this.updateScrollRange();
         this.updateTextSize();
         MetricsCache cache = this.metrics;
         // The metrics cache is filled only while empty.
         if (((HashMap)cache.map).isEmpty()) {
            cache.put(this.sections, this.paint);
         }

         float deadzoneX = this.resources.getDimension(R.dimen.scrollbar_gesture_deadzone_x);
         FavoritesPaddingController palette = (FavoritesPaddingController)this.sectionModel;
         // The deadzone spans the bottom strip from the inset line down, leaving deadzoneX at each
         // side outside it.
         this.deadzoneRect = new RectF(deadzoneX, palette.screenHeight - palette.primaryInsets.bottom, this.viewWidth - deadzoneX, Float.MAX_VALUE);
         float offset = this.maxScrollOffset = this.computeSectionOffset(palette.topPadding);
         // During a drag the thumb keeps the position the finger gave it; only the rest offset is
         // updated.
         if (!this.dragging) {
            this.top = offset;
         }

         this.updateLayout();
         // The highlight is built only when something observes it.
         if (sectionChanges.hasObservers()) {
            Rect highlightBounds = new Rect();
            boolean rtl = NiagaraLoader.isRtl();
            float highlightTop = this.maxScrollOffset;
            // In LTR the highlight runs from the track's left edge to the view's right edge; in
            // RTL from 0 to the track's right edge. It starts at the rest offset, is one thumb
            // tall and is rounded outward to whole pixels.
            new RectF(rtl ? 0.0F : this.bounds.left, highlightTop, rtl ? this.bounds.right : this.viewWidth, this.thumbSize + highlightTop)
                  .roundOut(highlightBounds);
            Rect highlightBoundsMax = new Rect(highlightBounds);
            // A copy of the same size, moved to x 0 in LTR or flush to the right edge in RTL.
            highlightBoundsMax.offsetTo(NiagaraLoader.isRtl() ? (int)(this.viewWidth - highlightBoundsMax.width()) : 0, highlightBoundsMax.top);
            sectionChanges.setValue(new SectionHighlight(highlightBoundsMax, highlightBounds));
         }
      } else if (sectionChanges.hasObservers()) {
         // Observers get null when there are no sections.
         sectionChanges.setValue(null);
      }

      this.invalidateView();
   }

   /**
    * While dragging, the target is the finger above the thumb (clamped to scrollStart) or the
    * thumb's top when the finger is below it (clamped to scrollRange, minus thumbSize). It is
    * blended with the rest offset, not the current top. Example: smoothing 0.5, target 300, rest
    * 100 gives 200. Returns false, leaving top as is, when the finger is inside the thumb.
    */
   public final boolean smoothDragOffset() {
      float offset;
      if (this.dragging) {
         float y = this.touchY;
         float targetPosition = this.top;
         float maxOffset;
         float smoothing;
         if (y < targetPosition) {
            float start = this.scrollStart;
            if (y < start) {
               y = start;
            }

            maxOffset = this.maxScrollOffset;
            smoothing = this.smoothing;
         } else {
            float thumbSize = this.thumbSize;
            if (!(y > targetPosition + thumbSize)) {
               return false;
            }

            float end = this.scrollRange;
            if (y > end) {
               y = end;
            }

            y -= thumbSize;
            maxOffset = this.maxScrollOffset;
            smoothing = this.smoothing;
         }

         offset = y * smoothing + (1.0F - smoothing) * maxOffset;
      } else {
         // Not dragging: top moves from its current value toward the rest offset by the smoothing
         // weight.
         float maxOffset = this.maxScrollOffset;
         float targetPosition = this.top;
         float smoothing = this.smoothing;
         offset = targetPosition * smoothing + (1.0F - smoothing) * maxOffset;
      }

      this.top = offset;
      this.updateLayout();
      return true;
   }

   @Override
   public final float getScrollOffset(float position) {
      float y = this.touchY;
      RectF bounds = this.bounds;
      float relativeY = y - bounds.top;
      float distance = position - (this.sectionHeight / 2 + relativeY) / bounds.height();
      float scale = this.dragScale;
      float factor = 0.0F;
      if (scale != 0.0F && (this.flingActive || this.dragging)) {
         float bulge = (float)Math.pow(2.0, 1.0 / scale * (-4 * distance * distance));
         factor = NiagaraLoader.isRtl() ? -bulge : bulge;
         if (this.flingActive) {
            factor *= this.smoothing;
         }
      }

      return factor * this.dragOffset;
   }

   @Override
   public final boolean isVisible() {
      // Stays true while the fade runs, so the fade-out can still be drawn.
      return this.dragging || this.keepVisible || this.flingActive || this.fadeAnimator.isRunning();
   }

   @Override
   public final void invoke() {
      this.refreshState();
   }

   @Override
   public final int getViewHeight() {
      // The section model's screen height.
      return ((FavoritesPaddingController)this.sectionModel).screenHeight;
   }
}
