/*
 * Loads the pre-logon conversion list in one query and maps each item into a TelneRa, with its
 * partner flattened into a Partner. The repository is injected through Koin when first used.
 */
package com.dalnenia.shkmalls.share.logic

import app.gql.input.OffsetPageRequestInput
import app.loyalty.TelneRa
import com.dalnenia.shkmalls.share.TelneRaListQuery
import com.dalnenia.shkmalls.share.data.home.Partner
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class TelneRaLogic: KoinComponent {
    private val repository: SharedRequestRepositoryImpl by inject()
    suspend fun fetchTelneRaContent(): List<TelneRa> {
        // The page request is built from Int.MAX_VALUE and 0, and no further page is fetched, so
        // this one response must hold every item.
        val data = repository.sendPreLogonQuery(TelneRaListQuery(OffsetPageRequestInput(Int.MAX_VALUE, 0))).throwApiResponseException("fetchTelneRaListFromApi").eDirectory.telneRa
        // Field names shift here: fromValue becomes conversionRate and toValue becomes
        // conversionPointRate, while the order of the items is kept.
        val result = data.search.items.map { TelneRa(
            partner = Partner(partnerId = it.partner.id, partnerImageURL = it.partner.logoImgUrl, partnerName = it.partner.name),
            conversionFromName = it.fromTitle,
            conversionRate = it.fromValue,
            conversionToName = it.toTitle,
            conversionPointRate = it.toValue,
            conversionContentURL = it.redirectLink
        ) }
        return result
    }

}
