package app.gql.input

/**
 * welmeVo is a plain Int; no range or sign check happens here.
 */
data class GqlWelmeVoConvertWelmeVoInput(
    val welmeVo: Int
)
