/*
 * Immutable result of saving a recording, with a single success flag read through getIsSuccess.
 */
package recorder.save;

public final class RecorderSaveState {

    /**
     * 녹음 저장 성공 여부
     */
    private final boolean isSuccess;

    public RecorderSaveState(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final boolean getIsSuccess() {
        return this.isSuccess;
    }

    /**
     * Equal when the flags match; hashCode uses the same flag, so the two stay consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecorderSaveState)) {
            return false;
        }
        RecorderSaveState recorderSaveState = (RecorderSaveState) other;
        return this.isSuccess == recorderSaveState.isSuccess;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isSuccess);
    }

    public String toString() {
        return "RecorderSaveState(isSuccess=" + this.isSuccess + ")";
    }
}
