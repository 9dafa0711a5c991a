package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SerializableSurveyResponse;
import dralalio.launcher.usage.survey.SurveyResponseType;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collection;

import kotlin.Unit;

/**
 * A sheet entry's binder (ActionDialog.addOption: LayoutTile, run with the inflated view and the
 * continuation); kind picks the body. Kind 5 is the text field under a survey's "Other" option
 * (SurveyDialogBuilder, R.layout.dialog_content_text_input): it starts with the text of an
 * earlier Other answer, if the question was answered before, and keeps what is typed in the
 * holder, which UsageRepository.submitQuestions reads as the Other answer's text.
 */
public final class VideoPlayListener implements SuspendFunction2 {
    public final Collection<SerializableSurveyResponse> answers;
    public final ActionDialog sheet;
    public final ValueHolder6 holder;
    public final int kind;

    public VideoPlayListener(Collection<SerializableSurveyResponse> answers, ActionDialog sheet, ValueHolder6 holder,
            int kind) {
        this.answers = answers;
        this.sheet = sheet;
        this.holder = holder;
        this.kind = kind;
    }

    /** Kind 2, the icon pack picker's voting entry: the picker counts as answered. */
    public BooleanRef pickerState;
    public IconPackInfo iconPackInfo;
    public CallFrame currentPack;

    /** Kind 2: opens the Anycons voting page on the home navigator. */
    public VideoPlayListener(BooleanRef pickerState, IconPackInfo iconPackInfo, CallFrame currentPack, int kind) {
        this.answers = null;
        this.sheet = null;
        this.holder = null;
        this.kind = kind;
        this.pickerState = pickerState;
        this.iconPackInfo = iconPackInfo;
        this.currentPack = currentPack;
    }

    @Override
    public final Object invoke(Object content, Object continuation) {
        if (kind == 2) {
            pickerState.owner = true;
            org.koin.core.scope.Scope root = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
            VotingPresenter page = new VotingPresenter(
                    (Callbacks) root.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Callbacks.class), null, null),
                    iconPackInfo.getFeatureFlags(),
                    (IconPackLoader4) root.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IconPackLoader4.class), null, null),
                    (ErrorHandler) root.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                    (AnimationHost3) root.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, null));
            ((ResultHolder3) root.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null)).navigateTo(page);
            return Unit.INSTANCE;
        }
        if (kind != 5) {
            throw new SwitchCaseException(kind);
        }
        View view = (View) content;
        TextInputLayout layout = view.findViewById(R.id.edit_text_input_layout);
        EditText editText = layout.findViewById(R.id.edit_text);
        for (SerializableSurveyResponse answer : answers) {
            if (answer.type == SurveyResponseType.OTHER && answer.sequence != null) {
                editText.setText(answer.sequence);
                holder.value = answer.sequence.toString();
                break;
            }
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                holder.value = s.toString();
            }
        });
        return Unit.INSTANCE;
    }
}
