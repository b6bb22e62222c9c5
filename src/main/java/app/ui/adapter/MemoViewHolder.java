/*
 * Shows one CouponInfo as a list row and asks for confirmation when the row is acted on. bind
 * stores the item and fills the badge, subtitle, memo title, date label and thumbnail from it.
 * showConfirmDialog later reads that stored item, so bind must run first. Pressing OK hands the
 * item and the caller's flag to the listener, if one is set, and then closes the dialog; instances
 * come from FACTORY, which inflates the row layout.
 */
package app.ui.adapter;

import app.plan4.CouponInfo;
import app.ui.binding.PlayerBinding;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.carrier.Carrier;
import savedata.dialog.PriceItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public final class MemoViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_SPACING = 8;
    public static final Factory FACTORY = new Factory();
    private PlayerBinding binding;
    private PriceItem listener;
    private CouponInfo item;

    public MemoViewHolder(PlayerBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2) replace whatever params the
        // inflated root carried.
        this.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    }

    private final void bindMemo() {
        CouponInfo presetItem = this.item;
        String listMemo = presetItem.getType();
        // Both branches set text and color because holders are recycled, so a filled row's color
        // must not carry over to an empty one.
        if (AppUtils.isEmpty(listMemo)) {
            this.binding.labelTitle.setText("메모없음");
            this.binding.labelTitle.setTextColor(-5592406);
            return;
        }
        this.binding.labelTitle.setText(listMemo);
        this.binding.labelTitle.setTextColor(-16777216);
    }

    private final void bindImage() {
        CouponInfo presetItem = this.item;
        String least = presetItem.getImageUrl();
        // An empty URL clears the bitmap and hides the view so a recycled holder does not keep the
        // previous row's picture; otherwise Picasso loads the image scaled to fit, center-cropped,
        // with a fallback drawable on error.
        if (AppUtils.isEmpty(least)) {
            this.binding.image4.setImageBitmap(null);
            this.binding.image4.setVisibility(8);
            return;
        }
        Picasso.get().load(least).fit().centerCrop().error(2131231307).into(this.binding.image4);
        this.binding.image4.setVisibility(0);
    }

    private final void bindBadge() {
        ImageView imageView2 = this.binding.image3;
        CouponInfo presetItem = this.item;
        // A missing start period falls back to the same drawable that Picasso uses as its error
        // image.
        imageView2.setImageResource(presetItem.getStartPeriod() != null ? presetItem.getStartPeriod().getMenuRes() : 2131231307);
        CouponInfo presetItem2 = this.item;
        if (presetItem2.getEndPeriod() == null) {
            this.binding.image2.setVisibility(8);
            return;
        }
        CouponInfo presetItem3 = this.item;
        Carrier endPeriod = presetItem3.getEndPeriod();
        // The table value picks the icon: 1 gives 2131231479, 2 gives 2131231475, and anything
        // else, including 0 for carriers not in the table, gives 2131231477. For example,
        // endPeriod KT maps to 2 and shows 2131231475.
        this.binding.image2.setImageResource((endPeriod == null ? -1 : WhenMappings.$EnumSwitchMapping$0[endPeriod.ordinal()]) == 1 ?  2131231479 : (endPeriod == null ? -1 : WhenMappings.$EnumSwitchMapping$0[endPeriod.ordinal()]) == 2 ?  2131231475 : 2131231477);
        this.binding.image2.setVisibility(0);
    }

    public final void bind(CouponInfo data) {
        this.item = data;
        bindBadge();
        TextView textView = this.binding.labelSubtitle;
        textView.setText(data.getName() + " / " + data.getNumber());
        bindMemo();
        TextView textView2 = this.binding.labelNote;
        String regDate = data.getGuide();
        // Keeps the first ten characters of getGuide(); a shorter string throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        String substring = regDate.substring(0, 10);
        textView2.setText(substring);
        bindImage();
    }

    private static final void onDeleteConfirmed(MemoViewHolder this$0, boolean saveData, MessageDialog dialog, View clear) {
        // Without a listener the dialog still closes, but nothing is reported.
        PriceItem priceItem = this$0.listener;
        if (priceItem != null) {
            CouponInfo presetItem = this$0.item;
            priceItem.onDataSelected(presetItem, saveData);
        }
        dialog.dismiss();
    }

    public final void showConfirmDialog(boolean saveData) {
        MessageDialog dialog = new MessageDialog(this.itemView.getContext());
        StringBuilder stringBuilder = new StringBuilder();
        CouponInfo presetItem = this.item;
        StringBuilder append = stringBuilder.append(presetItem.getName()).append(" / ");
        CouponInfo presetItem2 = this.item;
        dialog.setTitleText(append.append(presetItem2.getNumber()).append("\n해당 데이터에 덮어쓰시겠습니까?").toString());
        dialog.setOkListener((v) -> {
            onDeleteConfirmed(MemoViewHolder.this, saveData, dialog, v);
        });
        dialog.setCancelListener(null);
        dialog.show();
    }

    public final PlayerBinding getBinding() {
        return this.binding;
    }

    public final void setListener(PriceItem priceItem) {
        this.listener = priceItem;
    }

    /**
     * The private constructor leaves FACTORY as the only instance.
     */
    public static final class Factory {
        private Factory() {
        }

        public final MemoViewHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflating against parent with attachToRoot false resolves layout params for that
            // parent without adding the view, since RecyclerView attaches it itself.
            PlayerBinding binding = PlayerBinding.inflate(inflater, parent, false);
            return new MemoViewHolder(binding);
        }
    }

    // Maps each carrier to its branch in bindBadge
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is indexed by Carrier ordinal, and unlisted carriers keep 0; the
            // NoSuchFieldError guards let the table still build if a constant is absent from
            // Carrier at run time.
            int[] mapping = new int[Carrier.values().length];
            try {
                mapping[Carrier.SKT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[Carrier.KT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
