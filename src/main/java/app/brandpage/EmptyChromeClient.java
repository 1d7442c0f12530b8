/*
 * Subclasses WebChromeClient without overriding anything, so every callback keeps the platform
 * default.
 */
package app.brandpage;

import android.webkit.WebChromeClient;

public final class EmptyChromeClient extends WebChromeClient {
}
