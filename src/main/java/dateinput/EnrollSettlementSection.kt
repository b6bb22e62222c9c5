/*
 * Renders the settlement-account card of an enrollment form as a stateless Compose section. It
 * reads everything from EnrollUiState and reports every click and edit upward through onAction as
 * a FormAction, never changing state itself. A keyed effect moves keyboard focus to the
 * account-number, holder or email field whenever state.focusField names one. The bank picker and
 * account-number field grey out and stop sending edits once state.isAccountVerified is true, and
 * the holder field is handed the same flag. A shared measured label width keeps the field labels
 * aligned, and colours come from MonkeyTheme through the SectionColors wrapper at the end.
 */
package dateinput

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.LabeledFieldKt
import app.ui.components.SectionTitleKt.sectionTitle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.MonkeyColors
import kotlinx.coroutines.delay
import app.account.form.EnrollUiState
import app.account.form.FocusField
import app.account.form.FormAction
import app.theme.MonkeyTheme
import util.dimenToSp

@Composable
fun EnrollSettlementSection(
    state: EnrollUiState,
    onAction: (FormAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One FocusRequester per focusable field, remembered so the same instance survives
    // recomposition. Each is attached to its field below and targeted by the effect that follows.
    val accountNumberRequester = remember { FocusRequester() }
    val accountHolderRequester = remember { FocusRequester() }
    val emailRequester = remember { FocusRequester() }

    // Keyed on state.focusField, so the block reruns only when that value changes; asking for the
    // same field twice in a row does not request focus again. If the value changes during the 300
    // ms wait, the running coroutine is cancelled and only the newest target gets focus. A null
    // value does nothing and leaves focus where it is.
    LaunchedEffect(state.focusField) {
        when (state.focusField) {
            FocusField.ACCOUNT_HOLDER -> {
                delay(300); accountHolderRequester.requestFocus()
            }
            FocusField.EMAIL -> {
                delay(300); emailRequester.requestFocus()
            }
            FocusField.ACCOUNT_NUMBER -> {
                delay(300); accountNumberRequester.requestFocus()
            }
            null -> Unit
        }
    }

    // Clip, background and border share one rounded shape so the fill and outline follow the same
    // corners. Padding comes last, so it applies inside the border.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(2131165275)))
            .background(MonkeyTheme.INSTANCE.colors.white)
            .border(1.dp, MonkeyTheme.INSTANCE.colors.lightGray, RoundedCornerShape(dimensionResource(2131165275)))
            .fillMaxWidth()
            .padding(dimensionResource(2131165378)),
    ) {
        // Header row: SpaceBetween keeps the section title at the start and pushes the notice text
        // to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            sectionTitle("정산 정보", currentComposer, 0)
            Text(
                text = "* 사업자와 동일한 명의의 계좌로 신청 필수(대표자명 또는 매장명과 동일)",
                color = MonkeyTheme.INSTANCE.colors.notice,
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(vertical = dimensionResource(2131165378)),
            thickness = 1.dp,
            color = MonkeyTheme.INSTANCE.colors.lightGray,
        )

        // Inputs for sizing the label column. Text is measured in pixels with the same font size
        // the label Text uses, then converted to dp with the current density.
        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        val labelStyle = TextStyle(fontSize = dimenToSp(dimensionResource(2131166504)))
        val labelSpacing = dimensionResource(2131165378)
        // Must hold every label shown in this section. maxOf below throws on an empty list, and a
        // label missing from this list could be wider than the computed column.
        val labels = remember { listOf("계좌정보", "예금주명", "이메일") }
        // Widest label plus spacing, so all label columns line up
        val labelWidth = remember(labels, labelStyle, density, labelSpacing) {
            // Recomputed only when a key changes. TextStyle compares by value, so the new instance
            // built on each composition does not trigger remeasuring. Example: label widths of
            // 120, 96 and 80 px at density 2 give 60 dp, and adding an 8 dp spacing makes 68 dp.
            val widest = labels.maxOf { textMeasurer.measure(it, labelStyle).size.width }
            with(density) { widest.toDp() + labelSpacing }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165378)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Text gets the full labelWidth and then end padding equal to the same spacing, so
            // the space left for the text is exactly the widest measured label.
            Text(
                text = "계좌정보",
                modifier = Modifier
                    .width(labelWidth)
                    .padding(end = dimensionResource(2131165378)),
                color = MonkeyTheme.INSTANCE.colors.primary,
                fontSize = dimenToSp(dimensionResource(2131166504)),
                fontWeight = FontWeight.Medium,
            )
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165378)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Read here so the bank picker can drop focus and hide the keyboard before it
                // reports a click.
                val focusManager = LocalFocusManager.current
                val keyboardController = LocalSoftwareKeyboardController.current
                val bankInteraction = remember { MutableInteractionSource() }
                val bankPressed by bankInteraction.collectIsPressedAsState()
                // Pressed takes precedence over verified: while a finger is down the picker shows
                // the pressed colour even after verification, then returns to light grey.
                val bankBackground = if (bankPressed) {
                    MonkeyTheme.INSTANCE.colors.pressed
                } else if (state.isAccountVerified) {
                    MonkeyTheme.INSTANCE.colors.lightGray
                } else {
                    MonkeyTheme.INSTANCE.colors.white
                }
                // Weights 0.2 and 0.8 split the row between the bank picker and the account-number
                // box after the spacedBy gap is taken out.
                Row(
                    modifier = Modifier
                        .weight(0.2f)
                        .height(dimensionResource(2131165465))
                        .border(1.dp, MonkeyTheme.INSTANCE.colors.border, RoundedCornerShape(dimensionResource(2131165290)))
                        .background(bankBackground, RoundedCornerShape(dimensionResource(2131165290)))
                        .clickable(
                            interactionSource = bankInteraction,
                            indication = null,
                            onClick = {
                                focusManager.clearFocus(true)
                                keyboardController?.hide()
                                if (!state.isAccountVerified) {
                                    // Clearing focus and hiding the keyboard happen on every
                                    // click, but the bank-selection action is sent only while the
                                    // account is unverified. The picker stays clickable either
                                    // way, and shows no ripple because indication is null.
                                    onAction(FormAction.ClickSelectBank.INSTANCE)
                                }
                            },
                        )
                        .padding(horizontal = dimensionResource(2131165378)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // An empty or whitespace-only bank name shows the placeholder text
                        // instead. Long names are cut to one line with an ellipsis.
                        val bankName = state.bankName
                        Text(
                            text = if (bankName.isBlank()) "은행" else bankName,
                            color = if (state.isAccountVerified) MonkeyTheme.INSTANCE.colors.hint else MonkeyTheme.INSTANCE.colors.primary,
                            fontSize = dimenToSp(dimensionResource(2131165389)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    Image(
                        painter = painterResource(2131230846),
                        contentDescription = null,
                        modifier = Modifier,
                    )
                }

                // Same height, border and corner shape as the bank picker, so the two read as one
                // row of matching boxes. Only the background changes with verification.
                Box(
                    modifier = Modifier
                        .weight(0.8f)
                        .height(dimensionResource(2131165465))
                        .border(1.dp, MonkeyTheme.INSTANCE.colors.border, RoundedCornerShape(dimensionResource(2131165290)))
                        .background(
                            if (state.isAccountVerified) MonkeyTheme.INSTANCE.colors.lightGray else MonkeyTheme.INSTANCE.colors.white,
                            RoundedCornerShape(dimensionResource(2131165290)),
                        ),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The hint is drawn only while the number is empty. Box stacks its children,
                    // so the hint sits behind the text field, which is drawn afterwards at the
                    // same start position.
                    if (state.accountNumber.isEmpty()) {
                        Text(
                            text = "공백/특수문자 제외한 숫자만 입력해주세요.",
                            modifier = Modifier.padding(horizontal = dimensionResource(2131165378)),
                            color = MonkeyTheme.INSTANCE.colors.hint,
                            fontSize = dimenToSp(dimensionResource(2131165389)),
                        )
                    }
                    // Fully controlled field: it always shows state.accountNumber and forwards
                    // each edit as UpdateAccountNumber, so typed text appears only once the
                    // handler writes it back into state. When the account is verified the field is
                    // read-only, so edits stop, but the effect above can still give it focus.
                    BasicTextField(
                        value = state.accountNumber,
                        onValueChange = { onAction(FormAction.UpdateAccountNumber(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(2131165378))
                            .focusRequester(accountNumberRequester),
                        readOnly = state.isAccountVerified,
                        textStyle = TextStyle(
                            color = if (state.isAccountVerified) MonkeyTheme.INSTANCE.colors.hint else MonkeyTheme.INSTANCE.colors.primary,
                            fontSize = dimenToSp(dimensionResource(2131166504)),
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next,
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(MonkeyTheme.INSTANCE.colors.cursor),
                    )
                }
            }
        }

        // Vertical gap between the account row and the row holding the holder field, verify button
        // and email field.
        Spacer(modifier = Modifier.height(dimensionResource(2131165381)))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Read once for this row and captured by the verify button's click handler.
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current

            // Java composable: the arguments not given here are marked in the last mask (bit i = parameter i).
            LabeledFieldKt.LabeledField(
                Modifier.weight(1f),
                "예금주명",
                state.accountHolder,
                { value -> onAction(FormAction.UpdateAccountHolder(value as String)) },
                "예금주명을 입력해주세요.",
                null, null, null, 0f, 0f,
                state.isAccountVerified,
                0,
                labelWidth,
                false, null, null,
                accountHolderRequester,
                currentComposer, 0, 0, 0xEBE0,
            )

            // Same press-tracking pattern as the bank picker, and pressed again wins, here showing
            // the accent colour.
            val verifyInteraction = remember { MutableInteractionSource() }
            val verifyPressed by verifyInteraction.collectIsPressedAsState()
            val verifyBackground = if (verifyPressed) {
                MonkeyTheme.INSTANCE.colors.accent
            } else if (state.isAccountVerified) {
                MonkeyTheme.INSTANCE.colors.white
            } else {
                MonkeyTheme.INSTANCE.colors.primary
            }
            // Fixed width, unlike the weighted fields on either side, so the holder and email
            // fields share the remaining width equally.
            Box(
                modifier = Modifier
                    .width(dimensionResource(2131165276))
                    .height(dimensionResource(2131165465))
                    .clip(RoundedCornerShape(dimensionResource(2131165275)))
                    .background(verifyBackground)
                    .border(
                        BorderStroke(1.dp, MonkeyTheme.INSTANCE.colors.primary),
                        RoundedCornerShape(dimensionResource(2131165275)),
                    )
                    .clickable(
                        interactionSource = verifyInteraction,
                        indication = null,
                        enabled = !state.isAccountVerified,
                        onClick = {
                            focusManager.clearFocus(true)
                            keyboardController?.hide()
                            if (!state.isAccountVerified) {
                                // enabled = !state.isAccountVerified already blocks clicks once
                                // verified. The check inside the handler repeats that condition,
                                // so ClickVerifyAccount is only sent for an unverified account.
                                onAction(FormAction.ClickVerifyAccount.INSTANCE)
                            }
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // After verification the button inverts: a white background with accent text
                // showing the completed label, where before it showed white text on the primary
                // colour.
                Text(
                    text = if (state.isAccountVerified) "인증완료" else "인증하기",
                    color = if (state.isAccountVerified) MonkeyTheme.INSTANCE.colors.accent else MonkeyTheme.INSTANCE.colors.white,
                    fontSize = dimenToSp(dimensionResource(2131166504)),
                )
            }

            // The email field gets false where the holder field gets state.isAccountVerified, so
            // it does not follow verification, and it asks for an email keyboard. It shares
            // labelWidth so its label lines up with the others.
            LabeledFieldKt.LabeledField(
                Modifier.weight(1f),
                "이메일",
                state.email,
                { value -> onAction(FormAction.UpdateEmail(value as String)) },
                "세금계산서 발행 이메일을 입력해주세요.",
                null,
                KeyboardOptions(keyboardType = KeyboardType.Email),
                null, 0f, 0f, false, 0,
                labelWidth,
                false, null, null,
                emailRequester,
                currentComposer, 0, 0, 0xEFA0,
            )
        }
    }
}

/**
 * app.theme.MonkeyTheme is Java: its colours come from getColors(Composer, Int) as packed colour values.
 */
private val MonkeyTheme.colors: SectionColors
    /**
     * Builds a fresh SectionColors from getColors on every read, so each colors.x expression in
     * the section calls into the theme again. Because this is a composable getter, it can only be
     * read during composition.
     */
    @Composable get() = SectionColors(getColors(currentComposer, 0))

/**
 * Thin view over MonkeyColors. Each property converts its stored value at the moment it is read,
 * with no caching.
 */
private class SectionColors(private val c: MonkeyColors) {
    // The stored value's bits go to Color(ULong), which reads them as Compose's packed colour form
    // rather than as a plain number.
    val white get() = Color(c.white.toULong())
    val lightGray get() = Color(c.lightGray.toULong())
    val notice get() = Color(c.notice.toULong())
    val primary get() = Color(c.primary.toULong())
    val pressed get() = Color(c.pressed.toULong())
    val border get() = Color(c.border.toULong())
    val hint get() = Color(c.hint.toULong())
    val cursor get() = Color(c.cursor.toULong())
    val accent get() = Color(c.accent.toULong())
}
