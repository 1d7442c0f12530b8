/*
 * Loads one mall's detail and publishes each of its fields through its own read-only state flow,
 * while contact actions are turned into navigation events. A FetchMall event on fetchTrigger sets
 * loadState to Loading, fetches through the lazily resolved ProductDetailLoader and copies the
 * result into the state flows. ContactAction values sent to debouncedInput are debounced, then
 * mapped by navigationFlow using the loader's current detailState and published through calls.
 * Failures in either pipeline are mapped to BlockLoadState and emitted on errorEvents, which is
 * exposed as mallList.
 */
package quabemex.detail

import app.bridge.BlockLoadState
import app.bridge.BridgeRequest
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.pribeza.DirectionDisplayModel
import app.pribeza.QuabeMexDetailDisplayModel
import app.pribeza.ProductDetailLoader
import app.ui.layout.mapThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class QuabeMexDetailViewModelImpl : ObveNexDataSource(), KoinComponent {

    /**
     * SYNCHRONIZED makes the Koin lookup run at most once, even though fetches run on the IO
     * dispatcher and navigation runs on whatever context collects calls.
     */
    private val lazyDetailService: Lazy<ProductDetailLoader> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ProductDetailLoader>() }

    /**
     * With replay = 2, a subscriber that arrives after events were sent still receives the two
     * most recent ones.
     */
    private val fetchTrigger = MutableSharedFlow<ObveNexDataSource.FetchEvent>(replay = 2)
    /**
     * There is no replay or buffer, so an action emitted while nothing collects calls is dropped.
     */
    private val debouncedInput = MutableSharedFlow<ObveNexDataSource.ContactAction>()
    private val errorEvents = MutableSharedFlow<BlockLoadState>()

    private val loadState = MutableStateFlow<ObveNexDataSource.LoadState?>(null)
    private val titleState = MutableStateFlow<String?>(null)
    private val subtitleState = MutableStateFlow<String?>(null)
    private val thirdLineState = MutableStateFlow<String?>(null)
    private val fourthLineState = MutableStateFlow<String?>(null)
    private val fifthLineState = MutableStateFlow<String?>(null)
    private val sixthLineState = MutableStateFlow<String?>(null)
    private val galleryState = MutableStateFlow<List<String>>(emptyList())
    private val tagsState = MutableStateFlow<List<String>>(emptyList())
    private val messageState = MutableStateFlow<String?>(null)

    /**
     * This flow is cold, so the debounce runs separately for each collector of calls. For example,
     * actions sent at 0 ms and 600 ms yield only the second one, at 1600 ms. flatMapLatest cancels
     * a navigation that is still running when a newer action passes. The catch sits on the inner
     * flow, so a failed action ends only its own flow and the outer stream keeps working.
     */
    private val detailFlow = debouncedInput
        .debounce(1000L)
        .flatMapLatest { action ->
            navigationFlow(action).catch { e ->
                errorEvents.emit(
                    e.mapThrowable(
                        errMsg = "unexpected exception in navigate",
                        viewModelName = viewModelName,
                        logger = logger()
                    )
                )
            }
        }

    init {
        // Loading is set for each FetchMall, and onCompletion resets to Idle when the fetch
        // succeeds or fails, but not when it is cancelled.
        val fetchedDetails = fetchTrigger
            .filterIsInstance<ObveNexDataSource.FetchEvent.FetchMall>()
            .onEach { loadState.value = ObveNexDataSource.LoadState.Loading }
            .flatMapLatest { action ->
                fetchFlow(action)
                    .catch { e ->
                        errorEvents.emit(
                            e.mapThrowable(
                                "unexpected exception in fetchQuabeMexDetail",
                                viewModelName,
                                logger()
                            )
                        )
                    }
                    .onCompletion { cause ->
                        if (cause !is CancellationException) loadState.value = ObveNexDataSource.LoadState.Idle
                    }
            }

        // flowOn moves everything upstream to ioDispatcher(), including the fetch and the state
        // writes in onEach. launchIn starts collecting as soon as the object is built.
        fetchedDetails
            .onEach { detail ->
                titleState.value = detail.bannerUrl
                subtitleState.value = detail.mallImageUrl
                thirdLineState.value = detail.mallName
                fourthLineState.value = detail.address
                fifthLineState.value = detail.openingHours
                sixthLineState.value = detail.introduction
                galleryState.value = detail.socialMediaList
                tagsState.value = detail.phoneCallList
                messageState.value = detail.email
            }
            .flowOn(ioDispatcher())
            .launchIn(extractScope(scopeHolder))
    }

    /**
     * The cast is unchecked, so a BridgeRequest that is not a ContactAction throws
     * ClassCastException before anything is launched.
     */
    override fun dispatchAction(action: BridgeRequest) {
        val contactAction = action as ObveNexDataSource.ContactAction
        // performAction runs on the main dispatcher and receives this instance.
        extractScope(scopeHolder).launch(mainDispatcher()) {
            performAction(contactAction, this@QuabeMexDetailViewModelImpl)
        }
    }

    /**
     * Each getter returns the same mutable instance, typed read-only so that callers cannot write
     * to it.
     */
    override val mallStates: StateFlow<ObveNexDataSource.LoadState?> get() = loadState
    override val offers get() = thirdLineState
    override val floorPlans get() = subtitleState
    override val banners get() = fourthLineState
    override val emails get() = fifthLineState
    override val shopList get() = sixthLineState
    override val browsers get() = galleryState
    override val maps get() = tagsState
    override val categories get() = messageState
    override val popups get() = titleState
    override val calls get() = detailFlow
    override val mallList get() = errorEvents

    /**
     * The flow is cold, so the fetch runs once each time flatMapLatest collects it. A thrown
     * exception reaches the catch in init.
     */
    private fun fetchFlow(action: ObveNexDataSource.FetchEvent.FetchMall): Flow<QuabeMexDetailDisplayModel> =
        flow { emit(lazyDetailService.value.fetchProductDetail(action.mallId)) }

    private fun navigationFlow(action: ObveNexDataSource.ContactAction): Flow<ObveNexDataSource.ContactAction> =
        flow {
            // Only MapAction, Close and Dismiss are rewritten here. Every other action is passed
            // through unchanged.
            when (action) {
                is ObveNexDataSource.ContactAction.MapAction -> {
                    // The coordinates come from the loader's detailState at the moment the action
                    // arrives, not from the state flows of this class.
                    val quabeMexDetail = lazyDetailService.value.detailState.value
                    // Both coordinates are required. If either one is null, the chain yields null
                    // and a MissingCoordinates exception is thrown, which detailFlow's catch turns
                    // into an errorEvents entry. If both are present, they are converted to Double
                    // and emitted as a new MapAction.
                    val direction = quabeMexDetail.run {
                        mallLatitude?.let {
                            mallLongitude?.let { longitude ->
                                DirectionDisplayModel(
                                    longitude = longitude.toDouble(),
                                    latitude = it.toDouble()
                                )
                            }
                        }
                    } ?: throw FrontEndException("missing required params", MallErrorCode.MissingCoordinates)
                    emit(
                        ObveNexDataSource.ContactAction.MapAction(
                            direction.longitude,
                            direction.latitude
                        )
                    )
                }

                is ObveNexDataSource.ContactAction.Close -> {
                    // Close becomes a NativeBrowserAction carrying the website. If the website is
                    // null, a MissingWebsite exception is thrown instead.
                    val productDetail = lazyDetailService.value.detailState.value
                    val website = productDetail.website
                        ?: throw FrontEndException("missing required params", MallErrorCode.MissingWebsite)
                    emit(ObveNexDataSource.ContactAction.NativeBrowserAction(website))
                }

                is ObveNexDataSource.ContactAction.Dismiss -> {
                    // Dismiss becomes an InAppBrowserAction carrying snfUrl. If snfUrl is null, a
                    // MissingSnfUrl exception is thrown.
                    val productDetail = lazyDetailService.value.detailState.value
                    val url = productDetail.snfUrl
                        ?: throw FrontEndException("missing required params", MallErrorCode.MissingSnfUrl)
                    emit(ObveNexDataSource.ContactAction.InAppBrowserAction(url))
                }

                else -> emit(action)
            }
        }
}
