package touch;

import android.view.View;

/** A view whose touch area is to grow by extraSpace pixels on every side. */
public final class TouchArea {
    private final View view;
    private final int extraSpace;

    public TouchArea(View view, int extraSpace) {
        this.view = view;
        this.extraSpace = extraSpace;
    }

    public View getView() {
        return view;
    }

    public int getExtraSpace() {
        return extraSpace;
    }
}
