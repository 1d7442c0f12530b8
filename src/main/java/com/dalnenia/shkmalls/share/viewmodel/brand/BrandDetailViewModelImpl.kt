/*
 * Drives a brand detail screen by turning screen inputs into state flows, navigation requests and
 * analytics events. Each input passes through createInput into the shared flow _inputEvents. Jobs
 * declared as properties filter that flow by input type, usually throttle it, and often run their
 * work on ioDispatcher. Their results go into the MutableStateFlows that the screen reads through
 * the read-only overrides. A Fetch input starts both the reward fetch and the detail fetch, and
 * the detail fetch fills the brand fields that later click handlers and analytics read through
 * .value. Requests sent through navigate go into _navigationEvents, which feeds both navigateTo
 * and the analytics jobs keyed on navigation types.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.home.Partner
import com.dalnenia.shkmalls.share.data.home.PartnerNews
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.extension.dataconvert.joinNonBlank
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import com.dalnenia.shkmalls.share.helper.firebase.ShopPartnerBrandEvent
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.brand.BrandDetailLogic
import com.dalnenia.shkmalls.share.logic.brand.FetchBrandDetailFlowState.BrandDetailDisplayModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.shop.YearRoundOffer
import org.koin.core.component.inject
import brandlist.PartnerBrand as PartnerApp
import app.loyalty.TelneRa
import app.config.RedirectionType
import app.reward.model.RewardListInput

/**
 * Every job below is started by its property initializer in scopeHolder, so collection begins
 * during construction, in declaration order.
 */
class BrandDetailViewModelImpl : BrandDetailViewModel() {

    private val logic: BrandDetailLogic by inject()
    /**
     * With replay = 2, a collector that subscribes late still receives the two most recent inputs.
     * Without replay, an emission with no subscribers would be dropped.
     */
    private val _inputEvents = MutableSharedFlow<BrandDetailInput>(replay = 2)
    /**
     * Has no replay, so a navigation request is only seen by the collectors subscribed when it is
     * emitted. This includes the analytics jobs declared below.
     */
    private val _navigationEvents = MutableSharedFlow<BrandDetailNavigation>()
    private val _errorEvents = MutableSharedFlow<Error>()

    private val deeplinkViewModel: DeeplinkViewModel by inject()

    /**
     * Stays null until a detail fetch succeeds. While it is null, the link-account and reward
     * analytics jobs return without acting.
     */
    private val _brandID: MutableStateFlow<Int?> = MutableStateFlow(null)
    private val _brandName = MutableStateFlow("")
    private val _brandCategory = MutableStateFlow("")
    private val _descriptions = MutableStateFlow("")
    private val _brandLogoUrl = MutableStateFlow("")
    private val _yearRoundOffer = MutableStateFlow<YearRoundOffer?>(null)
    private val _shopList = MutableStateFlow<List<Shop>>(listOf())
    private val _accountBindingLink = MutableStateFlow<String?>(null)
    private val _isLinked = MutableStateFlow(false)
    /**
     * Null means detail not yet loaded. After a fetch it holds a list, which may be empty.
     */
    private val _telneRa = MutableStateFlow<List<TelneRa>?>(null)
    private val _isPartner = MutableStateFlow(false)
    private val _partnerNewList = MutableStateFlow<List<PartnerNews>>(listOf())
    /**
     * Null until the reward fetch emits. clickRewardga does nothing while it is null.
     */
    private val _rewardList = MutableStateFlow<List<Reward>?>(null)

    private val _clickShopJob: Job = _inputEvents.filterIsInstance<BrandDetailInput.ClickShop>()
        .throttleFirst(200L)
        .onEach {
            // Shop clicks become ShopDetail navigation requests, which clickShopDetailGa also
            // observes for analytics.
            navigate(BrandDetailNavigation.ShopDetail(it.shop.shopId))
        }.launchIn(scopeHolder)

    //Fetch Reward
    private val _fetchRewardJob: Job = _inputEvents.filterIsInstance<BrandDetailInput.Fetch>()
        .throttleFirst(1000L)
        .loadingPageScope("FetchReward", { }) {
            // Requests rewards filtered by the brand through RewardListSortingType.BrandList. Its
            // error lambda is empty, so a failure here emits nothing on _errorEvents, unlike the
            // detail fetch.
            logic.rewardListLogic.fetchRewardList(
                0,
                8,
                RewardListInput(null, null, RewardListSortingType.BrandList(it.brandId, null))
            )
        }.onEach {
            _rewardList.emit(it)
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    /**
     * Runs independently of _fetchRewardJob on the same Fetch inputs. Each applies its own
     * one-second throttle.
     */
    private val _fetchDetailJob: Job = _inputEvents.filterIsInstance<BrandDetailInput.Fetch>()
        .throttleFirst(1000L)
        .loadingPageScope("FetchDetail", { _errorEvents.emit(toOutputError(it)) }) {
            // A null detail throws with this message, so no partial display model is built.
            val detailData = checkNotNull(logic.fetchBrandDetail(it.brandId)) { "missing brand detail" }
            // When this is false, every shop gets false for both point flags, whatever the shop's
            // own values are.
            val hasEnableSHKP = logic.appConfigLogic.checkNodalEnable()
            // Partner news is requested only for partner brands. For other brands it stays null
            // and becomes an empty list at partnerNewList.
            val partnerNews = if (detailData.exploreBrand.detail.isPartner) {
                logic.fetchPartnerNewsData(it.brandId)
            } else {
                null
            }

            val detail = detailData.exploreBrand.detail
            // Built only when the brand has an offer. A missing redirectLink becomes "", and the
            // brand's own id is stored with the offer.
            val yearRoundOffer = detail.yearRoundOffer?.let { offer ->
                YearRoundOffer(
                    offer.id,
                    offer.thumbnailUrl,
                    offer.title,
                    offer.redirectLink ?: "",
                    detail.id,
                    offer.redirectType.toType()
                )
            }
            // Each search item becomes a Shop. The display location joins the floor phase name and
            // shop number with joinNonBlank. Example: floor "L3" and shop number "301" give one
            // combined string.
            val shopList = detailData.exploreShop.searchV2.items.map { item ->
                val floorName = item.floor.phase.name
                Shop(
                    item.id, item.name, item.mall.id, item.mall.name, item.mall.logoUrl, item.logoImgUrl, item.location,
                    null, item.shopMainCategories?.firstOrNull(), null, floorName, item.shopNo, null, null,
                    floorName.joinNonBlank(item.shopNo),
                    hasEnableSHKP && item.isAbleToEarnPoint,
                    hasEnableSHKP && item.isJoinWelmeVo,
                    null, null, item.jdShopId
                )
            }

            val ksAppId = detail.ksAppId
            // An empty link from the brand counts as absent, so the partner-app fallback below
            // applies.
            var accountBindingLink = detail.accountBindingLink?.takeIf { link -> link.isNotEmpty() }
            // Without a binding link from the brand, use the known partner app's link
            if (accountBindingLink == null) {
                // Falls back to Language.TC when the language flow holds null. The language's
                // headerValue fills the {{lang}} placeholder in the SMT link, while the YATA link
                // is used as stored.
                val language = logic.appDispatcher.languageFlow.value ?: Language.TC
                errorMapper.i("${logic.tag} - fetchPartnerList", "ksAppId:$ksAppId")
                accountBindingLink = when (ksAppId) {
                    PartnerApp.SMT.brandId -> PartnerApp.SMT.defaultBindingLink?.replace("{{lang}}", language.headerValue())
                    PartnerApp.YATA.brandId -> PartnerApp.YATA.defaultBindingLink
                    else -> null
                }
            }
            // Filters again so an empty default link also becomes null. The binding link is
            // therefore either null or non-empty, and _linkAccountJob skips null.
            accountBindingLink = accountBindingLink?.takeIf { link -> link.isNotEmpty() }
            errorMapper.i(
                "${logic.tag} - handlerDisplayModel",
                "ksAppId:$ksAppId\naccountBindingLink: $accountBindingLink"
            )

            // Each telneRaV2 conversion is wrapped together with a Partner built from the brand's
            // id, logo and name.
            val telneRa = detail.telneRaV2.map { conversion ->
                TelneRa(
                    Partner(detail.id, detail.logoImgUrl, detail.name),
                    conversion.fromTitle,
                    conversion.fromValue,
                    conversion.toTitle,
                    conversion.toValue,
                    conversion.redirectLink
                )
            }
            // Partners show partnerDesc and other brands show description. A null value in either
            // case becomes "".
            val descriptions = if (detail.isPartner) {
                detail.partnerDesc ?: ""
            } else {
                detail.description ?: ""
            }
            // Keeps at most Constant.DataLimit.Partner.partnerLimit items, in fetched order. When
            // no news was fetched the result is an empty list.
            val partnerNewList = partnerNews?.let { newsList ->
                val partner = Partner(detail.id, detail.logoImgUrl, detail.name)
                newsList.map { news ->
                    PartnerNews(
                        partner,
                        news.id,
                        news.title,
                        news.thumbnailUrl,
                        news.redirectLink,
                        news.redirectionType.toType()
                    )
                }.take(Constant.DataLimit.Partner.partnerLimit)
            } ?: listOf()

            // brandCategory is the first category, or "" when the list is empty.
            BrandDetailDisplayModel(
                detail.id,
                detail.logoImgUrl,
                detail.name,
                detail.brandCategories.getOrNull(0) ?: "",
                yearRoundOffer,
                shopList,
                accountBindingLink,
                detail.isLinkAccount ?: false,
                telneRa,
                detail.isPartner,
                descriptions,
                partnerNewList
            )
        }.onEach {
            // Shares the binding link and brand id with the link-account data store when one
            // exists. Nothing is stored when it is null.
            logic.linkAccountDataStore?.goRoyalRedirectLink = it.accountBindingLink
            logic.linkAccountDataStore?.goRoyalBrandId = it.brandId
            // Values are pushed one flow at a time, so collectors observe each field as it changes
            // rather than all at once.
            _brandLogoUrl.emit(it.brandLogoUrl)
            _brandID.emit(it.brandId)
            _brandName.emit(it.brandName)
            _brandCategory.emit(it.brandCategory)
            _yearRoundOffer.emit(it.yearRoundOffer)
            _shopList.emit(it.shopList)
            _accountBindingLink.emit(it.accountBindingLink)
            _isLinked.emit(it.isLinked)
            _telneRa.emit(it.telneRa)
            _isPartner.emit(it.isPartner)
            _descriptions.emit(it.descriptions)
            _partnerNewList.emit(it.partnerNewList)
        }.onEachScope {
            // Partner brands log a partner-open event that includes the link state, and other
            // brands log a brand-open event. A null brand id is sent as "".
            if (it.isPartner) {
                sendEvent(
                    ShopPartnerBrandEvent.PartnerDetailScreenOpen(
                        it.brandId?.toString() ?: "", it.brandName, it.brandCategory, it.isLinked
                    )
                )
            } else {
                sendEvent(
                    ShopPartnerBrandEvent.BrandDetailScreenOpen(
                        it.brandId?.toString() ?: "", it.brandName, it.brandCategory
                    )
                )
            }
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    /**
     * Not throttled, so every FetchLinkState input queries again. A null result leaves _isLinked
     * unchanged.
     */
    private val _fetchLinkState: Job = _inputEvents.filterIsInstance<BrandDetailInput.FetchLinkState>()
        .loadingPageScope("FetchLinkState", { }) {
            logic.checkPartnerIsLinked(it.brandId)?.let { linked ->
                _isLinked.emit(linked)
            }
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    /**
     * combine emits only once both a LinkAccount input and a non-null binding link exist. It then
     * re-emits whenever either side produces a new value, subject to the one-second throttle.
     */
    private val _linkAccountJob: Job = combine(
        _inputEvents.filterIsInstance<BrandDetailInput.LinkAccount>(),
        _accountBindingLink.filterNotNull(),
        ::Pair
    ).throttleFirst(1000L)
        .flatMapLatest { pair ->
            flow<Unit> {
                // Ends the inner flow without navigating while no brand id is loaded. Otherwise
                // logic.linkAccount supplies the navigation request for the brand id and binding
                // link.
                navigate(logic.linkAccount(
                    (_brandID.value ?: return@flow),
                    pair.second
                ))
            }
        }.launchIn(scopeHolder)

    private val _handleClickOfferBanner: Job = _inputEvents.filterIsInstance<BrandDetailInput.ClickOfferBanner>()
        .throttleFirst(1000L)
        .onEach {
            // Uses the offer loaded by the detail fetch. A click before that, or for a brand
            // without an offer, does nothing.
            _yearRoundOffer.value?.apply {
                // DETAIL_PAGE opens the generic detail screen for the offer id. REDIRECT_PAGE
                // hands the offer's deepLink to the deeplink view model instead of navigating
                // here.
                when (redirectionType) {
                    RedirectionType.DETAIL_PAGE -> navigate(
                        BrandDetailNavigation.GenericDetail(
                            DetailType.YearRoundOffer(id = this.id)
                        )
                    )

                    RedirectionType.REDIRECT_PAGE -> deeplinkViewModel.createInput(
                        DeeplinkViewModel.DeeplinkInput.HandleDeeplink(deepLink)
                    )
                }
            }
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    /**
     * Clicks whose item has a null conversionContentURL are dropped, so neither the deeplink nor
     * the analytics event fires for them.
     */
    private val _handleClickTelneRa: Job = _inputEvents.filterIsInstance<BrandDetailInput.ClickTelneRa>()
        .throttleFirst(1000L)
        .mapLatest { it.item.conversionContentURL }
        .filterNotNull()
        .onEach {
            // The deeplink is handed over before the analytics event in the next onEach is sent.
            deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it))
        }
        .onEach {
            sendEvent(
                ShopPartnerBrandEvent.PartnerDetailClickTelneRa(
                    _brandName.value,
                    _brandCategory.value,
                    _isLinked.value
                )
            )
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    /**
     * Resolves the clicked id against the current news list first. Unknown ids are dropped before
     * throttling, so only matching clicks start a throttle window.
     */
    private val _handleClickPartnerNewBanner: Job = _inputEvents.filterIsInstance<BrandDetailInput.ClickPartnerNewBanner>()
        .mapLatest { input ->
            _partnerNewList.value.find { it.partnerNewsId == input.id }
        }
        .filterNotNull()
        .throttleFirst(1000L)
        .onEach { corr ->
            if (corr.redirectionType == RedirectionType.REDIRECT_PAGE) {
                deeplinkViewModel.createInput(
                    DeeplinkViewModel.DeeplinkInput.HandleDeeplink(corr.newsContentURL)
                )
            } else if (corr.redirectionType == RedirectionType.DETAIL_PAGE) {
                navigate(
                    BrandDetailNavigation.GenericDetail(
                        DetailType.PartnerNews(corr.partnerNewsId)
                    )
                )
            }
        }.flowOn(ioDispatcher).launchIn(scopeHolder)

    // GA
    private val clickPartnerLinkGaJob: Job = _inputEvents.filterIsInstance<BrandDetailInput.LinkAccount>()
        .onEach {
            // Fires on every LinkAccount input, unthrottled, even when _linkAccountJob does not
            // navigate.
            sendEvent(ShopPartnerBrandEvent.PartnerDetailClickLinkNow(
                partnerName = _brandName.value,
                partnerMainCat = _brandCategory.value
            ))
        }.launchIn(scopeHolder)

    private val clickPartnerNewsHaJob: Job = _inputEvents.filterIsInstance<BrandDetailInput.ClickPartnerNewBanner>()
        .throttleFirst(1000L)
        .onEach {
            // Position is 1-based: the third banner gives 3. An id not in the list makes
            // indexOfFirst return -1, giving position 0 and bannerName "".
            sendEvent(ShopPartnerBrandEvent.PartnerDetailClickNews(
                partnerName = _brandName.value,
                partnerMainCat = _brandCategory.value,
                withBinding = _isLinked.value,
                bannerName = _partnerNewList.value.find { input ->
                    it.id == input.partnerNewsId }?.partnerTitle ?: "",
                position = _partnerNewList.value.indexOfFirst { input ->
                    it.id == input.partnerNewsId } + 1
            ))
        }.launchIn(scopeHolder)

    /**
     * Keyed on navigation requests rather than inputs, so any RewardSeeAll passed to navigate is
     * logged.
     */
    private val clickSeeAllRewardGa: Job = _navigationEvents.filterIsInstance<BrandDetailNavigation.RewardSeeAll>()
        .throttleFirst(1000L)
        .onEach {
            sendEvent(ShopPartnerBrandEvent.PartnerDetailClickSeeAllReward(
                partnerName = _brandName.value,
                partnerMainCat = _brandCategory.value,
                withBinding = _isLinked.value
            ))
        }.launchIn(scopeHolder)

    private val clickShopDetailGa: Job = _navigationEvents.filterIsInstance<BrandDetailNavigation.ShopDetail>()
        .throttleFirst(1000L)
        .onEach { input ->
            if (_isPartner.value){
                // Only partner brands are logged. For a shop id missing from the list, mall is ""
                // and position is 0.
                sendEvent(ShopPartnerBrandEvent.PartnerDetailClickShopLocation(
                    mall = _shopList.value.firstOrNull { it.shopId == input.shopId }?.mallName ?: "",
                    partnerName = _brandName.value,
                    partnerMainCat = _brandCategory.value,
                    withBinding = _isLinked.value,
                    position = _shopList.value.indexOfFirst { it.shopId == input.shopId } + 1
                ))
            }
        }.launchIn(scopeHolder)

    private val clickRewardga: Job = _navigationEvents.filterIsInstance<BrandDetailNavigation.RewardDetail>()
        .throttleFirst(1000L)
        .onEach { input ->

            val rewards = _rewardList.value ?: return@onEach
            val brandId = _brandID.value ?: return@onEach
            val corrReward = rewards.find { it.rewardId == input.rewardId }

            // Partner and non-partner brands send different event types. The partner event may
            // carry a null expiry date, while the brand event uses 0L.
            if (_isPartner.value){
                // Expiry is the reward's end date at the start of that day in the device's time
                // zone, as epoch seconds. If the reward id is not found, indexOf(null) is -1, so
                // position is 0.
                sendEvent(ShopPartnerBrandEvent.PartnerDetailClickReward(
                    brandID = brandId.toString(),
                    partnerName = _brandName.value,
                    partnerMainCat = _brandCategory.value,
                    withBinding = _isLinked.value,
                    rewardID = input.rewardId,
                    rewardTitle = corrReward?.rewardName ?: "",
                    rewardCat = corrReward?.rewardUsageType?.name ?: "",
                    expiryDate = corrReward?.endDate?.atStartOfDayIn(TimeZone.currentSystemDefault())?.epochSeconds,
                    availableCostType = corrReward?.redemptionOptionList?.map { it.redeemType },
                    position = rewards.indexOf(corrReward) + 1
                ))
            }else{
                sendEvent(ShopPartnerBrandEvent.BrandDetailClickReward(
                    brandID = brandId.toString(),
                    partnerName = _brandName.value,
                    partnerMainCat = _brandCategory.value,
                    withBinding = _isLinked.value,
                    rewardID = input.rewardId,
                    rewardTitle = corrReward?.rewardName ?: "",
                    rewardCat = corrReward?.rewardUsageType?.name ?: "",
                    expiryDate = corrReward?.endDate?.atStartOfDayIn(TimeZone.currentSystemDefault())?.epochSeconds ?: 0L,
                    availableCostType = corrReward?.redemptionOptionList?.map { it.redeemType },
                    position = rewards.indexOf(corrReward) + 1
                ))
            }
        }.launchIn(scopeHolder)

    private val clickBackGa: Job = _navigationEvents.filterIsInstance<BrandDetailNavigation.Back>()
        .onEach {
            // Back presses are logged only for partner brands.
            if (_isPartner.value){
                sendEvent(ShopPartnerBrandEvent.PartnerDetailClickBackButton(
                    partnerName = _brandName.value,
                    partnerMainCat = _brandCategory.value,
                    withBinding = _isLinked.value
                ))
            }
        }.launchIn(scopeHolder)

    /**
     * This and the other overrides expose the private mutable flows as read-only state to the
     * screen.
     */
    override val accountBindingLink: StateFlow<String?> get() = _accountBindingLink

    override val isLinked: StateFlow<Boolean> get() = _isLinked

    override val isPartner: StateFlow<Boolean> get() = _isPartner

    override fun createInput(input: Input.Event) {
        // An input that is not a BrandDetailInput throws ClassCastException here.
        input as BrandDetailInput
        // Emission runs in scopeHolder on mainDispatcher, so the caller never suspends on the
        // shared flow.
        scopeHolder.launch(mainDispatcher) {
            _inputEvents.emit(input)
        }
    }

    override val error: Flow<Error> get() = _errorEvents

    /**
     * The throttle applies per collector of navigateTo. The analytics jobs read _navigationEvents
     * directly and are not affected by it.
     */
    override val navigateTo: Flow<BrandDetailNavigation> get() = _navigationEvents.throttleFirst(1000L)

    override fun navigate(request: Input.Navigation) {
        // A request that is not a BrandDetailNavigation throws ClassCastException here.
        request as BrandDetailNavigation
        scopeHolder.launch(mainDispatcher) { _navigationEvents.emit(request) }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the logic's scope after the base class has finished its own cleanup.
        logic.closeScope()
    }

    override val brandName: StateFlow<String> get() = _brandName

    override val brandLogoUrl: StateFlow<String> get() = _brandLogoUrl

    override val rewardList: StateFlow<List<Reward>?> get() = _rewardList

    override val shopList: StateFlow<List<Shop>> get() = _shopList

    override val brandCategory: StateFlow<String> get() = _brandCategory

    override val descriptions: StateFlow<String> get() = _descriptions

    override val yearRoundOffer: StateFlow<YearRoundOffer?> get() = _yearRoundOffer

    override val telneRa: StateFlow<List<TelneRa>?> get() = _telneRa

    override val partnerNewList: StateFlow<List<PartnerNews>> get() = _partnerNewList

}
