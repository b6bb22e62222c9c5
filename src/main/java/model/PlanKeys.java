package model;

/**
 * The business number saved for a member (_app/Mcare/modeGetBizno, mapper2.ModelMapper.toValueDto).
 */
public final class PlanKeys {
    private final String bizNo;

    public PlanKeys(String bizNo) {
        this.bizNo = bizNo;
    }

    public final String getBizNo() {
        return bizNo;
    }
}
