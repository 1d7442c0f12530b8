/*
 * Node of the query tree: each instance holds its own parameters plus ordered child field and
 * mutation wrappers, which GqlFieldWrapper walks recursively when rendering. Each builder method
 * creates a child, runs the caller's lambda on it and appends it, so output follows call order.
 */
package com.zendevia.gql

class GqlField(val parameters: List<GqlParameterType> = emptyList()) {

    var fields: MutableList<GqlFieldWrapper> = mutableListOf()
    var mutations: MutableList<GqlMutationWrapper> = mutableListOf()

    /**
     * Parameters render as "(a, b)" from each one's toString, or as "" when there are none so the
     * name stays bare.
     */
    internal fun createFieldParameters(): String {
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
        // The wrapper already holds this same instance, so whatever the lambda adds is rendered
        // with it.
        field.createField()
        (fields as MutableList).add(gqlFieldWrapper)
        return field
    }

     /**
      * A call with only a name and a lambda resolves here, since Kotlin prefers the overload that
      * needs no default arguments.
      */
     fun field(
        name: String,
        createField: GqlField.() -> Unit = {}
    ): GqlField {
        val field = GqlField()
        val gqlFieldWrapper = GqlFieldWrapper(name, field)
        field.createField()
        (fields as MutableList).add(gqlFieldWrapper)
        return field
    }


    fun fragment(
        name: String,
        fragment: GqlField
    ) {
        // The given instance is attached as is, so one fragment reused in several places renders
        // the same everywhere.
        val gqlFieldWrapper = GqlFieldWrapper(name, fragment)
        (fields as MutableList).add(gqlFieldWrapper)
    }

    fun mutation(
        name: String,
        parameters: List<GqlParameterType> = emptyList(),
        funcDefinition: GqlMutation.() -> Unit
    ) {
        val mutationField = GqlMutation(parameters.toList())
        val gqlMutationWrapper = GqlMutationWrapper(name, mutationField)
        mutationField.funcDefinition()
        (mutations as MutableList).add(gqlMutationWrapper)
    }

    fun union(gFragmentLambda: GqlField.() -> (Unit)) {
        this.gFragmentLambda()
        // Every wrapper in this node is marked, including ones added before this call, not only
        // those from the lambda.
        fields.forEach { fields ->
            fields.isInterchangeable = true
        }
        mutations.forEach { mutations ->
            mutations.isInterchangeable = true
        }
    }

    fun includeIf(
        condition: Boolean,
        include:  GqlField.() -> Unit
    ) {
        // When false the lambda never runs, so nothing is added.
        if(!condition) return
        this.include()
    }
}
