/*
 * Turns each shared shopping state into the options screen state and passes it on to the
 * downstream collector. Only the attribute the user is choosing is listed, one row per option.
 * Selection, availability and theme resources are decided for each option. A missing state or
 * attribute yields an empty title and an empty list.
 */
package com.zendevia.shopping.internal.productoptions

import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.internal.shared.ShoppingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the state emitted by [ShoppingState] to UI State which can be bound to Views
 */
internal class ProductOptionsMapper(
    private val upstream: FlowCollector<ProductOptionsState>,
    private val viewModel: ProductOptionsViewModel
) : FlowCollector<ShoppingState?> {

    override suspend fun emit(dataState: ShoppingState?) {
        val uiState = if (dataState != null) {
            val attribute = dataState.userIntentionAttribute

            if (attribute != null) {
                val title = attribute.name
                val selectedValue = attribute.selectedOption

                val items = mutableListOf<ProductOptionItem>()
                // When the enabled flag is set, the light theme is forced. Otherwise the
                // configured theme applies, and any theme other than dark gets light resources.
                val theme = if (viewModel.isEnabled) {
                    ShoppingTheme.LIGHT
                } else {
                    viewModel.options.theme
                }

                // The order of options and any duplicates are kept. For example, options S, M, L
                // with M selected give three rows, and only M is marked selected.
                attribute.options.forEach { option ->

                    items.add(
                        ProductOptionItem(
                            attribute = attribute,
                            value = option,
                            isSelected = selectedValue == option,
                            isAvailable = viewModel.availabilityChecker.isCombinationAvailable(
                                dataState,
                                attribute.name,
                                option
                            ),
                            themedResources = if (theme == ShoppingTheme.DARK) {
                                ProductOptionItem.darkResources
                            } else {
                                ProductOptionItem.lightResources
                            }
                        )
                    )
                }

                ProductOptionsState(title, items)
            } else {
                ProductOptionsState("", emptyList())
            }
        } else {
            ProductOptionsState("", emptyList())
        }

        upstream.emit(uiState)
    }
}
