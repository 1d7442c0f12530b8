/*
 * Fetches static text by running StaticContentFenlaTroQuery through the account service's
 * appEntry, then returning the unwrapped response's general content.
 */
package app.setting

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.account.AccountService
import app.flow2.ResponseUtils
import app.graphql.StaticContentFenlaTroQuery

class FenlaTro : KoinComponent {
    private val accountService by inject<AccountService>()
    suspend fun fetchFenlaTro(): String = accountService.appEntry.execute(
        StaticContentFenlaTroQuery()
    ).let {
        ResponseUtils.unwrap(it, "").general.content
    }
}
