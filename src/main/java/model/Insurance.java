package model;

/**
 * One care-product plan of the shop's list (_app/McareIns/modeGetMcareList), as mapper2.ModelMapper.toItemDto copies it.
 */
public final class Insurance {
    private final int order;
    private final String title;
    private final int price;
    private final String code;
    private final String content;
    private final String detailContent;
    private final String simpleContent;
    private final String pIdx;
    private final String type;

    public Insurance(int order, String title, int price, String code, String content, String detailContent, String simpleContent, String pIdx, String type) {
        this.order = order;
        this.title = title;
        this.price = price;
        this.code = code;
        this.content = content;
        this.detailContent = detailContent;
        this.simpleContent = simpleContent;
        this.pIdx = pIdx;
        this.type = type;
    }

    public final int getOrder() {
        return order;
    }

    public final String getTitle() {
        return title;
    }

    public final int getPrice() {
        return price;
    }

    public final String getCode() {
        return code;
    }

    public final String getContent() {
        return content;
    }

    public final String getDetailContent() {
        return detailContent;
    }

    public final String getSimpleContent() {
        return simpleContent;
    }

    public final String getPIdx() {
        return pIdx;
    }

    public final String getType() {
        return type;
    }
}
