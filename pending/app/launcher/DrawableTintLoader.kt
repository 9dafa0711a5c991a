package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrawableTintLoader
{
    // Sets the wellbeing opt-in first, then sets flag 2048 on both branches; the no-access branch
    // first tries the permission host's controller and acknowledges the migration tip before
    // setting it.
    suspend fun WellbeingTipsController.runMigrationFlow()
    {
        participationState.setWellbeingOptIn( true )
        if( migrationController.hasUsageStatsAccess() )
        {
            settings.setFlag( true, 2048L )
        }
        else
        {
            // Request usage-stats access off the caller's context when it is still missing
            val accessController = permissionHost.accessController
            if( !accessController.hasUsageStatsAccess() )
            {
                withContext( Dispatchers.IO )
                {
                    // The request runs on Dispatchers.IO and gets grantUsageStatsAccess as its
                    // callback, and the suspend function waits for it to finish before
                    // acknowledging the tip.
                    accessController.requestUsageStatsAccess( WellbeingTipsController::grantUsageStatsAccess )
                }
            }
            acknowledgeMigrationTip()
            settings.setFlag( true, 2048L )
        }
    }

    // Calls the receiving suspend function once with a DataResult built from true.
    suspend fun (suspend (DataResult) -> Unit).invokeSuspend()
    {
        invoke( DataResult( true ) )
    }

    suspend fun Context.loadTintedIcon(drawableRes: Int): TintedIcon {
        // The tint color comes from this context's onBackgroundColor theme attribute, so the icon
        // follows the current theme.
        val icon = getDrawable(drawableRes).tint(
            resolveColor(this, R.attr.onBackgroundColor)
        )
        return TintedIcon(
            drawable = icon,
            alpha = 2f / 3f
        )
    }

    suspend fun WorkflowTask.executeAsync()
    {
        refresh()
    }


    suspend fun FlowTransformData.collectMessages(): Any?
    {
        return collect()
    }

}
