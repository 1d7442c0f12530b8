package com.zendevia.common.widget

/** The outline of a call-to-action button. */
enum class Shape { SHAPE_OVAL, SHAPE_ROUND_RECTANGLE }
