package com.zendevia.videofeed.internal.layoutmanagerwrappers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The feed's horizontal or vertical list layout.
 */
internal class LinearLayoutManagerWrapper(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false)
