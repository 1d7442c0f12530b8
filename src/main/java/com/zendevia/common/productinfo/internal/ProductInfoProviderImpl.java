/*
 * Supplies fixed product identity strings. The name and track version are literals. The product
 * version is read from BuildConfig.FIREWORK_SDK_VERSION, so it changes only with that constant.
 */
package com.zendevia.common.productinfo.internal;

import com.zendevia.common.BuildConfig;
import com.zendevia.common.productinfo.ProductInfoProvider;

public final class ProductInfoProviderImpl implements ProductInfoProvider {
    @Override
    public String getProductName() {
        return "embed.android.sdk";
    }

    @Override
    public String getProductTrackVersion() {
        return "v3.0.0";
    }

    @Override
    public String getProductVersion() {
        return BuildConfig.FIREWORK_SDK_VERSION;
    }
}
