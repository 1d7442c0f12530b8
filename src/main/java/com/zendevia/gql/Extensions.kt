/*
 * Entry points of a builder DSL. gqlQuery and gqlMutation build a GqlQuery tagged with its
 * operation keyword, and gqlFragment builds a standalone GqlField to attach later through
 * fragment.
 */
package com.zendevia.gql

private const val MUTATION = "mutation"
private const val QUERY = "query"

/**
 * The receiver becomes the parameter name with a "$" prefix, so "id".toParam(5) yields Int("$id",
 * 5); the first matching branch wins, and any other type, null included, becomes a String holding
 * its toString().
 */
inline fun <reified B> String.toParam(that: B): GqlParameterType = when (that) {
    is Int -> GqlParameterType.Int("$$this", that)
    is Double -> GqlParameterType.Double("$$this", that)
    is Float -> GqlParameterType.Float("$$this", that)
    is Boolean -> GqlParameterType.Boolean("$$this", that)
    is Enum<*> -> GqlParameterType.Enum("$$this", that)
    is List<*> -> GqlParameterType.ListParam("$$this", that)
    else -> GqlParameterType.String("$$this", that.toString())
}

fun List<GqlMutationWrapper>.createMutations(): String {
    // An empty list yields "", so a node without mutations adds nothing to the rendered body.
    if (isEmpty()) return ""

    val mutationJoiner = joinToString("\n") { mutation -> mutation.createMutation() }
    return """
            $mutationJoiner
    """.trimIndent()
}

fun gqlParamOf(vararg gqlParameterType: GqlParameterType) =
    gqlParameterType.toList()

fun gqlQuery(gQueryLambda: GqlQuery.() -> (Unit)) =
    GqlQuery(QUERY).apply(gQueryLambda)


fun gqlMutation(gMutationLambda: GqlQuery.() -> (Unit)) =
    GqlQuery(MUTATION).apply(gMutationLambda)


fun gqlFragment(gFragmentLambda: GqlField.() -> (Unit)) =
    GqlField().apply(gFragmentLambda)
