package app.plan4;

/**
 * Three sizes with no unit fixed here; all start at 0.
 */
public class Dimensions {
    private double height;
    private double width;
    private double depth;

    /**
     * Unlike the other getters, this one carries a Value suffix.
     */
    public double getHeightValue() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setDepth(double depth) {
        this.depth = depth;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getDepth() {
        return depth;
    }

    public double getWidth() {
        return width;
    }


}
