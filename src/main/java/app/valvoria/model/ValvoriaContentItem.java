package app.valvoria.model;

/**
 * One entry of the filter page (ValvoriaContent / ValvoriaFilter): the fields toPlanUiFlow copies into a row.
 */
public final class ValvoriaContentItem {

    private final String name;
    private final String code;
    private final String imageUrl;
    private final String label;
    private final String description;
    private final String category;

    public ValvoriaContentItem(String name, String code, String imageUrl, String label, String description, String category) {
        this.name = name;
        this.code = code;
        this.imageUrl = imageUrl;
        this.label = label;
        this.description = description;
        this.category = category;
    }

    public String getName() { return name; }

    public String getCode() { return code; }

    public String getImageUrl() { return imageUrl; }

    public String getLabel() { return label; }

    public String getDescription() { return description; }

    public String getCategory() { return category; }
}
