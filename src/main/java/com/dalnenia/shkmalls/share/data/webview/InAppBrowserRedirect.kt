/*
 * Models the kinds of page the in-app browser can open, each carrying its URL and page title.
 * createFromUrl picks the kind by testing the URL in a fixed order: the stamp card path, the stamp
 * mission path, the campaign host, then any supported placeholder in braces. The first match wins,
 * and a URL that matches none yields null. The title comes from the params map under "pageTitle"
 * and defaults to empty.
 */
package com.dalnenia.shkmalls.share.data.webview

sealed class InAppBrowserRedirect(
	open val url: String,
	open val pageTitle: String,
) {
	object Params {
		const val PageTitle = "pageTitle"
	}

	//------------------Replacement url------------------------------
	data class Replacement(
		override val url: String,
		override val pageTitle: String)

		: InAppBrowserRedirect(url, pageTitle)
	//------------------EStamp------------------------------
	sealed class EStamp(
		override val url: String,
		override val pageTitle: String)

		: InAppBrowserRedirect(url, pageTitle) {
		data class EStampCard(
			override val url: String,
			override val pageTitle: String)

			: EStamp(url, pageTitle)
		data class EStampMission(
			override val url: String,
			override val pageTitle: String)

			: EStamp(url, pageTitle)
	}

	data class Campaign(override val url: String,
	                    override val pageTitle: String) : InAppBrowserRedirect(url, pageTitle)

	data class Other(override val url: String,
	                 override val pageTitle: String) : InAppBrowserRedirect(url, pageTitle)

	/**
	 * Carries only JSON data, so url and pageTitle are empty strings, and createFromUrl never
	 * produces this case or Other.
	 */
	data class RoyalBinding(val jsonData: String) : InAppBrowserRedirect("", "")

	companion object {
		fun createFromUrl(
			url: String, params: Map<String, String>
		): InAppBrowserRedirect? = when {
			// Because this order is fixed, a stamp card URL that also contains "{lang}" becomes
			// EStampCard, not Replacement.
			url.contains("/stamp/card.php") ->
				EStamp.EStampCard(
					url, params[Params.PageTitle] ?: ""
				)
			url.contains("/stamp/mission.php") ->
				EStamp.EStampMission(
					url, params[Params.PageTitle] ?: ""
				)
			url.contains("events.portal.example") ->
				Campaign(
					url, params[Params.PageTitle] ?: ""
				)
			"\\{(vid|membertoken|verifytoken|advid|did|lang|platform)\\}".toRegex().containsMatchIn(url) ->
				Replacement(
					url, params[Params.PageTitle] ?: ""
				)
			else -> null
		}
	}
}
