/*
 * Starts a one-time Picasso load of a URL into a PicassoTarget once the image view has been laid
 * out and has a width.
 */
package app.core.monkeysphone;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class PicassoLoadListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PhotoListAdapter adapter;
    final ImageView view;
    final String url;

    PicassoLoadListener(PhotoListAdapter adapter, ImageView view, String url) {
        this.adapter = adapter;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so that later layout passes do not start the load again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Requests at least 1000 pixels of width; a height of 0 lets Picasso keep the aspect
        // ratio. Picasso's memory cache is neither read nor written.
        int maxWidth = Math.max(1000, view.getWidth());
        PicassoTarget target = new PicassoTarget(this);
        // The tag holds a strong reference to the target, which Picasso keeps only weakly.
        view.setTag(target);
        Picasso.get().load(url).resize(maxWidth, 0).placeholder(2131231373).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).error(2131231336).into((Target) view.getTag());
    }
}
