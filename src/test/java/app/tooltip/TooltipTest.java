package app.tooltip;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side a hint bubble goes to: the requested one when it fits, else the opposite one. */
@RunWith(RobolectricTestRunner.class)
public class TooltipTest {
    private final Tooltip tooltip = Tooltip.builder(new Fragment(), new View(ApplicationProvider.getApplicationContext()));
    private final Rect screen = new Rect(0, 0, 1000, 2000);
    private final Point bubble = new Point(400, 300);

    @Test
    public void keepsTheRequestedSideWhenTheBubbleFits() {
        Rect anchor = new Rect(100, 1000, 300, 1100);
        assertEquals(Tooltip.Position.TOP, tooltip.calculatePosition(Tooltip.Position.TOP, anchor, bubble, screen));
        assertEquals(Tooltip.Position.RIGHT, tooltip.calculatePosition(Tooltip.Position.RIGHT, anchor, bubble, screen));
    }

    @Test
    public void flipsToTheOppositeSideWhenThereIsNoRoom() {
        // An anchor near the top leaves 100 px above it, less than the bubble's 300.
        Rect nearTop = new Rect(100, 100, 300, 200);
        assertEquals(Tooltip.Position.BOTTOM, tooltip.calculatePosition(Tooltip.Position.TOP, nearTop, bubble, screen));
        Rect nearRight = new Rect(800, 1000, 900, 1100);
        assertEquals(Tooltip.Position.LEFT, tooltip.calculatePosition(Tooltip.Position.RIGHT, nearRight, bubble, screen));
    }

    @Test
    public void keepsTheRequestedSideWhenNeitherSideFits() {
        Point tall = new Point(400, 1500);
        Rect middle = new Rect(100, 900, 300, 1100);
        assertEquals(Tooltip.Position.TOP, tooltip.calculatePosition(Tooltip.Position.TOP, middle, tall, screen));
    }
}
