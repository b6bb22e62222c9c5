/*
 * Receives the Picasso load for one row's photo. It shows a progress dialog while loading. On
 * success it sizes the view, keeps the layout params in the view's tag, shows the bitmap and
 * caches it in the adapter's imageCache by URL. A failure only logs and closes the dialog and
 * caches nothing, so a later bind loads the photo again.
 */
package app.core.monkeysphone;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import app.util2.AppUtils;
import app.util2.ProgressDialog;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class PicassoTarget implements Target {

    ProgressDialog progressDialog;
    final PicassoLoadListener loadListener;

    PicassoTarget(PicassoLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        e.printStackTrace();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bmp, Picasso.LoadedFrom from) {
        // Defaults to match-parent width and wrap-content height, which are kept when the bitmap
        // is null or no wider than the view.
        int[] dimensions = new int[]{-1, -2};

        if (bmp != null && bmp.getWidth() > loadListener.view.getWidth()) {
            if (bmp.getWidth() > loadListener.view.getWidth()) {
                dimensions = AppUtils.scaledSize(loadListener.adapter.context, bmp.getWidth(), bmp.getHeight(), loadListener.view.getWidth());
            }
            // A scaled height above 4000 is recomputed by passing height and width swapped with
            // 4000 as the target. The result is then swapped back so that element 1 is still the
            // height.
            if (dimensions[1] > 4000) {
                dimensions = AppUtils.scaledSize(loadListener.adapter.context, bmp.getHeight(), bmp.getWidth(), 4000);
                int temp = dimensions[0];
                dimensions[0] = dimensions[1];
                dimensions[1] = temp;
            }
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, dimensions[1]);
        params.gravity = 17;
        loadListener.view.setLayoutParams(params);
        // bindItem reuses these params from the tag when the row is bound again.
        loadListener.view.setTag(params);
        loadListener.view.setImageBitmap(bmp);
        loadListener.adapter.imageCache.put(loadListener.url, bmp);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        progressDialog = new ProgressDialog(loadListener.adapter.context);
        progressDialog.show();
    }
}
