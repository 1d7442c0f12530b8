/*
 * A WebChromeClient with no overrides, so every callback keeps the platform's default behaviour.
 */
package app.browser;

import android.webkit.WebChromeClient;

public final class BrowserChromeClient
extends WebChromeClient {
}
