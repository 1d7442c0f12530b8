/*
 * Fetches parking data from two sources: a charger REST service reached through a named HTTP
 * client, and GraphQL queries sent either through the inherited pre-logon path or through a guest
 * repository. Charger calls need an access token, so fetchMemberChargingSession first calls
 * fetchChargeToken and then sends that token as a bearer header, along with the app id and key
 * from the build config. Both charger methods read the response body as text and decode it
 * themselves. A blank or undecodable body becomes a thrown error. Dependencies are injected
 * lazily, so none is resolved until a method first uses it.
 */
package com.dalnenia.shkmalls.share.repository

import app.apollo.ShkpApolloResponse
import app.config.BuildConfig
import errors.MissingDataException as ShkpError
import app.gql.input.GqlLocationInput
import app.gql.input.GqlNearestParkingLotInput
import com.apollographql.apollo.api.Optional.Companion.present
import com.dalnenia.shkmalls.share.NearestParkingLotQuery
import com.dalnenia.shkmalls.share.StaticContentParkingPicsQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.pribeza.ParkingParam
import com.dalnenia.shkmalls.share.data.parking.ChargerTokenResponse
import com.dalnenia.shkmalls.share.data.parking.SuperChargerStatusEntity
import com.dalnenia.shkmalls.share.data.url.PrivoRoPointPICSUrl
import com.dalnenia.shkmalls.share.data.url.PrivoRoPointTNCUrl
import com.dalnenia.shkmalls.share.extension.findUrlByLanguage
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository
import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ParkingRepository : SharedRequestRepository() {
    /**
     * The "charger_api" qualifier selects a separate HTTP client, used only by the two charger
     * methods.
     */
    private val chargerHttpClient: Lazy<HttpClient> = inject(named("charger_api"))
    /**
     * Resolved through the GuestRequestRepositoryImpl binding but held as GuestRequestRepository.
     */
    private val guestRequestRepository: Lazy<GuestRequestRepository> = inject<GuestRequestRepositoryImpl>()
    private val urlRepository: Lazy<UrlRepository> = inject()
    /**
     * Supplies parkingChargeConfig (domain, app id, key), which both charger calls read on every
     * invocation.
     */
    internal val appConfig: Lazy<BuildConfig> = inject()

    /**
     * Super Charger api
     */
    @Throws(ShkpError::class)
    suspend fun fetchChargeToken(): String {
        val config = appConfig.value.parkingChargeConfig
        val uri = config.domainHttp
            .toUriBuilder()
            .path("/portal/api/thirdparty/v1")
            .appendPath("accesstoken")
            .build()

        val response = chargerHttpClient.value.request(uri.toString()) {
            // The token endpoint is called with only the app id and key, since no bearer token
            // exists yet.
            headers.append("x-app-id", config.appId)
            headers.append("x-api-key", config.appKey)
            method = HttpMethod.Get
        }

        // A blank or undecodable body yields null
        val body: String? = response.body<String>()
        val result: ChargerTokenResponse? = if (body != null && !body.isBlank()) {
            try {
                // The decode target is nullable, so a JSON body of literal null also yields null
                // and ends in the same error as a blank body.
                JsonFormatHelper.json.decodeFromString<ChargerTokenResponse?>(body)
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
                null
            }
        } else {
            null
        }
        // A blank body, a decode exception, a null result or a null token all surface as the same
        // ShkpError carrying JsonDecodeExceptionErrorCode.
        return result?.token ?: throw ShkpError("Json decode error", GeneralErrorCode.JsonDecodeExceptionErrorCode)
    }

    @Throws(ShkpError::class)
    suspend fun fetchMemberChargingSession(memberId: String): List<SuperChargerStatusEntity> {
        // A new token is fetched on every call. If that fetch throws, the ShkpError propagates and
        // the session request is never sent.
        val accessToken = fetchChargeToken()
        val config = appConfig.value.parkingChargeConfig
        val uri = config.domainHttp
            .toUriBuilder()
            .path("/portal/api/thirdparty/v1")
            .appendPath("charger")
            .appendQueryParameter("shkmemberId", memberId)
            .build()

        val response = chargerHttpClient.value.request(uri.toString()) {
            headers.append("x-app-id", config.appId)
            headers.append("x-api-key", config.appKey)
            headers.append("authorization", "Bearer $accessToken")
            method = HttpMethod.Get
        }

        // A blank or undecodable body yields null
        val body: String? = response.body<String>()
        val result: List<SuperChargerStatusEntity>? = if (body != null && !body.isBlank()) {
            try {
                JsonFormatHelper.json.decodeFromString<List<SuperChargerStatusEntity>?>(body)
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
                null
            }
        } else {
            null
        }
        // An empty JSON array decodes to an empty list and is returned normally. Only null, blank
        // or invalid bodies throw.
        return result ?: throw ShkpError("Json decode error", GeneralErrorCode.JsonDecodeExceptionErrorCode)
    }

    @Suppress("UnnecessaryVariable")
    suspend fun fetchNearestParkingList(
        param: ParkingParam,
        type: GqlCarParkType = GqlCarParkType.NONE,
    ): ShkpApolloResponse<NearestParkingLotQuery.Data?> {
        // Each branch fills either location or favouriteMallIds and leaves the other absent.
        // SingleMall wraps its id in a one-element list so that it uses the same field as
        // MultiMall. Every branch passes the same carParkType, which defaults to NONE.
        val input = when(param) {
            is ParkingParam.ByLocation -> GqlNearestParkingLotInput(
                carParkType = present(type),
                location = present(GqlLocationInput(
                    latitude = param.latitude,
                    longitude = param.longitude,
                ))
            )
            is ParkingParam.MultiMall -> GqlNearestParkingLotInput(
                carParkType = present(type),
                favouriteMallIds = present(param.ids)
            )
            is ParkingParam.SingleMall -> GqlNearestParkingLotInput(
                carParkType = present(type),
                favouriteMallIds = present(listOf(param.id))
            )
        }

        // Delegates to the inherited sendPreLogonQuery and returns its response wrapper unchanged,
        // so errors are reported inside that wrapper rather than thrown here.
        return sendPreLogonQuery(
            query = NearestParkingLotQuery(input)
        )
    }

    suspend fun fetchContactlessParkingRegisterPicsUrl(): String {
        val response: ShkpApolloResponse<StaticContentParkingPicsQuery.Data?> =
            guestRequestRepository.value.sendQuery(StaticContentParkingPicsQuery())

        // Returns an empty string when data, general or parkingTnC is null, so callers must treat
        // "" as no URL.
        return response.data?.general?.parkingTnC ?: ""
    }

    /**
     * Returns the pair as (terms URL, PICS URL). Each URL is chosen from its enum's values by
     * findUrlByLanguage, using urlRepository's urlDependency.
     */
    fun getRedeemPointUrls(): Pair<String, String> {
        val tnc = PrivoRoPointTNCUrl.values().findUrlByLanguage(urlRepository.value.urlDependency)
        val pics = PrivoRoPointPICSUrl.values().findUrlByLanguage(urlRepository.value.urlDependency,)
        return tnc to pics
    }
}
