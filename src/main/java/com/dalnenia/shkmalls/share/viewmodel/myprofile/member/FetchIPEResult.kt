/*
 * Builds the ipe-result page address from the configured base URL and the current language. It
 * encodes the available points as JSON, navigates to the page with that payload, and then stops
 * the auto-fetch job.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic
import kotlinx.serialization.encodeToString

private suspend fun MemberQRcodeViewModelImpl.fetchIPEResult(availablePoints: Int) {
    // When the language flow holds null, language stays null and is still passed as the lang query
    // value.
    val language = logic.helper.languageFlow.value?.let {
        when(it) {
            Language.EN -> "en"
            Language.SC -> "sc"
            Language.TC -> "tc"
        }
    }
    // For example, with Language.EN the path gets ipe-result/index.html appended and the query
    // gets lang=en.
    val url: String = logic.configRepository.apiConfig.baseUrl.toUriBuilder()
        .appendPath("ipe-result")
        .appendPath("index.html").appendQueryParameter("lang", language).build().toString()
    val ipeData = MemberQRcodeLogic.IPEData(availablePoints)
    // Serialization failures are ignored and leave the payload null
    val data: String? = try {
        JsonFormatHelper.json().encodeToString(ipeData)
    } catch (e: Exception) {
        null
    }
    navigate(MemberQRcodeViewModel.MemberQRcodeNavigation.IPEResult(url, data))
    // The job is stopped only after navigate returns, so if navigate throws, the job keeps
    // running.
    stopAutoFetchIPEJob()
}
