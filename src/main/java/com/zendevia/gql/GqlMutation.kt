/*
 * Builds the body of one mutation: it keeps the mutation's parameters and an ordered list of
 * selected field wrappers, filled by the same create, run, append pattern as GqlField. Unlike
 * GqlField it holds no nested mutations, so its union marks fields only.
 */
package com.zendevia.gql

/**
 * Only parameters take part in the generated equals and hashCode, so two mutations with equal
 * parameters compare equal whatever fields they select.
 */
data class GqlMutation(val parameters: List<GqlParameterType>) {
    val fields: MutableList<GqlFieldWrapper> = mutableListOf()

    internal fun createMutationParameters(): String {
        if (parameters.isEmpty()) return ""

        val parametersJoiner = parameters.joinToString(", ") { param -> param.toString() }
        return "($parametersJoiner)"
    }

    fun field(
        name: String,
        parameters: List<GqlParameterType> = emptyList(),
        createField: GqlField.() -> Unit = {}
    ): GqlField {
        val field = GqlField(parameters)
        val gqlFieldWrapper = GqlFieldWrapper(name, field)
        // The lambda runs on the child before it is appended, and the wrapper already refers to
        // it, so its contents are kept.
        field.createField()
        fields.add(gqlFieldWrapper)
        return field
    }

     fun field(
        name: String,
        createField: GqlField.() -> Unit = {}
    ): GqlField {
        val field = GqlField()
        val gqlFieldWrapper = GqlFieldWrapper(name, field)
        field.createField()
        fields.add(gqlFieldWrapper)
        return field
    }

    fun fragment(
        name: String,
        fragment: GqlField
    ) {
        val gqlFieldWrapper = GqlFieldWrapper(name, fragment)
        (fields as MutableList).add(gqlFieldWrapper)
    }

    /**
     * Every field wrapper present after the lambda, earlier ones included, gets the "... on "
     * rendering.
     */
    fun union(gFragmentLambda: GqlMutation.() -> (Unit)) {
        this.gFragmentLambda()
        fields.forEach { fields ->
            fields.isInterchangeable = true
        }
    }

    fun includeIf(
        condition: Boolean,
        include: GqlMutation.() -> Unit
    ) {
        if(!condition) return
        this.include()
    }
}
