/*
 * Value key made of three int channels, with equality and hashing over all three, so it can serve
 * as a map or set key. The fields are never changed after construction, which keeps the hash
 * stable.
 */
package image;

public class ColorKey {
    private int red;
    private int green;
    private int blue;

    public ColorKey(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Using getClass means an instance of a subclass never equals a plain ColorKey.
        if (object == null || getClass() != object.getClass()) return false;
        ColorKey colorKey = (ColorKey) object;
        return this.red == colorKey.red && this.green == colorKey.green && this.blue == colorKey.blue;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3) the result is (1*31 + 2)*31 + 3 = 1026. No channel range is enforced, so
        // negative or large values hash just the same.
        int result = this.red;
        result = 31 * result + this.green;
        result = 31 * result + this.blue;
        return result;
    }
}
