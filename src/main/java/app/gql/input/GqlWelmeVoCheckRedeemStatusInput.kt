package app.gql.input

/**
 * convertId is a String, while the conversion request takes an Int welmeVo.
 */
data class GqlWelmeVoCheckRedeemStatusInput(
    val convertId: String
)
