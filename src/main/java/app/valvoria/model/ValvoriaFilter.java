package app.valvoria.model;

import java.util.List;

/**
 * The saved filter of PlanFilterViewModel's filter page: the entries picked so far (only their codes are read).
 */
public final class ValvoriaFilter {

    private final List<ValvoriaContentItem> items;

    public ValvoriaFilter(List<ValvoriaContentItem> items) {
        this.items = items;
    }

    public List<ValvoriaContentItem> getItems() {
        return items;
    }
}
