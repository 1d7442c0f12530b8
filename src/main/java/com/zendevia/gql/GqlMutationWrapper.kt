package com.zendevia.gql

/**
The GqlMutationWrapper class is used to wrap GqlMutation
objects and provides a way to generate mutations in the
form of a string.
 */
data class GqlMutationWrapper(
    val name: String,
    val gqlMutation: GqlMutation,
    var isInterchangeable: Boolean = false
) {
    internal fun createMutation(): String {
        // Union members get __typename so the response says which concrete type each result is.
        val typename = if (isInterchangeable) "__typename " else ""

        // A mutation with an empty name renders as nothing.
        if (name.isEmpty()) {
            return ""
        } else {
            val mutationParams =
                gqlMutation.createMutationParameters()

            return """
            $name$mutationParams {
                $typename
                ${gqlMutation.fields.joinToString("\n") { it.createQueryString() }}
            }
        """.trimIndent()
        }
    }
}
