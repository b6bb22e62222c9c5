package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * A dimension resource read as Dp, turned into a font size in sp with the current density (and font scale).
 */
@Composable
fun dimenToSp(size: Dp): TextUnit = with(LocalDensity.current) { size.toSp() }
