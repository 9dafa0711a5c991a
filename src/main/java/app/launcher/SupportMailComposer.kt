/*
 * Writes a support e-mail about a membership or purchase problem and hands it to a mail app.
 * composeMembershipIssueMail loads the user's purchases first and builds the body only if a
 * purchase list comes back. The body holds the error, device details, crash and internal IDs, the
 * license source and the purchases. sendEmail then picks the recipient from remote settings and
 * starts a mailto intent.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import dralalio.launcher.R

class SupportMailComposer(val host: AccountService, val settings: RemoteSettings) {

	suspend fun composeMembershipIssueMail(
		context: Context,
		coordinatorLayout: View,
		analytics: Analytics2,
		exception: Exception,
		libState: CoroutineState?,
		purchase: GooglePlayPurchase?,
		billingManager: Animator2,
		damagedBufferOverflowStrategy: ErrorHandler
	) {
		// A failed load is reported to the error handler, and its null result then ends the method
		// at the next statement.
		val listPurchasesResult = (billingManager as PurchaseManager).loadPurchases()
		val listPurchasesError = listPurchasesResult.exceptionOrNull() as Exception?
		if (listPurchasesError != null)
			(damagedBufferOverflowStrategy as ErrorCallback3).report(
				null,
				listPurchasesError
			)
		// When no purchase list is returned, the method stops and sends nothing.
		val purchases =
			listPurchasesResult.getOrNull() as Collection<Purchase2>? ?: return

		// Compose e-mail
		val email = context.getString(R.string.membership_issue_mail_subject)

		val body = Messages.startBuilder("Hey,\n\n")
		// Passing a specific purchase switches the wording and the purchase section to the
		// single-item variant.
		if (purchase != null)
			body.append("I can't access my purchased item and get the following error:\n")
		else
			body.append("I don't have access to my membership and get the following error:\n")
		body.append(ErrorLogger.describe(exception))
		body.append("\n\n")
		body.append(
			Analytics.describeDevice(
				"I'm using Niagara Launcher v1.14.8 on a ",
				DeviceVendor.name(),
				" device which runs Android ",
				DeviceVendor.androidVersion(),
				"."
			)
		).append('\n')
		// Throws ClassCastException when analytics is not an AnalyticsController.
		val prefs = (analytics as AnalyticsController).prefs
		val userId = prefs.getString(
			"dralalio.launcher.key.CRASHLYTICS_USER_ID",
			null
		)
		// Missing IDs and license sources are written as "none" rather than left out.
		body.append("My crash user id is ").append(userId ?: "none").append('.')
			.append('\n')
		body.append("My internal Niagara ID is ").append(libState?.niagaraId ?: "none").append('.')
			.append('\n')
		body.append("My Pro license source is ").append(libState?.licenseSource() ?: "none")
			.append('.')
			.append("\n\n")

		if (purchase != null) {
			body.append("My affected Google Play purchase:\n")
				.append(purchase.describe()).append('\n')

			// Drops the affected purchase by matching sku against its descriptor. For example,
			// with three purchases where one matches, two are listed as other purchases.
			val otherPurchases = purchases.filter { p -> p.sku != purchase.descriptor }
			body.append('\n')
			if (otherPurchases.isEmpty())
				body.append("I don't have any other Google Play purchases.\n")
			else
				body.append("My other Google Play purchases:\n")
					.append(
						otherPurchases.joinToString(
							"\n\n",
							transform = PurchaseFormatter.formatter
						)
					).append('\n')
		} else {
			if (purchases.isEmpty())
				body.append("Niagara Launcher could not find any Google Play purchases.\n")
			else
				body.append("My Google Play purchases:\n")
					.append(
						purchases.joinToString(
							"\n\n",
							transform = PurchaseFormatter.formatter
						)
					).append('\n')
		}

		sendEmail(context, email, body, coordinatorLayout)
	}

	fun sendEmail(context: Context, subject: String, body: CharSequence, coordinatorLayout: View) {
		val settings = this.settings
		val proSupportEmail = settings.getString("support_email_pro")
		val fallbackSupportEmail = settings.getString("support_email")
		// The user counts as pro only if the current user exists and has a license source.
		val isPro = host.getCurrentUser()?.licenseSource() != null
		// The pro address is used only for pro users when it is set. Otherwise the general address
		// is used, and if that is missing too, the string resource.
		val sendTo =
			if (isPro && proSupportEmail != null) proSupportEmail else fallbackSupportEmail
				?: context.getString(R.string.fallback_support_mail_address)

		val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")) // Only email apps handle this
			.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(sendTo))
			.putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body)
		IntentLauncher.launchActivitySafely(intent, context, coordinatorLayout)
	}
}
