/*
 * Builds a one-line GraphQL selection string under a root name through a builder DSL. Calls to
 * field, fragment and mutation append wrappers to two lists in call order. makeQueryString places
 * all mutation text before all field text inside one pair of braces.
 */
package com.zendevia.gql

/**
Represents a GraphQL query object.
 */
class GqlQuery(private val name: String) {

    @PublishedApi
    internal var mutations: MutableList<GqlMutationWrapper> = mutableListOf()

    @PublishedApi
    internal var fields: MutableList<GqlFieldWrapper> = mutableListOf()

    fun field(
        name: String,
        parameters: List<GqlParameterType> = listOf(),
        createField: GqlField.() -> Unit = {}
    ): GqlField {
        // The field exists before the builder runs, so nested selections made in createField
        // attach to it; it is appended only after the builder returns.
        val field = GqlField(parameters)
        val fieldWrapper = GqlFieldWrapper(name, field)
        createField(field)
        fields.add(fieldWrapper)
        return field
    }

    fun field(name: String, createField: GqlField.() -> Unit = {}): GqlField {
        val field = GqlField()
        val fieldWrapper = GqlFieldWrapper(name, field)
        createField(field)
        fields.add(fieldWrapper)
        return field
    }

    private fun createFields(): String {
        // With no fields this gives an empty string, so the braces hold only mutation text.
        if (fields.isEmpty()) {
            return ""
        }

        return """
            ${fields.joinToString("\n") { it.createQueryString() }}
        """.trimIndent()
    }

    /**
     * Adds an already built GqlField without running a builder, so the same instance can be reused
     * under several names.
     */
    fun fragment(name: String, fragment: GqlField) {
        val fieldWrapper = GqlFieldWrapper(name, fragment)
        this.fields.add(fieldWrapper)
    }

    fun includeIf(condition: Boolean, include: GqlQuery.() -> Unit) {
        if (condition) {
            include()
        }
    }

    fun makeQueryString(): String {
        // Every run of whitespace, including newlines, becomes a single space, so the result is
        // one line.
        val queryString = """
            $name {
                ${mutations.createMutations()}
                ${createFields()}
            }
        """.trimIndent().replace("\\s+".toRegex(), " ")

        return queryString
    }

    fun mutation(name: String, parameters: List<GqlParameterType> = listOf(), funcDefinition: GqlMutation.() -> Unit) {
        val gqlMutation = GqlMutation(parameters.toMutableList())
        val mutation = GqlMutationWrapper(name = name, gqlMutation = gqlMutation)
        funcDefinition(gqlMutation)
        mutations.add(mutation)
    }

    /**
     * The flags are set on every field and mutation in the lists, including ones added before
     * union was called, not only those added by the lambda.
     */
    fun union(gFragmentLambda: GqlQuery.() -> Unit) {
        gFragmentLambda()
        fields.forEach { it.isInterchangeable = true }
        mutations.forEach { it.isInterchangeable = true }
    }
}
