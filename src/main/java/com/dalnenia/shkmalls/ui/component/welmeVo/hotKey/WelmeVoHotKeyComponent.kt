/*
 * Builds the member QR code screen in two card layouts, each showing the member's QR image, their
 * member ID with a copy button, and a set of shortcut tiles built from MemberHotKey values.
 * MyQRCodeCard and MyQRCodeCard2 stack their sections in the same order: an optional tier header
 * or VIP banner, optional captions and an earn-points prompt, the QR image, the member ID row,
 * then the hot keys. Each hot key is matched by type to an icon and title resource and drawn
 * through HotKeyIconTitle in the first layout, or through HotKeyFuncCard and HotKeyFuncCardNotVIP
 * in the second. A tap passes a MemberHotKey value back to the caller, so navigation is decided
 * outside these composables. Apart from scroll positions and a remembered helper, the only state
 * is MyQRCodeCard2's VIP display name, which is filled in from AppLifecycleHelper ready events.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo.hotKey

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.QRCodeImage
import com.dalnenia.shkmalls.ui.base.SameHeightColumnRow
import com.dalnenia.shkmalls.ui.base.shkpClick
import com.dalnenia.shkmalls.ui.base.text.BaseText
import com.dalnenia.shkmalls.ui.base.text.BodyText
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.GradientText
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.global.affluent.MemberBadge
import com.dalnenia.shkmalls.ui.component.global.affluent.VIPBadge
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.UIHelper
import org.koin.compose.currentKoinScope
import theme.AppSpacing
import app.theme.TextThemeFonts

/**
 * Draws a gradient tile with a 32dp icon centred over a bold, centred title, used for each hot key
 * in MyQRCodeCard2. The title text comes only from titleRes, and a tap anywhere on the tile calls
 * onNavigateTo.
 */
@Composable
fun HotKeyFuncCard(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    titleString: String?,
    message: String?,
    onNavigateTo: () -> Unit,
) {
    // The order of the modifiers matters. Background is drawn first, then clickable, then padding,
    // so the rounded gradient and the touch target both cover the padding. Moving padding ahead of
    // clickable would shrink the tappable area to the content.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(
                TextThemeFonts.AppColors.ButtonGradient,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable { onNavigateTo() }
            .padding(vertical = AppSpacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Adds to the vertical AppSpacing.small padding, so the icon sits 10dp further below the
        // top edge than the padding alone would place it.
        Spacer(modifier = Modifier.height(10.dp))

        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "hotkey_icon",
            modifier = Modifier
                .size(32.dp)
        )
        Spacer(Modifier.height(6.dp))
        // IntrinsicSize.Max sizes this inner column to its tallest content, which gives the
        // weighted title below a bounded height to measure against.
        Column(
            modifier = Modifier
                .padding(horizontal = AppSpacing.medium)
                .height(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With weight(1f, fill = false), the title may take up to the column's remaining
            // height but is not stretched to fill it.
            BaseText(
                text = stringResource(id = titleRes),
                modifier = Modifier.weight(1f, fill = false),
                align = TextAlign.Center,
                weight = FontWeight.Bold,
                fontSize = 14.sp,
            )
        }

    }
}

/**
 * Tile used by MyQRCodeCard2 for an EVReservation hot key whose isVIP is false. It takes no icon
 * parameter: it always shows the VIP benefits drawable with a plus badge in the top-right corner,
 * and it draws a white title on a different gradient. Unlike HotKeyFuncCard it has no vertical
 * padding; spacers above the icon and below the title provide the inset instead.
 */
@Composable
fun HotKeyFuncCardNotVIP(
    modifier: Modifier,
    @StringRes titleRes: Int,
    titleString: String?,
    message: String?,
    onNavigateTo: () -> Unit,
) {
    // Clickable comes after the background and no padding is applied, so the whole rounded area is
    // the tap target.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(
                TextThemeFonts.AppColors.NavGradient,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable { onNavigateTo() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box takes the height of its taller child, the centred icon column (AppSpacing.small
        // + 32dp + 6dp). The 24dp badge therefore fits in the corner without pushing the title
        // down.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // An explicit align(Center) overrides the box's TopStart alignment for this child
            // only.
            Column(
                modifier = Modifier.align(Alignment.Center)
            ) {
                Spacer(Modifier.size(AppSpacing.small))
                Image(
                    painter = painterResource(id = R.drawable.ic_vip_benefits),
                    contentDescription = "hotkey_icon",
                    modifier = Modifier
                        .size(32.dp)
                )
                Spacer(Modifier.size(6.dp))
            }

            // Corner badge in the top end of the card
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .background(
                        TextThemeFonts.AppColors.FooterGradient,
                        shape = RoundedCornerShape(topEnd = 12.dp, bottomStart = 12.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The 13dp plus icon is centred in the 24dp badge. The badge's 12dp topEnd radius
                // matches the card's 12dp corner, so the badge sits flush in that corner, and its
                // rounded bottomStart corner softens the inner edge.
                Image(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = "hotkey_icon",
                    modifier = Modifier
                        .size(13.dp)
                        .align(Alignment.Center),
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(horizontal = AppSpacing.medium)
                .height(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // White is set here to contrast with this card's gradient, whereas HotKeyFuncCard
            // leaves the colour to BaseText.
            BaseText(
                text = stringResource(id = titleRes),
                modifier = Modifier.weight(1f, fill = false),
                color = TextThemeFonts.AppColors.White,
                align = TextAlign.Center,
                weight = FontWeight.Bold,
                fontSize = 14.sp,
            )

        }
        // Bottom inset matching the AppSpacing.small spacer above the icon, because this card has
        // no padding of its own.
        Spacer(Modifier.size(AppSpacing.small))
    }
}

/**
 * Draws a horizontal pill with an icon at the start and a bold, left-aligned title, used by
 * HotKeyView in MyQRCodeCard. Padding comes after clickable in the chain, so the whole pill,
 * including its vertical padding, responds to taps.
 */
@Composable
fun HotKeyIconTitle(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    titleString: String?,
    message: String?,
    onNavigateTo: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .background(
                TextThemeFonts.AppColors.Chip,
                shape = RoundedCornerShape(20.dp)
            )
            .clickable { onNavigateTo() }
            .padding(vertical = AppSpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start padding insets the icon from the pill's edge, because the Row itself only has
        // vertical padding.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "hotkey_icon",
            modifier = Modifier
                .padding(start = AppSpacing.small)
                .size(32.dp),
        )

        Spacer(modifier = Modifier.size(AppSpacing.small))
        // The end padding mirrors the icon's start inset, so a long title stops short of the right
        // edge.
        Column(
            modifier = Modifier
                .padding(end = AppSpacing.small)
                .height(IntrinsicSize.Max),
            horizontalAlignment = Alignment.Start
        ) {
            BaseText(
                text = stringResource(id = titleRes),
                modifier = Modifier.weight(1f, fill = false),
                weight = FontWeight.Bold,
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Shows the formatted member ID next to a copy icon. Only the icon is clickable, so tapping the
 * text does nothing; the copy itself is left to onClickCopy.
 */
@Composable
fun HotKeyMemberId(
    modifier: Modifier,
    isVip: Boolean,
    memberId: String,
    onClickCopy: () -> Unit,
) {
    // For VIP members the ID follows a fixed label and ": ", so memberId "12345" is shown as the
    // label text followed by ": 12345". Otherwise myqr_member_id is used as a String.format
    // pattern, so the ID appears only where that string holds a specifier such as %s, and
    // formatting follows the default locale.
    val memberIdDisplay = if (isVip) {
        stringResource(id = R.string.hotkey_my_member_id) + ": " + memberId
    } else {
        String.format(stringResource(id = R.string.myqr_member_id), memberId)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BaseText(
            text = memberIdDisplay,
            weight = FontWeight.Bold,
            fontSize = 12.sp,
            color = TextThemeFonts.AppColors.Highlight,
        )
        // The click is attached to the icon alone and no padding is added, so the touch area is
        // the drawable's own size.
        Image(
            painter = painterResource(id = R.drawable.ic_copy, ),
            contentDescription = "copy",
            modifier = Modifier.clickable { onClickCopy() },
        )
    }
}

/**
 * Lays out pill-style hot keys for MyQRCodeCard in a column, AppSpacing.extraSmall apart. Only
 * UsePoint and EVCharging are drawn. Every other MemberHotKey falls to the empty else branch and
 * adds no child, and an empty list gives an empty column.
 */
@Composable
fun HotKeyView(
    modifier: Modifier,
    hotKeys: List<MemberHotKey>,
    onHotKeyClick: (MemberHotKey) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // The index is ignored. Items appear in list order, and a duplicate entry is drawn twice.
        hotKeys.forEachIndexed { _, hotKey ->
            when (hotKey) {
                is MemberHotKey.UsePoint -> {
                    // The callback passes the MemberHotKey.UsePoint constant rather than the loop
                    // variable, so callers always receive that object.
                    HotKeyIconTitle(
                        modifier = Modifier,
                        iconRes = R.drawable.ic_featured_shopping,
                        titleRes = R.string.hotkey_use_point,
                        titleString = null, message = null,
                        onNavigateTo = { onHotKeyClick(MemberHotKey.UsePoint) }
                    )
                }

                is MemberHotKey.EVCharging -> {
                    HotKeyIconTitle(
                        modifier = Modifier,
                        iconRes = R.drawable.ic_featured_ev_facilities,
                        titleRes = R.string.hotkey_ev_facility,
                        titleString = null, message = null,
                        onNavigateTo = { onHotKeyClick(MemberHotKey.EVCharging) }
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Builds a white, flat card (elevation 0) that scrolls vertically. Its sections are: a tier
 * header, optional captions, an earn-points prompt, the QR image, the member ID, and pill-style
 * hot keys, all centred. showTierInfo defaults to false and memberTier to null; with a null tier
 * no header is drawn.
 */
@Composable
fun MyQRCodeCard(
    memberId: String,
    QRCode: String,
    onClickCopy: () -> Unit,
    hotKeys: List<MemberHotKey>,
    isVip: Boolean,
    showTierInfo: Boolean = false,
    showEarnPoint: Boolean,
    onHotKeyClick: (MemberHotKey) -> Unit,
    onMemberTierClick: () -> Unit,
    onEarnPointClick: () -> Unit,
    memberTier: MemberTier? = null,
    modifier: Modifier
) {
    // This call sits directly in the composable body rather than in an effect, so it runs on every
    // composition of the card, not just the first.
    UIHelper.updateBrightness()
    Card(
        modifier = modifier,
        shape = TextThemeFonts.AppShapes.AppShapes.medium,
        backgroundColor = TextThemeFonts.AppColors.White,
        elevation = 0.dp
    ) {
        // The label is resolved before the tier check, so it is computed even when no TierView is
        // shown. Null and every tier other than VIP map to the member label.
        val tierString =
            if (memberTier == MemberTier.VIP) stringResource(id = R.string.membertier_affluent) else stringResource(id = R.string.membertier_member)
        // Scroll is applied before padding, so the top and bottom insets scroll with the content
        // instead of staying fixed at the card's edges.
        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    top = AppSpacing.medium,
                    bottom = AppSpacing.small,
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The header appears only for VIP and SelectedMember. Any other tier, or null, also
            // skips the divider and spacer, so the content starts directly at the top padding. The
            // whole TierView is the tap target for onMemberTierClick.
            if (memberTier != null && memberTier in arrayOf(MemberTier.VIP, MemberTier.SelectedMember)) {
                TierView(
                    modifier = Modifier.clickable { onMemberTierClick() },
                    buttonText = tierString,
                    memberTierType = memberTier
                )
                GenericDivider(Modifier.padding(top = 17.dp))
                Spacer(Modifier.size(AppSpacing.medium))
            }

            if (showTierInfo) {
                CaptionText(
                    modifier = Modifier.padding(horizontal = AppSpacing.medium),
                    text = stringResource(id = R.string.myqr_ptreceiverecord),
                    textAlign = TextAlign.Center
                )
                // The remark passes its own style: 10sp, normal weight, in the app font family.
                CaptionText(
                    modifier = Modifier.padding(horizontal = AppSpacing.medium),
                    text = stringResource(id = R.string.myqr_ptreceiverecord_remark),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = TextThemeFonts.AppFonts.fontFamily
                    )
                )
            }

            if (isVip) {
                H4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppSpacing.medium),
                    stringResource(id = R.string.hotkey_member_qr_title), textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }

            // The whole earn-points block, heading included, is a single tap target. The tap goes
            // through shkpClick before reaching onEarnPointClick.
            if (showEarnPoint) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = shkpClick { onEarnPointClick() }),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    H4Text(
                        text = stringResource(id = R.string.hotkey_earn_point),
                        maxLines = 1
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyText(
                            text = stringResource(id = R.string.hotkey_earn_point_more),
                            color = TextThemeFonts.AppColors.Primary
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = "arrow_right",
                            modifier = Modifier.align(Alignment.CenterVertically),
                        )
                    }
                }
            }

            // The padded Box is composed even when QRCode is empty, so its top inset still
            // separates the sections above from the member ID.
            Box(
                modifier = Modifier
                    .padding(start = AppSpacing.medium, top = AppSpacing.medium, end = AppSpacing.medium)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                if (QRCode.isNotEmpty()) {
                    QRCodeImage(
                        QRCode,
                        Modifier.fillMaxWidth()
                    )
                }
            }

            // Sets the gap before the member ID: AppSpacing.small for VIP, AppSpacing.medium
            // otherwise. size sets width and height alike, so the vertical gap equals that value.
            Spacer(
                modifier = Modifier
                    .size(if (isVip) AppSpacing.small else AppSpacing.medium)
                    .padding(horizontal = AppSpacing.medium)
            )
            HotKeyMemberId(
                modifier = Modifier.padding(horizontal = AppSpacing.medium),
                isVip = isVip,
                memberId = memberId,
                onClickCopy = onClickCopy,
            )
            Spacer(
                modifier = Modifier
                    .size(AppSpacing.medium)
                    .padding(horizontal = AppSpacing.medium)
            )
            // The divider and its spacer depend only on the list being non-empty. HotKeyView is
            // still composed below for an empty list and draws nothing.
            if (hotKeys.isNotEmpty()) {
                GenericDivider()
                Spacer(
                    modifier = Modifier
                        .size(AppSpacing.medium)
                        .padding(horizontal = AppSpacing.medium)
                )
            }
            HotKeyView(
                modifier = Modifier.padding(horizontal = AppSpacing.medium),
                hotKeys = hotKeys,
                onHotKeyClick = onHotKeyClick
            )
            // With no hot keys, the card ends on the medium spacer after the member ID, followed
            // by the column's bottom padding.
            if (hotKeys.isNotEmpty()) {
                Spacer(modifier = Modifier.size(AppSpacing.small))
            }
        }
    }
}

/**
 * Second layout of the QR screen: a rounded, transparent, scrolling column. For VIP members an
 * image banner sits above a white panel. The panel holds the caption, earn-points prompt, QR image
 * and member ID, with hot keys below as gradient tiles placed in a grid. Compared with
 * MyQRCodeCard, it shows only the first caption, has no TierView, and fills the banner's name from
 * ready events.
 */
@Composable
fun MyQRCodeCard2(
    memberId: String,
    QRCode: String,
    onClickCopy: () -> Unit,
    hotKeys: List<MemberHotKey>,
    isVip: Boolean = false,
    showTierInfo: Boolean,
    showEarnPoint: Boolean = false,
    onHotKeyClick: (MemberHotKey) -> Unit,
    onMemberTierClick: () -> Unit,
    onEarnPointClick: () -> Unit,
    memberTier: MemberTier?,
    modifier: Modifier
) {
    // Called in the composable body here too, so it runs on every recomposition of this card.
    UIHelper.updateBrightness()

    // Starts as null, so the VIP banner shows only its background image until readyEvents reports
    // ready and the VIP tier's name is read. The name is kept only while this card stays in composition.
    val displayName  = remember { mutableStateOf<String?>(null) }
    val koinScope         = currentKoinScope()
    // Keying remember on koinScope resolves AppLifecycleHelper once per scope instead of on every
    // recomposition.
    val appLifecycleHelper = remember(koinScope) { koinScope.get<AppLifecycleHelper>() }

    // Collection starts once when this card enters composition and is cancelled when it leaves.
    // Each ready event reads the name again, so the latest wins. Keyed on Unit, it keeps
    // collecting from the helper it first captured even if a later recomposition resolves a
    // different one.
    LaunchedEffect(Unit) {
        // Only true values update the name. A false value leaves any name already shown in place,
        // so the banner is never cleared once filled.
        appLifecycleHelper.readyEvents.collect { ready ->
            if (ready) displayName.value = LanguageHelper.getLanguageKeyFor(MemberTier.VIP)
        }
    }

    // Clip comes before verticalScroll, so scrolled content is cut to the 20dp rounded corners.
    // The transparent background leaves anything outside the banner and the white panel
    // see-through.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(color = Color.Transparent,)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {

        // Holds exactly when memberTier is VIP. Null and every other tier skip the banner and get
        // a larger top padding on the panel below.
        if (memberTier != null && memberTier in arrayOf(MemberTier.VIP)) {

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // FillBounds stretches the bar image to its bounds, and aspectRatio(6.54f) derives
                // the height from the width. For example, a card 327dp wide gives a banner 50dp
                // tall.
                Image(
                    painter = painterResource(id = R.drawable.img_membership_bar),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(6.54f),
                    contentScale = ContentScale.FillBounds
                )
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The row stays empty until displayName is set. The VIP icon sits inside the
                    // let block, so it appears only together with the name.
                    displayName.value?.let {
                        GradientText(
                            text = it,
                            fontSize = 20.sp,
                            weight = FontWeight.Bold,
                            brush = TextThemeFonts.AppColors.Gradient
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_vip_text),
                            contentDescription = "vip_icon"
                        )
                    }
                }
            }


        }

        // The top padding is AppSpacing.large below the banner and 36dp when there is none. The
        // condition repeats the banner check, so the two must be changed together.
        Column(
            modifier = Modifier
                .background(TextThemeFonts.AppColors.White)
                .padding(
                    top = if (memberTier != null && memberTier in arrayOf(MemberTier.VIP)) AppSpacing.large else 36.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike MyQRCodeCard, only the first caption is shown here; the 10sp remark line is
            // not part of this layout.
            if (showTierInfo) {
                CaptionText(
                    modifier = Modifier.padding(horizontal = AppSpacing.medium),
                    text = stringResource(id = R.string.myqr_ptreceiverecord),
                    textAlign = TextAlign.Center
                )
            }

            if (isVip) {
                H4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppSpacing.medium),
                    stringResource(id = R.string.hotkey_member_qr_title), textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }

            if (showEarnPoint) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = shkpClick { onEarnPointClick() }),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    H4Text(
                        text = stringResource(id = R.string.hotkey_earn_point),
                        maxLines = 1
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyText(
                            text = stringResource(id = R.string.hotkey_earn_point_more),
                            color = TextThemeFonts.AppColors.Primary
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = "arrow_right",
                            modifier = Modifier.align(Alignment.CenterVertically),
                        )
                    }
                }
            }

            Box(
                modifier = Modifier
                    .padding(start = AppSpacing.medium, top = AppSpacing.medium, end = AppSpacing.medium)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // As in the first card, an empty QRCode leaves only the padded Box, so the spacing
                // around the member ID stays the same.
                if (QRCode.isNotEmpty()) {
                    QRCodeImage(
                        QRCode,
                        Modifier.fillMaxWidth()
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .size(if (isVip) AppSpacing.small else AppSpacing.medium)
                    .padding(horizontal = AppSpacing.medium)
            )
            // The same member ID row as MyQRCodeCard; the label format depends on isVip, which
            // defaults to false in this layout.
            HotKeyMemberId(
                modifier = Modifier.padding(horizontal = AppSpacing.medium),
                isVip = isVip,
                memberId = memberId,
                onClickCopy = onClickCopy,
            )
            Spacer(
                modifier = Modifier
                    .size(AppSpacing.medium)
                    .padding(horizontal = AppSpacing.medium)
            )
            // The divider depends only on the list being non-empty, matching the bottom spacer
            // check at the end of the panel.
            if (hotKeys.isNotEmpty()) {
                GenericDivider()
                Spacer(
                    modifier = Modifier
                        .size(AppSpacing.medium)
                        .padding(horizontal = AppSpacing.medium)
                )
            }

            // Hot keys laid out two per row with equal heights
            SameHeightColumnRow(
                Modifier.padding(horizontal = AppSpacing.medium),
                2,
                hotKeys
            ) { memberHotKey, modifier, _ ->
                when (memberHotKey) {
                    is MemberHotKey.UsePoint -> {
                        // The modifier handed in by SameHeightColumnRow is extended with bottom
                        // padding, which provides the gap between rows. The lambda's third value
                        // is ignored.
                        HotKeyFuncCard(
                            modifier = modifier.padding(bottom = AppSpacing.medium),
                            iconRes = R.drawable.ic_hotkey_use_point,
                            titleRes = R.string.hotkey_use_point_short,
                            titleString = null, message = null,
                            onNavigateTo = { onHotKeyClick(MemberHotKey.UsePoint) }
                        )
                    }

                    // EVCharging and UseCoupon are matched by equality, while UsePoint and
                    // EVReservation are matched by type with is.
                    MemberHotKey.EVCharging -> {
                        HotKeyFuncCard(
                            modifier = modifier.padding(bottom = AppSpacing.medium),
                            iconRes = R.drawable.ic_hotkey_ev_charging,
                            titleRes = R.string.hotkey_ev_charging,
                            titleString = null, message = null,
                            onNavigateTo = { onHotKeyClick(MemberHotKey.EVCharging) }
                        )
                    }

                    is MemberHotKey.EVReservation -> {
                        // isVIP chooses the tile. True draws the EV reservation tile through
                        // HotKeyFuncCard; false draws the VIP facilities tile through
                        // HotKeyFuncCardNotVIP. Each callback builds a new EVReservation carrying
                        // the same flag that selected its branch.
                        if (memberHotKey.isVIP) {
                            HotKeyFuncCard(
                                modifier = modifier.padding(bottom = AppSpacing.medium),
                                iconRes = R.drawable.ic_hotkey_ev_reservation,
                                titleRes = R.string.hotkey_ev_reservation,
                                titleString = null, message = null,
                                onNavigateTo = { onHotKeyClick(MemberHotKey.EVReservation(true)) }
                            )
                        } else {
                            HotKeyFuncCardNotVIP(
                                modifier = modifier.padding(bottom = AppSpacing.medium),
                                titleRes = R.string.hotkey_vip_facilities,
                                titleString = null, message = null,
                                onNavigateTo = { onHotKeyClick(MemberHotKey.EVReservation(false)) }
                            )
                        }
                    }

                    // UseCoupon is drawn only in this layout; HotKeyView in MyQRCodeCard skips it.
                    MemberHotKey.UseCoupon -> {
                        HotKeyFuncCard(
                            modifier = modifier.padding(bottom = AppSpacing.medium),
                            iconRes = R.drawable.ic_hotkey_use_coupon,
                            titleRes = R.string.hotkey_use_coupon,
                            titleString = null, message = null,
                            onNavigateTo = { onHotKeyClick(MemberHotKey.UseCoupon) }
                        )
                    }
                }
            }

            // The closing spacer is added only when hot keys exist. Otherwise the panel ends on
            // the medium spacer after the member ID.
            if (hotKeys.isNotEmpty()) {
                Spacer(modifier = Modifier.size(AppSpacing.small))
            }
        }
    }
}

/**
 * Stacks a tier badge above a caption with an arrow, 6dp apart. VIP shows VIPBadge, SelectedMember
 * shows MemberBadge, and any other tier shows no badge, leaving only the caption row. It has no
 * click handling of its own; MyQRCodeCard supplies that through modifier.
 */
@Composable
fun TierView(
    modifier: Modifier,
    buttonText: String,
    memberTierType: MemberTier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (memberTierType == MemberTier.VIP) {
            VIPBadge(Modifier)
        } else if (memberTierType == MemberTier.SelectedMember) {
            MemberBadge(Modifier)
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall)
        ) {
            CaptionText(text = buttonText, color = TextThemeFonts.AppColors.Primary)
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "arrow_right",
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }

}
