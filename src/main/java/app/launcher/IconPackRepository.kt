package app.launcher

import android.content.Context
import android.content.SharedPreferences
import app.launcher.StateHost as DialogHost
import dralalio.launcher.categorization.DatabaseDownloader as CategoryDownloader

/**
 * The icon pack picker (IconPackInfo), as the container binds it: ActionRouter case
 * 25 builds it from IconPackInfo's 26 dependencies, ScopeProvider's default branch and
 * SurveyActionDispatcher resolve it, and its Java users read IconPackInfo's fields through it.
 */
class IconPackRepository(
    scope: ThemedIconLoader,
    jobs: IconPackManager,
    componentProvider: IconProvider,
    iconPackRepository: ContextBinder,
    iconEngine: IconPackWatcher,
    store: IconShapeSettings,
    dialogHost: DialogHost,
    packageScanner: ExtraMarker,
    iconCache: CalendarSource,
    networkClient: CalendarEventSource,
    backgroundScope: CoroutineScope3,
    sesameMarker: SesameMarker,
    preferences: SharedPreferences,
    iconPackSource: UsageDependencies,
    localSource: CalendarSource,
    settingsStore: IconLayoutManager,
    errorReporter: ErrorReporter,
    previewBinding: PreviewBinding,
    packInfo: AppCategoryPrefs,
    licenseChecker: ScanBackend,
    subscriptionChecker: ApiClient,
    featureFlags: CompanionHolder,
    sessionState: SessionState,
    ctxHolder: ComponentBundle,
    categoryDownloader: CategoryDownloader,
    appContext: Context
) : IconPackInfo(
    scope, jobs, componentProvider, iconPackRepository, iconEngine, store, dialogHost, packageScanner,
    iconCache, networkClient, backgroundScope, sesameMarker, preferences, iconPackSource, localSource,
    settingsStore, errorReporter, previewBinding, packInfo, licenseChecker, subscriptionChecker,
    featureFlags, sessionState, ctxHolder, categoryDownloader, appContext
)
