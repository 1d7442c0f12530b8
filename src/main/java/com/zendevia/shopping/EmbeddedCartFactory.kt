package com.zendevia.shopping

import androidx.fragment.app.Fragment

/** Makes the fragment that shows the host app's own cart inside the shopping sheet. */
interface EmbeddedCartFactory {
    fun getInstance(): Fragment
}
