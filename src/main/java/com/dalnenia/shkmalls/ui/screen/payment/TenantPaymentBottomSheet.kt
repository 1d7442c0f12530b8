package com.dalnenia.shkmalls.ui.screen.payment

/**
 * Route template whose placeholders are filled by path position: order ID, expire time, amount.
 */
internal const val TENANT_PAYMENT_BOTTOM_SHEET_ROUTE = "TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}"
