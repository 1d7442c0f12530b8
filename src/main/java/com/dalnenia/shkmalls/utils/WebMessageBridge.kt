package com.dalnenia.shkmalls.utils

/** The name some callers give WebJavaScriptInterface, the page-to-app message bridge. */
typealias WebMessageBridge = WebJavaScriptInterface
