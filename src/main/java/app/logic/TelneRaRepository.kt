/*
 * Loads the whole TelneRa list in one GraphQL query and maps each returned item into a TelneRaItem
 * with its Partner.
 */
package app.logic

import app.gql.input.GqlOffsetPageRequestInput
import app.graphql.TelneRaListQuery
import app.model.TelneRaItem
import app.network.unwrap
import app.partner.Partner
import app.repository.IpeService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TelneRaRepository : KoinComponent {

    private val telneRaService: IpeService by inject()

    suspend fun fetchTelneRaList(): List<TelneRaItem> {
        // A page size of Int.MAX_VALUE at offset 0 asks for every entry in a single page.
        val result = telneRaService.query(
            TelneRaListQuery(GqlOffsetPageRequestInput(Int.MAX_VALUE, 0)),
        )
        val data = result.unwrap("fetchTelneRaListFromApi").eDirectory.telneRa.list
        // The logo URL goes into the Partner's log field. The redirect link and the from/to values
        // and titles are copied unchanged.
        return data.items.map { item ->
            TelneRaItem(
                partner = Partner(
                    partnerId = item.partner.id,
                    log = item.partner.logoImgUrl,
                    name = item.partner.name,
                ),
                redirectLink = item.redirectLink,
                toValue = item.toValue,
                fromValue = item.fromValue,
                toTitle = item.toTitle,
                fromTitle = item.fromTitle,
            )
        }
    }
}
