package app.login2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/*
 * The small design-system composables that LoginCodeReissueDialogKt calls (it imported them from renamed
 * packages, components.CheckBoxKt / components.IconButtonKt / resources.ResourcePainterKt, that hold no
 * project class). Written from that caller: the parameters in its order, the defaults its masks leave out.
 */

/**
 * A label with a checkbox drawn from two icons. It keeps its own ticked state, starting from initialChecked,
 * and reports every toggle through onCheckedChange.
 */
@JvmName("CheckBoxItem")
@Composable
fun CheckBoxItem(
    modifier: Modifier,
    checkedIcon: Painter,
    uncheckedIcon: Painter,
    iconSize: Dp,
    label: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
    spacing: Dp,
    padding: PaddingValues,
    initialChecked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) {
    var checked by remember { mutableStateOf(initialChecked) }
    Row(
        modifier = modifier
            .clickable {
                checked = !checked
                onCheckedChange(checked)
            }
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = if (checked) checkedIcon else uncheckedIcon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
        )
        Spacer(Modifier.width(spacing))
        Text(text = label, color = color, fontSize = fontSize, fontWeight = fontWeight)
    }
}

/** An image that acts as a button. */
@Composable
fun ImageButton(
    modifier: Modifier,
    painter: Painter,
    contentDescription: String?,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    onClick: () -> Unit,
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.clickable(onClick = onClick),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

/**
 * The drawable as a painter drawn at sizePx square (a vector or bitmap drawable rendered at that size);
 * with no size, the drawable as painterResource gives it.
 */
@Composable
fun resizedPainterResource(@DrawableRes id: Int, sizePx: Int = 0): Painter {
    if (sizePx <= 0) {
        return painterResource(id)
    }
    val context = LocalContext.current
    return remember(id, sizePx) {
        val drawable = ContextCompat.getDrawable(context, id) ?: error("no drawable $id")
        BitmapPainter(drawable.toBitmap(sizePx, sizePx).asImageBitmap())
    }
}
