/*
 * Groups thin static pass-throughs to platform objects with a component factory. Most static
 * methods hand back a framework AccessibilityAction constant, while others read
 * ApplicationInfo.category or read and write Configuration.colorMode. As a DependencyFactory,
 * register passes the component container to AbtRegistrar, and getDecoderInfos forwards a decoder
 * query to MediaCodecUtil. No instance holds state, so the five named singletons differ only by
 * identity.
 */
package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.abt.component.AbtRegistrar;

import java.util.List;

public final class AccessibilityActionProvider implements DependencyFactory {
    /**
     * The five instances are distinct objects built the same way; register does not depend on
     * which one is used, so callers can tell them apart only by reference.
     */
    public static final AccessibilityActionProvider INSTANCE_DRAG_DROP = new AccessibilityActionProvider();
    public static final AccessibilityActionProvider INSTANCE_SHOW_TEXT_SUGGESTIONS = new AccessibilityActionProvider();
    public static final AccessibilityActionProvider INSTANCE_SCROLL_UP = new AccessibilityActionProvider();
    public static final AccessibilityActionProvider INSTANCE_SCROLL_LEFT = new AccessibilityActionProvider();
    public static final AccessibilityActionProvider INSTANCE_SCROLL_DOWN = new AccessibilityActionProvider();
    /**
     * Each accessor reads a static field of AccessibilityAction, so repeated calls return the very
     * same shared object rather than a new action.
     */
    public static AccessibilityNodeInfo.AccessibilityAction actionPageRight() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionShowOnScreen() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionScrollRight() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionDragStart() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionScrollUp() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionPageDown() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionSetProgress() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionPressAndHold() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionScrollToPosition() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionContextClick() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionScrollDown() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionDragDrop() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionMoveWindow() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionImeEnter() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionPageLeft() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionScrollLeft() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionShowTextSuggestions() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    /**
     * Reads the field directly; it holds one of the ApplicationInfo CATEGORY_ values, with
     * CATEGORY_UNDEFINED (-1) when none is declared. A null argument throws NullPointerException.
     */
    public static int getCategory(ApplicationInfo applicationInfo) {
        return applicationInfo.category;
    }
    /**
     * colorMode is a bit field that packs the wide-color-gamut and HDR settings under their own
     * masks, so compare with those masks rather than with whole values.
     */
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionPageUp() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionDragCancel() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionShowTooltip() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }
    public static AccessibilityNodeInfo.AccessibilityAction actionHideTooltip() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }
    /**
     * Writes straight into the caller's Configuration object and replaces every colorMode bit at
     * once; to change one setting, combine it with the other masked bits first.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    @Override
    public Object register(ComponentContainer container) {
        return AbtRegistrar.xyiFIuiEROIxHR3dwHm(container);
    }
    // Intentionally empty.
    public void noOp() {
    }
    /**
     * Forwards all three flags unchanged; a DecoderQueryException from MediaCodecUtil propagates
     * to the caller, and the raw List carries MediaCodecUtil's decoder entries.
     */
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }
}
