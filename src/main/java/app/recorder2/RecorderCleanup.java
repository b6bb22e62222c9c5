package app.recorder2;

public abstract class RecorderCleanup {
    // 정리할 리소스가 없음
    public static void cleanupRecorderResources() {}
}
