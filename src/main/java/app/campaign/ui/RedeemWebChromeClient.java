/*
 * Adds nothing to WebChromeClient, so every callback keeps the platform behaviour.
 */
package app.campaign.ui;

import android.webkit.WebChromeClient;

public final class RedeemWebChromeClient extends WebChromeClient {}
