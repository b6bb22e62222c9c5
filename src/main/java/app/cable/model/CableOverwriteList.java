package app.cable.model;

import java.util.List;

/**
 * The saved entries of the overwrite list (SecondhandMappersKt builds it from the list response,
 * one CableOverwriteData per entry, in the server's order).
 */
public final class CableOverwriteList {
    private final List<CableOverwriteData> list;

    public CableOverwriteList(List<CableOverwriteData> list) {
        this.list = list;
    }

    public final List<CableOverwriteData> getList() {
        return this.list;
    }
}
