/*
 * Turns screen events into mall detail state and navigation targets. Inputs from createInput go
 * into a shared flow that keeps the last two events. A pipeline started at construction takes each
 * Fetch event, shows loading, loads the detail through logic on ioDispatcher and copies each field
 * into its own state flow. Navigation requests are resolved lazily, only while navigateTo is
 * collected, by reading logic.quabeMexState at that moment. Any failure in either path becomes an
 * Output.Error on error, and no state or navigation is emitted.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.info

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.pribeza.DirectionDisplayModel
import com.dalnenia.shkmalls.share.logic.pribeza.QuabeMexDetailLogic
import analytics.toOutputError
import errors.MissingDataException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.mall.PhoneCall
import org.koin.core.component.inject

class QuabeMexDetailViewModelImpl : QuabeMexDetailViewModel() {

    /**
     * Resolved through Koin on first access, which happens when the first Fetch or navigation
     * request is handled.
     */
    private val logic: QuabeMexDetailLogic by inject()

    // region inputs

    private val inputs = MutableSharedFlow<QuabeMexDetailInput>(replay = 2)

    /**
     * The cast requires a QuabeMexDetailInput; any other Input.Event fails with ClassCastException
     * before anything is emitted.
     */
    override fun createInput(input: Input.Event) {
        input as QuabeMexDetailInput
        // Emitting inside launch means the caller never suspends. The fetch pipeline below
        // subscribes during construction, so Fetch events reach it.
        scopeHolder.launch(mainDispatcher) { inputs.emit(input) }
    }

    // endregion

    // region navigates

    private val navigations = MutableSharedFlow<QuabeMexDetailNavigation>()

    /**
     * This flow is cold, so each collector of navigateTo builds its own chain. The navigations
     * flow has no replay, so a request sent while nothing collects is lost. With flatMapLatest, a
     * newer request cancels an older one that is still being resolved.
     */
    private val _navigationOutput: Flow<QuabeMexDetailNavigation> =
        navigations.throttleFirst(1000).flatMapLatest { navigation ->
            flow<QuabeMexDetailNavigation> {
                // Only Map, ServiceFacilities and Website are rewritten into concrete
                // destinations; every other request is passed on unchanged.
                when (navigation) {
                    is QuabeMexDetailNavigation.Map -> {
                        // Coordinates are read when the request is handled, so they reflect the
                        // last state held by logic, not the moment navigate was called.
                        val data = logic.quabeMexState
                        // to get direction data, latitude and longitude params are necessary
                        val latitude = data.mallLatitude ?: run {
                            // The throw ends this inner flow. The catch below turns it into an
                            // Output.Error, and no Map destination is emitted.
                            throw MissingDataException("missing required params", MallSectionErrorCode.MissingDirectionErrorCode)
                        }
                        val longitude = data.mallLongitude ?: run {
                            throw MissingDataException("missing required params", MallSectionErrorCode.MissingDirectionErrorCode)
                        }
                        // Both DirectionDisplayModel and the emitted Map take longitude before
                        // latitude, so the two arguments must stay in that order.
                        val directionDisplayModel = DirectionDisplayModel(longitude, latitude)
                        emit(
                            QuabeMexDetailNavigation.Map(
                                directionDisplayModel.longitude,
                                directionDisplayModel.latitude
                            )
                        )
                    }
                    is QuabeMexDetailNavigation.ServiceFacilities -> {
                        val data = logic.quabeMexState
                        // extracting the url in the data
                        val url = data.snfURL ?: run {

                            throw MissingDataException(
                                "missing required params",
                                MallSectionErrorCode.MissingSNFURLErrorCode
                            )
                        }
                        // A facilities request becomes an in-app browser destination that carries
                        // snfURL.
                        emit(QuabeMexDetailNavigation.InAppBrowser(url))
                    }
                    is QuabeMexDetailNavigation.Website -> {
                        val data = logic.quabeMexState
                        // extract the data.website
                        val website = data.website ?: throw MissingDataException(
                            "missing required params",
                            MallSectionErrorCode.MissingWebsiteErrorCode
                        )
                        // A website request opens the native browser instead. A null website
                        // reports MissingWebsiteErrorCode.
                        emit(QuabeMexDetailNavigation.NativeBrowser(website))
                    }
                    else -> emit(navigation)
                }
            }.catch { cause ->
                errors.emit(
                    cause.toOutputError(
                        defaultMsg = "unexpected exception in navigate",
                        tag = screenName,
                        logger = errorMapper
                    )
                )
            }
        }

    override val navigateTo: Flow<QuabeMexDetailNavigation>
        get() = _navigationOutput

    /**
     * As with inputs, the cast requires a QuabeMexDetailNavigation.
     */
    override fun navigate(request: Input.Navigation) {
        request as QuabeMexDetailNavigation
        scopeHolder.launch(mainDispatcher) { navigations.emit(request) }
    }

    // endregion

    // region outputs

    private val errors = MutableSharedFlow<Output.Error>()

    /**
     * The flow has no replay, so an error emitted while nothing collects is dropped. With a
     * collector, emit suspends until that collector receives it.
     */
    override val error: MutableSharedFlow<Output.Error>
        get() = errors

    // endregion

    // region loadings

    private val _loadingState = MutableStateFlow<QuabeMexDetailLoading?>(null)

    /**
     * Stays null until the first Fetch, then switches between LoadingShow and LoadingDismiss.
     */
    override val loading: MutableStateFlow<QuabeMexDetailLoading?>
        get() = _loadingState

    // endregion

    // region banner url

    private val _bannerURL = MutableStateFlow<String?>(null)
    override val bannerURL: MutableStateFlow<String?>
        get() = _bannerURL
    // endregion

    // region mall image url

    private val _mallImageURL = MutableStateFlow<String?>(null)
    override val mallImageURL: MutableStateFlow<String?>
        get() = _mallImageURL

    // endregion

    // region mall name

    private val _mallName = MutableStateFlow<String?>(null)
    override val mallName: MutableStateFlow<String?>
        get() = _mallName

    // endregion

    // region address

    private val _address = MutableStateFlow<String?>(null)
    override val address: MutableStateFlow<String?>
        get() = _address

    // endregion

    // region opening hours

    private val _openingHours = MutableStateFlow<String?>(null)
    override val openingHours: MutableStateFlow<String?>
        get() = _openingHours

    // endregion

    // region introduction

    private val _introduction = MutableStateFlow<String?>(null)
    override val introduction: MutableStateFlow<String?>
        get() = _introduction

    // endregion

    // region social media list

    private val _socialMediaList = MutableStateFlow<List<SocialMedia>>(listOf())
    /**
     * Starts as an empty list rather than null, so collectors can render it at once.
     */
    override val socialMediaList: MutableStateFlow<List<SocialMedia>>
        get() = _socialMediaList

    // endregion

    // region phone call list

    private val _phoneCallList = MutableStateFlow<List<PhoneCall>>(listOf())
    override val phoneCallList: MutableStateFlow<List<PhoneCall>>
        get() = _phoneCallList

    // endregion

    // region email

    private val _email = MutableStateFlow<String?>(null)
    override val email: MutableStateFlow<String?>
        get() = _email

    // endregion

    // region business logic held in this viewmodel

    private val _fetchJob = inputs
        .filterIsInstance<QuabeMexDetailInput.Fetch>()
        .onEach { _loadingState.emit(QuabeMexDetailLoading.LoadingShow) }
        .flatMapLatest { fetch ->
            flow {
                // Each Fetch calls logic with its own mallId. Because of flatMapLatest, a second
                // Fetch that arrives during the first cancels the first, and only the second
                // result reaches the fields below.
                emit(logic.fetchQuabeMexDetail(fetch.mallId))
            }.catch { cause ->
                errors.emit(
                    cause.toOutputError(
                        defaultMsg = "unexpected exception in fetchQuabeMexDetail",
                        tag = screenName,
                        logger = errorMapper
                    )
                )
            }.onCompletion { cause ->
                // Runs on success and on failure; a newer Fetch that cancels this one keeps its
                // own loading shown.
                if (cause !is CancellationException) _loadingState.emit(QuabeMexDetailLoading.LoadingDismiss)
            }
        }.onEach { detailData ->
            run {
                // The fields are overwritten one by one, including with null values, so a field
                // missing from a later result clears what an earlier fetch showed. This onEach
                // sits upstream of flowOn, so these emits also run on ioDispatcher.
                _bannerURL.emit(detailData.bannerURL)
                _mallImageURL.emit(detailData.mallImageURL)
                _mallName.emit(detailData.mallName)
                _address.emit(detailData.address)
                _openingHours.emit(detailData.openingHours)
                _introduction.emit(detailData.introduction)
                _socialMediaList.emit(detailData.socialMediaList)
                _phoneCallList.emit(detailData.phoneCallList)
                _email.emit(detailData.email)
            }
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    // endregion
}
