/*
 * Shows one image from a URL in a zoomable dialog, with a blinking hint that disappears on the
 * first touch on the photo. The builder stores the URL in the arguments and onCreate reads it
 * back. onViewCreated then starts a background thread that downloads the bitmap with Picasso,
 * resizes it against bounds derived from the screen, and posts it to the main thread. A failed
 * load shows a toast and closes the dialog.
 */
package app.base;

import app.core.monkeysphone.R;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class PhotoFragment extends BaseDialogFragment {

    PhotoView photoView;

    TextView guideText;

    /**
     * Dialog bounds in pixels, 2 px less than the screen in each dimension (see computeWidth and
     * computeHeight).
     */
    int maxWidth;
    int maxHeight;

    /**
     * 40% of the bounds, used as the target longer side for images smaller than the dialog.
     */
    int thumbWidth;

    int thumbHeight;

    public static class PhotoFragmentBuilder {

        String imageUrl;

        public PhotoFragmentBuilder(String url){

            this.imageUrl = url;
        }

        public PhotoFragment build(){

            Bundle args = new Bundle();
            args.putString("data", imageUrl);

            PhotoFragment dialog = new PhotoFragment();
            dialog.setArguments(args);

            return dialog;
        }
    }

    private String imageUrl;

    /**
     * Cleared on the first ACTION_DOWN inside the photo, so the hint is hidden only once.
     */
    private boolean hintVisible = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The key "data" must match the one PhotoFragmentBuilder writes.
        imageUrl = getArguments().getString("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_photodialog, container, false);

        return root;
    }

    @Override
    public void onStart() {

        super.onStart();

        // Recomputed once the dialog starts. The loader thread reads these fields when it runs, so
        // it uses whichever values are set by then.
        this.maxWidth = computeWidth();
        this.maxHeight = computeHeight();

        this.thumbWidth = (int) (maxWidth * 0.4);
        this.thumbHeight = (int) (maxHeight * 0.4);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        photoView = getView().findViewById(R.id.imageView_photo);

        guideText = getView().findViewById(R.id.text_guide);

        Animation anim = new AlphaAnimation(1.0f, 0.2f); // blink the guide text
        anim.setDuration(700); //0.7 second
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        guideText.setAnimation(anim);
        guideText.startAnimation(anim);

        // Also computed here because onViewCreated runs before onStart, and the loader thread
        // below needs the bounds at once.
        this.maxWidth = computeWidth();
        this.maxHeight = computeHeight();

        this.thumbWidth = (int) (maxWidth * 0.4);
        this.thumbHeight = (int) (maxHeight * 0.4);

        // Picasso's get() loads synchronously, so it runs off the main thread; view updates are
        // posted back through a main-looper Handler.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    Bitmap bitmap = Picasso.get().load(imageUrl)
                            .placeholder(R.mipmap.ic_launcher_round)
                            .get();

                    // fit oversized images into the dialog; scale smaller ones to 40% of it
                    if (bitmap.getHeight() > maxHeight || bitmap.getWidth() > maxWidth) {

                        int bThumbWidth = bitmap.getWidth();
                        int bThumbHeight = bitmap.getHeight();

                        // Landscape images are fitted to the width first and portrait images to
                        // the height first. A second check then shrinks the other side if it is
                        // still too big.
                        if (bThumbWidth > bThumbHeight) { /* 가로 */

                            if (bThumbWidth > maxWidth) {
                                int[] sizes = AppUtils.scaledSize(getContext(), bThumbWidth, bThumbHeight, maxWidth);
                                bThumbWidth = sizes[0];
                                bThumbHeight = sizes[1];
                            }

                            if (bThumbHeight > maxHeight) {
                                // scaledSize returns values in the order the dimensions were
                                // passed, so when height is passed first, sizes[0] is the height
                                // and sizes[1] the width.
                                int[] sizes = AppUtils.scaledSize(getContext(), bThumbHeight, bThumbWidth, maxHeight);
                                bThumbWidth = sizes[1];
                                bThumbHeight = sizes[0];
                            }

                        } else { /* 세로 */

                            if (bThumbHeight > maxHeight) {
                                int[] sizes = AppUtils.scaledSize(getContext(), bThumbHeight, bThumbWidth, maxHeight);
                                bThumbWidth = sizes[1];
                                bThumbHeight = sizes[0];
                            }

                            if (bThumbWidth > maxWidth) {
                                int[] sizes = AppUtils.scaledSize(getContext(), bThumbWidth, bThumbHeight, maxWidth);
                                bThumbWidth = sizes[0];
                                bThumbHeight = sizes[1];
                            }


                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, bThumbWidth, bThumbHeight, true);


                    } else if(bitmap.getHeight() < maxHeight && bitmap.getWidth() < maxWidth) {

                        // Only images strictly smaller on both sides reach this branch; e.g.
                        // bounds of 1078×2398 give a 431×959 thumbnail, and a 300×200 image takes
                        // the width path toward 431. An image exactly equal to a bound on one side
                        // and within the other matches neither branch and is shown unchanged.
                        int bThumbWidth;
                        int bThumbHeight;

                        if (bitmap.getHeight() > bitmap.getWidth()) {
                            int[] sizes = AppUtils.scaledSize(getContext(), bitmap.getHeight(), bitmap.getWidth(), thumbHeight);
                            bThumbWidth = sizes[1];
                            bThumbHeight = sizes[0];
                        } else {
                            int[] sizes = AppUtils.scaledSize(getContext(), bitmap.getWidth(), bitmap.getHeight(), thumbWidth);
                            bThumbWidth = sizes[0];
                            bThumbHeight = sizes[1];
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, bThumbWidth, bThumbHeight, true);
                    }

                    final Bitmap finalBitmap = bitmap;
                    Matrix matrix = new Matrix();

                    // Offsets the bitmap to the center of the bounds using integer halves; e.g.
                    // 431 wide in 1078 gives an x offset of 539 - 215 = 324.
                    matrix.postTranslate(maxWidth / 2 - finalBitmap.getWidth() / 2, maxHeight / 2 - finalBitmap.getHeight() / 2);

                    new Handler(Looper.getMainLooper()).post(new Runnable(){

                        @Override
                        public void run() {

                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            photoView.setImageBitmap(finalBitmap);
                            photoView.setImageMatrix(matrix);
                        }
                    });

                } catch (Exception e) {
                    // Download and scaling failures both end here. The toast and dismiss are
                    // posted because they touch the UI.
                    e.printStackTrace();

                    new Handler(Looper.getMainLooper()).post(new Runnable(){

                        @Override
                        public void run() {
                            ToastUtil.showToast(getContext(), "이미지를 불러올 수 없습니다.");
                            dismiss();
                        }
                    });
                }
            }
        });

        th.start();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Touches are watched at the dialog level so that hiding the hint does not consume them.
        // super still receives every event, so zooming works from the first touch.
        Dialog dialog = new Dialog(requireContext(), getTheme()){
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {

                if( ev.getAction() == MotionEvent.ACTION_DOWN ){

                    Rect viewRect = new Rect();
                    View view = photoView;
                    if(view != null){
                        // The photo's hit rectangle is compared with the event's x and y, and only
                        // a press landing inside it hides the hint.
                        view.getHitRect(viewRect);
                        if( viewRect.contains( (int) ev.getX(), (int) ev.getY()) ){
                            if( guideText != null && hintVisible ){
                                guideText.setAnimation(null);
                                guideText.setVisibility(View.GONE);
                                hintVisible = false;
                            }
                        }
                    }
                }

                return super.dispatchTouchEvent(ev);
            }
        };

        return dialog;
    }

    @Override
    protected int computeHeight() {

        // Leaves 2 px off the screen height; computeWidth does the same for the width.
        return  AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - 2;
    }

    @Override
    protected int computeWidth() {

        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - 2;
    }
}
