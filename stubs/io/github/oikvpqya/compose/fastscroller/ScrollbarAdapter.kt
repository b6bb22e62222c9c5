// Stand-in for io.github.oikvpqya.compose.fastscroller.ScrollbarAdapter (the fastscroller-compose library: not
// served by the registry): how a scrollbar reads and moves the scroll position of what it is attached to.
package io.github.oikvpqya.compose.fastscroller

interface ScrollbarAdapter {
    /** How far the content is scrolled, in pixels. */
    val scrollOffset: Double

    /** The size of the whole content along the scrolling axis. */
    val contentSize: Double

    /** The size of the visible part. */
    val viewportSize: Double

    /** Jumps to scrollOffset, kept within the scroll range. */
    suspend fun scrollTo(scrollOffset: Double)
}
