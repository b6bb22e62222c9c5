package galsario;

import java.util.Objects;

/**
 * One colour of a handset as the spec screen shows it: the picture, the colour value ("#"-prefixed, white when the
 * server sends none; see DtoMappersKt.toServerColor) and its Korean and English names.
 */
public final class PhoneImage {
    private final String url;
    private final String color;
    private final String colorName;
    private final String colorNameEng;

    public PhoneImage(String url, String color, String colorName, String colorNameEng) {
        this.url = url;
        this.color = color;
        this.colorName = colorName;
        this.colorNameEng = colorNameEng;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getColorName() {
        return this.colorName;
    }

    public final String getColorNameEng() {
        return this.colorNameEng;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneImage)) return false;
        PhoneImage that = (PhoneImage) other;
        return Objects.equals(url, that.url) && Objects.equals(color, that.color)
                && Objects.equals(colorName, that.colorName) && Objects.equals(colorNameEng, that.colorNameEng);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, color, colorName, colorNameEng);
    }

    @Override
    public String toString() {
        return "PhoneImage(url=" + url + ", color=" + color + ", colorName=" + colorName + ", colorNameEng=" + colorNameEng + ")";
    }
}
