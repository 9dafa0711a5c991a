/*
 * Brings a user-picked font file into the launcher and offers related settings dialogs. importFont
 * opens a document picker and copies the picked file into the font store's fonts dir (up to 8 MB)
 * or its no-backup dir. It then checks that the file builds a Typeface, prunes the fonts dir
 * through ensureCacheSpace, hands the file to the store, and shows a configure dialog or an error
 * dialog. applyFontScale asks the dialog host for a scale and saves the largest choice to
 * preferences. addSelectable and its mask-based variant add one selectable row to an ActionDialog.
 */
package dralalio.launcher.text

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import app.launcher.ActionDialog
import app.launcher.ActionSuspendLambda
import app.launcher.EventBus as ActivityLauncher
import app.launcher.ActivityResult2 as ActivityResultData
import app.launcher.Analytics
import app.launcher.AppsProviderHolder
import app.launcher.Marker as BaseMarker
import app.launcher.CalendarSource
import app.launcher.ConfigProvider
import app.launcher.DialogActionHandler2 as DialogActionHandler
import app.launcher.DialogActionLambda
import app.launcher.DialogHelpers
import app.launcher.StateHost as DialogHost
import app.launcher.StateStore as DialogHostImpl
import app.launcher.DialogLambda
import app.launcher.ErrorLogger
import app.launcher.FontDialogAction as FontConfigureHandler
import app.launcher.FontHolder
import app.launcher.FontScaleRequest
import app.launcher.Glyphs
import app.launcher.IconCache3 as IconCache
import app.launcher.TextUtils2
import app.launcher.MarkerType
import app.launcher.SelectionSheetDialogResult
import app.launcher.Theme
import android.graphics.Typeface
import app.launcher.WallpaperLauncher

/**
 * Imports a font file picked by the user into the font storage and lets the user
 * pick the main font scale.
 */
class FontImporter(
    @JvmField val fontStorage: Glyphs,
    val context: Context,
    @JvmField val eventBus: kotlinx.coroutines.CoroutineScope,
    val preferences: SharedPreferences,
    val dialogHost: DialogHost,
    @JvmField
    val fontApplier: MarkerType,
    val fileHelper: AppsProviderHolder,
    @JvmField val settingsProvider: CalendarSource,
    @JvmField val dispatcher: IconCache,
    val activityLauncher: ActivityLauncher,
) {
    @JvmField val fontLoader = FontHolder(context)

    /**
     * The request carries the current scale, and the largest float among the selections wins. For
     * example, current 1.0 and selections [0.9, 1.2] store 1.2. An empty selection list gives a
     * null max, so nothing is written.
     */
    suspend fun applyFontScale() {
        val current = (fontStorage as FontStore).getMainFontScale()
        val result = (dialogHost as DialogHostImpl).delayThenGet(FontScaleRequest(0, current))
        (result.selections as List<Float>).maxOrNull()?.let { value ->
            if (current != value) {
                // Nothing is written when the chosen value equals the current scale.
                preferences.edit { putFloat("dralalio.launcher.key.MAIN_FONT_SCALE", value) }
            }
        }
    }

    /**
     * Returns true when the incoming file may stay. It returns false if the earlier custom font
     * could not be deleted or the incoming file does not exist. The incoming file is never counted
     * as a resident, but its size counts toward the 4 MB limit.
     */
    fun ensureCacheSpace(incoming: File): Boolean {
        // Keeps the fonts dir at no more than 9 other files and 4 MB in total, pruning
        // the oldest files first. A previous custom font above 1 MB is removed up front.
        val store = fontStorage as FontStore
        val files = store.fontsDir
        val currentName = store.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null)
        // The incoming file is excluded, so re-importing a file with the current font's name does
        // not delete the file just copied.
        val currentFile = currentName?.let { File(files, it) }
            ?.takeIf { it != incoming }
        // The old font is removed only when it exists and is strictly larger than 1,000,000 bytes.
        // A missing name, a missing file or a smaller file counts as cleared.
        val cleared = if (currentFile != null && currentFile.exists() && currentFile.length() > 1_000_000L) {
            currentFile.delete()
        } else {
            true
        }
        if (!cleared || !incoming.exists()) return false
        val incomingSize = incoming.length()
        // The loop ends because each pass either returns or deletes one resident, so the resident
        // list shrinks.
        while (true) {
            // listFiles gives null when the dir is missing or cannot be read, and that case is
            // treated like an empty dir and accepted.
            val residents = files.listFiles()
                ?.filter { it.isFile && it != incoming }
            if (residents.isNullOrEmpty()) return true
            val residentBytes = residents.sumOf { it.length() }
            // For example, 3 residents of 3,500,000 bytes plus an 800,000-byte incoming file make
            // 4,300,000 bytes. That exceeds the limit, so the oldest resident is deleted and the
            // check runs again.
            if (residents.size <= 9 && residentBytes + incomingSize <= 4_000_000L) {
                return true
            }
            val removed = try {
                // The oldest file is chosen by lastModified. A failed delete or a
                // SecurityException both count as not removed.
                residents.minByOrNull { it.lastModified() }?.delete() ?: false
            } catch (e: SecurityException) {
                false
            }
            if (!removed) {
                // Couldn't free enough space; reject the incoming file.
                incoming.delete()
                return false
            }
        }
    }

    companion object {
        /**
         * Each failure after a successful pick ends in the same error dialog, while a cancelled
         * pick shows no dialog at all.
         */
        suspend fun importFont(importer: FontImporter) {
            val dialogHost = importer.dialogHost
            val launcher = importer.activityLauncher
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
            val pickResult = (launcher as WallpaperLauncher).startForResult(intent, 5404, null) as ActivityResultData?
            // Picker cancelled or closed without a result: nothing is shown.
            if (pickResult == null || pickResult.resultCode != Activity.RESULT_OK) return
            // Each early exit inside run uses return@run false, so every failure path reaches the
            // same dialog choice below.
            val imported = run {
                val uri = pickResult.data?.data ?: return@run false
                val context1 = importer.context
                // When font import is disabled in the config, the import counts as a failure and
                // the error dialog is shown.
                val fontImportEnabled = (importer.settingsProvider as ConfigProvider).getConfig().enabled
                if (!fontImportEnabled) return@run false
                val metadata = TextUtils2.getFileInfo(context1, uri) ?: return@run false
                // A file whose name is missing or not a String cannot be given a destination, so
                // the import fails.
                val displayName = metadata.name as String? ?: return@run false
                val inputStream = try {
                    context1.contentResolver.openInputStream(uri)
                } catch (e: FileNotFoundException) {
                    null
                } catch (e: SecurityException) {
                    null
                }
                if (inputStream == null) return@run false
                // Files up to 8 MB go into fontsDir and are subject to its size limits;
                // bigger ones go into the no-backup dir.
                val liveEligible = metadata.size <= 8_000_000L
                // A file of exactly 8,000,000 bytes still goes to fontsDir, because the size check
                // is inclusive.
                val fontStore = importer.fontStorage as FontStore
                val destFile = try {
                    // Both dirs are created on every import, and the mkdir results are ignored
                    // because an existing dir is fine.
                    fontStore.fontsDir.mkdir()
                    fontStore.noBackupFontsDir.mkdir()
                    val dir = if (liveEligible) fontStore.fontsDir else fontStore.noBackupFontsDir
                    // Only the last path segment is used so the name can't leave the dir.
                    File(dir, File(displayName).name)
                } catch (error: Exception) {
                    ErrorLogger.log(error)
                    return@run false
                }
                try {
                    // The use blocks close both streams, and the copy finishes before the Typeface
                    // is built from the file.
                    inputStream.use { input -> FileOutputStream(destFile).use { out -> input.copyTo(out) } }
                    val typeface = Typeface.Builder(destFile).build()
                    // A null typeface is taken to mean the file is not a loadable font.
                    if (typeface == null) {
                        // Not a loadable font; drop it.
                        destFile.delete()
                        return@run false
                    }
                    // Only files in fontsDir are pruned. ensureCacheSpace may itself delete
                    // destFile when it cannot free enough space.
                    if (liveEligible && !importer.ensureCacheSpace(destFile)) return@run false
                    // The font is applied only after the file has passed the font check and any
                    // pruning.
                    fontStore.applyCustomFont(destFile, typeface)
                } catch (error: Exception) {
                    ErrorLogger.log(error)
                    return@run false
                }
                (launcher as WallpaperLauncher).launchJob(importer.eventBus)
                kotlinx.coroutines.delay(50L)
                true
            }
            if (imported) {
                Analytics.launch(dialogHost, FontConfigureHandler(importer, 0))
            } else {
                Analytics.launch(dialogHost, DialogActionHandler(22))
            }
        }

        /**
         * addSelectable as the font sheet (DialogLambda case 28) calls it from Java, with a mask of
         * the arguments left to their defaults: bit 4 the subtitle, bit 7 the listener, bit 8 the
         * checked state (bit 5, always set by the callers, is a parameter the call does not pass).
         */
        @JvmStatic
        @JvmName("addFontItem\$default")
        fun addFontItemDefault(
            dialog: ActionDialog,
            importer: FontImporter,
            item: BaseMarker,
            title: CharSequence,
            subtitle: String?,
            theme: Theme,
            listener: DialogActionLambda?,
            checked: Boolean,
            mask: Int,
        ) {
            // Each set mask bit replaces its argument with the default. For example, mask 176 (16
            // + 32 + 128) clears the subtitle and the listener and keeps checked as passed.
            addSelectable(
                dialog, importer, item, title,
                if (mask and 16 != 0) null else subtitle,
                theme,
                if (mask and 128 != 0) null else listener,
                if (mask and 256 != 0) false else checked,
            )
        }

        /**
         * Every row gets its own action id and the same theme, and the importer is passed on to
         * the row's DialogLambda.
         */
        fun addSelectable(
            dialog: ActionDialog,
            importer: FontImporter,
            item: BaseMarker,
            title: CharSequence,
            subtitle: String? = null,
            theme: Theme,
            listener: DialogActionLambda? = null,
            checked: Boolean = false,
        ) {
            // The post-increment gives this row the counter's current value and advances it, so a
            // counter at 3 yields id 3 and leaves 4.
            val actionId = dialog.idCounter++
            DialogHelpers.addSelectableItem(
                dialog,
                item,
                title,
                subtitle,
                ActionSuspendLambda(actionId, theme, null),
                null,
                listener,
                false,
                checked,
                null,
                DialogLambda(27, theme, importer),
                272,
            )
        }
    }
}
