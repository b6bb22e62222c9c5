package app.model;

import java.util.List;
import app.faq.FaqContent;

/**
 * The FAQ list as the contact screen loads it (app.mapper2.MappersKt.toDomainSearch: the response's result code and
 * one FaqContent per entry; app/card/remote/CardRemoteRepository caches it).
 */
public final class CardData {
    private final String id;
    private final List<FaqContent> items;

    public CardData(String id, List<FaqContent> items) {
        this.id = id;
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public List<FaqContent> getItems() {
        return items;
    }
}
