package consent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The content of the care-product enrolment's three consent dialogs (PrivacyConsentDialogFragment,
// ThirdPartyConsentDialogFragment, OverseasTransferConsentDialogFragment), written from their callers: the dialog
// shows the consent's title, the table of its rows, a checkbox and the close / confirm buttons; confirm with the box
// unticked calls the fragment's "tick it first" toast, confirm with it ticked starts the capture of the page. The
// consents' legal texts and the rows' contents are nowhere in the tree and are not invented: each page holds its
// title only, and its table holds its column heads with no rows. While the page is being captured the buttons are not
// drawn. The decompiled glue (ThirdPartyConsentDialog, OverseasTransferConsentDialogKt and their lambdas) measures the
// page once at full height (the Fallback pieces) and then draws it (the Inner pieces), scrolling only when the full
// page is taller than the dialog.

internal const val CONSENT_PRIVACY = 0
internal const val CONSENT_THIRD_PARTY = 1
internal const val CONSENT_OVERSEAS = 2

/** The titles, as the enrolment form's agreements section names them (dateinput/EnrollAgreementsSectionKt). */
internal fun consentTitle(kind: Int): String = when (kind) {
    CONSENT_PRIVACY -> "개인정보 수집 및 이용 동의"
    CONSENT_THIRD_PARTY -> "개인정보 제3자 제공 동의"
    else -> "개인정보 국외 이전 동의"
}

/** The column heads of the consent's table: the fields of ThirdPartyTableRow / OverseasTransferTableRow. */
internal fun consentTableHeads(kind: Int): List<String> = when (kind) {
    CONSENT_THIRD_PARTY -> listOf("제공받는 자", "제공 항목", "이용 목적", "보유 기간")
    CONSENT_OVERSEAS -> listOf("이전받는 자", "이전 국가", "이전 일시 및 방법", "이전 항목", "이용 목적", "보유 기간")
    else -> emptyList()
}

/** The rows of the consent's table; their contents are legal text that the tree does not hold. */
private fun thirdPartyRows(): List<ThirdPartyTableRow> = emptyList()

private fun overseasTransferRows(): List<OverseasTransferTableRow> = emptyList()

private fun rowCells(kind: Int): List<List<String>> = when (kind) {
    CONSENT_THIRD_PARTY -> thirdPartyRows().map { listOf(it.recipient, it.personalInfo, it.purpose, it.retention) }
    CONSENT_OVERSEAS -> overseasTransferRows().map {
        listOf(it.recipient, it.country, it.timingAndMethod, it.personalInfo, it.purpose, it.retention)
    }
    else -> emptyList()
}

/** A decompiled composable lambda (a Java Function2 of composer and change flags) run in the current composition. */
@Composable
private fun JavaContent(block: Any) {
    @Suppress("UNCHECKED_CAST")
    (block as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/**
 * The third-party / overseas dialog's page: the scroll and checkbox states, and a SubcomposeLayout measured by the
 * kind's measure lambda (ConsentBarLambda / ConsentDialogLambda -> [measureConsentLayout]).
 */
@Composable
fun ConsentDialogFrame(kind: Int, onDismiss: () -> Unit, onConfirm: () -> Unit, onBlocked: () -> Unit, capturing: Boolean = false) {
    val scrollState = rememberScrollState()
    val checkedState = remember { mutableStateOf(false) }
    val color = Color.White.value.toLong()
    val policy: Any = if (kind == CONSENT_THIRD_PARTY) {
        ConsentBarLambda(scrollState, color, onDismiss, onConfirm, onBlocked, capturing, checkedState)
    } else {
        ConsentDialogLambda(scrollState, color, onDismiss, onConfirm, onBlocked, capturing, checkedState)
    }
    @Suppress("UNCHECKED_CAST")
    SubcomposeLayout(Modifier.fillMaxSize(), policy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
}

/**
 * Measures the page once with no height limit (the kind's Fallback piece, never drawn), then draws it (the Inner
 * piece) in the dialog's size; the page scrolls when its full height is more than the dialog's.
 */
fun measureConsentLayout(
    kind: Int, scope: SubcomposeMeasureScope, constraints: Any, scrollState: ScrollState, color: Long,
    onDismiss: Function0<*>, onConfirm: Function0<*>, onBlocked: Function0<*>, capturing: Boolean, checkedState: MutableState<*>,
): MeasureResult {
    val c = constraints as Constraints
    val full: Any = if (kind == CONSENT_THIRD_PARTY) {
        ThirdPartyConsentDialogFallback(scrollState, color, onDismiss, onConfirm, onBlocked, capturing, checkedState)
    } else {
        OverseasTransferConsentDialogFallback(scrollState, color, onDismiss, onConfirm, onBlocked, capturing, checkedState)
    }
    val fullHeight = scope.subcompose("full") { JavaContent(full) }
        .map { it.measure(c.copy(minHeight = 0, maxHeight = Constraints.Infinity)) }
        .maxOfOrNull { it.height } ?: 0
    val fits = !c.hasBoundedHeight || fullHeight <= c.maxHeight
    val page: Any = if (kind == CONSENT_THIRD_PARTY) {
        ThirdPartyConsentDialogInner(fits, scrollState, color, onDismiss, onConfirm, onBlocked, capturing, checkedState)
    } else {
        OverseasTransferConsentDialogInner(fits, scrollState, color, onDismiss, onConfirm, onBlocked, capturing, checkedState)
    }
    val placeables = scope.subcompose("page") { JavaContent(page) }.map { it.measure(c) }
    val width = if (c.hasBoundedWidth) c.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
    val height = if (c.hasBoundedHeight) c.maxHeight else placeables.maxOfOrNull { it.height } ?: 0
    return scope.layout(width, height) { placeables.forEach { it.place(0, 0) } }
}

/**
 * One consent page: title, table, checkbox and (unless [capturing]) the close and confirm buttons. Confirm with the
 * box ticked calls [onConfirm] (the capture), unticked [onBlocked].
 */
@Composable
fun ConsentDialogBody(
    kind: Int, scrollable: Boolean, scrollState: ScrollState, color: Long, checked: Boolean,
    onCheckedChange: (Boolean) -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit, onBlocked: () -> Unit, capturing: Boolean,
) {
    val base = if (scrollable) Modifier.fillMaxSize().verticalScroll(scrollState) else Modifier.fillMaxWidth()
    Column(base.background(Color(color.toULong())).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(consentTitle(kind), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color.Black)
        val heads = consentTableHeads(kind)
        if (heads.isNotEmpty()) {
            Column(Modifier.fillMaxWidth().border(1.dp, Color.LightGray)) {
                TableRow(heads, bold = true)
                rowCells(kind).forEach { TableRow(it, bold = false) }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            Text("[필수] " + consentTitle(kind), color = Color.Black)
        }
        if (!capturing) {
            Spacer(Modifier.height(4.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text("닫기") }
                Button(onClick = { if (checked) onConfirm() else onBlocked() }, modifier = Modifier.weight(1f)) { Text("확인") }
            }
        }
    }
}

@Composable
private fun TableRow(cells: List<String>, bold: Boolean) {
    Row(Modifier.fillMaxWidth()) {
        cells.forEach {
            Text(
                it, modifier = Modifier.weight(1f).border(0.5.dp, Color.LightGray).padding(6.dp), fontSize = 12.sp,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal, color = Color.Black,
            )
        }
    }
}

/** The privacy consent's page (PrivacyConsentDialogFragment): one scrolling page with its own checkbox state. */
@Composable
fun PrivacyConsentPage(onClose: () -> Unit, onCapture: () -> Unit, onConsentRequired: () -> Unit, busy: Boolean) {
    var checked by remember { mutableStateOf(false) }
    ConsentDialogBody(
        CONSENT_PRIVACY, !busy, rememberScrollState(), Color.White.value.toLong(), checked, { checked = it },
        onClose, onCapture, onConsentRequired, busy,
    )
}
