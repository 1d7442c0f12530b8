/*
 * Supplies a placeholder cart fragment that throws as soon as it resumes, so showing the cart
 * without a custom checkout set fails at once.
 */
package com.zendevia.shopping

import androidx.fragment.app.Fragment

internal class DefaultEmbeddedCartFactory : EmbeddedCartFactory {

    override fun getInstance(): Fragment {
        return DummyFragment()
    }

    internal class DummyFragment : Fragment() {

        override fun onResume() {
            super.onResume()
            throw IllegalStateException(
                "Custom checkout not set, but requested." +
                    " Use FireworkSdk.shopping.setCustomCheckout(factory) to set custom checkout fragment"
            )
        }
    }
}
