package app.browser;

import android.webkit.WebChromeClient;

public final class BrowserChromeClient extends WebChromeClient {
}
