/*
 * Declares a sealed set of scenes, which here holds UploadReceiptScene.
 */
package com.dalnenia.shkmalls.navigation

public sealed class Scene(
  name: String,
) {
  public object UploadReceiptScene : Scene("UploadReceiptScene")
}
