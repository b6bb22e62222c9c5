/*
 * A RecyclerView adapter that shows banner images in an endless loop. getItemCount reports
 * Integer.MAX_VALUE, and both binding and clicks map an adapter position back into the real list
 * with a modulo by its size. Each created view gets a touch listener, which forwards the
 * MotionEvent action without consuming it, and a click listener, which forwards the wrapped index.
 * ItemViewHolder loads the banner image with Glide and tints the view's background from the
 * banner's colour string.
 */
package app.mcare;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.plan4.BannerData;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.core.monkeysphone.R;

public final class ValvoriaAdapter extends RecyclerView.Adapter {
    private final Activity activity;

    /**
     * The real number of banners, as opposed to the endless count from getItemCount.
     */
    public final int getDataCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ItemViewHolder) viewHolder, position);
    }

    public void bindItem(@NotNull ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Example: with 3 banners, position 7 binds items.get(1). The list must not be empty,
        // since the modulo would then divide by zero.
        int realIndex = position % this.items.size();
        holder.bind(this.items.get(realIndex));
    }

    /**
     * Returning false leaves the event unconsumed, so the view's own click handling still runs
     * after the touch callback.
     */
    private static final boolean onItemTouch(ValvoriaAdapter this$0, View v, MotionEvent event) {
        this$0.touchListener.invoke(event.getAction());
        return false;
    }

    private static final void onItemClick(ValvoriaAdapter this$0, ItemViewHolder $holder, View it) {
        // Wraps the position the same way as bindItem, so the callback receives an index into
        // items rather than the huge adapter position.
        this$0.clickListener.invoke($holder.getBindingAdapterPosition() % this$0.items.size());
    }

    @NotNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_valvoria_video_banner, parent, false);
        Intrinsics.checkNotNull(itemView);
        // The holder is created before the listeners so the click lambda can capture it.
        final ItemViewHolder holder = new ItemViewHolder(
                this.activity,
                (View) itemView
        );
        itemView.setOnTouchListener(
                (v, event) -> onItemTouch(this, v, event)
        );
        itemView.setOnClickListener(
                (it) -> onItemClick(this, holder, it)
        );
        return holder;
    }

    // Effectively endless so the banner can scroll in a loop.
    @Override
    public int getItemCount() {
        return 2147483647;
    }

    private final List<BannerData> items;
    private final Function1 clickListener;
    private final Function1 touchListener;

    public ValvoriaAdapter(
            Activity activity,
            @NotNull List<BannerData> dataList,
            @NotNull Function1 onItemClick,
            @NotNull Function1 onItemTouch
    ) {
        super();
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onItemTouch, "onItemTouch");
        this.activity = activity;
        // Stored without copying, so later changes to the caller's list show up in binding and in
        // the modulo size.
        this.items = dataList;
        this.clickListener = onItemClick;
        this.touchListener = onItemTouch;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final Activity activity;
        @NotNull
        private final ImageView imageView;

        public final void bind(@NotNull BannerData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Boolean destroyed = activity != null ? activity.isDestroyed() : null;
            Intrinsics.checkNotNull(destroyed);
            // Loading is skipped once the activity is destroyed, leaving the view as it was.
            if (!destroyed && !activity.isDestroyed()) {

                // DiskCacheStrategy.ALL keeps both the original and the transformed image in
                // Glide's disk cache.
                RequestBuilder builder = (RequestBuilder) Glide.with(this.imageView.getContext())
                        .load(data.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.into(imageView);
                
                // Color.parseColor throws on a string it cannot parse, and a missing background
                // drawable fails at setTint; any such exception is swallowed, so the image still
                // shows with its existing background.
                try {

                    Drawable drawable = imageView.getBackground();
                    final int color = Color.parseColor(data.getBackgroundColor());
                    drawable.setTint(color);
                } catch (Exception ignore) {
                }
            }
        }

        /**
         * The layout must contain imageViewItem; otherwise the not-null check throws when the
         * holder is created.
         */
        public ItemViewHolder(Activity activity, @NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.activity = activity;
            View findViewById = itemView.findViewById(R.id.imageViewItem);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.imageView = (ImageView) findViewById;
        }
    }
}
