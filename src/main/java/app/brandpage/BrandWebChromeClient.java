/*
 * Subclass of WebChromeClient that overrides nothing, so every callback keeps the platform
 * default.
 */
package app.brandpage;

import android.webkit.WebChromeClient;

public final class BrandWebChromeClient extends WebChromeClient {
}
