/*
 * Holds the views of one photo-list row and switches the row between collapsed and expanded. The
 * constructor looks up every child by id and starts the row collapsed by hiding the expanded
 * layout's parent. setExpanded, which PhotoListAdapter calls on each bind, shows or hides that
 * parent and marks the selection icon.
 */
package app.core.monkeysphone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

class PhotoViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    TextView subtitleView;
    TextView detailView;
    PhotoView photoView;
    TextView nameView;
    ImageView selectedIcon;
    LinearLayout expandedLayout;

    public PhotoViewHolder(View itemView, ArrayList items) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(2131299917);
        subtitleView = (TextView) itemView.findViewById(2131299913);
        detailView = (TextView) itemView.findViewById(2131299914);
        photoView = (PhotoView) itemView.findViewById(2131297716);
        nameView = (TextView) itemView.findViewById(2131299915);
        selectedIcon = (ImageView) itemView.findViewById(2131297715);
        expandedLayout = (LinearLayout) itemView.findViewById(2131297981);

        // The title's parent is made neither clickable nor focusable below, so taps on it go on to
        // the row's click listener.
        titleView.requestFocus();
        // FIT_XY stretches the bitmap to the view, so the adapter's layout params alone decide the
        // shown aspect ratio.
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        ((View) titleView.getParent()).setClickable(false);
        ((View) titleView.getParent()).setFocusable(false);
        ((View) titleView.getParent()).setFocusableInTouchMode(false);
        ((View) expandedLayout.getParent()).setVisibility(View.GONE);
    }

    public void setExpanded(boolean expanded) {
        if (expanded) {
            ((View) expandedLayout.getParent()).setVisibility(View.VISIBLE);
            expandedLayout.setVisibility(View.VISIBLE);
            selectedIcon.setSelected(true);
        } else {
            ((View) expandedLayout.getParent()).setVisibility(View.GONE);
            // Collapsing hides only the parent, and expandedLayout keeps its own visibility.
            selectedIcon.setSelected(false);
        }
    }
}
