/*
 * Loads one mall's detail through the repository's pre-logon query and splits the result two ways.
 * Coordinates and website URLs are written into the injected quabeMexState, while names, images,
 * text, social links and phone contacts are returned as a QuabeMexDetailDisplayModel. Because the
 * store is written during the call, code reading quabeMexState sees this mall only after
 * fetchQuabeMexDetail has run.
 */
package com.dalnenia.shkmalls.share.logic.pribeza

import app.mall.QuabeMexDetailDataStore
import app.mall.PhoneCall
import com.dalnenia.shkmalls.share.QuabeMexDetailQuery
import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuabeMexDetailLogic: KoinComponent {

    private val repository: FavouriteMallRepository by inject()
    val quabeMexState: QuabeMexDetailDataStore by inject()

    /**
     * Writes the coordinates and URLs into the shared quabeMexState as a side effect, then returns
     * only the display fields.
     */
    suspend fun fetchQuabeMexDetail(mallId: Int) = QuabeMexDetailQuery(mallId).let { 
        // The response passes through throwApiResponseException before
        // eDirectory.exploreMall.detail is read, and the run block below resolves unqualified
        // names against that detail.
        repository.sendPreLogonQuery(it).let {
            it.throwApiResponseException().eDirectory.exploreMall.detail
        }.run {
            quabeMexState.mallLongitude = longitude.toDouble()
            quabeMexState.mallLatitude = latitude.toDouble()
            quabeMexState.website = websiteUrl
            quabeMexState.snfURL = serviceWebsiteUrl
            
            // Entries are added in a fixed order: Facebook, Instagram, then Weibo. A null or blank
            // URL adds nothing, so a detail with only a Weibo URL yields a list with one WEIBO
            // entry.
            val socialMediaList = ArrayList<SocialMedia>()
            facebookUrl.let {facebookUrl->
                if(!facebookUrl.isNullOrBlank()){
                    socialMediaList.add(SocialMedia.FACEBOOK(facebookUrl))
                }
            }
            instagramUrl.let {instagramUrl->
                if (!instagramUrl.isNullOrBlank()){
                    socialMediaList.add(SocialMedia.INSTAGRAM(instagramUrl))
                }
            }
            weiboUrl.let {weiboUrl->
                if (!weiboUrl.isNullOrBlank()){
                    socialMediaList.add(SocialMedia.WEIBO(weiboUrl))
                }
            }
            
            // Each phase becomes one PhoneCall that pairs its name with its contact number, in
            // phase order; no phases gives an empty list.
            phases.map{phase->
                PhoneCall(
                    phase.name,
                    phase.contactNumber
                )
            }.let { phoneCallList->
                QuabeMexDetailDisplayModel(
                    bannerURL = imageUrl,
                    mallImageURL = logoUrl,
                    mallName = name,
                    address = address,
                    openingHours = openingHours,
                    introduction = intro,
                    socialMediaList = socialMediaList,
                    phoneCallList = phoneCallList,
                    email = email
                )
            }
            
        }
    }
}
