/*
 * Gives each grid action a fixed drawable and a caption string, annotated so lint can check both
 * resource kinds. A cell is drawn from iconRes and textRes alone, so adding an action means adding
 * one constant with its two resources.
 */
package com.dalnenia.shkmalls.model.mall

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalnenia.shkmalls.R

/** The actions that the mall and shop detail pages show as icon-and-caption grid cells. */
enum class IconTextActionItem(@DrawableRes val iconRes: Int, @StringRes val textRes: Int) {
    MALL_DIRECTION(R.drawable.icon_location, R.string.icon_text_action_direction),
    MALL_FLOOR_PLAN(R.drawable.icon_section_floorplan, R.string.icon_text_action_floor_plan),
    MALL_SERVICE_FACILITIES(R.drawable.icon_section_facilities, R.string.icon_text_action_service_facilities),
    MALL_WEBSITE(R.drawable.icon_website, R.string.icon_text_action_website),
    MALL_CALL(R.drawable.ic_call, R.string.icon_text_action_call),
    MALL_EMAIL(R.drawable.icon_email, R.string.icon_text_action_email),
    /**
     * Shares its caption with MALL_CALL but has its own icon, so the two differ only in iconRes.
     */
    SHOP_PHONE_CALL(R.drawable.ic_phone, R.string.icon_text_action_call),
    SHOP_LOCATION(R.drawable.ic_location, R.string.icon_text_action_location),
    /**
     * Uses the same icon as SHOP_VIP_GULU_QUEUE; only the caption tells the two apart.
     */
    SHOP_QUEUE(R.drawable.ic_queue, R.string.icon_text_action_queue),
    SHOP_VIP_GULU_QUEUE(R.drawable.ic_queue, R.string.icon_text_action_vip_queue),
}
