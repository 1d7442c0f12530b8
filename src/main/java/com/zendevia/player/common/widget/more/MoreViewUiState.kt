/*
 * Immutable state carrying the optional icon MoreView draws when logos are off.
 */
package com.zendevia.player.common.widget.more

import com.zendevia.common.widget.WidgetImage

class MoreViewUiState(
    val icon: WidgetImage? = null
)
