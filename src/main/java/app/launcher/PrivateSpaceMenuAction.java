/*
 * Fills an ActionDialog for private-space settings, with mode choosing the layout. Mode 0 sets a
 * settings title and adds a hide item whose state comes from the controller's hidePrivateSpace
 * preference. On Baklava or newer platforms it also adds a more-settings item. Any other mode
 * builds an explanation page: two explanatory items, a hint message led by an info icon, and a
 * switch showing the same preference. Every branch returns Unit.
 */
package app.launcher;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import kotlin.Unit;

public final class PrivateSpaceMenuAction implements kotlin.jvm.functions.Function1 {

  public final int mode;

  public final AppLaunchController owner;

  public PrivateSpaceMenuAction(AppLaunchController appLaunchController, int i) {
    this.mode = i;
    this.owner = appLaunchController;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (mode) {
      case 0:
        ActionDialog actionDialog = (ActionDialog) obj;
        Context context = actionDialog.context;
        actionDialog.setTitle(context.getText(R.string.private_space_settings), null);
        Object obj2 = new Object();
        CharSequence text = context.getText(R.string.hide_private_space);
        CharSequence text2 = context.getText(R.string.hide_private_space_hint);
        DrawableLoader iconFor = actionDialog.createItem(R.drawable.ic_ip_act_eye_crossed);
        AppLaunchController appLaunchController = owner;
        SharedPrefValue sharedPrefValue = appLaunchController.hidePrivateSpace;
        KProperty kProp = AppLaunchController.notifier[0];
        // The stored preference is cast to Boolean and unboxed, so a null value would throw
        // NullPointerException.
        boolean booleanValue = (Boolean) sharedPrefValue.getValue();
        // The hide item's action is a DispatchFunction3 bound to the controller, and its initial
        // state is the preference value read just above.
        DialogHelpers.addPrimaryAction(actionDialog, obj2, text, text2, iconFor, new DispatchFunction3(2, appLaunchController), booleanValue, 416);
        // On older platforms this check fails, and the dialog holds only the title and the hide
        // item.
        if (BuildVersions.atLeastBaklava) {
          DialogHelpers.addPositiveAction(actionDialog, new Object(), context.getText(R.string.private_space_more_settings), null, actionDialog.createItem(R.drawable.ic_ip_act_settings), new ViewActionHandler(16, appLaunchController), false, 980);
        }
        return Unit.INSTANCE;

      default:
        ActionDialog actionDialog2 = (ActionDialog) obj;
        Context context2 = actionDialog2.context;
        actionDialog2.setTitle(context2.getText(R.string.hide_private_space), null);
        // Both explanation items pass null where the other items pass an action handler.
        DialogHelpers.addPositiveAction(actionDialog2, new Object(), context2.getText(R.string.hide_private_space_explanation_title), context2.getText(R.string.hide_private_space_explanation_description), actionDialog2.iconFor(R.drawable.ic_ip_act_eye_crossed), null, false, 880);
        DialogHelpers.addPositiveAction(actionDialog2, new Object(), context2.getText(R.string.hide_private_space_access_explanation_title), context2.getText(R.string.hide_private_space_access_explanation_description), actionDialog2.iconFor(R.drawable.ic_ip_act_lock), null, false, 880);
        Drawable drawable = context2.getDrawable(R.drawable.ic_ip_act_info);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The icon span goes into the empty builder before the hint text is appended, so the icon
        // leads the message.
        DimensionUtils.applySpan(spannableStringBuilder, new CenteredImageSpan(drawable, 1.8f, true));
        spannableStringBuilder.append(context2.getText(R.string.hide_private_space_system_setting_hint));
        DialogHelpers.addMessageItem(actionDialog2, spannableStringBuilder, true, 12);
        AppLaunchController appLaunchController2 = owner;
        SharedPrefValue sharedPrefValue2 = appLaunchController2.hidePrivateSpace;
        KProperty kProp2 = AppLaunchController.notifier[0];
        // The preference is read again here rather than shared with mode 0, so each dialog shows
        // the value current when it is built.
        boolean booleanValue2 = (Boolean) sharedPrefValue2.getValue();
        SettingAction switchHandler = new SettingAction(appLaunchController2, null, 3);
        // The switch starts in the stored preference state, and its changes go to a SettingAction
        // built with the controller.
        actionDialog2.addSwitch(booleanValue2, null, switchHandler);
        return Unit.INSTANCE;

    }
  }
}
