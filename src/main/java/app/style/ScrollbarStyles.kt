package app.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import io.github.oikvpqya.compose.fastscroller.ScrollbarStyle
import io.github.oikvpqya.compose.fastscroller.ThumbStyle
import io.github.oikvpqya.compose.fastscroller.TrackStyle

/**
 * The scrollbar of the app's plain lists (ixtevex DistributionDiffList, the support-amount periods): a thin grey
 * rounded thumb on a clear track, darker while dragged. Written from its caller (GUESS: sizes and greys; the guide
 * screens' own style, GuideScrollbarStyle, draws its thumb itself and leaves the library's one transparent).
 */
val listScrollbarStyle: ScrollbarStyle = ScrollbarStyle(
    16.dp.value,
    4.dp.value,
    300,
    ThumbStyle(RoundedCornerShape(2.dp), Color(0x33000000).value.toLong(), Color(0x80000000).value.toLong(), null),
    TrackStyle(RectangleShape, Color.Transparent.value.toLong(), Color.Transparent.value.toLong(), null),
    null
)
