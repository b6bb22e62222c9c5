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

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    /** A section's principal (height). */
    public double getAmount() {
        return getHeightValue();
    }

    /** A section's principal (height). */
    public double getPrincipal() {
        return getHeightValue();
    }

    /** A section's interest (depth). */
    public double getInterest() {
        return getDepth();
    }

    /** A section's principal plus interest (width). */
    public double getTotal() {
        return getWidth();
    }

    public void setPrincipal(double principal) {
        setHeight(principal);
    }

    public void setInterest(double interest) {
        setDepth(interest);
    }

    public void setTotal(double total) {
        setWidth(total);
    }
}
