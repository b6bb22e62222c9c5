/*
 * Shows three category cells and an all cell, and stores the chosen category labels in the
 * activity's getCarriers() collection. onCreateView tags each cell with its label, paints the
 * selection, then wires the clicks, and each click changes the collection and repaints from it.
 * The all cell is highlighted when the collection's size equals the number of labels, and the
 * single cells are then drawn unselected.
 */
package searchfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.search.SearchActivity;

public class CategoryFilterFragment extends BaseSearchFragment {
    public static String[] categories = {"삼성", "애플", "기타"};

    SearchActivity activity;
    LinearLayout categoryContainer;
    View allView;
    View rootView;

    private View findView(int id) {
        return this.rootView.findViewById(id);
    }

    private void setupCategoryTags() {
        // Only the first two cells get a logo, and every cell gets the label at its index, so the
        // container must have at most three children.
        int[] icons = {R.drawable.ic_logo_samsung, R.drawable.ic_logo_apple};
        for (int i = 0; i < this.categoryContainer.getChildCount(); i++) {
            View tagView = this.categoryContainer.getChildAt(i);
            if (i < 2) {
                ((ImageView) tagView.findViewById(R.id.imageViewLogo)).setImageResource(icons[i]);
            }
            tagView.setTag(categories[i]);
        }
    }

    private boolean isAllSelected() {
        // Compares sizes only, so any three entries in the collection count as the all state,
        // whatever they are.
        return this.activity.getCarriers().size() == categories.length;
    }

    private void refreshSelection() {
        this.allView.setSelected(isAllSelected());
        for (int i = 0; i < this.categoryContainer.getChildCount(); i++) {
            View tagView = this.categoryContainer.getChildAt(i);
            tagView.setSelected(!isAllSelected() && this.activity.getCarriers().contains(tagView.getTag().toString()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle bundle) {
        this.rootView = inflater.inflate(R.layout.view_category_filter, root, false);
        this.activity = (SearchActivity) getActivity();
        this.allView = findView(R.id.viewAllCategory);
        this.categoryContainer = (LinearLayout) findView(R.id.linearLayoutCategoryList);
        setupCategoryTags();
        refreshSelection();
        for (int i = 0; i < this.categoryContainer.getChildCount(); i++) {
            this.categoryContainer.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag set earlier is the label that is added or removed. In the all state
                    // the cells show unselected, so a tap clears the collection and keeps only the
                    // tapped label.
                    if (view.isSelected()) {
                        CategoryFilterFragment.this.activity.getCarriers().remove(view.getTag().toString());
                    } else {
                        if (CategoryFilterFragment.this.isAllSelected()) {
                            CategoryFilterFragment.this.activity.getCarriers().clear();
                        }
                        CategoryFilterFragment.this.activity.getCarriers().add(view.getTag().toString());
                    }
                    CategoryFilterFragment.this.refreshSelection();
                }
            });
        }
        this.allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means tapping a highlighted all cell empties the selection, while
                // tapping an unhighlighted one adds all three labels.
                CategoryFilterFragment.this.activity.getCarriers().clear();
                if (!view.isSelected()) {
                    for (String category : CategoryFilterFragment.categories) {
                        CategoryFilterFragment.this.activity.getCarriers().add(category);
                    }
                }
                CategoryFilterFragment.this.refreshSelection();
            }
        });
        return this.rootView;
    }

    @Override
    public String getTitle() {
        return "제조사를 선택해주세요.";
    }
}
