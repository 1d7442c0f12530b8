/*
 * Wraps one external-access action enum value, and toString prints a fixed label that does not
 * follow the class name.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction

data class ExternalAccessGrantInput(
    val action: GqlExternalAccessAction
) {
    override fun toString(): kotlin.String =
        "GqlAuthenticationGrantExternalAccessInput(action=$action)"
}
