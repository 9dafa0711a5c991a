/*
 * Builds one settings screen inside the activity's root view: it inflates a layout chosen by
 * flags, points a new PreferenceAdapter's page stack at the navigation step's page, fills the
 * header and list, and fits the list under the toolbar background. The constructor does all of
 * this setup in a fixed order. show swaps this screen for the next step's screen. dismiss detaches
 * the adapter and fades the layout out before an end task runs.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorInflater;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.MotionLayoutRubberBandChild;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Stack;

public class InsetHolder {
   public static final InsetCompanion Companion = new InsetCompanion();
   public final PreferenceAdapter adapter;
   public final RecyclerView recyclerView;
   public final ViewGroup root;
   public final View statusBarContainer;
   public final ViewGroup view;
   public final BadgeAnimator navState;
   public final SettingsActivity activity;
   public final kotlinx.coroutines.CoroutineScope dragHelper;
   public final NavigationHost settingsHandler;

   /**
    * flags is a bit set. Bit 4 picks settings_screen_default over settings_screen_look, and a
    * clear bit 8 shows the logo. Example: flags 12 gives the default layout with the logo
    * invisible, and flags 0 gives the look layout with the logo shown. navState.parent must be a
    * SettingsScreen or the cast throws.
    */
   public InsetHolder(SettingsActivity activity, BadgeAnimator navState, int flags) {
      super();
      int showLogo = 0;
      SettingsScreen page = (SettingsScreen)navState.parent;
      int layoutRes = R.layout.settings_screen_look;
      if ((flags & 4) != 0) {
         layoutRes = R.layout.settings_screen_default;
      }

      if ((flags & 8) == 0) {
         showLogo = 1;
      }

      this.navState = navState;
      this.activity = activity;
      // A child of the activity's scope: dismissing this screen cancels it (DispatchTask2 6)
      // without cancelling the activity's own work.
      kotlin.coroutines.CoroutineContext activityContext = ErrorLogger.scopeOf(activity).getCoroutineContext();
      this.dragHelper = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(activityContext.plus(
         kotlinx.coroutines.SupervisorKt.SupervisorJob(activityContext.get(kotlinx.coroutines.Job.Key))));
      this.settingsHandler = (NavigationHost)((LazyValue)activity.lazyInstance).getValue();
      ViewGroup container = activity.rootView;
      ViewGroup parent = container;
      if (container == null) {
         parent = null;
      }

      this.view = parent;
      // Inflated with attachToRoot false, so the returned view is the new layout itself and is
      // added by hand on the next line; view must be non-null there or addView throws.
      View inflated = activity.getLayoutInflater().inflate(layoutRes, this.view, false);
      this.view.addView(inflated);
      ViewGroup inflatedGroup = (ViewGroup)inflated;
      this.root = inflatedGroup;
      this.statusBarContainer = inflatedGroup.findViewById(R.id.toolbar_background);
      this.recyclerView = (RecyclerView)this.root.findViewById(R.id.recycler_view);
      PreferenceAdapter preferenceAdapter = new PreferenceAdapter();
      // Detaches the adapter from the current top page before the stack changes; after the push,
      // only the new top page points back at it.
      preferenceAdapter.currentScreen().adapter = null;

      // Unwind the page stack back to the root page before pushing this screen's page
      Stack pages;
      // Stops at the root page, which stays on the stack; if it were absent the Stack would empty
      // and peek would throw EmptyStackException.
      while (true) {
         pages = preferenceAdapter.screens;
         if (kotlin.jvm.internal.Intrinsics.areEqual(
            pages.peek(), (SettingsScreen)PreferenceAdapter.root.getValue()
         )) {
            break;
         }

         pages.pop();
      }

      pages.push(page);
      preferenceAdapter.notifyDataSetChanged();
      preferenceAdapter.currentScreen().adapter = preferenceAdapter;
      preferenceAdapter.stateAnimator = AnimatorInflater.loadStateListAnimator(activity, R.animator.selection_scale_down);
      // Links the adapter back to this holder; dismiss clears the link again.
      preferenceAdapter.container = this;
      this.adapter = preferenceAdapter;
      RubberBandLayout rubberBandLayout = (RubberBandLayout)this.root.findViewById(R.id.rubber_band_layout);
      MotionLayoutRubberBandChild motionChild = (MotionLayoutRubberBandChild)this.root.findViewById(R.id.motion_layout);
      View logo = this.root.findViewById(R.id.niagara_logo);
      TextView header = (TextView)this.root.findViewById(R.id.header_text_view);
      ViewUtils.runWhenLaidOut(this.root, new ActionRunner(4, motionChild, this));
      motionChild.setRubberBandLayout(rubberBandLayout);
      if (logo != null) {
         byte visibility;
         // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the logo but keeps its space in
         // the layout.
         if (showLogo != 0) {
            visibility = 0;
         } else {
            visibility = 4;
         }

         logo.setVisibility(visibility);
      }

      CharSequence title;
      // A titleRes of -1 means the page has no string resource, so its literal title is used; an
      // empty title throws rather than leaving the header blank.
      if (page.titleRes != -1) {
         title = activity.getString(page.titleRes);
      } else {
         if (page.title.length() <= 0) {
            throw new SwitchCaseException("no text");
         }

         title = page.title;
      }

      header.setText(title);
      this.recyclerView.getContext();
      // Orientation 1 is vertical, not reversed.
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), 1, false));
      this.recyclerView.setAdapter(this.adapter);
      // Sizes are only final after layout, and heights read before then are zero, so otherwise the
      // work goes to a listener added for the next layout. Example: a 112 px toolbar background
      // clips the list from y 56 and adds 112 px to its top padding.
      if (this.recyclerView.isLaidOut() && !this.recyclerView.isLayoutRequested()) {
         int height = this.statusBarContainer.getHeight();
         this.recyclerView.setClipBounds(new Rect(0, height / 2, this.recyclerView.getWidth(), Integer.MAX_VALUE));
         this.recyclerView
            .setPadding(
               this.recyclerView.getPaddingLeft(),
               this.recyclerView.getPaddingTop() + height,
               this.recyclerView.getPaddingRight(),
               this.recyclerView.getPaddingBottom()
            );
         // Resets the scroll so the first row starts at the new, larger top padding.
         this.recyclerView.scrollToPosition(0);
      } else {
         this.recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(this, this.recyclerView, 2));
      }

      this.recyclerView.setEdgeEffectFactory(new EdgeEffectFactory(rubberBandLayout));
   }

   /**
    * Replaces this screen with the one of step (a navigation step, BadgeAnimator id 20: the page
    * in environment, its built screen in parent): this one fades out and the page builds its
    * holder for the step, which becomes the activity's current one.
    */
   public final void show(BadgeAnimator step) {
      // Runs first so the adapter stops pointing at this holder before the step's page builds the
      // new holder; the fade-out then runs alongside it.
      this.dismiss();
      this.activity.binding = ((PreferenceScreen)step.environment).createSection(this.activity, step);
   }

   public final void dismiss() {
      // Cleared before animating so the adapter no longer reaches this holder while it fades out.
      this.adapter.container = null;
      // Shrinks to about 93 percent and fades to transparent over 250 ms with no delay; the end
      // task runs only once the animation ends.
      this.root.animate()
         .scaleX(0.9345794F)
         .scaleY(0.9345794F)
         .alpha(0.0F)
         .setDuration(250L)
         .setInterpolator(SlowInterpolators.standard)
         .setStartDelay(0L)
         .withEndAction(new DispatchTask2(6, this));
   }
}
