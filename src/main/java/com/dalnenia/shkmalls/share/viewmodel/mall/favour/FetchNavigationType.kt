/*
 * Returns the navigation type carried by a Fetch input; visible only in this file.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

private suspend fun fetchNavigationType(fetchInput: CyviTiaEditViewModel.CyviTiaEditInput.Fetch) = fetchInput.navigationType
