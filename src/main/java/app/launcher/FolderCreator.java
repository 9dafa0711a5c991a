/*
 * Implements one Function1 that has two behaviors, picked by the variant id. Variant 0 passes a
 * set of shortcuts on to the owning PinnedShortcutManager. Any other variant creates a
 * default-named folder: it advances a persisted counter, picks a color in rotation, writes a
 * ShortcutDetail through the given ModelWriter and returns the written card together with whether
 * an icon pack should be applied to it.
 */
package app.launcher;

import kotlin.Pair;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;

import dralalio.launcher.R;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class FolderCreator implements kotlin.jvm.functions.Function1 {

    public final int id;
    public final PinnedShortcutManager owner;

    public FolderCreator(PinnedShortcutManager manager, int variant) {
        this.id = variant;
        this.owner = manager;
    }

    @Override
    public final Object invoke(Object input) {
        switch (id) {
            case 0:
                // The cast assumes the input is a Set, and the result is always Unit.
                owner.updateNougatShortcuts((Set) input);
                return Unit.INSTANCE;

            default:
                ModelWriter writableDb = (ModelWriter) input;
                ShortcutFactory shortcuts = owner.shortcutFactory;
                Context context = shortcuts.context;
                
                String title = context.getString(R.string.pop_up_folder_default_name);
                
                SharedPreferences preferences = shortcuts.preferences;
                // The counter starts at 0 when the preference is absent, so the first folder reads
                // 0 and stores 1.
                int count = preferences.getInt("dralalio.launcher.key.CREATED_FOLDER_COUNT", 0);
                // Store the incremented folder count
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("dralalio.launcher.key.CREATED_FOLDER_COUNT", count + 1);
                // apply() writes asynchronously, so the counter advances even if the database
                // write below fails.
                editor.apply();

                // Folder color should be fetched from [R.color.folder_color_variant_a/b/c]
                int folderColor;
                int colorA = R.color.folder_color_variant_a;
                int colorB = R.color.folder_color_variant_b;
                int colorC = R.color.folder_color_variant_c;
                List<Integer> colorList = ListFactory.listOf(
                        colorA, colorB, colorC
                );
                // The count read before incrementing picks the color: 0 gives variant a, 4 gives 4
                // % 3 = 1 and so variant b, and 5 gives variant c.
                folderColor = ((Number) colorList.get(count % colorList.size())).intValue();

                // Resolve the color resource
                int resolvedColor = ColorResolver.resolveColor(context, folderColor);
                // The folder is recorded under the current user profile's serial number.
                long myProfileSerial = ((FeatureFlags3) shortcuts.store).mySerialNumber;
                // Sort key and section from [LabelIndexer]
                FontDescriptor labelIndexerSortKey = ((LabelIndexer) shortcuts.labelProcessor).getSortKey(title);
                LabelIndexer labelIndexer = (LabelIndexer) shortcuts.labelProcessor;
                String str = labelIndexer.getSectionLabel(title);    
                int labelIndexerPlaceholder = 2;
                ShortcutDetail model = new ShortcutDetail(
                        "",
                        "",
                        myProfileSerial,
                        "",
                        "",
                        "",
                        title,
                        labelIndexerSortKey,
                        str,
                        labelIndexerPlaceholder,
                        null,
                        System.currentTimeMillis(),
                        3,
                        0,
                        0,
                        null,
                        null,
                        0,
                        3805440
                );
                // iconColor holds the resolved color value, not the resource id chosen above.
                model.iconColor = resolvedColor;

                // Writes the model to the database
                Card databaseInstance = null;
                try {
                    // If the write throws SQLException, the error is logged and the card stays
                    // null in the returned Pair.
                    databaseInstance = writableDb.writeShortcut(model);
                } catch (SQLException e) {
                    ErrorLogger.log(e);
                }
                IconProvider2 currentIconPack;
                boolean shouldAutoApplyIconPack;
                // The icon pack auto-applies only when auto-apply is enabled and the current pack
                // exists and has a folder icon.
                if (((AssistantIconController) owner.shortcutRemover).isAutocorrectEnabled()
                        && (currentIconPack = ((IconPackManager) owner.pinnedStore).getCurrentIconPack()) != null
                        && currentIconPack.hasFolder()) {
                    // All three conditions must hold: the toggle is enabled, there is a current
                    // icon pack, and that pack has a folder icon. Otherwise the flag is false.
                    shouldAutoApplyIconPack = true;
                } else {
                    shouldAutoApplyIconPack = false;
                }
                return new Pair(databaseInstance, shouldAutoApplyIconPack);
        }
    }
}
