package app.guidebook2;

/**
 * A guidebook row that can be picked for printing: the selection and the number of copies change
 * after the row is built (CableInfo's print list toggles them).
 */
public interface GuidebookEntry extends GuidebookItem {
    boolean isSelected();

    void setSelected(boolean isSelected);

    int getGuideCount();

    void setGuideCount(int guideCount);
}
