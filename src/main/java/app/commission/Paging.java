package app.commission;

/**
 * Page position of a paged partner-API list (commission months/summary/detail, enrollment status,
 * performance summary): built by app.mapper.ModelMappersKt from the response's paging block, each missing number as 0.
 */
public final class Paging {
    private final int totalRecord;
    private final int currentPage;
    private final int numPerPage;
    private final int firstPage;
    private final int lastPage;
    private final int totalPage;

    public Paging(int totalRecord, int currentPage, int numPerPage, int firstPage, int lastPage, int totalPage) {
        this.totalRecord = totalRecord;
        this.currentPage = currentPage;
        this.numPerPage = numPerPage;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
        this.totalPage = totalPage;
    }

    public final int getTotalRecord() {
        return this.totalRecord;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getNumPerPage() {
        return this.numPerPage;
    }

    public final int getFirstPage() {
        return this.firstPage;
    }

    public final int getLastPage() {
        return this.lastPage;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Paging)) return false;
        Paging that = (Paging) other;
        return totalRecord == that.totalRecord && currentPage == that.currentPage && numPerPage == that.numPerPage
                && firstPage == that.firstPage && lastPage == that.lastPage && totalPage == that.totalPage;
    }

    @Override
    public int hashCode() {
        return ((((Integer.hashCode(totalRecord) * 31 + Integer.hashCode(currentPage)) * 31 + Integer.hashCode(numPerPage)) * 31
                + Integer.hashCode(firstPage)) * 31 + Integer.hashCode(lastPage)) * 31 + Integer.hashCode(totalPage);
    }

    @Override
    public String toString() {
        return "Paging(totalRecord=" + totalRecord + ", currentPage=" + currentPage + ", numPerPage=" + numPerPage
                + ", firstPage=" + firstPage + ", lastPage=" + lastPage + ", totalPage=" + totalPage + ")";
    }
}
