package app.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The standard notice schedule the member saves: one NoticeDataItem per carrier (its mobile change,
 * cable dissolve and cable change dates). PenaltyMapper.buildCdnRequest turns the items into the
 * CDN_* request body that ApiRepository sends.
 */
public final class CableDiscountSource {
    private final List<NoticeDataItem> items;

    public CableDiscountSource(List<NoticeDataItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public List<NoticeDataItem> getItems() {
        return items;
    }
}
