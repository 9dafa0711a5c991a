/*
 * Function1 whose behavior is chosen by actionId, used as a dialog-builder and click callback for
 * pro-feature prompts. Case 0 fills an ActionDialog with a title, the pro benefits and Cancel.
 * Case 1 fills a DialogBuilder with an animation and a message that ends in a clickable link. Case
 * 2 handles the link click by publishing an action with id 3 to the host's StateStore. Any other
 * id fills an ActionDialog with the benefits plus Learn more. Ids 1, 2 and 3 chain: the link built
 * in case 1 creates case 2, and case 2 creates case 3.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ProFeaturePromptAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own case, and every other value
     * goes to default.
     */
    public final int actionId;
    public final ProUpgradeController host;

    public ProFeaturePromptAction(ProUpgradeController proUpgradeController, int i) {
        this.actionId = i;
        this.host = proUpgradeController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                final ActionDialog actionDialog = (ActionDialog) obj;
                // Only this branch marks its dialog as cancelable.
                actionDialog.cancelable = true;
                Context context = actionDialog.context;
                actionDialog.setTitle(context.getText(R.string.pro_feature_discovered), null);
                this.host.showProBenefits(actionDialog);
                actionDialog.setNegativeButton(context.getText(R.string.button_cancel), null);
                return Unit.INSTANCE;
            case 1:
                final DialogBuilder dialogBuilder = (DialogBuilder) obj;
                final Context context2 = dialogBuilder.context;
                dialogBuilder.setTitle(context2.getText(R.string.pop_up_explanation_title));
                dialogBuilder.setContentView(R.layout.dialog_content_animation, new AnimationContentBinder(true, true, new ActionDispatcher(5), R.raw.pop_up_animation));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(context2.getString(R.string.pop_up_explanation_message));
                spannableStringBuilder.append(' ');
                ProUpgradeController proUpgradeController = this.host;
                // The span wraps a new instance with id 2, so clicking the link runs the View case
                // below.
                spannableStringBuilder.append(context2.getText(R.string.pop_up_button_button_show_pro_benefits), new ClickSpan(new ProFeaturePromptAction(proUpgradeController, 2)), 0);
                DialogHelpers.setMessage(dialogBuilder, spannableStringBuilder, 4);
                DialogHelpers.setTitleAndOptions(dialogBuilder, context2.getText(R.string.pop_up_folder_create), null, false, false, null, 62);
                dialogBuilder.setCancelListener(null);
                return Unit.INSTANCE;
            case 2:
                final View view = (View) obj;
                ProUpgradeController proUpgradeController2 = this.host;
                ((StateStore) proUpgradeController2.dispatcher).publishValue(new ProFeaturePromptAction(proUpgradeController2, 3));
                return Unit.INSTANCE;
            // Reached by id 3 from the link, and by any id outside 0 to 2.
            default:
                final ActionDialog actionDialog2 = (ActionDialog) obj;
                Context context3 = actionDialog2.context;
                actionDialog2.setTitle(context3.getText(R.string.pop_up_explanation_title), null);
                this.host.showProBenefits(actionDialog2);
                DialogHelpers.addTitleItem(actionDialog2, context3.getText(R.string.button_learn_more), new ButtonConfig(3, 3, null), 2);
                actionDialog2.setNegativeButton(context3.getText(R.string.button_cancel), null);
                return Unit.INSTANCE;
        }
    }
}
