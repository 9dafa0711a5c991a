package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.niagarald.AccountManager
import app.launcher.Source2 as RemoteConfig

/**
 * What PurchaseProActivity.onCreate resolves from its scope to build a PurchaseViewModel: the view
 * model's dependencies after the activity itself, in the order of its constructor. The field names
 * are the ones the activity reads; the types are the view model's parameters'.
 */
class PurchaseViewModelDependencies(
    @JvmField val theme: BillingVerifier,
    @JvmField val userData: ProRepository,
    @JvmField val repository: LicenseStatusSource,
    @JvmField val config: FeatureConfigSource,
    @JvmField val navigator: ConfigProvider,
    @JvmField val analytics: RemoteConfig,
    @JvmField val settings: PurchaseManager,
    @JvmField val logger: ErrorReporter,
    @JvmField val tracker: BillingManager,
    @JvmField val featureFlags: AccountManager,
    @JvmField val accountStore: WebCheckout,
    @JvmField val serverApi: Analytics2,
    @JvmField val scope: InstallInfo,
    @JvmField val owner: PricingOverviewLoader,
    @JvmField val tracker2: Organization,
    @JvmField val billing: SharedPreferences,
    @JvmField val paymentSession: SettingsRepository,
    @JvmField val priceCalculator: RewardApi,
)
