/*
 * Shows one UserProfile passed in through arguments: its name as the title, its phone and email as
 * link-enabled text rows, and the image found at getAddress. PhotoPromoFactory puts the profile in
 * the bundle under "data", onCreate reads it back, and onViewCreated lays out the header and
 * starts the image load. A Picasso target fits the loaded bitmap to the screen, scales it on a
 * worker thread and hands it to the main thread for display. When there is no image address,
 * applyBitmap collapses the image view instead.
 */
package app.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.plan4.UserProfile;

import app.core.monkeysphone.R;

import app.util2.AppUtils;

public class PromoImageFragment extends BaseDialogFragment {

    PhotoView photoView;
    UserProfile promoData;
    /**
     * An empty value hides the row with GONE so it takes no space. Otherwise the value is rendered
     * as HTML, and LinkMovementMethod makes its links respond to taps.
     */
    private void bindTextOrHide(TextView textView, String value) {
        boolean isEmpty = AppUtils.isEmpty(value);
        textView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) {
            return;
        }
        textView.setText(AppUtils.fromHtmlCompat(value));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * A null bitmap gets a 0 by 0 size and GONE; otherwise the view takes full width at the
     * bitmap's pixel height. Either way one dimension is applied as both top and bottom margin,
     * and bitmapHeight is reused to hold it.
     */
    protected void applyBitmap(Bitmap bitmap) {
        LinearLayout.LayoutParams params;
        int bitmapHeight;
        if (bitmap == null) {
            params = new LinearLayout.LayoutParams(0, 0);
        } else {
            bitmapHeight = bitmap.getHeight();
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bitmapHeight);
        }
        bitmapHeight = getActivity().getResources().getDimensionPixelSize(2131165270);
        params.bottomMargin = bitmapHeight;
        params.topMargin = bitmapHeight;
        photoView.setLayoutParams(params);
        photoView.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one PhotoPromoFactory writes. onViewCreated dereferences
        // promoData, so create this fragment through the factory.
        this.promoData = (UserProfile) AppUtils.getParcelableCompat(getArguments(), "data", UserProfile.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(2131493211, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView checkBtn = (ImageView) getView().findViewById(R.id.btnRcClose);
        checkBtn.setImageResource(2131231159);
        checkBtn.setOnClickListener(v -> {
            PromoImageFragment.this.onCloseClicked(v);
        });
        TextView header = (TextView) getView().findViewById(R.id.tvEventHeader);
        // INVISIBLE hides the header but keeps its space in the layout. The title is placed
        // LEFT_OF it below.
        header.setVisibility(View.INVISIBLE);
        ((View) header.getParent()).setBackgroundResource(2131230921);
        TextView tvTitle = (TextView) getView().findViewById(R.id.tvTitle);
        tvTitle.setText(this.promoData.getName());
        photoView = (PhotoView) getView().findViewById(R.id.PhotoImage);
        RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams(-1, -2);
        titleParam.addRule(RelativeLayout.CENTER_VERTICAL);
        titleParam.addRule(RelativeLayout.LEFT_OF, R.id.tvEventHeader);
        titleParam.leftMargin = getResources().getDimensionPixelSize(2131165275);
        tvTitle.setLayoutParams(titleParam);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-2, -2);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.CENTER_VERTICAL);
        rlp.width = getResources().getDimensionPixelSize(2131165286);
        rlp.height = getResources().getDimensionPixelSize(2131165289);
        rlp.rightMargin = 0;
        rlp.rightMargin = getResources().getDimensionPixelSize(2131165272);
        checkBtn.setPadding(getResources().getDimensionPixelSize(2131165270), getResources().getDimensionPixelSize(2131165270), getResources().getDimensionPixelSize(2131165270), getResources().getDimensionPixelSize(2131165270));
        checkBtn.setLayoutParams(rlp);

        TextView tel = (TextView) getView().findViewById(R.id.tvTel);
        TextView address = (TextView) getView().findViewById(R.id.tvAddress);
        bindTextOrHide(tel, this.promoData.getPhone());
        // The email fills the tvAddress row, while getAddress is used below as the image location.
        bindTextOrHide(address, this.promoData.getEmail());
        if (!AppUtils.isEmpty(this.promoData.getAddress())) {
            // The widest the image may be: screen width minus two of each of two margin
            // dimensions. With 1080 px and margins of 24 and 16, that is 1080 - 48 - 32 = 1000.
            final int maxWidth = (AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - (2 * getResources().getDimensionPixelSize(2131165278))) - (2 * getResources().getDimensionPixelSize(2131165275));
            Target target = new Target() {

                private void showBitmap(int[] size, Bitmap bitmap) {
                    PromoImageFragment.this.photoView.setLayoutParams(new LinearLayout.LayoutParams(-1, size[1]));
                    PromoImageFragment.this.photoView.setImageBitmap(bitmap);
                }

                private void scaleAndShow(Bitmap bitmap, int[] size) {
                    final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
                    // Scaling happens on the worker thread. The result is posted to the main
                    // looper because views may only be changed there.
                    new Handler(Looper.getMainLooper()).post(() -> showBitmap(size, scaledBitmap));
                }

                @Override
                public void onBitmapFailed(Exception exc, Drawable drawable) {
                    // Failures are only logged, and the error drawable passed in is not shown
                    // here.
                    exc.printStackTrace();
                }

                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    int[] size = new int[]{bitmap.getWidth(), bitmap.getHeight()};
                    // A width over maxWidth scales to maxWidth. A height over 4000, checked on the
                    // original bitmap, then overrides that result with a size computed against
                    // 3379.
                    if (bitmap.getWidth() > maxWidth) {
                        size = AppUtils.scaledSize(PromoImageFragment.this.getActivity(), bitmap.getWidth(), bitmap.getHeight(), maxWidth);
                    }
                    if (bitmap.getHeight() > 4000) {
                        // Scaled by height with the sides swapped, so swap the result back
                        size = AppUtils.scaledSize(PromoImageFragment.this.getActivity(), bitmap.getHeight(), bitmap.getWidth(), 3379);
                        int t = size[0];
                        size[0] = size[1];
                        size[1] = t;
                    }
                    final int[] finalSize = size;
                    // Runs createScaledBitmap on a new thread instead of the main thread.
                    new Thread(() -> scaleAndShow(bitmap, finalSize)).start();
                }

                @Override
                public void onPrepareLoad(Drawable drawable) {
                }
            };
            // Picasso holds its target weakly, so the view keeps it alive
            photoView.setTag(target);
            // A height of 0 in resize makes Picasso scale to maxWidth and keep the aspect ratio.
            // The target is read back from the tag, so the request uses the same instance the view
            // holds.
            Picasso.get().load(this.promoData.getAddress()).resize(maxWidth, 0).placeholder(2131231373).error(2131231336).into((Target) this.photoView.getTag());
        } else {
            applyBitmap(null);
        }
    }

    @Override
    protected int computeHeight() { return -1; }

    @Override
    protected int computeWidth() { return -1; }

    /**
     * Holds a profile until newInstance packs it under "data" into a new fragment's arguments.
     * Each call builds a fresh fragment from the same profile.
     */
    public static class PhotoPromoFactory {

        UserProfile data;
        public PhotoPromoFactory(UserProfile promoData) {
            this.data = promoData;
        }

        public PromoImageFragment newInstance() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            PromoImageFragment frag = new PromoImageFragment();
            frag.setArguments(bundle);
            return frag;
        }
    }

}
