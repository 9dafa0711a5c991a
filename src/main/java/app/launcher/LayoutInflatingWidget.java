package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public abstract class LayoutInflatingWidget extends ActivityHolder2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public ViewGroup inflatedContent;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public LayoutInflatingWidget(Item host, BaseTitleProvider widgetConfig, Payload2 widgetListener) {
        super(host, widgetConfig, widgetListener);
        inflater = ((android.app.Activity) host).getLayoutInflater();
        container = host.getRootView();
    }

    public final ViewGroup inflateAndAttach() {
        int layoutResId = getLayoutResId();
        ViewGroup parent = getParentContainer();
        // Inflating with attachToRoot false still builds layout params from the parent. The view
        // is then added explicitly, so the inflated root itself is returned.
        ViewGroup content = (ViewGroup) inflater.inflate(layoutResId, parent, false);
        getParentContainer().addView(content);
        // The listener is registered before any layout pass, so onGlobalLayout sees
        // inflatedContent set. It then unregisters itself after the first pass.
        content.getViewTreeObserver().addOnGlobalLayoutListener(this);
        inflatedContent = content;
        return content;
    }

    public abstract int getLayoutResId();

    // Stops listening after the first layout pass of the inflated content.
    @Override
    public void onGlobalLayout() {
        View content = this.inflatedContent;
        if (content != null) {
            ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
            // Guards against an observer that has already been released.
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
            onShown();
        }
    }

    /**
     * Called once the inflated content has had its first layout pass (it is on screen): fades it
     * in, so content that starts hidden (ScrimDialog) is revealed here.
     */
    public void onShown() {
        View content = this.inflatedContent;
        if (content != null) {
            content.animate().alpha(1f).setDuration(250L);
        }
    }

    /**
     * Subclasses may override this to host the content elsewhere. inflateAndAttach calls it twice,
     * so it must return the same group both times.
     */
    public ViewGroup getParentContainer() {
        return container;
    }
}
