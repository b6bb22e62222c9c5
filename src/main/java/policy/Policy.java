package policy;

import java.util.Objects;

/**
 * One monthly settlement policy of the care product (mapped from McarePolicyResponse by
 * mapper2.ModelMapper.toItemDetailDto): the period it covers, its title, text and image.
 */
public final class Policy {
    private final int idx;
    private final int order;
    private final String title;
    private final String content;
    private final String imageUrl;
    private final String regiDate;
    private final String startDate;
    private final String endDate;

    public Policy(int idx, int order, String title, String content, String imageUrl, String regiDate, String startDate, String endDate) {
        this.idx = idx;
        this.order = order;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.regiDate = regiDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final int getIdx() { return idx; }

    public final int getOrder() { return order; }

    public final String getTitle() { return title; }

    public final String getContent() { return content; }

    public final String getImageUrl() { return imageUrl; }

    public final String getRegiDate() { return regiDate; }

    public final String getStartDate() { return startDate; }

    public final String getEndDate() { return endDate; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Policy)) return false;
        Policy that = (Policy) other;
        return idx == that.idx && order == that.order && Objects.equals(title, that.title)
                && Objects.equals(content, that.content) && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(regiDate, that.regiDate) && Objects.equals(startDate, that.startDate)
                && Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idx, order, title, content, imageUrl, regiDate, startDate, endDate);
    }

    @Override
    public String toString() {
        return "Policy(idx=" + idx + ", order=" + order + ", title=" + title + ", startDate=" + startDate + ", endDate=" + endDate + ")";
    }
}
