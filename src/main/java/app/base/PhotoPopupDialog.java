/*
 * Shows one or more images, given as URL strings, in a pageable popup dialog. The title counts
 * pages, the print, check-mode and banner features are optional, and there are two sizing modes.
 * Builder.build packs every option into the fragment arguments, onCreate copies them into fields,
 * and onViewCreated sizes the window, wires the title and buttons, and attaches an
 * ImagePagerAdapter. Each page is a ScrollView whose image ScaledImageLoader loads after layout;
 * createPhotoView and layoutImage then size a PhotoView from the bitmap, popupSizeMode and
 * popupScale. popupWidth and popupHeight are computed in onViewCreated before any page loads, and
 * layoutImage depends on them.
 */
package app.base;

import app.core.monkeysphone.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.carrier.Carrier;
import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ScaledImageLoader;
import app.util2.ToastUtil;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import sjw.core.monkeysphone.common.PhotoZoomViewPager;

public class PhotoPopupDialog extends BaseDialogFragment {
    /**
     * Title text; updateTitle also uses it as the base of the page counter.
     */
    String title;
    String[] images = null;
    boolean verticalFit = false;
    boolean checkMode = false;
    boolean printMode = false;
    Carrier telecom;
    Carrier subTelecom;
    /**
     * Multiplier applied to each bitmap's pixel size before display.
     */
    float imageScale = 1;
    int startIndex = 0;
    int background = Color.WHITE;
    /**
     * A value of 0 sizes the container from popupWidth and popupHeight. Any other value starts the
     * container at zero size, and a value of 1 resizes it to the fitted image in layoutImage.
     */
    int popupSizeMode = 0;
    /**
     * Fraction of the screen the popup uses. Any value other than 1 also gives the window a dimmed
     * background and closes the popup when a touch ends outside the container.
     */
    float popupScale = 1;
    String bannerContent;
    /**
     * Screen size times popupScale, set in onViewCreated.
     */
    int popupWidth = 0;
    int popupHeight = 0;
    private String popupTag;
    /**
     * Selects what the print button hands to PrintShareFragment; the default of -1 matches no
     * branch, so no content is set.
     */
    private int printModeType = -1;
    private String cardPdf = null;
    /**
     * Created on the first print click and reused on later clicks.
     */
    private PrintShareFragment printDialog;
    /**
     * Message view shown when a page has no URL or its load signals done; a delivered bitmap hides
     * it.
     */
    View emptyView;

    /**
     * Builds one ScrollView per position; the view itself is the page key, since isViewFromObject
     * compares by identity.
     */
    class ImagePagerAdapter extends PagerAdapter {
        String[] images;

        public ImagePagerAdapter(String[] images) {
            this.images = images;
        }

        // More than one image pages endlessly; the position is taken modulo the image count.
        @Override
        public int getCount() {
            // A single image turns off endless paging: a count of 1 leaves only position 0.
            if (images.length == 1)
                return 1;
            return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Loading is posted so it runs after the ScrollView has been added to the pager, which
            // lets loadPage read its height for vertical fit.
            final ScrollView scrollView = createScrollView();
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    loadPage(position, scrollView);
                }
            });
            container.addView(scrollView);
            return scrollView;
        }

        private void loadPage(int position, ScrollView scrollView) {
            String url = null;
            try {
                // Maps the position back to an image by modulo; for example, position 3001 with 3
                // images gives index 1. An empty array makes the modulo throw, which is caught and
                // handled as a missing URL.
                url = images[position % images.length];
            } catch (Exception ex) {
                url = null;
            }
            if (url == null) {
                showErrorMessage();
            } else {
                // The target height is the ScrollView's own height in vertical fit and
                // getFitHeight otherwise. Caching is turned off, the runnable passed to setOnDone
                // shows the error and closes the dialog, and bitmaps go to ImageLoadCallback.
                ScaledImageLoader scaledImageLoader = new ScaledImageLoader(PhotoPopupDialog
                        .this.getContext(),
                        (WindowManager) scrollView.getContext().
                                getSystemService(Context.WINDOW_SERVICE), images[position % images
                        .length], verticalFit ? scrollView.getHeight() :
                        getFitHeight(verticalFit), verticalFit, false);
                scaledImageLoader.setNoCache(true);
                scaledImageLoader.setOnDone(new ImageLoadFailRunnable(
                        ImagePagerAdapter.this));

                scaledImageLoader.setCallback(new ImageLoadCallback(
                        ImagePagerAdapter.this, scrollView));
                scaledImageLoader.start();
            }
        }

        /**
         * Receives the loaded bitmap and places it into the page's ScrollView.
         */
        class ImageLoadCallback implements ScaledImageLoader.BitmapCallback {
            private final ImagePagerAdapter adapter;
            private final ScrollView scrollView;

            ImageLoadCallback(ImagePagerAdapter adapter, ScrollView scrollView) {
                this.adapter = adapter;
                this.scrollView = scrollView;
            }

            @Override
            public void onBitmap(Bitmap bmp) {
                // The wrapper frame fills the width (-1 is MATCH_PARENT). In vertical fit it is
                // exactly the ScrollView's height; otherwise it wraps its content (-2), so a tall
                // image can scroll.
                View layout = new FrameLayout(scrollView.getContext());
                if (verticalFit) {
                    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, scrollView.getHeight()));
                } else {
                    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                }
                View photoView = PhotoPopupDialog.this.createPhotoView(scrollView, bmp);
                photoView.setBackgroundResource(0);
                ((FrameLayout) layout).addView(photoView);
                scrollView.addView(layout);
                // 8 is View.GONE, so a delivered bitmap hides any earlier error message.
                PhotoPopupDialog.this.emptyView.setVisibility(8);
            }
        }

        private void showErrorMessage() {
            ((TextView) PhotoPopupDialog.this.emptyView).setText("이미지를 불러올 수 없습니다.");
            // 0 is View.VISIBLE.
            PhotoPopupDialog.this.emptyView.setVisibility(0);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        class ImageLoadFailRunnable implements Runnable {
            final ImagePagerAdapter adapter;

            ImageLoadFailRunnable(ImagePagerAdapter adapter) {
                this.adapter = adapter;
            }

            @Override
            public void run() {
                // Closes the whole dialog, not just the page, after setting the message and
                // showing a toast.
                adapter.showErrorMessage();
                ToastUtil.showToast(PhotoPopupDialog.this.getContext(), "이미지를 불러올 수 없습니다");
                PhotoPopupDialog.this.dismiss();
            }
        }
    }

    /**
     * Errors while scaling or laying out the bitmap, including OutOfMemoryError, show a toast and
     * dismiss the dialog. The PhotoView is still returned and added to the page.
     */
    private ImageView createPhotoView(ViewGroup container, Bitmap bitmap) {
        PhotoView photoView = new PhotoView(container.getContext());
        try {
            layoutImage(container, bitmap, imageScale, photoView);
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtil.showToast(getContext(), "이미지를 표시할 수 없습니다");
            dismiss();
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            ToastUtil.showToast(getContext(), "이미지를 불러올 수 없습니다");
            dismiss();
        }
        return photoView;
    }

    /**
     * Pages fill the pager (-1 is MATCH_PARENT), stretch their content to the viewport and never
     * show overscroll effects, since mode 2 is OVER_SCROLL_NEVER.
     */
    private ScrollView createScrollView() {
        ScrollView scrollView = (ScrollView) View.inflate(getContext(),
                R.layout.dialog_photo_popup_content, null);
        ViewGroup.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        scrollView.setLayoutParams(layoutParams);
        scrollView.setFillViewport(true);
        scrollView.setOverScrollMode(2);
        return scrollView;
    }

    private View findContainerView() {
        return getView().findViewById(R.id.container_photo_popup);

    }

    /**
     * Key 4 is KEYCODE_BACK and action 1 is ACTION_UP, so back dismisses on release. Returning
     * true consumes every key event, so the dialog's default key handling never runs.
     */
    private boolean onDialogKey(Dialog dialog, DialogInterface dialogInterface, int i, KeyEvent event) {
        if (i == 4 && event.getAction() == 1) {
            dismiss();
            dialog.getWindow().getDecorView().invalidate();
        }
        return true;
    }

    private void onBackClicked(View view) {
        getDialog().onBackPressed();
    }

    /**
     * Scales the bitmap by scale, then picks the PhotoView's size. In mode 0 the width is the
     * content container's width and the height is popupHeight minus the title bar. Without
     * vertical fit the height grows to the image's aspect height when that is taller: width 1000,
     * a 500x1500 bitmap and 1900 px available give 3000. Other modes fit the image to the screen
     * below the title bar and multiply by popupScale.
     */
    private ImageView layoutImage(ViewGroup root, final Bitmap bitmap,
                                  float scale, PhotoView photoView) {
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        int dstWidth;
        int dstHeight;
        if (popupSizeMode == 0) {
            if (verticalFit) {
                dstWidth = getView().findViewById(R.id.container_photo_popup_content).getWidth();
                dstHeight = this.popupHeight - getContext().getResources().getDimensionPixelSize(R.dimen.photo_popup_title_bar_height);
            } else {
                dstWidth = getView().findViewById(R.id.container_photo_popup_content).getWidth();
                dstHeight = Math.max(dstWidth * bitmap2.getHeight() / bitmap2.getWidth(), this.popupHeight - getContext().getResources().getDimensionPixelSize(R.dimen.photo_popup_title_bar_height));
            }
        } else {
            // Fit the image inside the screen area below the title bar, keeping its aspect ratio.
            int screenWidth = AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager());
            int screenHeight = AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - getContext().getResources().getDimensionPixelSize(R.dimen.photo_popup_title_bar_height);
            int IWidth = bitmap2.getWidth();
            int IHeight = bitmap2.getHeight();
            // The more constrained side fixes the size. Example: a 1080x1820 area and a 540x540
            // image give 0.59, which is not above 1. Height becomes 540*1080/540 = 1080, so the
            // size is 1080x1080, and popupScale 0.8 makes it 864x864.
            if (((float) screenWidth) / ((float) screenHeight) > ((float) IWidth) / ((float) IHeight)) {
                screenWidth = (IWidth * screenHeight) / IHeight;
            } else {
                screenHeight = (IHeight * screenWidth) / IWidth;
            }
            dstWidth = (int) (((float) screenWidth) * popupScale);
            dstHeight = (int) (((float) screenHeight) * popupScale);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dstWidth, dstHeight);
        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL.
        layoutParams.gravity = 49;
        photoView.setLayoutParams(layoutParams);
        photoView.setImageBitmap(bitmap2);
        // Mode 1 grows the zero-sized container from setupWindow to the image size plus the title
        // bar height.
        if (popupSizeMode == 1) {
            ((FrameLayout.LayoutParams) findContainerView().getLayoutParams()).width = dstWidth;
            ((FrameLayout.LayoutParams) findContainerView().getLayoutParams()).height =
                    dstHeight + getContext().getResources().getDimensionPixelSize(R.dimen.photo_popup_title_bar_height);
        }
        // A scale other than 1 shows the scaled bitmap centred at its own pixel size instead of
        // fitted.
        if (scale != 1.0f) {
            photoView.setScaleType(ImageView.ScaleType.CENTER);
        }
        photoView.setMinimumScale(1.0f);
        return photoView;
    }

    /**
     * Makes the window cover the whole screen and centres the container inside it. Mode 0 gives
     * the container popupWidth x popupHeight; other modes start it at 0x0 until layoutImage
     * resizes it.
     */
    private void setupWindow() {
        View findViewById = findContainerView();
        getDialog().getWindow().setLayout(-1, -1);
        FrameLayout.LayoutParams layoutParams = null;
        if (popupSizeMode == 0) {
            layoutParams = new FrameLayout.LayoutParams(popupWidth, popupHeight);
        } else {
            layoutParams = new FrameLayout.LayoutParams(0, 0);
        }
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        findViewById.setLayoutParams(layoutParams);
        if (popupScale == 1.0f) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(background));
        } else {
            // Integer.MIN_VALUE as an ARGB colour is black at half alpha, which dims the screen
            // around a scaled-down popup.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Keys must match those written in Builder.build; a key missing from the bundle yields
        // Bundle's default of null, false or 0.
        title = args.getString("_P_TITLE");
        images = args.getStringArray("_P_IMG");
        verticalFit = args.getBoolean("_P_IS_VERTICAL_FIT");
        imageScale = args.getFloat("_P_SCALE_MULTIPLIER_IMAGE");
        popupSizeMode = args.getInt("_P_POPUP_SIZE_MODE");
        popupScale = args.getFloat("_P_SCALE_MULTIPLIER_POPUP");
        startIndex = args.getInt("_P_INDEX");
        background = args.getInt("_P_BACKGROUND");
        popupTag = args.getString("_P_POPUP_TAG");
        checkMode = args.getBoolean("_P_CHECK_MODE");
        printMode = args.getBoolean("_P_IS_PRINT_MODE");
        printModeType = args.getInt("_P_PRINT_MODE_TYPE");
        cardPdf = args.getString("_P_CARD_PDF");
        bannerContent = args.getString("_P_BANNER_CONTENT");
        // The carriers are only forwarded to the print fragment.
        telecom = (Carrier) AppUtils.getSerializableCompat(args, "telecom", Carrier.class);
        subTelecom = (Carrier) AppUtils.getSerializableCompat(args, "subTelecom", Carrier.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_photo_popup, container, false);
    }

    /**
     * Returns a fixed height whatever its argument; loadPage uses it when vertical fit is off.
     */
    public int getFitHeight(boolean veritcalFit) {
        return 3379;
    }

    /**
     * Appends the 1-based page and the total only when there is more than one image; for example,
     * index 2 of 5 gives " (3/5)".
     */
    private void updateTitle(TextView textView, int index) {
        StringBuilder stringBuilder = new StringBuilder(title);
        if (images.length > 1) {
            stringBuilder.append(" (").append(index + 1).append("/").append(images.length).append(")");
        }
        textView.setText(stringBuilder.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PhotoPopupAnimation;
        // This must run before setupWindow and before any page loads, because both read popupWidth
        // and popupHeight.
        popupWidth = (int) ((float) AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * popupScale);
        popupHeight = (int) ((float) AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) * popupScale);
        setupWindow();
        final TextView titleView = (TextView) getView().findViewById(R.id.text_photo_popup_title);
        // Check mode turns the title into a toggle. A click flips the selection, saves "N" when
        // selected and "Y" otherwise under popupTag, and closes the dialog.
        if (checkMode) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_off_0, 0, 0, 0);
            titleView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.photo_popup_today_no_show_icon_padding));
            titleView.setText("오늘 하루 보지 않기");
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    PrefStore.saveOpenPopup(getContext(), popupTag, v.isSelected() ? "N" : "Y");
                    dismiss();
                }
            });
        } else {
            // A negative start index is shown as the first page.
            updateTitle(titleView, Math.max(this.startIndex, 0));
        }
        View printButton = (FrameLayout) getView().findViewById(R.id.button_photo_popup_print);
        if (printMode) {
            printButton.setVisibility(View.VISIBLE);
            printButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // printModeType picks the content passed on. 0 sends the first image string as
                    // cash-receipt text, 1 sends the card PDF, and 2, -2 and -3 send the title
                    // with the first image. Other values set nothing before the dialog is shown.
                    if (printDialog == null) {
                        PrintShareFragment.Companion.FragmentFactory builder = new PrintShareFragment.Companion.FragmentFactory(true);
                        builder.setTelecom(telecom);
                        builder.setSubTelecom(subTelecom);
                        printDialog = (PrintShareFragment) builder.build();
                    }
                    if (printModeType == 0) {
                        printDialog.setCashReceiptText(images[0]);
                    } else if (printModeType == 1) {
                        printDialog.setFullTalreTro(cardPdf);
                    } else if (printModeType == 2 || printModeType == -2 || printModeType == -3) {
                        printDialog.setTalreTro(title, images[0]);
                    }
                    printDialog.show(getChildFragmentManager(), PrintShareFragment.class.getSimpleName());
                }
            });
        } else {
            printButton.setVisibility(View.GONE);
        }
        getView().findViewById(R.id.button_photo_popup_close).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        PhotoPopupDialog.this.onBackClicked(v);
                    }
                }
        );
        // emptyView must be looked up before the adapter is set, because pages use it once they
        // load.
        emptyView = getView().findViewById(R.id.text_photo_popup_empty);
        PhotoZoomViewPager viewPager = (PhotoZoomViewPager) getView().findViewById(R.id.pager);
        viewPager.setBackgroundColor(background);
        viewPager.setVerticalFitMode(verticalFit);
        viewPager.setAdapter(new ImagePagerAdapter(images));
        // Start far from position 0 so the endless pager can also be swiped backwards.
        viewPager.setCurrentItem((images.length * 1000) + startIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions run far past the image count, so they are reduced modulo the
                // count for the title.
                updateTitle(titleView, position % images.length);
            }
        });
        // The banner line is shown only when banner text was supplied.
        if (AppUtils.isEmpty(bannerContent)) {
            getView().findViewById(R.id.text_photo_popup_banner).setVisibility(View.GONE);
        } else {
            TextView bannerTextView = (TextView) getView().findViewById(R.id.text_photo_popup_banner);
            bannerTextView.setText(bannerContent);
            bannerTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getTheme() {
        // Reads the argument bundle directly instead of popupSizeMode, so it does not depend on
        // onCreate having run. Mode 0 uses a translucent full-screen theme.
        if (getArguments().getInt("_P_POPUP_SIZE_MODE") == 0) {
            return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
        }
        return super.getTheme();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // A scaled-down popup closes when touched outside its container.
                if (ev.getAction() == 1 && popupScale != 1.0f) {
                    Rect rect2 = new Rect();
                    // The container's hit rect is checked against the event point. The event is
                    // still passed on to the dialog whether or not it closes.
                    findContainerView().getHitRect(rect2);
                    if (!rect2.contains((int) ev.getX(), (int) ev.getY())) {
                        dismiss();
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return PhotoPopupDialog.this.onDialogKey(dialog, dialogInterface, i, keyEvent);
            }

        });
        return dialog;
    }

    @Override
    protected int computeHeight() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so mode 0 fills the screen and other modes
        // wrap the content.
        return this.popupSizeMode == 0 ? -1 : -2;
    }

    @Override
    protected int computeWidth() {
        return this.popupSizeMode == 0 ? -1 : -2;
    }


    /**
     * Collects options for build. The setters return void, so each one is called as its own
     * statement. Fields without a setter keep the defaults shown.
     */
    public static class Builder {
        boolean verticalFit = false;
        float imageScale = 1;
        int startIndex = 0;
        int background = Color.WHITE;
        boolean checkMode = false;
        String title;
        String[] images;
        String popupTag;
        int popupSizeMode = 0;
        float popupScale = 1;
        String bannerContent;
        boolean printMode = false;
        int printModeType = -1;
        String cardPdf = null;
        Carrier telecom;
        Carrier subTelecom;

        public Builder(String title, String[] images) {
            this.title = title;
            this.images = images;
        }

        public Builder(String title, String image) {
            this(title, new String[]{image});
        }

        /**
         * Copies the list into an array so the bundle can store it as a string array.
         */
        public Builder(String title, List<String> images) {
            this.title = title;
            this.images = images.toArray(new String[images.size()]);
        }

        /**
         * Writes every option under the key onCreate reads back, so the options come back through
         * the fragment arguments when the fragment is recreated.
         */
        public PhotoPopupDialog build() {
            PhotoPopupDialog photoPopupDialog = new PhotoPopupDialog();
            Bundle bundle = new Bundle();
            bundle.putString("_P_TITLE", title);
            bundle.putStringArray("_P_IMG", images);
            bundle.putBoolean("_P_IS_VERTICAL_FIT", verticalFit);
            bundle.putFloat("_P_SCALE_MULTIPLIER_IMAGE", imageScale);
            bundle.putInt("_P_POPUP_SIZE_MODE", popupSizeMode);
            bundle.putFloat("_P_SCALE_MULTIPLIER_POPUP", popupScale);
            bundle.putInt("_P_INDEX", startIndex);
            bundle.putInt("_P_BACKGROUND", background);
            bundle.putString("_P_POPUP_TAG", popupTag);
            bundle.putBoolean("_P_CHECK_MODE", checkMode);
            bundle.putString("_P_BANNER_CONTENT", bannerContent);
            bundle.putBoolean("_P_IS_PRINT_MODE", printMode);
            bundle.putSerializable("telecom", telecom);
            bundle.putSerializable("subTelecom", subTelecom);
            bundle.putInt("_P_PRINT_MODE_TYPE", printModeType);
            bundle.putString("_P_CARD_PDF", cardPdf);
            photoPopupDialog.setArguments(bundle);
            return photoPopupDialog;
        }

        public void setImageScale(float imageScale) {
            this.imageScale = imageScale;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public void setPopupSizeMode(int popupSizeMode) {
            this.popupSizeMode = popupSizeMode;
        }

        public void setPopupScale(float popupScale) {
            this.popupScale = popupScale;
        }

        public void setPrintMode(boolean printMode) {
            this.printMode = printMode;
        }

        public void setPrintModeType(int printModeType) {
            this.printModeType = printModeType;
        }

        public void setTelecom(Carrier telecom) {
            this.telecom = telecom;
        }

        public void setSubTelecom(Carrier subTelecom) {
            this.subTelecom = subTelecom;
        }

        public void setVerticalFit(boolean verticalFit) {
            this.verticalFit = verticalFit;
        }

        public void setCardPdf(String cardPdf) {
            this.cardPdf = cardPdf;
        }
    }
}
