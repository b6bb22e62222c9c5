package app.valvoria.model;

import java.util.List;

/**
 * The entries that PlanFilterViewModel's filter page offers (toPlanUiFlow makes one row of each).
 */
public final class ValvoriaContent {

    private final List<ValvoriaContentItem> items;

    public ValvoriaContent(List<ValvoriaContentItem> items) {
        this.items = items;
    }

    public List<ValvoriaContentItem> getItems() {
        return items;
    }
}
