/*
 * Passes every response on unchanged. For status 510 or 520 it also reads the body, decodes it as
 * a nullable ErrorBody, picks the text for the current language, and emits an ErrorType on the
 * SignalHub's errorEvents. A read or decode failure only yields a null body, so the event is still
 * emitted with null fields.
 */
package app.net.interceptor

import app.client.Interceptor
import app.config3.Language
import app.error.ErrorBody
import app.error.ErrorType
import app.links.JsonHelper
import app.logic.SignalHub
import app.net.ApiErrorType
import app.net.HttpResponse
import app.net.Request
import app.settings.LanguageDataStore
import app.util.ExceptionMessages
import kotlinx.serialization.builtins.nullable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 解析 510/520 錯誤回應並發送錯誤事件
 *
 */
class ErrorMessageInterceptor : Interceptor, KoinComponent {

    val errorCodes = listOf(510, 520)

    /**
     * A synchronized lazy, so the Koin lookup runs once even when concurrent requests touch it
     * first.
     */
    val reporter: Lazy<SignalHub> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<SignalHub>()
        }

    val environment: Lazy<LanguageDataStore> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<LanguageDataStore>()
        }

    override suspend fun intercept(request: Request, chain: HttpResponse): ApiErrorType {
        val response = chain.proceed(request)
        if (response.statusCode in errorCodes) {
            val bodyStr = try {
                // Reading the body may throw; any exception is treated as a missing body.
                response.body()?.readText()
            } catch (e: Exception) {
                null
            }

            // Null or blank text skips decoding and leaves errorBody null.
            val errorBody = if (bodyStr.isNullOrBlank()) {
                null
            } else {
                try {
                    JsonHelper.json.decodeFromString(
                        ErrorBody.serializer().nullable,
                        bodyStr
                    )
                } catch (e: Exception) {
                    println(ExceptionMessages.prefixed(e, "[KMM] decode exception: "))
                    null
                }
            }

            // 取 Lang
            val language = environment.value.currentLanguage.value ?: Language.TC

            // 取 errorBody 的 detail
            val errorDetail = when (language) {
                // The language falls back to TC when none is stored, and each language picks its
                // own block of the body.
                Language.TC -> errorBody?.tc
                Language.SC -> errorBody?.sc
                Language.EN -> errorBody?.en
            }

            // 組 ErrorType
            val errorType: ErrorType? = when (response.statusCode) {
                // For 520, title, content and description become title, code and description.
                520 -> ErrorType.Detailed(
                    title = errorDetail?.title,
                    code = errorDetail?.content,
                    description = errorDetail?.description
                )
                // For 510, only title and content are kept, with content used as the description.
                510 -> ErrorType.Simple(
                    title = errorDetail?.title,
                    description = errorDetail?.content
                )
                else -> null
            }

            // 發送 errorType 事件
            if (errorType != null) {
                reporter.value.errorEvents.emit(errorType)
            }
        }
        // The original response is returned in both branches, so later handling still sees the
        // error status.
        return response
    }
}
