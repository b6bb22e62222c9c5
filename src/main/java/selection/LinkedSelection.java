package selection;

/** A plan selection that came through a link: it carries the link it came from. */
public class LinkedSelection {
    private final SelectionLink link;

    public LinkedSelection(SelectionLink link) {
        this.link = link;
    }

    public SelectionLink getLink() {
        return link;
    }
}
