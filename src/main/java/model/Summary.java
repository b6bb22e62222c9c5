package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The carrier's 4G and 5G data plans that a store set for a handset (app.mapper7.ResultMapper.toSummary from
 * StandardSpecificYogumsResponse: MCDP_tk_idx, MCDP_m_idx, MCDP_p_idx_4G, MCDP_p_idx_5G). A field left out
 * (its bit set in the mask) is "".
 */
public final class Summary {
    private final String tkIdx;
    private final String mIdx;
    private final String idx4G;
    private final String name4G;
    private final String idx5G;
    private final String name5G;

    public Summary(String tkIdx, String mIdx, String idx4G, String name4G, String idx5G, String name5G) {
        this.tkIdx = tkIdx;
        this.mIdx = mIdx;
        this.idx4G = idx4G;
        this.name4G = name4G;
        this.idx5G = idx5G;
        this.name5G = name5G;
    }

    /** The carrier's standard LTE plan idx (the handset list's 4G plan, MidaNoDetailFragment). */
    public final String getIdx4G() {
        return this.idx4G;
    }

    /** The carrier's standard 5G plan idx (the handset list's 5G plan, MidaNoDetailFragment). */
    public final String getIdx5G() {
        return this.idx5G;
    }

    public Summary(String tkIdx, String mIdx, String idx4G, String name4G, String idx5G, String name5G, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : tkIdx, (mask & 2) != 0 ? "" : mIdx, (mask & 4) != 0 ? "" : idx4G,
                (mask & 8) != 0 ? "" : name4G, (mask & 16) != 0 ? "" : idx5G, (mask & 32) != 0 ? "" : name5G);
    }
}
