/*
 * Wraps a TripleTextBinding as a RecyclerView holder that shows one ValvoriaEvent. bind puts the
 * title into tertiaryText as plain text, and puts the content into primaryText after converting it
 * with StringKt.toHtml. Holders are made through Companion.create, which inflates the layout
 * against the parent.
 */
package app.guide.ui;

import app.valvoria.model.ValvoriaEvent;
import app.ui.binding.TripleTextBinding;
import app.util3.StringKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 아이템 뷰 홀더
 * @property binding 바인딩
 */
public final class ServiceViewHolder extends RecyclerView.ViewHolder {

    public static final Factory Companion = new Factory(null);

    public static final int DEFAULT_SIZE = 8;

    private final TripleTextBinding binding;

    /**
     * binding.getRoot() runs in super before the null check, so a null binding throws
     * NullPointerException there rather than failing the Kotlin check.
     */
    public ServiceViewHolder(TripleTextBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * 데이터 바인딩
     * @param data 아이템
     */
    public final void bind(final ValvoriaEvent data) {
        Intrinsics.checkNotNullParameter(data, "data");

        TripleTextBinding $this$with = this.binding;

        $this$with.tertiaryText.setText(data.getTitle());

        String c = data.getContent();
        $this$with.primaryText.setText(StringKt.toHtml(c));
    }

    public final TripleTextBinding getBinding() {
        return this.binding;
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final ServiceViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the item view itself; the parent is
            // passed only so the layout's parameters are resolved against it.
            TripleTextBinding binding = TripleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ServiceViewHolder(binding);
        }
    }
}
