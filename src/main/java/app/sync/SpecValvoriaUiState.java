/*
 * Holds one handset entry's display values for a list row: four identifying strings, a tag list,
 * an event flag string and a mutable favorite flag. New versions are built through copy or
 * copyWithDefaults rather than changed in place, except the favorite flag, which setFavorite
 * changes directly. equals compares all seven fields null-safely, while hashCode needs every
 * reference field to be non-null.
 */
package app.sync;

import java.util.List;
import java.util.Objects;

public final class SpecValvoriaUiState {

    private final String psModel;
    private final String psIdx;
    private final String psName;
    private final String makerName;
    private final List<String> psDeviceTag;
    private String eventYN;
    /**
     * The only field with a setter; it takes part in equals and hashCode, so toggling it changes
     * both results.
     */
    private boolean favoriteState;

    public SpecValvoriaUiState(String psModel,
                              String psIdx,
                              String psName,
                              String makerName,
                              List<String> psDeviceTag,
                              String eventYN,
                              boolean favoriteState) {
        this.psModel = psModel;
        this.psIdx = psIdx;
        this.psName = psName;
        this.makerName = makerName;
        this.psDeviceTag = psDeviceTag;
        this.eventYN = eventYN;
        this.favoriteState = favoriteState;
    }

    // Each set bit in mask keeps the value of state instead of the given argument.
    public static SpecValvoriaUiState copyWithDefaults(SpecValvoriaUiState state,
                                                     String psModel,
                                                     String psIdx,
                                                     String psName,
                                                     String makerName,
                                                     List<String> psDeviceTag,
                                                     String eventYN,
                                                     boolean favoriteState,
                                                     int mask,
                                                     Object unused) {
        // Bits follow the parameter order, from 1 for psModel up to 0x40 for favoriteState. For
        // example, mask 0x41 keeps state's psModel and favoriteState and takes the other five
        // values from the arguments; mask 0 takes all arguments, and 0x7F reproduces state. Bits
        // above 0x40 and the last parameter are ignored.
        return state.copy((mask & 1) != 0 ? state.psModel : psModel,
                (mask & 2) != 0 ? state.psIdx : psIdx,
                (mask & 4) != 0 ? state.psName : psName,
                (mask & 8) != 0 ? state.makerName : makerName,
                (mask & 0x10) != 0 ? state.psDeviceTag : psDeviceTag,
                (mask & 0x20) != 0 ? state.eventYN : eventYN,
                (mask & 0x40) != 0 ? state.favoriteState : favoriteState);
    }

    /** A copy with every field as it is (what the list flows hand to the screen). */
    public final SpecValvoriaUiState copy() {
        // Passes the same psDeviceTag list reference, so the copy and the original share one list.
        return copy(psModel, psIdx, psName, makerName, psDeviceTag, eventYN, favoriteState);
    }

    public final SpecValvoriaUiState copy(String psModel,
                                        String psIdx,
                                        String psName,
                                        String makerName,
                                        List<String> psDeviceTag,
                                        String eventYN,
                                        boolean favoriteState) {
        // Builds a new instance from the arguments alone, ignoring this object's fields; the list
        // is stored without being copied.
        return new SpecValvoriaUiState(psModel, psIdx, psName, makerName, psDeviceTag, eventYN, favoriteState);
    }

    public String getPsModel() {
        return psModel;
    }

    public String getPsIdx() {
        return psIdx;
    }

    public String getPsName() {
        return psName;
    }

    public String getMakerName() {
        return makerName;
    }

    /**
     * Mutates this instance in place; copies made earlier keep their own value.
     */
    public void setFavorite(boolean currentState) {
        this.favoriteState = currentState;
    }

    public boolean isFavorite() {
        return this.favoriteState;
    }

    public String getEventYN() {
        return eventYN;
    }

    public List<String> getPsDeviceTags() {
        return psDeviceTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpecValvoriaUiState)) {
            return false;
        }
        SpecValvoriaUiState that = (SpecValvoriaUiState) o;
        // Null fields compare equal to null fields here, and the tag lists compare with
        // List.equals, element by element.
        return Objects.equals(psModel, that.psModel)
                && Objects.equals(psIdx, that.psIdx)
                && Objects.equals(psName, that.psName)
                && Objects.equals(makerName, that.makerName)
                && Objects.equals(psDeviceTag, that.psDeviceTag)
                && Objects.equals(eventYN, that.eventYN)
                && favoriteState == that.favoriteState;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each reference field directly, so psModel, psIdx, psName, makerName,
        // psDeviceTag and eventYN must all be non-null here or a NullPointerException is thrown;
        // each step multiplies by 31 before adding the next field.
        int result = psModel.hashCode();
        result = result * 31 + psIdx.hashCode();
        result = result * 31 + psName.hashCode();
        result = result * 31 + makerName.hashCode();
        result = result * 31 + psDeviceTag.hashCode();
        result = result * 31 + eventYN.hashCode();
        return result * 31 + Boolean.hashCode(favoriteState);
    }

    @Override
    public String toString() {
        return "SpecValvoriaUiState(psModel=" + psModel + ", psIdx=" + psIdx + ", psName=" + psName
                + ", makerName=" + makerName + ", psDeviceTag=" + psDeviceTag + ", eventYN=" + eventYN
                + ", favoriteState=" + favoriteState + ")";
    }
}
