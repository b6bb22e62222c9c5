package app.daltator

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import app.designsystem.button.ButtonKt
import app.theme.AppTheme

/**
 * The default-maker dialog's screen, as DaltaTorSettingDialogFragment.Content calls it: the view model comes from the
 * fragment's (Hilt) factory. Cancel closes through [onCancel]; save stores the pick, then [onSaved] runs (the opener's
 * listener, then dismiss). [fragmentManager] is the fragment's child manager; this screen opens no sub-dialog on it.
 */
@Composable
fun DaltaTorSettingDialogRoot(fragmentManager: FragmentManager, onCancel: () -> Unit, onSaved: () -> Unit) {
    val viewModel: DaltaTorSettingViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    DaltaTorSettingDialog(state) { event ->
        when (event) {
            DaltaTorEvent.Cancel -> onCancel()
            DaltaTorEvent.Save -> {
                viewModel.save()
                onSaved()
            }
            else -> viewModel.onEvent(event)
        }
    }
}

/** The makers three to a row (the picked one filled), the switch-off box, then 취소 and 저장 (ComposableSingletons). */
@Composable
fun DaltaTorSettingDialog(state: DaltaTorSettingState, onEvent: (DaltaTorEvent) -> Unit) {
    val colors = AppTheme.INSTANCE.getColors(currentComposer, 0)
    val textColor = Color(colors.textPrimary.toULong())
    val accent = Color(colors.primary.toULong())
    val border = Color(colors.border.toULong())
    Column(
        Modifier.fillMaxWidth()
            .background(Color(colors.dialogBackground.toULong()), RoundedCornerShape(12.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("기본 제조사 설정", color = textColor, fontSize = 18.sp)
        Text("휴대폰 목록이 처음 열릴 때 선택되는 제조사입니다.", color = Color(colors.textSecondary.toULong()), fontSize = 13.sp)
        state.makers.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { maker ->
                    val picked = maker == state.selectedMaker
                    Box(
                        Modifier.weight(1f)
                            .background(if (picked) accent else Color.Transparent, RoundedCornerShape(8.dp))
                            .border(1.dp, if (picked) accent else border, RoundedCornerShape(8.dp))
                            .clickable(role = Role.RadioButton) { onEvent(DaltaTorEvent.MakerSelected(maker)) }
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(maker, color = if (picked) Color.White else textColor, fontSize = 14.sp)
                    }
                }
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        Row(
            Modifier.fillMaxWidth().toggleable(state.isDisabled, role = Role.Checkbox) {
                onEvent(DaltaTorEvent.DisabledChanged(it))
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = state.isDisabled, onCheckedChange = null)
            Text("기본 제조사 사용 안 함 (마지막으로 본 제조사로 열기)", color = textColor, fontSize = 13.sp)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The buttons: ButtonKt.RoundedButton around the singletons' labels (취소, 저장).
            val shape = RoundedCornerShape(8.dp)
            ButtonKt.RoundedButton({ onEvent(DaltaTorEvent.Cancel) }, Modifier.weight(1f).clip(shape),
                colors.bgNeutral, colors.border, false, ComposableSingletons.INSTANCE.lambda1, currentComposer, 0, 0)
            ButtonKt.RoundedButton({ onEvent(DaltaTorEvent.Save) }, Modifier.weight(1f).clip(shape),
                colors.primary, colors.primary, false, ComposableSingletons.INSTANCE.lambda2, currentComposer, 0, 0)
        }
    }
}
