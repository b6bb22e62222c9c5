package app.valvoria.model;

import java.util.List;

/**
 * The handset specs of one list (_app/PhoneSpec/modeListMobileSpec), as DomainMapperKt.toDomainEventList builds them.
 */
public final class ValvoriaSpecs {

    private final List<ValvoriaSpecData> items;

    public ValvoriaSpecs(List<ValvoriaSpecData> items) {
        this.items = items;
    }

    public List<ValvoriaSpecData> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ValvoriaSpecs && items.equals(((ValvoriaSpecs) obj).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaSpecs(items=" + items + ")";
    }
}
