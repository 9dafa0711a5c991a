/*
 * Routes one four-argument callback to a behaviour picked by operationType, casting binding and
 * the arguments to the types that branch expects. The branches apply window insets to padding,
 * margins and sheet peek height, launch coroutines, send analytics events, build an SQLite cursor,
 * toggle a text field's end icon, open a store search and reapply a suggestion query. Branch 5
 * returns the new cursor and all other branches return Unit. A binding or argument of the wrong
 * type throws ClassCastException, and any operationType outside 0 to 10 falls to the suggestion
 * branch.
 */
package app.launcher

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConfettiLayoutParams
import android.content.Intent
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import dralalio.launcher.R

import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch

/**
 * Shared four-argument callback: [operationType] selects the behaviour and [binding] is the object it acts on.
 */
class QuadHandler(val operationType: Int, val binding: Any) : QuadFunction {
    /**
     * Which of p1 to p4 are read depends on the branch, and those a branch does not use are
     * ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when(operationType) {
        0 -> {
            val owner = (binding as ScrimSheet)
            val insets = (p2 as Insets2)
            val padding = (p3 as Rect)

            val windowBox = owner.scrim.findViewById<View>(R.id.system_window_box)
            // Top stacks three sources while bottom skips the controller term, e.g. padding 8,
            // inset 24 and controller 16 give a top of 48.
            val top = padding.top + insets.top + (owner.paddingController as FavoritesPaddingController).topPadding
            val bottom = padding.bottom + insets.bottom
            windowBox.setPadding(windowBox.paddingLeft, top, windowBox.paddingRight, bottom)
            Unit
        }
        1 -> {
            val presenter = (binding as VotingPresenter)
            presenter.binding.launch { presenter.preload() }
            Unit
        }
        2 -> {
            val screen = (binding as IconEditorScreen)
            screen.binding.launch { screen.requestUpdate() }
            Unit
        }
        3 -> {
            val owner = (binding as SearchPresenter)
            val pair = (owner.sortedGroups as FieldPair)
            // Sends the same event as branch 4, built with code 14 around the pair, but the pair
            // comes from sortedGroups.
            Analytics.track(pair.first, ThicknessOperation(14, pair))
            Unit
        }
        4 -> {
            val binder = (binding as ListBinder)
            val pair = binder.info
            Analytics.track(pair.first, ThicknessOperation(14, pair))
            Unit
        }
        5 -> {
            val message = binding as MessageHolder
            val driver = (p2 as SQLiteCursorDriver)
            val editTable = (p3 as String)
            val query = (p4 as SQLiteQuery)
            // Hands the query to the holder before the cursor is created
            message.setMessage(QueryListener(query))
            SQLiteCursor(driver, editTable, query)
        }
        6 -> {
            val initialText = (binding as String)
            val text = (p2 as CharSequence)
            val layout = (p3 as TextInputLayout)
            // The end icon is only shown while the text differs from the initial value
            layout.setEndIconVisible(text.toString() != initialText)
            Unit
        }
        7 -> {
            val controller = (binding as UnlockedPurchasePage)
            val owner = (p1 as View)
            val insets = (p2 as WindowInsetsCompat)
            // Below Q the NONE insets are used, so the margin becomes 0.
            val bottomInset = (if (BuildVersions.atLeastQ) insets.impl.getInsets(16) else Insets2.NONE).bottom
            val layoutParams = (owner.layoutParams as ConfettiLayoutParams)
            // Assigning layout params only on a change avoids requesting a layout on every insets
            // pass with the same value.
            if (layoutParams.topMargin != bottomInset) {
                layoutParams.topMargin = bottomInset
                controller.bottomGuideline.layoutParams = layoutParams
            }
            Unit
        }
        8 -> {
            val host = (binding as SearchSources)
            val view = (p2 as View)
            val context = host.context
            // Encoding the query keeps spaces or ampersands inside the q parameter.
            val uri = Uri.parse("market://search?q=" + Uri.encode((host.controller as SearchController2).query))
            val intent = Intent("android.intent.action.VIEW", uri)
            IntentLauncher.launchActivitySafely(intent, context, view)
            Unit
        }
        9 -> {
            val sheet = (binding as DimmedSheetDialog)
            val owner = (p1 as View)
            val insets = (p2 as WindowInsetsCompat)
            val margins = (p4 as Rect)
            val impl = insets.impl
            val systemBars = impl.getMaxInsets(7)
            val top = systemBars.top
            val imeBottom = impl.getInsets(8).bottom
            val layoutParams = owner.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = margins.top + top
            owner.layoutParams = layoutParams
            val contentView = sheet.contentView
            // Bottom padding clears whichever is taller, the system bars or the keyboard, plus
            // 8dp, e.g. 48px bars at density 2.75 give 48 + 22 = 70px.
            contentView.setPadding(
                contentView.paddingLeft,
                contentView.paddingTop,
                contentView.paddingRight,
                maxOf(systemBars.bottom, imeBottom) + (8 * sheet.contentView.resources.displayMetrics.density).toInt()
            )
            val height = sheet.container.height
            val paddingController = (sheet.network as FavoritesPaddingController)
            // Peek height is the container height minus the computed top padding and the status
            // inset, so it depends on the container's current measured height.
            sheet.behavior.setPeekHeight(
                height - PaddingCalculator.computeTopPadding(paddingController.context, height, top) - top
            )
            sheet.setExpanded(sheet.isDismissible)
            Unit
        }
        10 -> {
            val presenter = (binding as ScrollPresenter)
            presenter.scope.launch { presenter.load() }
            Unit
        }
        else -> {
            val owner = (binding as SuggestionAdapter)
            // Reapplies the query only when the adapter reports it is not yet applied.
            if (!owner.isQueryApplied()) { owner.controller.reapplyQuery() }
            Unit
        }
    }
}
