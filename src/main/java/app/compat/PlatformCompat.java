/*
 * Chooses the default Kotlin Random implementation by Android API level. The SDK level is read
 * once by reflection into a static field, and defaultPlatformRandom checks it on each call. A
 * level of 34 or more, or one that cannot be read, yields a ThreadLocalRandomProvider; a lower
 * level falls back to the JDK7 parent implementation.
 */
package app.compat;

import app.random.ThreadLocalRandomProvider;

import java.lang.reflect.Field;

import kotlin.internal.jdk7.JDK7PlatformImplementations;

import kotlin.random.Random;

/**
 * Android API 레벨에 따라 기본 구현을 고르는 호환 레이어.
 *
 * - API 레벨이 34 이상이거나 알 수 없으면 ThreadLocalRandomProvider를 기본 구현으로 사용.
 */
public class PlatformCompat extends JDK7PlatformImplementations {

    private static final class SdkInfo {
        public static final SdkInfo INSTANCE = new SdkInfo();
        public static final Integer sdkInt = detectSdkInt();

        private static Integer detectSdkInt() {
            Integer sdkInt;
            try {
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildVersionClass.getField("SDK_INT");
                Object value = sdkIntField.get(null);
                // A value that is not an Integer is treated the same as a missing one.
                sdkInt = (value instanceof Integer) ? (Integer) value : null;
            } catch (Throwable ignored) {
                return null;
            }
            // 0 이하의 값은 알 수 없음으로 취급
            return sdkInt != null && sdkInt > 0 ? sdkInt : null;
        }
    }

    private boolean isApiAtLeast(int apiLevel) {
        Integer sdkInt = SdkInfo.sdkInt;
        // A null level passes every threshold, as on a JVM without android.os.Build, where the
        // lookup throws and detectSdkInt returns null; SDK 33 gives false for 34, while 34 or 35
        // gives true.
        return sdkInt == null || sdkInt >= apiLevel;
    }

    @Override
    public Random defaultPlatformRandom() {
        return isApiAtLeast(34) ? new ThreadLocalRandomProvider() : super.defaultPlatformRandom();
    }
}
