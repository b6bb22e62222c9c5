/*
 * Declares the read-only accessors shared by guidebook items: index, ordering values, section,
 * title, image URL and view type.
 */
package app.guidebook2;

public interface GuidebookItem {
    String getImageUrl();

    int getIndex();

    int getItemOrder();

    String getSectionName();

    String getTitle();

    int getViewType();

    int getCategoryOrder();

    int getSectionOrder();
}
