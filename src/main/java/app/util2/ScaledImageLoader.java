/*
 * Loads an image from a URL on its own thread through Picasso. It scales the image so the chosen
 * axis (height or width) reaches the screen size, capped by maxSize and a 3379-pixel limit, then
 * posts it to the callback on the main thread. When the Picasso load fails with an I/O error, a
 * second thread downloads the URL directly, shrinks it to fit within 800 pixels, saves it as a PNG
 * under the app cache directory and delivers it. onDone is posted only from failure paths, never
 * after a successful delivery.
 */
package app.util2;

import app.core.monkeysphone.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class ScaledImageLoader extends Thread
{
    public interface BitmapCallback
    {
        void onBitmap(Bitmap b);
    }

    /**
     * targetSize starts as the screen height or width, matching the axis that fitHeight selects,
     * and is then clamped to maxSize; a 1080-pixel-wide screen with maxSize 720 gives 720.
     */
    public ScaledImageLoader(Context context, WindowManager windowManager, String url, int maxSize, boolean fitHeight, boolean placeholder)
    {
        this.context = context;
        this.url = url;
        this.maxSize = maxSize;

        if(fitHeight)
            targetSize = AppUtils.getScreenHeight(windowManager);
        else
            targetSize = AppUtils.getScreenWidth(windowManager);

        targetSize = Math.min(maxSize, targetSize);

        this.fitHeight = fitHeight;
        this.placeholder = placeholder;
    }

    BitmapCallback callback;

    Runnable onDone;
    Context context;
    String url;
    int maxSize;
    int targetSize;
    boolean fitHeight;
    boolean placeholder;

    /**
     * Blocking Picasso load whose failure surfaces as IOException, which run() treats as the cue
     * for the direct download; a width or height of 0 skips resizing, which is how run() calls it,
     * so the bitmap arrives at its source size.
     */
    private Bitmap loadBitmap(int width, int height, String url, boolean placeholder) throws IOException
    {
        RequestCreator creator = Picasso.get().load(url);

        if(noCache)
        {
            creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        }

        if(width != 0 && height != 0)
            creator = creator.resize(width, height);

        if(placeholder)
            creator.placeholder(R.drawable.streetview_placeholder);

        return creator.get();
    }

    /**
     * Fixes one axis at target and scales the other in proportion with truncating integer math, so
     * the fixed axis' original length must be non-zero; fitHeight false, target 1080 and an
     * 800x600 image give {1080, 810}.
     */
    private int[] scaleDimensions(boolean fitHeight, int target, int width, int height)
    {
        int[] size = new int[2];

        if(fitHeight)
        {
            size[0] = width * target / height;
            size[1] = target;
        }
        else
        {
            size[0] = target;
            size[1] = target * height / width;
        }

        return size;
    }

    private void deliver(Bitmap b)
    {
        callback.onBitmap(b);
    }

    /**
     * Only reached through postDone, which checks onDone for null first.
     */
    private void runDone()
    {
        onDone.run();
    }

    private void postDone()
    {
        if(onDone != null)
        {
            // Posting to the main looper makes onDone run on the UI thread, whichever thread hit
            // the failure.
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable r = this::runDone;
            handler.post(r);
        }
    }

    // Returns the part of the URL after its last slash.
    public String getFileName(String fileUrl) {

        String curName = null;
        int startidx = fileUrl.length();

        // Start positions move backwards from the end, and indexOf finds the first slash at or
        // after startidx, so the first hit is the last slash; a slash at index 0 is never matched,
        // so without a later slash the result is null, and a trailing slash gives an empty name.
        while (startidx > 0) {

            int idx = fileUrl.indexOf("/", startidx);

            if (1 <= idx) {

                curName = fileUrl.substring(idx + 1, fileUrl.length());

                // Zero ends the loop once the decrement below runs.
                startidx = 0;
            }

            startidx--;
        }

        return curName;
    }

    /**
     * The file name is checked before any network access, so a null or blank name returns null at
     * once; otherwise the result is saved as PNG in the cache subdirectory pathName and returned.
     */
    public Bitmap downloadToCache(Context context, String url, int targetDensity, String pathName) throws IOException {
        File cacheDir = context.getCacheDir();

        File cacheImageDirPath = new File(cacheDir, pathName);
        if (!cacheImageDirPath.exists()) {
            cacheImageDirPath.mkdir();
        }

        String curName = getFileName(url);
        if (curName != null && !curName.trim().equals("")) {
            File saveImage = new File(cacheImageDirPath, curName);

            URL imageURL = new URL(url);
            URLConnection conn = imageURL.openConnection();
            conn.setConnectTimeout(10000);
            conn.connect();

            BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());


            Bitmap bmp = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();

                if (targetDensity != 0) {
                    options.inSampleSize = targetDensity;
                }

                // decodeStream returns null for undecodable data; the resulting
                // NullPointerException is caught below, leaving bmp null, so nothing is written
                // and null is returned.
                Bitmap decoded = BitmapFactory.decodeStream(bis, null, options);

                // Scaling by (side - 800) / side makes the longer side exactly 800 and keeps the
                // aspect ratio: a 1600x1200 decode takes the else branch with rate 0.5 and becomes
                // 800x600.
                if (decoded.getHeight() > 800 || decoded.getWidth() > 800) {

                    if (decoded.getHeight() > decoded.getWidth()) {
                        double rate = decoded.getHeight() - 800.0;
                        rate = rate / decoded.getHeight();

                        double widthDouble = decoded.getWidth() - (decoded.getWidth()) * rate;
                        int width = (int) widthDouble;

                        bmp = Bitmap.createScaledBitmap(decoded, width, 800, true);
                    } else {
                        double rate = decoded.getWidth() - 800.0;
                        rate = rate / decoded.getWidth();

                        double heightDouble = decoded.getHeight() - (decoded.getHeight()) * rate;
                        int height = (int) heightDouble;

                        bmp = Bitmap.createScaledBitmap(decoded, 800, height, true);
                    }

                } else {
                    // Images within 800 pixels keep their decoded size.
                    bmp = Bitmap.createScaledBitmap(decoded, decoded.getWidth(), decoded.getHeight(), true);
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError oe) {
                oe.printStackTrace();
            }

            // Only a non-empty bitmap is written, and Android ignores the quality argument for
            // PNG, which is lossless.
            if (bmp != null && bmp.getHeight() != 0 && bmp.getWidth() != 0) {

                saveImage.createNewFile();

                OutputStream fos = new FileOutputStream(saveImage);

                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

            }


            return bmp;
        }

        return null;
    }

    /**
     * This and the other setters belong before start(): Thread.start makes earlier writes visible
     * to run(), while later writes are not guaranteed to be seen.
     */
    public void setCallback(BitmapCallback callback)
    {
        this.callback = callback;
    }

    public void setOnDone(Runnable onDone)
    {
        this.onDone = onDone;
    }

    /**
     * When true, Picasso neither reads this image from nor stores it in its memory cache.
     */
    private boolean noCache;
    public void setNoCache(boolean noCache)
    {
        this.noCache = noCache;
    }

    public void run()
    {
        try
        {
            Bitmap b = loadBitmap(0, 0, url, placeholder);

            int currentSize;
            if(fitHeight)
                currentSize = b.getHeight();
            else
                currentSize = b.getWidth();

            // newSize grows the image toward targetSize but never shrinks it unless it exceeds
            // maxSize or 3379; with targetSize 1080 and maxSize 2000, an 800-pixel bitmap goes to
            // 1080, and a 4000-pixel one drops to 2000.
            int adjustedMax = Math.min(maxSize, 3379);
            int adjustedTarget = Math.max(currentSize, targetSize);
            int newSize = Math.min(adjustedTarget, adjustedMax);

            if(newSize != currentSize)
            {
                int[] size = scaleDimensions(fitHeight, newSize, b.getWidth(), b.getHeight());

                // Caps the other axis as well: if fitting the width gives 1080x4320, refitting the
                // height to 3379 gives 844x3379 after truncation.
                if(fitHeight && size[0] > 3379 || !fitHeight && size[1] > 3379)
                    size = scaleDimensions(!fitHeight, 3379, size[0], size[1]);

                b = Bitmap.createScaledBitmap(b, size[0], size[1], true);
            }

            if(callback != null)
            {
                final Bitmap finalBitmap = b;
                // Delivery goes through the main looper so the callback runs on the UI thread;
                // with no callback, the bitmap is dropped and onDone is not posted.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable r = () -> deliver(finalBitmap);
                handler.post(r);
            }
        }
        catch(MalformedURLException e)
        {
            // This handler must precede the IOException one because MalformedURLException is a
            // subclass; an unparsable URL ends with onDone rather than the download fallback.
            postDone();
            e.printStackTrace();
        }
        catch(Resources.NotFoundException e)
        {
            postDone();
            e.printStackTrace();
        }
        catch(IOException e)
        {
            // A load failure falls back to a separate download on a new thread; that path never
            // drops its result: the bitmap goes to the callback, else onDone is posted.
            e.printStackTrace();

            Thread t = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The fallback decodes with inSampleSize 2 into the cache subdirectory
                        // photo; a null result, such as from a URL with no file name, posts onDone
                        // instead.
                        final Bitmap downloaded =
                                downloadToCache(context, url, 2, "photo");
                        if(downloaded == null)
                            postDone();
                        else if(callback != null)
                            new Handler(Looper.getMainLooper()).post(() -> deliver(downloaded));
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        postDone();
                    }
                }
            });

            t.start();
        }
        catch (NullPointerException e)
        {
            // Null pointer and out-of-memory failures are only logged, so neither the callback nor
            // onDone runs.
            e.printStackTrace();
        }
        catch (OutOfMemoryError e)
        {
            e.printStackTrace();
        }
    }
}
