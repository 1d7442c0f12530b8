/*
 * Installs the platform's default WebChromeClient behaviour with no overrides.
 */
package app.webview;

import android.webkit.WebChromeClient;

public final class DefaultWebChromeClient extends WebChromeClient {
}
