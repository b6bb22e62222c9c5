package sjw.core.monkeysphone.dlg;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The carrier choice box draws its content inside rounded corners, with no background of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelecomChoiceViewTest {
    @Test
    public void theCornersAreCutOffTheContent() {
        TelecomChoiceView box = new TelecomChoiceView(ApplicationProvider.getApplicationContext(), null);
        View content = new View(box.getContext());
        content.setBackgroundColor(Color.RED);
        box.addView(content, new TelecomChoiceView.LayoutParams(200, 200));
        // Drawn as its parent draws it, the way the screen does.
        FrameLayout parent = new FrameLayout(box.getContext());
        parent.addView(box, new FrameLayout.LayoutParams(200, 200));
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(100, 100));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
    }
}
