package model;

/**
 * The bank-code list, in server order (mapper2.ModelMapper.toWrapperDto).
 */
public final class BankList {
    private final java.util.List list;

    public BankList(java.util.List list) {
        this.list = list;
    }

    public final java.util.List getList() {
        return list;
    }
}
