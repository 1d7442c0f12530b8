/*
 * Dispatches a single no-argument call by an integer selector. invoke casts the stored target to
 * the type tied to that selector, then either builds a value from it or performs a side effect on
 * it. Most branches build Koin parameter holders from a scope holder, or get or create a Koin
 * scope under a fixed identifier. Others size an upload body, register a lifecycle observer, show
 * a fragment or cancel a job. Target and selector are fixed at construction, so an instance always
 * takes the same branch.
 */
package apollo.json.error

import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.video.internal.workaround.DefaultEncoderProfilesProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.a_2
import androidx.navigation.j_2
import androidx.savedstate.Recreator
import app.ga.WelmeVoRedeemScopeComponent
import com.apollographql.apollo.network.http.JvmHttpEngine
import com.dalnenia.shkmalls.fragment.common.LocationPermissionFragment
import com.dalnenia.shkmalls.fragment.main.jd.HomeRewardWebFragment
import com.dalnenia.shkmalls.fragment.main.jd.PrineTecFragment
import com.dalnenia.shkmalls.share.data.ga.UnScopeGaEntranceDataStore
import com.dalnenia.shkmalls.share.data.scope.PaymentPinSetupScopeComponent
import com.dalnenia.shkmalls.share.data.scope.RestaurantScopeComponent
import com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic
import com.dalnenia.shkmalls.share.logic.MallExploreLogic
import com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardScopeComponent
import com.dalnenia.shkmalls.share.logic.payment.PaymentScopeComponent
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRewardsMode
import com.dalnenia.shkmalls.ui.component.campaign.ExpandableWebViewComponents
import com.dalnenia.shkmalls.ui.component.campaign.ExpandableWebViewConfig
import app.function.NoArgAction
import okhttp3.Call
import okhttp3.WebSocket
import okio.buffer
import okio.c_2
import org.koin.core.parameter.parametersOf
import org.koin.ext.getFullName
import seeAllRecommendedRewardJob.CountingSink
import seeAllRecommendedRewardJob.UploadsBody

/** Runs one of several no-argument actions on [target], picked by [selector]. */
class DispatchingSupplier(@JvmField val target: Any, @JvmField val selector: Int) : NoArgAction {
    /**
     * The selector must match the target's type, or the cast throws a ClassCastException. Any
     * selector without its own branch, such as 29 or -1, falls to the last branch, which treats
     * the target as a PartnerListViewModelImpl and navigates back. Side-effect branches return
     * Unit so that one result type, Any, covers every case.
     */
    override operator fun invoke(): Any = when (selector) {
        // Wraps the view model's scope holder parameters in a Koin parameters holder; selectors 20
        // to 23 do the same for their own view models.
        19 -> parametersOf((this.target as MyCampaignViewModelImpl).scopeHolder.toParams())
        20 -> parametersOf((this.target as HomeV2ViewModelImpl).scopeHolder.toParams())
        21 -> parametersOf((this.target as PrivoRoByPointViewModelImpl).scopeHolder.toParams())
        // Fetches the data store from the Koin container reached through the logic object instead
        // of building parameters.
        15 -> (this.target as MemberQRcodeLogic).getKoin().get<UnScopeGaEntranceDataStore>()
        22 -> parametersOf((this.target as RedeemWelmeVoViewModelImpl).scopeHolder.toParams())
        23 -> parametersOf((this.target as RewardLandingViewModelImpl).scopeHolder.toParams())
        5 -> GroupableFeature.a(this.target as GroupableFeature)
        6 -> DefaultEncoderProfilesProvider.a(this.target as DefaultEncoderProfilesProvider)
        // getOrCreateScope returns the scope already open under this fixed identifier or creates
        // it, so every call here shares one scope.
        2 -> { val scope = this.target as WelmeVoRedeemScopeComponent; scope.getKoin().getOrCreateScope<WelmeVoRedeemScopeComponent>("WelmeVoRedeemScopeComponent") }
        // The repository comes from a lazy value, so the first call here initializes it, and it
        // must hold a FavouriteMallRepository for the cast to pass.
        14 -> { val repo = (this.target as MallExploreLogic).repositoryLazy.value as FavouriteMallRepository; parametersOf(repo.getFavouriteMallIdSet()) }
        25 -> mutableStateOf((this.target as ExpandableWebViewConfig).isExpanded)
        17 -> {
                    val scope = this.target as MyRewardScopeComponent
                    // The identifier joins the class's full name, an @ and the KClass object's
                    // hash code; calls that produce the same string reopen the same scope, and
                    // selectors 3 and 18 build their identifiers the same way.
                    val scopeId = MyRewardScopeComponent::class.getFullName() + "@" + MyRewardScopeComponent::class.hashCode()
                    scope.getKoin().getOrCreateScope<MyRewardScopeComponent>(scopeId)
                }
        7 -> (this.target as JvmHttpEngine).a.invoke() as Call.Factory
        8 -> this.target as Call.Factory
        9 -> this.target as WebSocket.Factory
        // Registers a new Recreator observer on the target's lifecycle.
        0 -> { val fragment = this.target as BaseTextUpdateScope; fragment.lifecycle.addObserver(Recreator(fragment)); Unit }
        24 -> AllCampaignRewardsState(this.target as CampaignRewardsMode)
        12 -> { (this.target as j_2).t(); Unit }
        // With no job stored the branch does nothing; otherwise the job is cancelled but stays in
        // the field.
        16 -> { val loadJob = (this.target as MyRewardDetailLogic).loadJob; loadJob?.cancel(); Unit }
        26 -> ExpandableWebViewComponents.ExpandableWebViewComponent2Impl((this.target as MutableIntState))
        4 -> {
                    // Size of the encoded operations, counted by writing them into a discarding sink, plus every upload's length
                    val countingSink = CountingSink(c_2())
                    val bufferedSink = countingSink.buffer()
                    val body = this.target as UploadsBody
                    body.writeOperations(bufferedSink, false)
                    // Flushing pushes the buffered bytes through to the counting sink, and reading
                    // bytesWritten before this would count too few.
                    bufferedSink.flush()
                    val bytesWritten = countingSink.bytesWritten
                    var uploadsLength = 0L
                    // Upload contents are never written, only their declared lengths added, so 120
                    // bytes of operations plus uploads of 1000 and 500 give 1620.
                    for (upload in body.uploads.values) {
                        uploadsLength += upload.contentLength
                    }
                    bytesWritten + uploadsLength
                }
        13 -> { val repo = (this.target as CyviTiaEditLogic).getRepository(); parametersOf(repo.getFavouriteMallIdSet()) }
        1 -> (this.target as PaymentPinSetupScopeComponent).getKoin().getOrCreateScope<PaymentPinSetupScopeComponent>("PaymentPinSetupScope")
        18 -> {
                    val scope = this.target as PaymentScopeComponent
                    val scopeId = PaymentScopeComponent::class.getFullName() + "@" + PaymentScopeComponent::class.hashCode()
                    scope.getKoin().getOrCreateScope<PaymentScopeComponent>(scopeId)
                }
        // Reads the LiveData's current value; the cast throws if no value has been set yet.
        11 -> (this.target as PrineTecFragment).webViewVisibilityLiveData.value as Boolean
        10 -> {
                    val fragment = this.target as LocationPermissionFragment
                    val activity = fragment.activity
                    // A fragment not attached to an activity is not shown and its onShow callback
                    // does not run; when attached, onShow runs right after showWith, and only if
                    // it is set.
                    if (activity != null) {
                        val supportFragmentManager = activity.supportFragmentManager
                        fragment.showWith(supportFragmentManager)
                        fragment.onShow?.invoke()
                    }
                    Unit
                }
        27 -> this.target as HomeRewardWebFragment
        28 -> { (this.target as a_2).invoke(); Unit }
        3 -> {
                    val scopeId = RestaurantScopeComponent::class.getFullName() + "@" + RestaurantScopeComponent::class.hashCode()
                    (this.target as RestaurantScopeComponent).getKoin().getOrCreateScope<RestaurantScopeComponent>(scopeId)
                }
        else -> { (this.target as PartnerListViewModelImpl).navigate(PartnerListViewModel.PartnerListNavigation.Back); Unit }
    }
}
