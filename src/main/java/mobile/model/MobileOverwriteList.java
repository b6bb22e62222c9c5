package mobile.model;

import java.util.List;

/**
 * The saved entries of the overwrite list (SecondhandMappersKt builds it from the list response,
 * one MobileOverwriteData per entry, in the server's order).
 */
public final class MobileOverwriteList {
    private final List<MobileOverwriteData> list;

    public MobileOverwriteList(List<MobileOverwriteData> list) {
        this.list = list;
    }

    public final List<MobileOverwriteData> getList() {
        return this.list;
    }
}
