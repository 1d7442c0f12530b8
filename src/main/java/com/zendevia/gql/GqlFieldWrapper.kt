/*
 * Pairs a field name with its GqlField and renders that subtree to query text, recursing into
 * child wrappers and appending any mutations below the fields.
 */
package com.zendevia.gql

data class GqlFieldWrapper(
    val name: String,
    val field: GqlField,
    var isInterchangeable: Boolean = false
){
    companion object {
        private const val INTERCHANGEABLE_PREFIX = "... on "
    }

    internal fun createQueryString(): String {
        // A union branch always requests __typename, which also forces braces even with no
        // children, e.g. "... on Cat { __typename }".
        val typeName = if (isInterchangeable) "__typename " else ""
        val interchangeableName = if (isInterchangeable) INTERCHANGEABLE_PREFIX else ""

        val fieldParameters = field.createFieldParameters()

        val fieldFields = field.fields.joinToString("\n") { fields ->
            fields.createQueryString()
        }
        val fieldMutations = field.mutations.createMutations()

        val intermittedParams =
            """
            $typeName
            $fieldFields
            $fieldMutations
        """.trimIndent().trim()

        // Blank pieces trim down to "", so a leaf field renders as its name with no braces.
        val parameters =
            if (intermittedParams.isNotEmpty())
                "{ $intermittedParams }"
            else ""

        val wrapperField = """
            $interchangeableName$name$fieldParameters $parameters
        """.trimIndent()

        return wrapperField
    }
}
