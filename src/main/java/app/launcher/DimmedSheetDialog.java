/*
 * A bottom-sheet dialog drawn over a dim layer in the host's dialog container, with suspend calls
 * that wait until it is shown or hidden. The constructor adds the views and starts the sheet
 * hidden, prepareShow marks it shown and wakes waiters, setExpanded slides it in once laid out,
 * and dismiss hides it and then calls removeViews, which wakes hide waiters and takes the views
 * off. The flags showing, dismissing, laidOut and isDismissed carry state between these steps, and
 * both dismiss and removeViews throw if run twice.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public abstract class DimmedSheetDialog extends LayoutInflatingWidget implements AwaitableAttachment {

	public final int themeResId;
	public final boolean animateSlide;

	public final DialogDismissView dimView;
	public final ViewGroup sheetRoot;

	public final BottomSheetBehavior<View> behavior;

	public final ItemList showCallbacks = new ItemList();
	public final ItemList hideCallbacks = new ItemList();

	public boolean showing;

	public boolean dismissRequested, dismissing, isDismissed, laidOut;

	public final ViewGroup contentView;

	public final SheetDismissHandler dismissHandler;

	public DimmedSheetDialog(
		Item context,
		BaseTitleProvider inflater,
		Payload2 hierarchyDispatcher,
		int themeResId,
		boolean animateSlide
	) {
		super(context, inflater, hierarchyDispatcher);
		this.themeResId = themeResId;
		this.animateSlide = animateSlide;

		// Both views are inflated unattached and then added in order, so the sheet root sits above
		// the dim layer; the dim starts fully transparent.
		dimView = (DialogDismissView) this.inflater.inflate(
			R.layout.dialog_background_dimm,
			context.getDialogContainer(),
			false
		);
		sheetRoot = (ViewGroup) this.inflater.inflate(
			R.layout.dialog_sheet_root,
			context.getDialogContainer(),
			false
		);
		context.getDialogContainer().addView(dimView);
		context.getDialogContainer().addView(sheetRoot);

		dimView.setAlpha(0f);

		contentView = inflateAndAttach();

		showing = true;
		// Setup the sheet behaviour after the layout has been inflated
		ViewGroup.LayoutParams lp = contentView.getLayoutParams();
		// The content view must be a CoordinatorLayout child with a BottomSheetBehavior, otherwise
		// construction fails with IllegalArgumentException.
		if(!(lp instanceof CoordinatorLayout.LayoutParams)) {
			throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
		}
		CoordinatorLayout.Behavior layoutBehavior = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
		if(!(layoutBehavior instanceof BottomSheetBehavior)) {
			throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
		}
		this.behavior = (BottomSheetBehavior<View>) layoutBehavior;
		this.behavior.setHideable(true);
		this.behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

		var callback = new SheetStateCallback(
			this,
			inflater,
			this.behavior
		);
		// Guards against registering the state callback twice on the shared behavior list.
		// addBottomSheetCallback adds it only when the list does not hold it yet.
		this.behavior.addBottomSheetCallback(callback);
		dismissHandler = new SheetDismissHandler(this);

		((BaseActivity) context).getInputMethodManager()
			.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
	}

	@Override
	public final int getLayoutResId() {
		return themeResId;
	}

	public void prepareShow() {
		dimView.setOnClickListener(new IndexedClickListener(12, this));
		contentView.setLayerType(View.LAYER_TYPE_NONE, null);
		dimView.setLayerType(View.LAYER_TYPE_NONE, null);
		// showing is cleared before the waiters run, so any awaitShown call from then on returns
		// at once.
		showing = false;
		ArrayList items = showCallbacks.items;
		// Notify the waiting callbacks, last registered first
		for(int i = items.size() - 1; i >= 0; i--) {
			((SheetAwaitCallback) items.get(i)).invoke();
		}
		androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ViewTreeLifecycleOwner.get(contentView);
		androidx.lifecycle.Lifecycle lifecycle = null;
		if(owner != null) {
			lifecycle = owner.getLifecycle();
		}
		// The dismiss handler observes the view tree's lifecycle only when one is found; without
		// one it is not registered.
		if(lifecycle != null) {
			lifecycle.addObserver(dismissHandler);
		}
	}

	@Override
	public void dismiss() {
		// A second call throws, which is why onBackPressed and onDetach check dismissing first.
		if(dismissing) throw new IllegalArgumentException("Failed requirement.");
		super.dismiss();
		dismissing = true;

		// A visible sheet first animates to hidden and a task is posted about 200 ms later; an
		// already hidden sheet has its views removed at once unless they are gone.
		if(behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
			behavior.setHideable(true);
			behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
			IndexedRunnable dismissRunnable =
				new IndexedRunnable(14, new DispatchTask4(14, this));
			sheetRoot.postOnAnimationDelayed(dismissRunnable, 200);
		} else if(!isDismissed) {
			removeViews();
		}
		dismissHandler.cancelAll();
	}

	@Override
	public final void onGlobalLayout() {
		super.onGlobalLayout();
		laidOut = true;
		ViewUtils.runWhenLaidOut(
			sheetRoot,
			new QuadHandler(9, this)
		);
	}

	public boolean isDismissible() {
		return false;
	}

	/** A back press (BackPressRegistry's sheet callback) closes the sheet like a tap on the dim layer. */
	public void onBackPressed() {
		if(!dismissing) dismiss();
	}

	public final void setExpanded(boolean isExpanded) {
		// Nothing happens while dismissing, after a dismiss request, or before onGlobalLayout has
		// set laidOut.
		if(
			dismissing
			|| dismissRequested
			|| !laidOut
		) return;
		// Only a SETTLING or HIDDEN sheet is moved on; an EXPANDED or COLLAPSED one just gets a
		// fully opaque dim, and other states are left alone. For example HIDDEN with isExpanded
		// false becomes COLLAPSED.
		switch (behavior.getState()) {
			case BottomSheetBehavior.STATE_SETTLING:
			case BottomSheetBehavior.STATE_HIDDEN:
				break;
			case BottomSheetBehavior.STATE_EXPANDED:
			case BottomSheetBehavior.STATE_COLLAPSED:
				dimView.setAlpha(1f);
				return;
			default:
				return;
		}
		int currentState = isExpanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED;
		behavior.setState(currentState);
		if(animateSlide) {
			// With animateSlide set, the effect returned by createHapticEffect is run against the
			// content view.
			IntTag delegate = new IntTag(12);
			((Registry) options).createHapticEffect(
				2,
				delegate
			).onClick(contentView);
		}
	}

	public void removeViews() {
		// Throws if the views were already removed, so dismiss checks isDismissed before calling
		// here.
		if(isDismissed) throw new IllegalStateException("Check failed.");
		ArrayList items = hideCallbacks.items;
		// Notify the waiting callbacks, last registered first
		for(int i = items.size() - 1; i >= 0; i--) {
			((SheetAwaitCallback) items.get(i)).invoke();
		}
		parent.getDialogContainer().removeView(sheetRoot);
		parent.getDialogContainer().removeView(dimView);
		isDismissed = true;
	}

	public View getContentView() {
		return contentView;
	}

	@Override
	public final ViewGroup getParentContainer() {
		return sheetRoot;
	}

	public final Object awaitShown(Continuation $completion) {
		if(!showing) return Unit.INSTANCE;
		// Kotlin suspend convention: the caller gets COROUTINE_SUSPENDED until prepareShow invokes
		// the registered callback, and cancellation hands that callback to the cancel handler.
		CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
		cancellable.initCancellability();
		var showFinishCallback = new SheetAwaitCallback(
			this,
			cancellable,
			0
		);
		showCallbacks.add(showFinishCallback);
		cancellable.invokeOnCancellation(
			new IndexedCancelHandler(
				11,
				this,
				showFinishCallback
			)
		);
		Object result = cancellable.getResult();
		if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		} else {
			return Unit.INSTANCE;
		}
	}

	public final Object awaitHidden(Continuation $completion) {
		// Returns at once after removeViews; otherwise it suspends until removeViews invokes the
		// callback added to hideCallbacks.
		if(isDismissed) return Unit.INSTANCE;
		CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
		cancellable.initCancellability();
		var hideFinishCallback = new SheetAwaitCallback(
			this,
			cancellable,
			1
		);
		hideCallbacks.add(hideFinishCallback);
		cancellable.invokeOnCancellation(
			new IndexedCancelHandler(
				12,
				this,
				hideFinishCallback
			)
		);
		Object result = cancellable.getResult();
		if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		} else {
			return Unit.INSTANCE;
		}
	}

	/** AwaitableAttachment: the state store waits here until the sheet's views are gone. */
	@Override
	public final Object awaitDetached(Continuation $completion) {
		return awaitHidden($completion);
	}

	/**
	 * Taken off its host by the state store (another entry replaces it, or it was dismissed): a
	 * sheet not yet dismissing hides as a dismiss would, then the holder detaches.
	 */
	@Override
	public void onDetach() {
		if(!dismissing) dismiss();
		super.onDetach();
	}

	public static final EmptyHolder12 Companion = new EmptyHolder12();

}
