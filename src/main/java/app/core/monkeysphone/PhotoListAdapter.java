/*
 * Binds UserProfile rows in a RecyclerView where at most one row is expanded to show a photo
 * loaded from the profile's getAddress() URL. Tapping a row toggles selectedPosition and rebinds
 * the old and new rows. bindItem then does one of three things: it shows a bitmap from imageCache;
 * it starts a load through PicassoLoadListener and PicassoTarget, which cache the bitmap and leave
 * layout params in the photo view's tag; or it recycles the bitmap of a collapsed row. A badge is
 * drawn once from a layout into cachedBadge and appended to titles whose score the ValidityChecker
 * accepts.
 */
package app.core.monkeysphone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PhotoPopupDialog;
import app.plan4.UserProfile;
import app.util2.AppUtils;

import notify.ContentSelectLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped profile's score on every row tap, whether the tap selects or deselects.
     */
    public interface ClickListener {
        void onItemClick(long score);
    }

    /**
     * Decides from a score and the current time in milliseconds whether a title gets the badge.
     */
    public interface ValidityChecker {
        boolean isValid(long score, long now);
    }

    /**
     * Holds UserProfile objects, and every bind casts its entries to that type.
     */
    ArrayList items = new ArrayList();
    Context context;
    /**
     * Index of the single expanded row, or -1 when no row is expanded. It is kept by position, so
     * setItems resets it.
     */
    int selectedPosition = -1;
    /**
     * Maps a photo URL to its loaded Bitmap. PicassoTarget fills it, and an entry is removed when
     * its row collapses. A URL mapped to null is treated as having no photo and is never loaded
     * again.
     */
    HashMap imageCache = new HashMap();
    HashMap loadedSizes = new HashMap();
    /**
     * When false, the birthday line is hidden on every bind.
     */
    boolean showName = true;
    /**
     * Read only in onCreateViewHolder, so only holders created after it is set open
     * PhotoPopupDialog on a photo tap instead of zooming.
     */
    boolean showActionDialog = false;
    /**
     * Selection logging needs both logEnabled and a non-empty logPrefix.
     */
    boolean logEnabled = false;
    String logPrefix = null;

    private final ClickListener clickListener;
    private final ValidityChecker validityChecker;
    private final int iconSize;
    private final int iconMargin;
    /**
     * A badge bitmap shared by the title of every valid row; it is built on first need and then
     * kept for the adapter's life.
     */
    private Bitmap cachedBadge;


    /**
     * Reads the badge icon's size and left margin once from dimension resources. The context must
     * be a FragmentActivity if showActionDialog is used, because the popup casts it.
     */
    public PhotoListAdapter(Context context, ValidityChecker checker, ClickListener listener) {
        this.context = context;
        this.validityChecker = checker;
        this.clickListener = listener;
        this.iconSize = (int) context.getResources().getDimensionPixelSize(2131165278);
        this.iconMargin = (int) context.getResources().getDimensionPixelSize(2131165381);
    }

    private boolean isSelected(int position) {
        return selectedPosition == position;
    }

    /**
     * The title is the plain name unless isValid accepts the score at the current time, so a later
     * rebind can add or drop the badge as time passes.
     */
    private void bindTitle(PhotoViewHolder holder, int position) {
        UserProfile profile = (UserProfile) items.get(position);
        String name = profile.getName();

        if (isValid(profile)) {
            // The badge layout is measured with unspecified specs so it takes its natural size,
            // then laid out and drawn into a bitmap at the screen density.
            if (cachedBadge == null) {
                View badgeView = LayoutInflater.from(context).inflate(2131493081, null);
                badgeView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                badgeView.layout(0, 0, badgeView.getMeasuredWidth(), badgeView.getMeasuredHeight());
                Bitmap bmp = Bitmap.createBitmap(badgeView.getMeasuredWidth(), badgeView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                bmp.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                badgeView.draw(new Canvas(bmp));
                cachedBadge = bmp;
            }

            Drawable icon = new BitmapDrawable(context.getResources(), cachedBadge);
            // A left bound of iconMargin shifts the icon right inside its span, which leaves a gap
            // after the name.
            icon.setBounds(iconMargin, 0, iconMargin + iconSize, iconSize);
            SpannableStringBuilder sb = new SpannableStringBuilder(name + "  ");
            // Two spaces are appended and the ImageSpan replaces only the second one. For a
            // four-letter name the span covers index 5 to 6, and index 4 stays a visible space.
            sb.setSpan(new ImageSpan(icon, 1), name.length() + 1, name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleView.setText(sb);
        } else {
            holder.titleView.setText(name);
        }
    }

    /**
     * A full bind. nameView shows the formatted birthday, the subtitle shows the phone and the
     * detail shows the email, and the phone and email lines collapse when empty. The photo is
     * first reset to a hidden, zero-height view before the code decides whether to show it, load
     * it or free it.
     */
    public void bindItem(PhotoViewHolder holder, int position) {
        UserProfile profile = (UserProfile) items.get(position);

        bindTitle(holder, position);
        holder.nameView.setText(profile.getFormattedBirthday());
        holder.subtitleView.setText(profile.getPhone());
        holder.detailView.setText(profile.getEmail());
        holder.subtitleView.setVisibility(AppUtils.isEmpty(profile.getPhone()) ? View.GONE : View.VISIBLE);
        holder.detailView.setVisibility(AppUtils.isEmpty(profile.getEmail()) ? View.GONE : View.VISIBLE);
        holder.nameView.setVisibility(showName ? View.VISIBLE : View.GONE);
        holder.setExpanded(isSelected(position));

        String imageUrl = profile.getAddress();
        holder.photoView.setImageBitmap(null);
        holder.photoView.setVisibility(View.GONE);
        // Match-parent width with height 0 collapses the photo, so a recycled holder shows no
        // earlier image size.
        holder.photoView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));

        // Only the selected row with a non-empty URL that is not mapped to null gets a photo. Any
        // other row whose URL holds a cached bitmap has that bitmap freed below.
        if (isSelected(position) && !AppUtils.isEmpty(imageUrl) && (!imageCache.containsKey(imageUrl) || imageCache.get(imageUrl) != null)) {
            if (imageCache.containsKey(imageUrl)) {
                Bitmap bmp = (Bitmap) imageCache.get(imageUrl);
                holder.photoView.setVisibility(View.VISIBLE);
                holder.photoView.setImageBitmap(bmp);
                // A null tag means this holder has no params from a load, so the height is fitted
                // after layout, once the view has a width. Otherwise the params stored by
                // PicassoTarget are reused.
                if (holder.photoView.getTag() == null) {
                    holder.photoView.post(() -> fitImageToWidth(holder, bmp));
                } else {
                    holder.photoView.setLayoutParams((LinearLayout.LayoutParams) holder.photoView.getTag());
                }
            } else {
                // Not cached yet, so a load starts; the bitmap and its height arrive later through
                // PicassoTarget.
                loadImage(imageUrl, holder.photoView, position);
            }
        } else if (!AppUtils.isEmpty(imageUrl) && imageCache.containsKey(imageUrl) && imageCache.get(imageUrl) != null) {
            ((Bitmap) imageCache.get(imageUrl)).recycle();
            // Recycling and then removing frees a collapsed row's bitmap, so expanding that row
            // again loads the URL anew.
            imageCache.remove(imageUrl);
        }
    }

    private boolean isValid(UserProfile profile) {
        return validityChecker.isValid(profile.getScore(), System.currentTimeMillis());
    }

    /**
     * Keeps wrap-content height when the bitmap already matches the view width. Otherwise it takes
     * element 1 of AppUtils.scaledSize for that width as the height, centred with gravity 17
     * (Gravity.CENTER).
     */
    private void fitImageToWidth(PhotoViewHolder holder, Bitmap bmp) {
        int viewWidth = holder.photoView.getWidth();
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        if (viewWidth != bmpWidth) {
            int scaledHeight = AppUtils.scaledSize(context, bmpWidth, bmpHeight, viewWidth)[1];
            params = new LinearLayout.LayoutParams(-1, scaledHeight);
            params.gravity = 17;
        }
        holder.photoView.setLayoutParams(params);
    }

    /**
     * An empty or already cached URL only triggers a rebind of the row. Otherwise the load waits
     * for the next global layout, so that PicassoLoadListener can read the view's width.
     */
    private void loadImage(String url, ImageView view, int position) {
        view.setVisibility(View.GONE);
        if (AppUtils.isEmpty(url)) {
            notifyItemChanged(position);
        } else if (imageCache.containsKey(url)) {
            notifyItemChanged(position);
        } else {
            view.setVisibility(View.VISIBLE);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new PicassoLoadListener(this, view, url));
        }
    }

    /**
     * A partial update whose payloads include "badge_update" rebinds only the title and leaves the
     * photo and the expansion untouched. Any other update does a full bind.
     */
    public void bindItemWithPayloads(PhotoViewHolder holder, int position, List payloads) {
        if (payloads.isEmpty() || !payloads.contains("badge_update")) {
            bindItem(holder, position);
        } else {
            bindTitle(holder, position);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so match-parent width and wrap-content height
        // params are set on it below.
        PhotoViewHolder holder = new PhotoViewHolder(View.inflate(context, 2131493211, null), items);

        if (showActionDialog) {
            holder.photoView.setZoomable(false);
            holder.photoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every touch is consumed. A release on a holder that is still bound to a
                    // position opens the popup with the profile's name and address.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A holder that is no longer bound to a position (-1) ignores the release.
                        if (holder.getBindingAdapterPosition() == -1) return true;
                        UserProfile profile = (UserProfile) items.get(holder.getBindingAdapterPosition());
                        PhotoPopupDialog dialog = new PhotoPopupDialog.Builder(profile.getName(), profile.getAddress()).build();
                        dialog.show(((FragmentActivity) PhotoListAdapter.this.context).getSupportFragmentManager(), PhotoPopupDialog.class.getSimpleName());
                    }
                    return true;
                }
            });
        }

        holder.photoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Toggles the selection. With row 2 selected, tapping row 5 sets selectedPosition to 5 and
        // rebinds rows 5 and 2. Tapping row 5 again sets it to -1 and rebinds row 5 twice.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (position == -1) return;

                UserProfile profile = (UserProfile) items.get(position);
                clickListener.onItemClick(profile.getScore());

                int previous = selectedPosition;
                boolean wasSelected = isSelected(position);
                if (!wasSelected) {
                    selectedPosition = position;
                } else {
                    selectedPosition = -1;
                }
                notifyItemChanged(position);

                // Logging happens only when a row becomes selected, never on deselection.
                if (!wasSelected && PhotoListAdapter.this.logEnabled && !AppUtils.isEmpty(PhotoListAdapter.this.logPrefix)) {
                    String eventName = logPrefix + " 클릭 : " + profile.getName();
                    ContentSelectLogger.logSelectContent(PhotoListAdapter.this.context, eventName);
                }

                if (previous != -1 && previous >= 0) {
                    notifyItemChanged(previous);
                }
            }
        });

        // The list is switched to a software layer once, and later holders find it already set.
        if (parent.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return holder;
    }

    /**
     * Replaces the list and drops the selection and both maps. It does not notify the RecyclerView
     * itself.
     */
    public void setItems(ArrayList list) {
        this.items = list;
        this.selectedPosition = -1;
        imageCache.clear();
        loadedSizes.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PhotoViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItemWithPayloads((PhotoViewHolder) holder, position, payloads);
    }
}
