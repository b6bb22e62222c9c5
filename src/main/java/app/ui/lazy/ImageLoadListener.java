package app.ui.lazy;

import com.bumptech.glide.load.engine.GlideException;

import e6.t_2;

/**
 * Glide listener that reports every successful load as handled and leaves failures to Glide.
 */
public final class ImageLoadListener implements B2.e_2 {
    ImageLoadListener() {
    }

    @Override
    public boolean a(Object resource, Object model, C2.h_2 target, k2.a_2 dataSource, boolean isFirstResource) {
        t_2.e(resource, "resource");
        t_2.e(model, "model");
        t_2.e(dataSource, "dataSource");
        // Returning true here means Glide itself does not deliver the resource to the target.
        return true;
    }

    @Override
    public boolean b(GlideException e, Object model, C2.h_2 target, boolean isFirstResource) {
        t_2.e(target, "target");
        return false;
    }
}
