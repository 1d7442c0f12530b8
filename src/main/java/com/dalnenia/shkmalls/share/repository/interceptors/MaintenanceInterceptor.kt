/*
 * Checks each HTTP response for the two maintenance status codes. On a match, it turns the
 * response body into a MaintenanceError and emits it on the maintenance flow of AppErrorFlows. The
 * body is read as UTF-8 JSON into MaintenanceInfo, and the title and descriptions are taken from
 * the block matching the current app language. The status code decides which error type is built.
 * The same response object is returned in every case, so callers still receive the maintenance
 * response after the error has been emitted.
 */
package com.dalnenia.shkmalls.share.repository.interceptors

import app.datastore2.LanguageDataStore
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.errors.LanguageContent
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import com.dalnenia.shkmalls.share.data.errors.MaintenanceInfo
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import kotlinx.serialization.builtins.nullable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MaintenanceInterceptor() : HttpInterceptor, KoinComponent {

    private val status510Code = Constant.ApiCode.Error.statusCode510
    private val status520Code = Constant.ApiCode.Error.statusCode520
    /**
     * Only these two codes trigger body reading and emission; any other status passes straight
     * through to the return.
     */
    private val maintenanceStatusCodes = listOf(status510Code, status520Code)
    private val maintenanceErrorLogic: AppErrorFlows by inject()
    private val languageState: LanguageDataStore by inject()

    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain
    ): HttpResponse {
        val response = chain.proceed(request)
        if (maintenanceStatusCodes.contains(response.statusCode)) {
            // A failed read, an empty or blank body, and a failed decode all leave data null, but
            // the error is still emitted with null title and descriptions.
            val rawBodyString = try {
                response.body?.readUtf8()
            } catch (e: Exception) {
                null
            }

            val jsonFormat = JsonFormatHelper.json

            val data: MaintenanceInfo? = if (!rawBodyString.isNullOrBlank()) {
                try {
                    jsonFormat.decodeFromString(MaintenanceInfo.serializer().nullable, rawBodyString)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            } else null

            // retrieve language content;
            val language = languageState.languageFlow.value ?: Language.TC

            val content: LanguageContent? = when (language) {
                Language.TC -> data?.tc
                Language.SC -> data?.sc
                Language.EN -> data?.en
            }

            // Only ErrorStatus520 carries description_2; ErrorStatus510 takes just the title and
            // first description from the same content.
            val errorLogic: MaintenanceError? = when (response.statusCode) {
                status510Code -> MaintenanceError.ErrorStatus510(
                    title = content?.title,
                    description = content?.description,
                )

                status520Code -> MaintenanceError.ErrorStatus520(
                    title = content?.title,
                    description = content?.description,
                    description2 = content?.description_2
                )

                else -> null
            }

            if (errorLogic != null) {
                // The emit call is awaited before the response is returned, so the interceptor
                // finishes only after the flow has taken the error.
                maintenanceErrorLogic.maintenanceErrorFlow.emit(errorLogic)
            }
        }
        return response
    }

    override fun dispose() {}
}
