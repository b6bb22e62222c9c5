package app.valvoria.model;

import java.util.List;

/**
 * The detail of the picked handset (_app/mobile/modeDetailData), as DomainMapperKt.toDomainDetailList builds it.
 */
public final class ValvoriaDetailDatas {

    private final List<ValvoriaDetailData> items;

    public ValvoriaDetailDatas(List<ValvoriaDetailData> items) {
        this.items = items;
    }

    public List<ValvoriaDetailData> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ValvoriaDetailDatas && items.equals(((ValvoriaDetailDatas) obj).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaDetailDatas(items=" + items + ")";
    }
}
