package app.compose.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

fun Modifier.composed(
    inspector: InspectorInfo.() -> Unit = NoInspectorInfo,
    factory: @Composable Modifier.() -> Modifier
): Modifier = then(ComposedModifier(inspector, factory))

/**
 * Replaces every [ComposedModifier] in [modifier] with the modifier its factory produces.
 */
fun Composer.materializeChain(modifier: Modifier): Modifier = materializeWithGroup(modifier)

/**
 * Same as [materializeChain], wrapped in its own replace group.
 */
fun Composer.materializeInReplaceGroup(modifier: Modifier): Modifier {
    startReplaceGroup(439770924)
    val result = materializeWithGroup(modifier)
    endReplaceGroup()
    return result
}

private fun Composer.materializeWithGroup(modifier: Modifier): Modifier {
    // Nothing to materialize when the chain holds no composed elements
    if (modifier.all { it !is ComposedModifier }) {
        return modifier
    }
    startReplaceableGroup(1219399079)
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        acc.then(
            if (element is ComposedModifier) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                val produced = factory(Modifier, this, 0)
                materializeChain(produced)
            } else {
                element
            }
        )
    }
    endReplaceableGroup()
    return result
}

/** The element [composed] adds: its factory is run by [materializeChain] when the chain is applied. */
private open class ComposedModifier(
    inspectorInfo: InspectorInfo.() -> Unit,
    val factory: @Composable Modifier.() -> Modifier
) : Modifier.Element, InspectorValueInfo(inspectorInfo)
