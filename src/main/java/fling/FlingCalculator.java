/*
 * Computes fling coefficients from two static 101-entry tables that g_2.a fills once in the static
 * initializer. computeFlingResult maps x to one of 100 equal segments and returns the interpolated
 * table value together with the segment's slope. getSplineDeceleration is a separate log formula
 * that uses no table. Both methods only read the tables.
 */
package fling;

import k6.RangesKt;

import fling.g_2;

/**
 * 미리 계산된 스플라인 테이블로 플링 거리 계수와 속도 계수를 계산합니다.
 *
 */
public final class FlingCalculator {
    public static final FlingCalculator INSTANCE = new FlingCalculator();

    /**
     * The 101 entries are the endpoints of 100 segments, so index + 1 stays in range whenever
     * index < 100.
     */
    private static final float[] LUT_VALUES = new float[101];
    private static final float[] LUT_DERIVATIVES = new float[101];

    // 100 구간의 스플라인 테이블 채우기
    static {
        g_2.a(LUT_VALUES, LUT_DERIVATIVES, 100);
    }

    private FlingCalculator() {
    }

    /*
     * 플링 계산 결과 (거리 계수, 속도 계수)
     */
    public static final class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }

        /**
         * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
         * the floatToIntBits values that hashCode uses.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) obj;
            if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
                return false;
            }
            return Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
        }

        public int hashCode() {
            return (Float.floatToIntBits(this.distanceCoefficient) * 31) + Float.floatToIntBits(this.velocityCoefficient);
        }

        public String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
        }

    }

    /*
     * ln(0.35 * |velocity| / inflexion)
     */
    public final double getSplineDeceleration(float velocity, float inflexion) {
        // For example, velocity -2000 with inflexion 0.35 gives ln(2000), about 7.60; a zero
        // velocity gives negative infinity.
        return Math.log((double) (0.35f * Math.abs(velocity)) / inflexion);
    }

    /**
     * 입력을 0..1 로 제한한 뒤 테이블을 선형 보간합니다.
     */
    public final FlingResult computeFlingResult(float velocity) {
        // These defaults are returned when index reaches 100 (x of 1.0): distance 1 and velocity
        // 0.
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;

        float x = RangesKt.l(velocity, 0.0f, 1.0f);
        // Truncation picks the segment, so x = 0.255 gives index 25.
        int index = (int) (100.0f * x);
        if (index < 100) {
            float xMin = index / 100.0f;
            float xMax = (index + 1) / 100.0f;
            float[] fArr = LUT_VALUES;
            float value = fArr[index];
            distanceCoefficient = value;
            // This is the segment's slope; for index 25 it is (LUT_VALUES[26] - LUT_VALUES[25]) /
            // 0.01.
            velocityCoefficient = (fArr[index + 1] - value) / (xMax - xMin);
            // Adds the offset into the segment times the slope, so x = 0.255 gives LUT_VALUES[25]
            // + 0.005 × slope.
            distanceCoefficient += ((x - xMin) * velocityCoefficient);
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }


}
