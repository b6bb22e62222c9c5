package model;

/**
 * The SKT join flags of a consultation's join options: whether the subscriber changes device on
 * SKT (기기변경) or joins SKT new (신규). MobileDetailActivity.applySktJoinFlags rewrites both on
 * every call from the carrier and the join type ("CHANGE" / "NEW"), so leaving SKT clears them.
 */
public class JoinOption {
    private boolean sktChange;
    private boolean sktNew;

    public void setSktChange(boolean sktChange) {
        this.sktChange = sktChange;
    }

    public void setSktNew(boolean sktNew) {
        this.sktNew = sktNew;
    }
}
