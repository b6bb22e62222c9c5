package app.valvoria.model;

import java.util.List;

/**
 * The handset rows of one list page (_app/mobile/modeListMobile_trend), as DomainMapperKt.toDomainRecordList builds them.
 */
public final class ValvoriaDatas {

    private final List<ValvoriaData> items;

    public ValvoriaDatas(List<ValvoriaData> items) {
        this.items = items;
    }

    public List<ValvoriaData> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ValvoriaDatas && items.equals(((ValvoriaDatas) obj).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaDatas(items=" + items + ")";
    }
}
