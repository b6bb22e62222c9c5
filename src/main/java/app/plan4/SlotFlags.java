/*
 * Keeps per-slot state for a fixed number of slots in four parallel boolean arrays (ready,
 * checked, locked, expanded) and two object arrays, all sized once in the constructor and indexed
 * by slot. The is-all queries reduce a whole array through allMatch, while the setters change a
 * single slot, and markReadyAndChecked chains into lockAndCollapse.
 */
package app.plan4;

public class SlotFlags {
    int size;
    boolean[] ready;
    boolean[] checked;
    boolean[] locked;
    boolean[] expanded;
    Product[] items;
    ChargeItem[] tags;

    public SlotFlags() {
        this(1);
    }

    /**
     * A size of 0 gives empty arrays, which the slot setters then ignore, and a negative size
     * throws NegativeArraySizeException.
     */
    public SlotFlags(int size){
        this.size = size;
        ready = new boolean[size];
        checked = new boolean[size];
        locked = new boolean[size];
        expanded = new boolean[size];
        items = new Product[size];
        tags = new ChargeItem[size];
    }

    // Returns val when every flag equals val, otherwise !val.
    public boolean allMatch(boolean[] flags, boolean val){
        for (int i=0; i<flags.length; i++){
            if(flags[i] != val) return !val;
        }
        // An empty array has no mismatch, so the loop finishes and val is returned.
        return val;
    }

    public int getSize() {
        return size;
    }

    public boolean isAllChecked() {
        return allMatch(checked, true);
    }

    public boolean isAllReady(boolean including_locked) {
        boolean cb = allMatch(ready, true);
        // With including_locked, every slot must also be locked. For example, all slots ready but
        // one slot unlocked gives false.
        if(including_locked){
            cb &= isAllLocked();
        }
        return cb;
    }

    public boolean isAllLocked(){
        return allMatch(locked, true);
    }

    public boolean isAnyExpanded(){
        return !allMatch(expanded, false);
    }

    public boolean isChecked(int slot) {
        // With no slots, every slot counts as checked.
        if(checked.length==0) return true;
        return checked[slot];
    }

    public void setChecked(int slot, boolean val){
        if(checked.length==0) return;
        checked[slot] = val;
    }

    public void setReady(int slot, boolean val){
        if(ready.length==0) return;
        ready[slot] = val;
    }

    public void markReadyAndChecked(int slot){
        if(ready.length>0) ready[slot] = true;
        if(checked.length>0) checked[slot] = true;
        lockAndCollapse(slot);
    }

    public void setExpanded(int slot, boolean val){
        if(expanded.length==0) return;
        expanded[slot] = val;
    }

    public void setLocked(int slot, boolean val){
        if(locked.length==0) return;
        locked[slot] = val;
    }

    public void lockAndCollapse(int slot){
        if(locked.length>0) locked[slot] = true;
        if(expanded.length>0) expanded[slot] = false;
    }
}
