package model;

/**
 * A consulting or settlement guide (_app/McareGuide/...): its name and the image that shows it. The callers
 * read them as title and content (SignupViewModel, McareStoreViewModel: ShowJoinGuide / ShowSettlementGuide).
 */
public final class ConsultingGuideItem {
    private final String title;
    private final String content;

    public ConsultingGuideItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }
}
