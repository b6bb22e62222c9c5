package app.base;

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

    int maxWidth;
    int maxHeight;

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
            dialog.M1(args);

            return dialog;
        }
    }

    private String imageUrl;

    private boolean hintVisible = true;

    @Override
    public void C0(Bundle savedInstanceState) {

        super.C0(savedInstanceState);

        imageUrl = z().getString("data");
    }

    @Override
    public View G0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_photodialog, container, false);

        return root;
    }

    @Override
    public void Z0() {

        super.Z0();

        this.maxWidth = computeWidth();
        this.maxHeight = computeHeight();

        this.thumbWidth = (int) (maxWidth * 0.4);
        this.thumbHeight = (int) (maxHeight * 0.4);

    }

    @Override
    public void b1(View view, Bundle savedInstanceState) {

        super.b1(view, savedInstanceState);

        photoView = h0().findViewById(R.id.imageView_photo);

        guideText = h0().findViewById(R.id.text_guide);

        Animation anim = new AlphaAnimation(1.0f, 0.2f); // blink the guide text
        anim.setDuration(700); //0.7 second
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        guideText.setAnimation(anim);
        guideText.startAnimation(anim);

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

                        if (bThumbWidth > bThumbHeight) { /* 가로 */

                            if (bThumbWidth > maxWidth) {
                                int[] sizes = AppUtils.scaledSize(B(), bThumbWidth, bThumbHeight, maxWidth);
                                bThumbWidth = sizes[0];
                                bThumbHeight = sizes[1];
                            }

                            if (bThumbHeight > maxHeight) {
                                int[] sizes = AppUtils.scaledSize(B(), bThumbHeight, bThumbWidth, maxHeight);
                                bThumbWidth = sizes[1];
                                bThumbHeight = sizes[0];
                            }

                        } else { /* 세로 */

                            if (bThumbHeight > maxHeight) {
                                int[] sizes = AppUtils.scaledSize(B(), bThumbHeight, bThumbWidth, maxHeight);
                                bThumbWidth = sizes[1];
                                bThumbHeight = sizes[0];
                            }

                            if (bThumbWidth > maxWidth) {
                                int[] sizes = AppUtils.scaledSize(B(), bThumbWidth, bThumbHeight, maxWidth);
                                bThumbWidth = sizes[0];
                                bThumbHeight = sizes[1];
                            }


                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, bThumbWidth, bThumbHeight, true);


                    } else if(bitmap.getHeight() < maxHeight && bitmap.getWidth() < maxWidth) {

                        int bThumbWidth;
                        int bThumbHeight;

                        if (bitmap.getHeight() > bitmap.getWidth()) {
                            int[] sizes = AppUtils.scaledSize(B(), bitmap.getHeight(), bitmap.getWidth(), thumbHeight);
                            bThumbWidth = sizes[1];
                            bThumbHeight = sizes[0];
                        } else {
                            int[] sizes = AppUtils.scaledSize(B(), bitmap.getWidth(), bitmap.getHeight(), thumbWidth);
                            bThumbWidth = sizes[0];
                            bThumbHeight = sizes[1];
                        }

                        bitmap = Bitmap.createScaledBitmap(bitmap, bThumbWidth, bThumbHeight, true);
                    }

                    final Bitmap finalBitmap = bitmap;
                    Matrix matrix = new Matrix();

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
                    e.printStackTrace();

                    new Handler(Looper.getMainLooper()).post(new Runnable(){

                        @Override
                        public void run() {
                            ToastUtil.showToast(B(), "이미지를 불러올 수 없습니다.");
                            Z1();
                        }
                    });
                }
            }
        });

        th.start();

    }

    @Override
    public Dialog f2(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(t(), d2()){
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {

                if( ev.getAction() == MotionEvent.ACTION_DOWN ){

                    Rect viewRect = new Rect();
                    View view = photoView;
                    if(view != null){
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

        return  AppUtils.getScreenHeight(c2().getWindow().getWindowManager()) - 2;
    }

    @Override
    protected int computeWidth() {

        return AppUtils.getScreenWidth(c2().getWindow().getWindowManager()) - 2;
    }
}
