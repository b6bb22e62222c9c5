/*
 * Backs a RecyclerView of CouponInfo rows that are picked one at a time or checked in bulk, using
 * each row's note value as its id. Outside selection mode a row tap opens a confirmation dialog
 * whose OK reports the item to selectionListener, and a check-button tap sends the id to
 * shareCallback; in selection mode both taps toggle the id in selectedIds. Bulk removal runs
 * through shareSelected, removeByIds and adjustCount, which keeps pageCount, a decimal string, in
 * step, while emptyStateListener learns whether the list is empty. Listeners and the fragment must
 * be set before the paths that dereference them.
 */
package app.ui.adapter;

import app.base.PhotoFragment;
import app.carrier.Carrier;
import app.plan4.CouponInfo;
import app.search.RenewalLoadDialog;
import app.ui.binding.PlayerBinding;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectableListAdapter extends RecyclerView.Adapter {
    private final List items = new ArrayList();
    /**
     * Holds the note values of checked rows; as a set it counts each row once, and its iteration
     * order is not the list order.
     */
    private final Set selectedIds = new HashSet();
    private boolean selectionMode = false;
    private boolean hideActions = false;
    /**
     * Copied into each holder's selected flag at creation and reported to emptyStateListener.
     */
    private final boolean showCheck;

    private RenewalLoadDialog.OnSelectOverwriteData selectionListener;
    private ShareCallback shareCallback;
    private Fragment fragment;
    private RenewalLoadDialog.OnRenewalStateListener emptyStateListener;
    /**
     * Row total held as a decimal string; adjustCount parses it, so it must hold a number before
     * that call.
     */
    private String pageCount;

    public SelectableListAdapter(boolean showcheck) {
        showCheck = showcheck;
    }

    private void notifyShare(String... event) {
        StringBuilder count = new StringBuilder();
        for (int order = 0; order < event.length; order++) {
            // A comma is added only after something has been written: ("a","b") gives "a,b", but
            // ("","b") gives "b" with no leading comma.
            if (order > 0 && count.length() > 0) count.append(",");
            count.append(event[order]);
        }
        shareCallback.share(count, event);
    }

    public interface ShareCallback {
        void share(StringBuilder countKey, String... values);
    }

    public void setShareCallback(ShareCallback count) {
        shareCallback = count;
    }

    public void setHideActions(boolean active) {
        hideActions = active;
    }

    /**
     * The load dialog's overwrite mode (RenewalLoadDialog): a row is picked to be overwritten, so its check button
     * and divider are hidden and a tap asks "덮어쓰시겠습니까?" instead of "불러오시겠습니까?".
     */
    public void setOverwriteMode(boolean overwrite) {
        setHideActions(overwrite);
    }

    /** Hands the selected rows (their idx joined by commas, and one by one) to the load dialog's delete request. */
    public void setDeleteCallback(ShareAction action) {
        // Runs the action at once with the current selection; nothing is stored for later.
        shareSelected(action);
    }

    public void setSelectionListener(RenewalLoadDialog.OnSelectOverwriteData listener) {
        selectionListener = listener;
    }

    public void setSelectionMode(boolean boolImage) {
        selectionMode = boolImage;
        // Entering selection mode starts from an empty set, while leaving it keeps the ids; the
        // full refresh rebinds every row so the check buttons switch icon.
        if (boolImage) {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    private void onItemClick(SelectableViewHolder createBtn, View weight) {
        if (selectionMode) {
           // Forwarding to the check button sends a row tap and a check tap down the same toggle
           // path in onSelectClick.
           createBtn.binding.imageMain.performClick();
        } else {
           createBtn.showDeleteDialog();
        }
    }

    private void onSelectClick(SelectableViewHolder createBtn, View weight) {
        int position = createBtn.getBindingAdapterPosition();
        // NO_POSITION means the holder is not bound to a current adapter item, for example while
        // it is being removed, so there is no row to act on.
        if (position == RecyclerView.NO_POSITION) return;
        String index = ((CouponInfo) items.get(position)).getNote();
        if (selectionMode) {
            if (selectedIds.contains(index)) {
                selectedIds.remove(index);
            } else {
                selectedIds.add(index);
            }
            // Only this row is rebound, which refreshes its check button's selected state from
            // selectedIds.
            notifyItemChanged(createBtn.getBindingAdapterPosition());
        } else {
            // Outside selection mode the single id goes to shareCallback, which must already be
            // set.
            notifyShare(index);
        }
    }

    private void onMoreClick(SelectableViewHolder createBtn, ViewGroup adBtn, View weight) {
        createBtn.showImage(adBtn.getContext());
    }

    public class SelectableViewHolder extends RecyclerView.ViewHolder {
        private final PlayerBinding binding;
        /**
         * Holds showCheck, set once in onCreateViewHolder; confirmDelete reports this value, not
         * whether the row is checked.
         */
        private boolean selected;
        private CouponInfo item;

        public SelectableViewHolder(PlayerBinding v) {
            super(v.getRoot());
            binding = v;
            this.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }

        private void bindData(CouponInfo item) {
            this.item = item;
            bindBadge();
            binding.labelSubtitle.setText(item.getName() + " / " + item.getNumber());
            bindMemo();
            // Requires a registration date of at least ten characters; a shorter one throws
            // StringIndexOutOfBoundsException.
            binding.labelNote.setText(item.getRegDate().substring(0, 10));
            bindImage();
        }

        private void showDeleteDialog() {
            if (isSelectionMode()) {
                binding.imageMain.performClick();
            } else {
                MessageDialog dialog = new MessageDialog(itemView.getContext());
                // hideActions (overwrite mode) picks the overwrite question; otherwise the load
                // question is used.
                String countKey = hideActions ? "\n해당 데이터에 덮어쓰시겠습니까?" : "\n해당 데이터를 불러오시겠습니까?";
                dialog.setTitleText(item.getName() + " / " + item.getNumber() + countKey);
                dialog.setOkListener(v -> confirmDelete(dialog, v));
                dialog.setCancelListener(null);
                dialog.show();
            }
        }

        private void openItem(String image) {
            // Uses the fragment passed to setFragment and shows the viewer as its child, tagged
            // with PhotoFragment's simple name.
            new PhotoFragment.PhotoFragmentBuilder(image).build()
                    .show(SelectableListAdapter.this.fragment.getChildFragmentManager(), PhotoFragment.class.getSimpleName());
        }

        private boolean hasMedia(Context labelSubtitle, Uri image) {
            // Returns true only when the query returns a cursor with at least one row;
            // try-with-resources closes the cursor, and any exception counts as no media.
            try (Cursor myImage = labelSubtitle.getContentResolver().query(image, null, null, null, null)) {
                return myImage != null && myImage.moveToFirst();
            } catch (Exception e) {
                return false;
            }
        }

        private void confirmDelete(MessageDialog createBtn, View bitmap) {
            if (selectionListener != null) {
                // The chosen item and the holder's showCheck copy go to the listener, and the
                // dialog closes either way.
                selectionListener.onOverwriteSelected(item, selected);
            }
            createBtn.dismiss();
        }

        private void setSelected(boolean value) {
            selected = value;
        }

        private void showImage(Context context) {
            String image = item.getImgUrl();
            // Above API 29, files are checked through the content resolver; content URIs are
            // trusted without a query, and so are http URLs.
            if (Build.VERSION.SDK_INT > 29) {
                if (image.startsWith("content") || image.startsWith("http") || hasMedia(context, Uri.parse(image))) {
                    openItem(image);
                } else {
                    ToastUtil.showToast(context, "이미지를 찾을 수 없습니다");
                }
            } else {
                try {
                    // File(URI) accepts only absolute file: URIs, so a content string throws
                    // IllegalArgumentException, as does a malformed string in URI.create; both
                    // reach the catch and show the toast. A file: URI is opened only if the file
                    // exists.
                    if (image.startsWith("http") || new File(URI.create(image)).exists()) {
                        openItem(image);
                    } else {
                        ToastUtil.showToast(context, "이미지를 찾을 수 없습니다");
                    }
                } catch (IllegalArgumentException notFound) {
                    ToastUtil.showToast(context, "이미지를 찾을 수 없습니다");
                }
            }
        }

        private void bindBadge() {
            binding.image3.setImageResource(item.getStartPeriod() != null
                    ? item.getStartPeriod().getMenuRes()
                    : 2131231307);
            if (item.getEndPeriod() == null) {
                binding.image2.setVisibility(8);
            } else {
                // Same choice as MemoViewHolder's switch table: SKT, KT and every other carrier
                // each get their own icon.
                int icon = item.getEndPeriod() == Carrier.SKT
                        ? 2131231479
                        : item.getEndPeriod() == Carrier.KT
                        ? 2131231475
                        : 2131231477;
                binding.image2.setImageResource(icon);
                binding.image2.setVisibility(0);
            }
        }

        private void bindImage() {
            String least = item.getImgUrl();
            // Clearing and hiding on an empty URL keeps a recycled row from showing the previous
            // item's thumbnail.
            if (AppUtils.isEmpty(least)) {
                binding.image4.setImageBitmap(null);
                binding.image4.setVisibility(8);
            } else {
                Picasso.get().load(least).fit().centerCrop().error(2131231307).into(binding.image4);
                binding.image4.setVisibility(0);
            }
        }

        private void bindMemo() {
            String title = item.getListMemo();
            // Both branches set the color, so a recycled row never keeps the other state's color.
            if (AppUtils.isEmpty(title)) {
                binding.labelTitle.setText("메모없음");
                binding.labelTitle.setTextColor(-5592406);
            } else {
                binding.labelTitle.setText(title);
                binding.labelTitle.setTextColor(-16777216);
            }
        }
    }

    public void clearAll() {
        items.clear();
        selectedIds.clear();
        // After clearing, the count string restarts at "0" and the listener is always told the
        // list is empty.
        pageCount = "0";
        notifyDataSetChanged();

        emptyStateListener.onStateChanged(getItemCount() == 0, showCheck);
    }

    public interface ShareAction {
        void share(StringBuilder countKey, String... values);
    }

    public void shareSelected(ShareAction action) {
        // The order of values follows the HashSet, not the list; with nothing selected the action
        // gets an empty key and an empty array.
        String[] values = (String[]) selectedIds.toArray(new String[selectedIds.size()]);
        StringBuilder countKey = new StringBuilder();
        for (int order = 0; order < values.length; order++) {
            if (order > 0 && countKey.length() > 0) countKey.append(",");
            countKey.append(values[order]);
        }
        action.share(countKey, values);
    }

    public void removeByIds(String... ids) {
        List position = new ArrayList();
        // Every row is compared with every id, so the cost grows with rows times ids. An id that
        // matches nothing removes nothing, but the empty-state listener is still notified.
        for (int count = 0; count < items.size(); count++) {
            for (String radio : ids) {
                if (((CouponInfo) items.get(count)).getNote().equals(radio)) position.add(items.get(count));
            }
        }
        items.removeAll(position);
        notifyDataSetChanged();
        emptyStateListener.onStateChanged(items.size() == 0, showCheck);
    }

    public String adjustCount(boolean boolImage) {
        // true subtracts one for a single removal, and false subtracts the current selection size;
        // for example, "12" with three ids selected becomes "9". selectedIds is read at call time,
        // so this must run before the selection is cleared.
        pageCount = boolImage ?
                Integer.toString(Integer.parseInt(pageCount) - 1) :
                Integer.toString(Integer.parseInt(pageCount) - selectedIds.size());
        return pageCount;
    }

    public Set getSelectedIds() {
        // Returns the adapter's own set, not a copy, so changes made through it change the
        // selection.
        return selectedIds;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setEmptyListener(RenewalLoadDialog.OnRenewalStateListener position) {
        emptyStateListener = position;
    }

    public void setFragment(Fragment createBtn) {
        fragment = createBtn;
    }

    public void setPageCount(String count) {
        pageCount = count;
    }

    public void notifyChanged(boolean xPosition, int startPosition, int yPosition) {
        // The flag picks the start position; the range length is always the full item count.
        if (xPosition) {
            notifyItemRangeChanged(startPosition, items.size());
        } else {
            notifyItemRangeChanged(yPosition, items.size());
        }
    }

    public void addItems(List createBtn) {
        items.addAll(createBtn);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder checkBtnLabel, int p) {
        bindItem((SelectableViewHolder) checkBtnLabel, p);
    }


    public void bindItem(SelectableViewHolder createBtn, int p) {
        // Every branch sets visibility, icon and background explicitly because a recycled holder
        // may carry another mode's state.
        if (hideActions) {
            createBtn.binding.imageMain.setVisibility(8);
            createBtn.binding.dividerBottom.setVisibility(8);
        } else {
            createBtn.binding.imageMain.setVisibility(0);
            createBtn.binding.dividerBottom.setVisibility(0);
            if (selectionMode) {
                // The checked state is read from selectedIds by the row's note, so it survives
                // recycling and rebinding.
                createBtn.binding.imageMain.setSelected(selectedIds.contains(((CouponInfo) items.get(p)).getNote()));
                createBtn.binding.imageMain.setImageResource(2131231681);
                createBtn.binding.imageMain.setBackgroundResource(0);
            } else {
                createBtn.binding.imageMain.setImageResource(2131231034);
                createBtn.binding.imageMain.setBackgroundResource(2131231585);
            }
        }
        createBtn.bindData((CouponInfo) items.get(p));
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup adBtn, int leastCount) {
        // inflateDefault builds the row without a parent, and the holder's constructor then sets
        // its layout params.
        SelectableViewHolder cpuLabel = new SelectableViewHolder(PlayerBinding.inflateDefault(LayoutInflater.from(adBtn.getContext())));
        cpuLabel.binding.labelSubtitle.setTextColor(-13421773);
        cpuLabel.binding.labelNote.setTextColor(-5592406);
        cpuLabel.setSelected(showCheck);
        // Listeners are set once per holder and read the holder's current item or adapter position
        // at click time, so they stay correct after rebinding.
        cpuLabel.itemView.setOnClickListener((v) -> {
            this.onItemClick(cpuLabel, v);
        });
        cpuLabel.binding.imageMain.setOnClickListener((v) -> {
            this.onSelectClick(cpuLabel, v);
        });
        cpuLabel.binding.image4.setOnClickListener((v) -> {
            this.onMoreClick(cpuLabel, adBtn, v);
        });
        return cpuLabel;
    }
}
