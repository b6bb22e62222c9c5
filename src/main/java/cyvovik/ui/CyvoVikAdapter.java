/*
 * Shows notices as an expandable RecyclerView list in which each title row can open a content row
 * directly below it, holding caption text and an image loaded with Glide. The adapter owns one
 * live list of CyvoVikModel rows. replaceItems swaps its contents wholesale, while TitleViewHolder
 * inserts and removes content rows in place and issues the matching item notifications. View types
 * are NoticeViewType ordinals: onCreateViewHolder maps TITLE to a title holder and every other
 * value to a content holder. A title bound in the opened state records its notice idx in the
 * shared expandedIds map.
 */
package cyvovik.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import app.ui.binding.ImageTextBinding3;
import app.ui.binding.PhotoBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import notice.model.CyvoVik;
import notice.model.CyvoVikModel;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.AppUtils;
import app.util3.ViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CyvoVikAdapter extends RecyclerView.Adapter {

    /**
     * Live row list holding titles and, right after each opened title, its content row. getItems
     * hands out this same object, and the title holders mutate it directly.
     */
    private final ArrayList items;

    /**
     * Keys and values are both the string form of a notice idx. A title adds its entry each time
     * it is bound while opened.
     */
    private HashMap expandedIds;

    @Override
    public long getItemId(int i) {
        // The id is the notice order. A content row reuses its title's CyvoVik, so a title
        // and its content row report the same id.
        return ((CyvoVikModel) this.items.get(i)).getCyvoVik().getOrder();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the ordinal of the row's NoticeViewType, which onCreateViewHolder compares
        // against TITLE.ordinal().
        return ((CyvoVikModel) this.items.get(i)).getViewType().ordinal();
    }

    public final HashMap getExpandedIds() {
        return this.expandedIds;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final void setExpandedIds(Map newIdxMap) {
        Intrinsics.checkNotNullParameter(newIdxMap, "newIdxMap");
        // The map is stored as given, not copied, so later changes through either reference are
        // shared.
        this.expandedIds = (HashMap) newIdxMap;
    }

    public final void replaceItems(List newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Clearing and refilling keeps the same list object that getItems already handed out.
        // notifyDataSetChanged then rebinds every row, since no finer change events are computed.
        this.items.clear();
        this.items.addAll(newList);
        CyvoVikAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatch goes by holder class rather than by view type, and a holder of any other class
        // is left unbound.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder noticeHolder = (TitleViewHolder) holder;
            Object object = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(object, "get(...)");
            noticeHolder.bind((CyvoVikModel) object);
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder headerContentViewHolder = (ContentViewHolder) holder;
            Object object2 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(object2, "get(...)");
            headerContentViewHolder.bind((CyvoVikModel) object2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than TITLE's ordinal, CONTENT included, gets a photo row.
        if (viewType == NoticeViewType.TITLE.ordinal()) {
            ImageTextBinding3 imageTextBinding = ImageTextBinding3.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(imageTextBinding, "inflate(...)");
            viewHolder = new TitleViewHolder(imageTextBinding);
        } else {
            PhotoBinding photoBinding = PhotoBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(photoBinding, "inflate(...)");
            viewHolder = new ContentViewHolder(photoBinding);
        }

        return viewHolder;
    }

    public CyvoVikAdapter() {
        this.items = new ArrayList();
        this.expandedIds = new HashMap();
    }

    /**
     * Row for a notice title. Clicking it toggles the content row below it and keeps the model's
     * opened and new flags in step.
     */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by bind. Until then every read goes through
         * throwUninitializedPropertyAccessException.
         */
        private CyvoVikModel mCyvoVikModel;

        private final ImageTextBinding3 binding;

        public TitleViewHolder(ImageTextBinding3 binding) {
            super(binding.getRoot());

            this.binding = binding;
            // The listener is set once per holder. It reads mCyvoVikModel at click time, so
            // it acts on whichever model was bound last.
            this.itemView.setOnClickListener(_v -> onToggleClick(this, CyvoVikAdapter.this, _v));
        }

        /**
         * Inserts the content row at the index right after this title. For example, a title at 3
         * puts its content at 4 and shifts every later row down by one.
         */
        private final void insertContentRow() {
            ArrayList list = CyvoVikAdapter.this.getItems();
            int position = this.getBindingAdapterPosition();
            CyvoVikModel model = this.mCyvoVikModel;
            if (model == null) {
                // This call throws, so the null assignment after it never runs and model is
                // non-null below.
                Intrinsics.throwUninitializedPropertyAccessException("mCyvoVikModel");
                model = null;
            }

            // The content model reuses this title's CyvoVik, so it inherits the same
            // order-based id.
            CyvoVikModel contentModel = new CyvoVikModel(model.getCyvoVik(), false, true, NoticeViewType.CONTENT);
            list.add(position + 1, contentModel);
            CyvoVikAdapter.this.notifyItemInserted(this.getBindingAdapterPosition() + 1);
        }

        private final void removeContentRow() {
            // Assumes the content row sits right after the title, where insertContentRow put it.
            // Removing it does not move this title, so reading the position again for the
            // notification gives the same index.
            CyvoVikAdapter.this.getItems().remove(this.getBindingAdapterPosition() + 1);
            CyvoVikAdapter.this.notifyItemRemoved(this.getBindingAdapterPosition() + 1);
        }

        /**
         * Branches on the model's current opened flag. Closing removes the content row before
         * clearing the flag. Opening inserts the row, clears the new flag and sets opened. In both
         * cases notifyItemChanged on the title's own position rebinds it, so the toggle icon and
         * new label follow the flags.
         */
        private static final void onToggleClick(TitleViewHolder holder, CyvoVikAdapter adapter, View it) {

            CyvoVikModel model = holder.mCyvoVikModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCyvoVikModel");
                model = null;
            }

            if (model.isOpened()) {
                holder.removeContentRow();
                model = holder.mCyvoVikModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCyvoVikModel");
                    model = null;
                }

                model.setOpened(false);
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            } else {
                holder.insertContentRow();
                model = holder.mCyvoVikModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCyvoVikModel");
                    model = null;
                }

                model.setNew(false);
                model = holder.mCyvoVikModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCyvoVikModel");
                    model = null;
                }

                model.setOpened(true);

                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            }
        }

        /**
         * Stores the model for the click listener, shows the title, switches the new label between
         * visible and invisible, and sets the toggle icon's selected state from the opened flag.
         */
        public final void bind(CyvoVikModel cyvoVikModel) {
            Intrinsics.checkNotNullParameter(cyvoVikModel, "cyvoVikModel");
            ImageTextBinding3 binding = this.binding;
            CyvoVikAdapter adapter = CyvoVikAdapter.this;
            this.mCyvoVikModel = cyvoVikModel;
            CyvoVik notice = cyvoVikModel.getCyvoVik();
            binding.subtitleText.setText(notice.getTitle());
            if (cyvoVikModel.isNew()) {
                AppCompatTextView newLabel = binding.tvCyvoVikItemNew;
                Intrinsics.checkNotNullExpressionValue(newLabel, "tvCyvoVikItemNew");
                ViewExtensions.setVisibleOrInvisible(newLabel, true);
            } else {
                AppCompatTextView newLabel = binding.tvCyvoVikItemNew;
                Intrinsics.checkNotNullExpressionValue(newLabel, "tvCyvoVikItemNew");
                ViewExtensions.setVisibleOrInvisible(newLabel, false);
            }

            if (cyvoVikModel.isOpened()) {
                AppCompatImageView toggle = this.binding.icon;
                Intrinsics.checkNotNullExpressionValue(toggle, "ivCyvoVikToggle");
                ViewExtensions.setSelectedState(toggle, true);
                CyvoVikModel model = this.mCyvoVikModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCyvoVikModel");
                    model = null;
                }

                String id = String.valueOf(model.getCyvoVik().getIdx());
                // Runs on every bind of an opened row. Putting the same key again just overwrites
                // it.
                adapter.getExpandedIds().put(id, id);
            } else {
                AppCompatImageView toggle = this.binding.icon;
                Intrinsics.checkNotNullExpressionValue(toggle, "ivCyvoVikToggle");
                ViewExtensions.setSelectedState(toggle, false);
            }

        }

    }

    /**
     * Row for an opened notice's body: an optional caption and an optional image, each hidden when
     * its source value is null or empty.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {

        private final PhotoBinding binding;

        /**
         * Glide target of the load in progress, or null. It is kept so a rebind can cancel the
         * load before starting another.
         */
        private BitmapTarget target;

        public ContentViewHolder(PhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CyvoVikModel cyvoVikModel) {
            Intrinsics.checkNotNullParameter(cyvoVikModel, "cyvoVikModel");
            PhotoBinding binding = this.binding;
            CyvoVik notice = cyvoVikModel.getCyvoVik();
            TextView caption = binding.caption;
            CharSequence text = notice.getText();
            if (text == null || text.length() == 0) {
                Intrinsics.checkNotNull(caption);
                ViewExtensions.setVisible(caption, false);
            } else {
                caption.setText(cyvoVikModel.getCyvoVik().getText());
                Intrinsics.checkNotNull(caption);
                // Passes the default mask, so setVisible uses its default argument instead of the
                // explicit false used in the empty-text branch.
                ViewExtensions.setVisible$default(caption, false, 1, null);
            }

            PhotoView photo = binding.photo;
            // A recycled holder may still have a load pending for an earlier notice. Clearing it
            // keeps that bitmap from landing in this row.
            if (this.target != null) {
                Glide.with(photo.getContext()).clear(this.target);
                this.target = null;
            }
            CharSequence image = notice.getImage();
            if (image != null && image.length() != 0) {
                this.target = new BitmapTarget(photo, binding);
                // Loads as a Bitmap with memory and disk caching on and no animation. The result
                // goes into the new target rather than straight into the view, so the size can be
                // set first.
                Glide.with(photo.getContext())
                        .asBitmap().load(notice.getImage()).error(2131231336).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                        .into(this.target);
                Intrinsics.checkNotNull(photo);
                ViewExtensions.setVisible$default(photo, false, 1, null);
            } else {
                Intrinsics.checkNotNull(photo);
                ViewExtensions.setVisible(photo, false);
            }

        }

        /**
         * Glide target that sizes the PhotoView to the decoded bitmap before showing it.
         */
        static final class BitmapTarget extends CustomTarget {

            final PhotoView photo;

            final PhotoBinding binding;

            /**
             * Only when the bitmap is wider than the view is the height capped and written into
             * the existing params. The new ConstraintLayout params below then set height dim[1] in
             * every case. Their width of 0 spans the view between the parent's start and end, with
             * its top under the caption and its bottom on the parent.
             */
            private static final void positionImage(PhotoView view, Bitmap resource, PhotoBinding binding) {
                int[] dim = AppUtils.scaledSize(view.getContext(), resource.getWidth(), resource.getHeight(), view.getWidth());
                if (resource.getWidth() > view.getWidth()) {
                    // Cap the height at 4000 by scaling against the swapped dimensions.
                    if (dim[1] > 4000) {
                        // Passing height and width swapped into scaledSize, then swapping dim
                        // back, leaves the capped height in dim[1]. For example, a computed height
                        // of 5000 is rescaled against 4000.
                        dim = AppUtils.scaledSize(view.getContext(), resource.getHeight(), resource.getWidth(), 4000);
                        int swap = dim[0];
                        dim[0] = dim[1];
                        dim[1] = swap;
                    }

                    (view.getLayoutParams()).height = dim[1];
                }

                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, dim[1]);
                params.startToStart = 0;
                params.endToEnd = 0;
                params.topToBottom = binding.caption.getId();
                params.bottomToBottom = 0;
                view.setLayoutParams(params);
                view.setImageBitmap(resource);
            }

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                onBitmapReady((Bitmap) resource, transition);
            }

            public void onBitmapReady(Bitmap resource, Transition transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                PhotoView view = this.photo;
                // Layout work is posted to the view's message queue. If the request was cleared in
                // the meantime, as bind does on rebinding, getRequest is null and the bitmap is
                // dropped.
                view.post(() -> {
                    if (getRequest() == null) {
                        return;
                    }
                    positionImage(view, resource, this.binding);
                });
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            BitmapTarget(PhotoView view, PhotoBinding binding) {
                this.photo = view;
                this.binding = binding;
            }
        }
    }
}
