/*
 * Immutable result of discarding a recording file, carrying one success flag; equality and hash
 * depend only on that flag.
 */
package recorder.save;

/**
 * 녹음 파일 삭제 처리 상태값
 */
public final class RecorderSaveFileDiscardState {

    /**
     * Indicates whether the recording file discard was successful.
     */
    private final boolean isSuccess;

    public RecorderSaveFileDiscardState(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Two states are equal exactly when their flags match, so all successful results compare equal
     * and also hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecorderSaveFileDiscardState)) {
            return false;
        }
        RecorderSaveFileDiscardState recorderSaveFileDiscardState = (RecorderSaveFileDiscardState) other;
        return this.isSuccess == recorderSaveFileDiscardState.isSuccess;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isSuccess);
    }

    public String toString() {
        return "RecorderSaveFileDiscardState(isSuccess=" + this.isSuccess + ")";
    }
}
