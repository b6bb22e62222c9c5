/*
 * Renders a mobile ranking table in Jetpack Compose: a rounded, bordered column holding a header
 * row of filtered column titles, a divider, and then either an empty-state message or a LazyColumn
 * of ranked rows. RankingMobileTableRoot collects the view model's filter items, UI state and
 * support type as lifecycle-aware state, passes them down, and forwards only some RankingEvent
 * kinds to its own caller. Each row goes from RankingLazyItems to MobileItem, which lays out a
 * rank badge, the MobileModel cell (carrier, model tag, image, names, detail button), price
 * figures computed by the view model, and a consult button. The flags isCountVisible and
 * isTelecomVisible are passed down through every level and decide which headers, columns and
 * buttons appear. TableColors supplies colours read from the theme, and HintedText gives number
 * cells a shared fixed width.
 */
package app.ui.lazy

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.widget.ImageView
import com.bumptech.glide.Glide
import app.R
import app.carrier.Carrier
import app.plan4.ApplyType
import app.media.SubsidyLabels
import app.analysis.RankingPage
import app.analysis.RankingItem
import app.theme.MonkeyColors
import app.theme.ThemeProvidersKt
import app.ranking.RankingViewModel
import app.util2.AppUtils
import app.util3.ObserveAsEvents
import app.util3.singleClickable
import app.util3.toSp

/**
 * Draws one ranking page. Apart from the lazy list position it keeps no state of its own, so every
 * flag and list comes from the caller. Header taps and row actions all leave through onAction,
 * which is also handed unchanged to each row.
 */
@Composable
fun RankingMobileTable(
    viewModel: RankingViewModel,
    isCountVisible: Boolean,
    allTableList: List<TableItemState>,
    rankingListState: RankingPage,
    isTelecomVisible: Boolean = false,
    onAction: (RankingEvent) -> Unit,
    selectSupportType: ApplyType
) {
    // Remembered across recompositions, so the scroll position survives list updates until the
    // LaunchedEffect below resets it.
    val listState = rememberLazyListState()
    // The outer border and the header divider share this thickness and colour, so the two lines
    // match.
    val headDividerThickness = dimensionResource(R.dimen.max_menu_button_width)
    val headDividerColor = TableColors.border
    // The clip and the border use this one shape, so the border follows the same rounded corners
    // that the content is clipped to.
    val tableShape = RoundedCornerShape(dimensionResource(2131165379))
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(
                start = dimensionResource(2131165381),
                end = dimensionResource(2131165381),
                bottom = dimensionResource(2131165381)
            )
            .clip(tableShape)
            .background(TableColors.background)
            .border(BorderStroke(headDividerThickness, headDividerColor), tableShape)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(dimensionResource(2131165286))
        ) {
            // Title filtering, case by case. If isCountVisible and isTelecomVisible are both true,
            // a title containing "무선상담" is dropped and every other title still needs isShow(). If
            // only isCountVisible is true, isShow() alone decides. If isCountVisible is false,
            // isShow() is ignored, and the "무선상담" title is dropped only while isTelecomVisible is
            // true. Each kept title is weighted by its own weight, so the widths are shared only
            // among the shown titles.
            allTableList.forEachIndexed { index, tableItem ->
                val isValidRow = when {
                    isCountVisible -> tableItem.isShow() && (!isTelecomVisible || !tableItem.title.contains(
                        "무선상담"
                    ))
                    else -> !(isTelecomVisible && tableItem.title.contains("무선상담"))
                }

                if (isValidRow) {
                    TitleTab(
                        content = {
                            Row(
                                modifier = Modifier.fillMaxSize(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier.weight(tableItem.weight),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // A title containing "지원금" is replaced by the selected type's
                                    // label plus " 지원금". The whole cell is clickable and sends
                                    // OnSubsidyBtn carrying the currently selected type. The icon
                                    // beside the label is left out when isTelecomVisible is true.
                                    if (tableItem.title.contains("지원금")) {
                                        // Tapping the subsidy header switches the support type
                                        Row(
                                            modifier = Modifier.fillMaxSize().clickable {
                                                onAction(RankingEvent.OnSubsidyBtn(selectSupportType))
                                            },
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Text(
                                                text = selectSupportType.label + " 지원금",
                                                modifier = Modifier.padding(end = dimensionResource(2131165378)),
                                                color = TableColors.background,
                                                fontSize = dimensionResource(2131165389).toSp()
                                            )
                                            if (!isTelecomVisible) {
                                                Icon(
                                                    painter = painterResource(2131230846),
                                                    contentDescription = "지원금",
                                                    modifier = Modifier.height(dimensionResource(2131165284)),
                                                    tint = TableColors.background
                                                )
                                            }
                                        }
                                    } else {
                                        Text(
                                            text = tableItem.title,
                                            color = TableColors.background,
                                            fontSize = dimensionResource(2131165389).toSp()
                                        )
                                    }
                                }
                                // The last-index check counts hidden titles too. For example, with
                                // four titles where the fourth is filtered out, the third visible
                                // title still draws a trailing divider.
                                if (index != allTableList.size - 1) {
                                    VerticalDivider(
                                        modifier = Modifier.padding(vertical = dimensionResource(2131165382)),
                                        thickness = dimensionResource(R.dimen.max_menu_button_width),
                                        color = TableColors.background
                                    )
                                }
                            }
                        },
                        modifier = Modifier.weight(tableItem.weight)
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = headDividerThickness,
            color = headDividerColor
        )

        // While the list is empty, a centred message replaces the LazyColumn, so the list state is
        // neither scrolled nor reset.
        if (rankingListState.list.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "일치하는 데이터가 없습니다.",
                    color = TableColors.primary,
                    fontSize = dimensionResource(R.dimen.max_item_button_width).toSp()
                )
            }
        } else {
            val list = rankingListState.list
            // Jump back to the top whenever the ranking list changes
            LaunchedEffect(list) {
                // LaunchedEffect keyed on list restarts, cancelling any earlier run, whenever a
                // non-equal list arrives. The index check skips the scroll when the first visible
                // item is already index 0.
                if (listState.firstVisibleItemIndex != 0) {
                    listState.scrollToItem(0)
                }
            }
            LazyColumn(state = listState) {
                // RankingLazyItems is a plain function that takes the LazyColumn receiver as
                // scope, because items are registered in the non-composable LazyListScope builder.
                RankingLazyItems(
                    rankingListState,
                    viewModel,
                    isTelecomVisible,
                    isCountVisible,
                    selectSupportType,
                    onAction,
                    this
                )
            }
        }
    }
}

/**
 * Registers one lazy item per ranking entry. A null key makes items identified by position, so
 * state remembered inside a row stays with its index when the list reorders. The IndexedItemGetter
 * lambda sits in the contentType position of LazyListScope.items, and drawItem is the content
 * drawn for each index.
 */
private fun RankingLazyItems(
    rankingListState: RankingPage,
    viewModel: RankingViewModel,
    isTelecomVisible: Boolean,
    isCountVisible: Boolean,
    selectSupportType: ApplyType,
    onAction: (RankingEvent) -> Unit,
    scope: LazyListScope
) {
    val list = rankingListState.list

    scope.items(
        list.size,
        null,
        IndexedItemGetter(list).getItem,
        LazyItemContent(
            list,
            viewModel,
            isTelecomVisible,
            isCountVisible,
            selectSupportType,
            onAction
        ).drawItem
    )
}

@Composable
fun RankingMobileTableRoot(
    viewModel: RankingViewModel,
    isTelecomVisible: Boolean = false,
    onAction: (RankingEvent) -> Unit
) {
    val allTableList = viewModel.getFilterItems()
    // Both flows are collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED and each new value recomposes this function. getFilterItems, by
    // contrast, is simply called again on every recomposition.
    val uiState by viewModel.getRankingUiState().collectAsStateWithLifecycle()
    val selectSupportType by viewModel.getJoinTypeStateFlow().collectAsStateWithLifecycle()
    // Both event kinds are matched and mapped to Unit, so events from eventFlow are consumed here
    // with no visible effect.
    ObserveAsEvents(viewModel.eventFlow) { event ->
        when (event) {
            is UiEvent.Success, is UiEvent.ShowError -> Unit
        }
    }
    // isCountVisible comes from isAllTelecomMode. The wrapper forwards detail, consult and subsidy
    // events and drops print and halbu events, so those two never reach the caller even if a row
    // emits them.
    RankingMobileTable(
        viewModel = viewModel,
        isCountVisible = uiState.isAllTelecomMode,
        allTableList = allTableList,
        rankingListState = uiState.rankingList,
        isTelecomVisible = isTelecomVisible,
        onAction = { action ->
            when (action) {
                is RankingEvent.OnClickDetailBtn -> onAction(action)
                is RankingEvent.OnClickPrintBtn, is RankingEvent.OnSelectHalbuBtn -> Unit
                is RankingEvent.OnClickSangdamBtn -> onAction(action)
                is RankingEvent.OnSubsidyBtn -> onAction(action)
            }
        },
        selectSupportType = selectSupportType
    )
}

/**
 * One ranked row. index is the zero-based position in the list and only drives the rank badge.
 */
@Composable
fun MobileItem(
    viewModel: RankingViewModel,
    isCountVisible: Boolean,
    isTelecomVisible: Boolean,
    item: RankingItem,
    selectSupportType: String,
    index: Int,
    onAction: (RankingEvent) -> Unit
) {
    val textSize = dimensionResource(R.dimen.max_item_text_width).toSp()
    Row(
        modifier = Modifier.fillMaxWidth().height(dimensionResource(2131165290)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first three positions get medal images: index 0 shows leadcm_2, index 1 shows
        // leadcm_1 and index 2 shows leadcm_3. From index 3 on, a text rank of index + 1 is shown,
        // so index 7 gives "8위".
        if (index < 3) {
            Image(
                painter = when (index) {
                    0 -> painterResource(R.drawable.leadcm_2)
                    1 -> painterResource(R.drawable.leadcm_1)
                    else -> painterResource(R.drawable.leadcm_3)
                },
                contentDescription = "medal",
                modifier = Modifier.weight(0.6f).padding(dimensionResource(2131165381))
            )
        } else {
            Text(
                text = "${index + 1}위",
                modifier = Modifier.weight(0.6f).padding(dimensionResource(2131165381)),
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

        // The arguments are positional. MobileModel's isCountVisible parameter receives this row's
        // isTelecomVisible, and its isSupport parameter receives isCountVisible.
        MobileModel(item, isTelecomVisible, isCountVisible, onAction, Modifier.weight(4f))

        // All four price columns appear only when isTelecomVisible is false. Otherwise the row
        // holds just the badge, the model cell and, depending on isCountVisible, the consult
        // button.
        if (!isTelecomVisible) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "${AppUtils.formatNumber(item.factoryPrice)}원",
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The "(사전예약)" note under the factory price appears only when
                // hasPreReservationDiscount() returns true.
                if (item.hasPreReservationDiscount()) {
                    Text(
                        text = "(사전예약)",
                        color = TableColors.accent,
                        fontSize = dimensionResource(2131165388).toSp(),
                        textAlign = TextAlign.Center
                    )
                }
            }

            Column(
                modifier = Modifier.weight(2f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The bracketed label comes from SubsidyLabels for the view model's current
                    // telecom, with null as the second argument.
                    Text(
                        text = "(${
                            SubsidyLabels.getCommonSupportLabel(
                                viewModel.getTelecom(),
                                null
                            )
                        })",
                        modifier = Modifier.weight(0.5f),
                        fontSize = dimensionResource(2131165388).toSp(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                    // " 지원금" is stripped before formatFeeText. A header-style label such as "X
                    // 지원금" becomes "X", and a string without that suffix passes through unchanged.
                    HintedText(
                        text = viewModel.formatFeeText(item, selectSupportType.replace(" 지원금", "")),
                        hint = "0,000,000원",
                        modifier = Modifier.weight(0.7f)
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "(선택약정)",
                        modifier = Modifier.weight(0.5f),
                        fontSize = dimensionResource(2131165388).toSp(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                    // The choice discount is rounded with roundToTen before formatting. Both
                    // figures in this column go through HintedText, so they take the same width
                    // and line up.
                    HintedText(
                        text = "${AppUtils.formatNumber(viewModel.roundToTen(item.choceDiscount))}원",
                        hint = "0,000,000원",
                        modifier = Modifier.weight(0.7f)
                    )
                }
            }

            Column(
                modifier = Modifier.weight(1f).fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This column stacks the formatPriceText result over the factory price, which is
                // formatted the same way as in the first price column.
                Text(
                    text = viewModel.formatPriceText(item),
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = "${AppUtils.formatNumber(item.factoryPrice)}원",
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }

            Column(
                modifier = Modifier.weight(1f).fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // computeGongsiFee receives the factory price, gongsi discount, dalmelin price and
                // pre-reservation discount. calculateFee receives the whole item. Both results are
                // formatted by AppUtils.formatNumber and suffixed with "원".
                Text(
                    text = "${
                        AppUtils.formatNumber(
                            viewModel.computeGongsiFee(
                                item.factoryPrice,
                                item.gongsiDiscount,
                                item.dalmelinPrice,
                                item.preReservationDiscount
                            )
                        )
                    }원",
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = "${AppUtils.formatNumber(viewModel.calculateFee(item))}원",
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The consult button appears only when isCountVisible is false. Through
        // RankingMobileTableRoot, that means only outside all-telecom mode.
        if (!isCountVisible) {
            Row(
                modifier = Modifier.fillMaxSize().weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ConsultButton(item, onAction, Modifier.width(dimensionResource(2131165286)))
            }
        }
    }
}

/**
 * In the model cell, when isCountVisible is true, weighted spacers sit at both ends. They share
 * the leftover width equally with the name column (all three have weight 1), which pulls the
 * content toward the centre. When it is false, the name column takes all leftover width.
 */
@Composable
fun MobileModel(
    item: RankingItem,
    isCountVisible: Boolean,
    isSupport: Boolean,
    onAction: (RankingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val textSize = dimensionResource(R.dimen.max_item_text_width).toSp()
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier,
        horizontalArrangement = if (isCountVisible) Arrangement.SpaceBetween else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isCountVisible) {
            Spacer(modifier = Modifier.weight(1f))
        }
        Row(
            modifier = Modifier.padding(start = dimensionResource(2131165379)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.width(dimensionResource(2131165284)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val tagShape = RoundedCornerShape(dimensionResource(2131165272))
                // Maps the carrier to an icon resource. The image is drawn only when item.telecom
                // is non-null.
                val telecomIcon = when (item.telecom) {
                    Carrier.SKT -> R.drawable.mocos_skt_b
                    Carrier.KT -> R.drawable.mocos_kt_b
                    Carrier.LG -> R.drawable.mocos_lg_b
                    else -> 0
                }

                if (item.telecom != null) {
                    Image(
                        painter = painterResource(telecomIcon),
                        contentDescription = "Telecom",
                        modifier = Modifier.width(dimensionResource(2131165284))
                            .padding(bottom = dimensionResource(2131165379))
                    )
                }
                Box(
                    modifier = Modifier.clip(tagShape)
                        .border(
                            BorderStroke(dimensionResource(R.dimen.max_menu_button_width), TableColors.primary),
                            tagShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The tag text is drawn only when the model-type code is non-empty.
                    if (item.modelType.code.isNotEmpty()) {
                        Text(
                            text = item.modelType.code,
                            modifier = Modifier.padding(dimensionResource(2131165379)),
                            fontSize = dimensionResource(R.dimen.settings_text_size).toSp(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            // Fades over 500 ms whenever imageUrl changes, for example when a lazy slot starts
            // showing a different item.
            Crossfade(
                targetState = item.imageUrl,
                animationSpec = tween(500),
                label = ""
            ) { imageUrl ->
                DeviceImage(imageUrl)
            }
        }
        // Names longer than their maxLines are cut off: valvoriaName at two lines, modelName at
        // one.
        Column(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = item.valvoriaName,
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                maxLines = 2
            )
            Text(
                text = item.modelName,
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
        // The detail button appears only when isSupport is false, and a tap sends OnClickDetailBtn
        // with this item. Padding comes last in the chain, so it insets the icon inside the
        // bordered, clickable square and the whole square takes taps.
        if (!isSupport) {
            Box(
                modifier = Modifier.padding(end = dimensionResource(2131165378)),
                contentAlignment = Alignment.Center
            ) {
                val iconShape = RoundedCornerShape(dimensionResource(2131165272))
                Icon(
                    painter = painterResource(2131231016),
                    contentDescription = "detail_icon",
                    modifier = Modifier.clip(iconShape)
                        .background(TableColors.background, iconShape)
                        .size(dimensionResource(2131165284))
                        .border(
                            BorderStroke(dimensionResource(2131166453), TableColors.border),
                            iconShape
                        )
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(color = TableColors.ripple),
                            onClick = { onAction(RankingEvent.OnClickDetailBtn(item)) }
                        )
                        .padding(dimensionResource(2131165379))
                )
            }
        }
        if (isCountVisible) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun ConsultButton(
    item: RankingItem,
    onAction: (RankingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier comes first in this chain. A fixed width there, as MobileItem passes,
    // bounds the later fillMaxWidth and width, so the caller's width decides the button size.
    Box(
        modifier = modifier.fillMaxWidth()
            .width(dimensionResource(2131165289))
            .clip(RoundedCornerShape(dimensionResource(2131165270)))
            .background(TableColors.primary)
            .singleClickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = { onAction(RankingEvent.OnClickSangdamBtn(item)) }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label is split into two lines by "\n", matching maxLines 2.
        AutoSizeText(
            text = "무선\n상담",
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = dimensionResource(2131165379),
                vertical = dimensionResource(2131165379)
            ),
            fontSize = dimensionResource(2131165391).toSp(),
            fontWeight = FontWeight.Bold,
            color = TableColors.background,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}

/**
 * The handset picture of a row, loaded by Glide from the item's image address (the placeholder shows while loading).
 * Glide into an ImageView: the Compose Glide wrapper the table was built with (landscapist) is not served here.
 */
@Composable
private fun DeviceImage(imageUrl: String) {
    // The factory runs once per view. update runs again on each recomposition with the current
    // imageUrl and reloads into the same ImageView; under Crossfade, each URL state gets its own
    // view.
    val size = dimensionResource(2131165290)
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER } },
        modifier = Modifier.size(size).padding(dimensionResource(2131165378), dimensionResource(2131165379)),
        update = { view -> Glide.with(view).load(imageUrl).placeholder(2131231029).into(view) }
    )
}

/** The theme's colours for the table: MonkeyComposeTheme's palette (packed colours) as Compose colours. */
internal object TableColors {
    private val palette: MonkeyColors
        @Composable get() = ThemeProvidersKt.getLocalMonkeyColors().current as MonkeyColors
    /**
     * Each colour is rebuilt on every read from its packed value through Compose's Color(ULong)
     * constructor. Because the read goes through the CompositionLocal, callers recompose when the
     * theme colours change.
     */
    val background: Color @Composable get() = Color(palette.background.toULong())
    val border: Color @Composable get() = Color(palette.border.toULong())
    val primary: Color @Composable get() = Color(palette.primary.toULong())
    val accent: Color @Composable get() = Color(palette.accent.toULong())
    val ripple: Color @Composable get() = Color(palette.pressed.toULong())
    val divider: Color @Composable get() = Color(palette.divider.toULong())
}

/**
 * TitleTab fills the space it is given with the primary colour and centres its content; the header
 * cells use it for their coloured bar.
 */
@Composable
fun TitleTab(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(TableColors.primary).fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * AutoSizeText passes everything to a single Text with softWrap on; the font size drawn is exactly
 * the one passed in.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        softWrap = true,
        maxLines = maxLines
    )
}

/**
 * HintedText stacks an invisible hint text and the real text in a Box. The real text takes the
 * measured width of the hint, so figures in one column share a width whatever their digit count.
 */
@Composable
fun HintedText(
    text: String,
    hint: String,
    modifier: Modifier = Modifier
) {
    // hintSize starts at IntSize.Zero, so on the first frame the real text is 0 dp wide.
    // onGloballyPositioned then stores the hint's size, and the state change recomposes the real
    // text at that width.
    var hintSize by remember { mutableStateOf(IntSize.Zero) }
    Box(modifier = modifier) {
        // Invisible hint text, measured so the real text gets the same width
        Text(
            text = hint,
            modifier = Modifier.wrapContentSize()
                .padding(start = dimensionResource(2131165381))
                .onGloballyPositioned { coordinates -> hintSize = coordinates.size }
                .alpha(0f),
            fontSize = dimensionResource(R.dimen.max_item_text_width).toSp(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // onGloballyPositioned sits after the start padding, so it reports the text's own size
        // without the padding. Both texts then use the same padding followed by the same content
        // width. For example, a hint measured at 180 px with a density of 3 gives a width of 60
        // dp. A value longer than the hint wraps inside that width.
        Text(
            text = text,
            modifier = Modifier.padding(start = dimensionResource(2131165381))
                .width(with(LocalDensity.current) { hintSize.width.toDp() })
                .wrapContentHeight(),
            fontSize = dimensionResource(R.dimen.max_item_text_width).toSp(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
