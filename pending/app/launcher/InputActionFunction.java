/*
 * Handles three kinds of callback, picked by switchingField at construction, with receiver and
 * argument carrying the state each branch needs. Branch 0 matches a font selection list against
 * the current choice and then applies a new font, starts an importer action or does nothing.
 * Branch 1 launches an input task with an EditText's text. Any other value launches an
 * entry-submit task. Branches 1 and above return Boolean.FALSE, while branch 0 returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import dralalio.launcher.text.FontImporter;

import kotlin.NoWhenBranchMatchedException;

public final class InputActionFunction implements SuspendFunction3 {
   public final int switchingField;
   public final Object receiver;
   public final Object argument;

   public InputActionFunction(int switchingField, Object receiver, Object argument) {
      this.switchingField = switchingField;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.switchingField) {
         case 0: {
            FontImporter importer = (FontImporter) this.receiver;
            FontChoice current = (FontChoice) this.argument;
            List list = (List) third;
            int size = list.size();
            FontChoice chosen;
            // Exactly one selection is used as it is, and two selections hold the current choice
            // and the new one. Any other count, including zero, throws IllegalStateException.
            if (size != 1) {
               if (size != 2) {
                  throw new IllegalStateException(("Invalid number of selections: " + list.size()).toString());
               }
               // With two selections, take the single one that differs from the current choice.
               Iterator iterator = list.iterator();
               Object match = null;
               boolean found = false;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  // Example: selections [current, X] give X. If both differ from current, the
                  // check below throws IllegalArgumentException. If both equal current, nothing is
                  // found and NoSuchElementException follows.
                  if (!Equality.areEqual((FontChoice) item, current)) {
                     if (found) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                     }
                     match = item;
                     found = true;
                  }
               }
               if (!found) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }
               chosen = (FontChoice) match;
            } else {
               chosen = (FontChoice) ListUtils.first(list);
            }
            AppliedFontChoice applied;
            // A preset of kind 3 and an ImportFontChoice run an importer action on the host, in
            // mode 1 and 0, instead of applying a font. PlaceholderFontChoice does nothing, and
            // BrowseFontChoice launches an importer task.
            if (chosen instanceof PresetFontChoice) {
               if (((PresetFontChoice) chosen).kind == 3) {
                  TaskRunner.run(importer.host, new FontImporterAction(importer, 1));
                  return Unit.INSTANCE;
               }
               applied = (AppliedFontChoice) chosen;
            } else {
               if (!(chosen instanceof FileFontChoice)) {
                  if (chosen instanceof ImportFontChoice) {
                     TaskRunner.run(importer.host, new FontImporterAction(importer, 0));
                     return Unit.INSTANCE;
                  }
                  if (chosen instanceof PlaceholderFontChoice) {
                     return Unit.INSTANCE;
                  }
                  if (!(chosen instanceof BrowseFontChoice)) {
                     // Any FontChoice subtype not handled above ends here.
                     throw new NoWhenBranchMatchedException();
                  }
                  CoroutineLauncher.launch(importer.scope, null, 0, new FontImporterTask(importer, null, 1), 3);
                  return Unit.INSTANCE;
               }
               applied = (AppliedFontChoice) chosen;
            }
            // Other presets and file choices are applied only when they differ from the current
            // choice, so picking the same font launches no task.
            if (!current.equals(applied)) {
               CoroutineLauncher.launch(importer.scope, null, 0, new ChoiceTask(applied, importer, null, 11), 3);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            InputController controller = (InputController) this.receiver;
            String value = (String) this.argument;
            SimpleBottomSheet dialog = (SimpleBottomSheet) first;
            // The text is read when the callback runs and is passed to InputTask with the value
            // and the dialog.
            String text = TextFields.getText((EditText) third);
            CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) controller.scope, null, 0, new InputTask(controller, text, value, dialog, null, 12), 3);
            break;
         }
         default: {
            EntryController controller = (EntryController) this.receiver;
            EntryTarget target = (EntryTarget) this.argument;
            SimpleBottomSheet dialog = (SimpleBottomSheet) first;
            TextInputLayout layout = (TextInputLayout) second;
            EditText editText = (EditText) third;
            // Runs in the dialog's own scope, unlike branch 1, which uses the controller's scope.
            CoroutineLauncher.launch(dialog.scope, null, 0, new EntrySubmitTask(editText, controller, target, layout, dialog, null), 3);
            break;
         }
      }
      return Boolean.FALSE;
   }
}
