package signature;

/**
 * One touch sample of a signature stroke in SignatureView: its position and whether it is joined to the sample before
 * it (false for the finger-down sample that starts a new stroke).
 */
public final class StrokePoint {
    private final float x;
    private final float y;
    private final boolean connected;

    public StrokePoint(float x, float y, boolean connected) {
        this.x = x;
        this.y = y;
        this.connected = connected;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public boolean isConnected() {
        return this.connected;
    }
}
