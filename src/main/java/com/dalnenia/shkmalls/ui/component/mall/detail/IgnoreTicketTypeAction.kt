/*
 * No-op TicketType callback that ignores its argument and does nothing.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail

import com.dalnenia.shkmalls.share.data.pribeza.TicketType

val IgnoreTicketTypeAction: (TicketType) -> Unit = { _ ->}
