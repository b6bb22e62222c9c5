@file:JvmName("DimensionExtKt")

package app.util3

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.compose.ComposeCalls

/*
 * The Kotlin door to DimensionKt.toSp (which the Java composables call with their Composer): a dp
 * size as sp at the composition's density and font scale. Both go through ComposeCalls.densityDpToSp.
 */

@Composable
fun Dp.toSp(): TextUnit = ComposeCalls.densityDpToSp(LocalDensity.current, value)

@Composable
fun dpToSp(dp: Dp): TextUnit = dp.toSp()
