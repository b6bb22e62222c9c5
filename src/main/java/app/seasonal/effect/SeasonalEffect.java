/*
 * Seasonal visual effects, each holding a drawable resource id, a particle count and a particle
 * speed. Entries built with (0, 0, 0) carry no icon and no particle settings.
 */
package app.seasonal.effect;

public enum SeasonalEffect {
    NONE(0,0,0),
    SNOW(2131231697,20,5),
    RAIN(2131231132,30,5),
    RAIN2(2131231132,70,5),
    RAIN3(2131231132,70,5),
    BLOSSOM(2131231129),
    BLOSSOM2(2131231130,30,5),
    FALLEN_LEAVES(2131231131,7,0),
    BEACH(0,0,0),
    WINTER(0,0,0),
    CHRISTMAS(2131231697,20,5),
    NEWYEAR(0,0,0),
    FLAG(0,0,0),
    SOLDIER(0,0,0),
    BUDDHA(0,0,0),
    CHUSEOK(0,0,0),
    CHILDREN(0,0,0),
    NOTICE(0,0,0);

    /**
     * Public final fields, set once per constant and read directly by callers.
     */
    public final int iconRes;
    public final int particleCount;
    public final int particleSpeed;

    SeasonalEffect(int iconRes, int particleCount, int particleSpeed) {
        this.iconRes = iconRes;
        this.particleCount = particleCount;
        this.particleSpeed = particleSpeed;
    }

    /**
     * The one-argument form fills in 20 particles at speed 10; BLOSSOM is the only constant that
     * uses it.
     */
    SeasonalEffect(int iconRes) {
        this(iconRes,20,10);
    }
}
