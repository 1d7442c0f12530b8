package com.dalnenia.shkmalls.share.viewmodel.reward

/** Resolves a [app.reward.model.RewardCategoryTagStore] from the component's own scope if it has one, else from the scope returned by [com.google.firebase.c_2.o]. */
class RewardDetailViewModelImplSpecialInjectDefault2 constructor(
    private val component: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> app.reward.model.RewardCategoryTagStore {
  override fun invoke():
      app.reward.model.RewardCategoryTagStore {
    // Scope components resolve from their own scope, so scoped definitions are found; other
    // components fall back to the scope from o.
    val scope =
        if (component is org.koin.core.component.KoinScopeComponent) {
          component.scope
        } else {
          com.google.firebase.c_2.o(component)
        }
    // Resolved again on every invoke; nothing is cached here.
    val instance = scope.get<app.reward.model.RewardCategoryTagStore>(
        clazz = app.reward.model.RewardCategoryTagStore::class,
        qualifier = qualifier,
        parameters = parameters,
    )
    return instance
  }
}
