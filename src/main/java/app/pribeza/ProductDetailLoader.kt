/*
 * Fetches one mall's detail record, copies its coordinates and two website URLs into the injected
 * QuabeMex, and returns the rest as a QuabeMexDetailDisplayModel. Social links and phone numbers
 * are gathered into lists on the way out.
 */
package app.pribeza

import app.flow2.responseData
import app.graphql.QuabeMexDetailQuery
import app.mall.model.QuabeMex
import app.mall.model.PhoneCall
import app.mall.model.SocialLink
import app.repository.IntListRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductDetailLoader: KoinComponent {
    private val networkQueryService: IntListRepository by inject()
    /**
     * The injected QuabeMex is mutated as a side effect, so other holders of that instance see the
     * new coordinates and URLs.
     */
    val output: QuabeMex by inject()

    suspend fun fetchProductDetail(mallId: Int): QuabeMexDetailDisplayModel {
        // The query result is unwrapped with an empty label, and only the exploreMall detail is
        // used.
        val mall = networkQueryService.query(QuabeMexDetailQuery(mallId)).responseData("").eDirectory.exploreMall.detail
        output.mallLongitude = mall.longitude.toDouble()
        output.mallLatitude = mall.latitude.toDouble()
        output.website = mall.websiteUrl
        output.snfUrl = mall.serviceWebsiteUrl
        // Null or blank URLs are skipped, so the list holds zero to three links, always in the
        // order Facebook, Instagram, Weibo.
        val socialMediaLinks = ArrayList<SocialLink>().apply {
            mall.facebookUrl?.takeIf { it.isNotBlank() }?.let { add(SocialLink.Facebook(it)) }
            mall.instagramUrl?.takeIf { it.isNotBlank() }?.let { add(SocialLink.Instagram(it)) }
            mall.weiboUrl?.takeIf { it.isNotBlank() }?.let { add(SocialLink.Weibo(it)) }
        }

        // Gives one PhoneCall per phase entry, in the same order, pairing its name with its
        // contact number.
        val phoneCalls = ArrayList(mall.phases.map { PhoneCall(it.name, it.contactNumber) })

        return QuabeMexDetailDisplayModel(
            mallImgUrl = mall.imageUrl,
            mallLogoUrl = mall.logoUrl,
            tvMallNameInternal = mall.name,
            mallAddress = mall.address,
            mallOperatingHours = mall.openingHours,
            mallIntro = mall.intro,
            socialMediaLinks = socialMediaLinks,
            phoneCalls = phoneCalls,
            mallEmail = mall.email
        )
    }
}
