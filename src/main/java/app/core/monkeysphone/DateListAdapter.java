/*
 * RecyclerView adapter showing an array of UserProfile entries, one text row each; setItems copies
 * a list into the array that binding and clicks index by position. Each row shows the profile name
 * with web links made clickable, plus a header whose visibility DateFilter decides from the
 * profile's score and the current time. A tap reports the score through OnItemClickListener,
 * rebinds that row and opens a PromoImageFragment for the profile.
 */
package app.core.monkeysphone;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PromoImageFragment;
import app.plan4.UserProfile;

import java.util.ArrayList;

public class DateListAdapter extends RecyclerView.Adapter<DateViewHolder> {
    androidx.appcompat.app.AppCompatActivity context;
    /**
     * Null until setItems runs; getItemCount and every bind read it directly.
     */
    UserProfile[] items;
    private final DateFilter dateFilter;

    public DateListAdapter(androidx.appcompat.app.AppCompatActivity context, DateFilter filter, OnItemClickListener listener) {
        this.context = context;
        this.dateFilter = filter;
        this.clickListener = listener;
    }
    private final OnItemClickListener clickListener;

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_datelist, parent, false);
        final DateViewHolder holder = new DateViewHolder(rootView);
        final TextView textView = rootView.findViewById(R.id.textView);
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.big_text_size);
        // Long names may shrink to 55% of big_text_size in 1 px steps (unit 0 is pixels); e.g. a
        // 40 px size gives a 22 px floor.
        int minTextSize = (int) (textSize * 0.55);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, textSize, 1, 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured here, because the holder
                // is reused for other rows. NO_POSITION means it is no longer bound, so the tap is
                // dropped.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                UserProfile profile = items[position];
                // The score goes to the listener as its date argument. The row is then rebound, so
                // its header visibility is recomputed with a fresh time.
                clickListener.onItemClick(profile.getScore());
                notifyItemChanged(position);

                PromoImageFragment.PhotoPromoFactory factory =
                        new PromoImageFragment.PhotoPromoFactory(profile);
                PromoImageFragment fragment = factory.newInstance();
                fragment.show(context.getSupportFragmentManager(), PromoImageFragment.class.getSimpleName());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(DateViewHolder holder, int position) {
        UserProfile profile = items[position];
        // Time is taken per bind, so a header can change visibility on a later rebind without its
        // data changing.
        long now = System.currentTimeMillis();

        TextView textView = holder.itemView.findViewById(R.id.textView);

        TextView headerView = holder.itemView.findViewById(R.id.headerText);
        headerView.setVisibility(dateFilter.isHeaderVisible(profile.getScore(), now) ? View.VISIBLE: View.GONE);
        textView.setText(profile.getName());
        // Runs after setText because Linkify scans the text already in the view and adds URL spans
        // to it.
        Linkify.addLinks(textView, Linkify.WEB_URLS);
    }

    public void setItems(ArrayList<UserProfile> list) {
        // Copies into a new array, so later adds or removals on the list do not reach the adapter
        // until setItems runs again.
        items = list.toArray(new UserProfile[list.size()]);

    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Decides per row whether the header shows, given the row's score as date and the current time
     * in milliseconds.
     */
    public interface DateFilter {
        boolean isHeaderVisible(long date, long now);
    }

    public interface OnItemClickListener {
        void onItemClick(long date);
    }
}
