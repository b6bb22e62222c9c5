/*
 * Mutable record describing a service entry. title and link start as null, while badge, category,
 * subtitle, tag and key start as "". Setters store the value as given, null included, except
 * setBadge.
 */
package app.plan4;

public class ServiceInfo {
    String title;
    String link;
    String badge = "";
    String category = "";
    String subtitle = "";
    private String tag = "";
    private String key = "";

    public String getKey() {
        return key;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getBadge() {
        return badge;
    }

    public String getTag() {
        return tag;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setBadge(String badge) {
        // A null badge is stored as "", so after this setter getBadge keeps returning a non-null
        // string.
        this.badge = badge != null? badge : "";
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
