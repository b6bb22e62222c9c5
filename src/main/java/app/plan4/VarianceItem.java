package app.plan4;

/**
 * One row of a device's subsidy/price history (api.response.SubsidyListHandler fills it, app.variance.VarianceAdapter
 * shows it). The prices are -1 when the server sends no value.
 */
public class VarianceItem {
    private int priceNew = -1;
    private int priceMnp = -1;
    private int priceChange = -1;
    private String date = "";
    private String regiDate = "";
    private String releaseDate = "";

    public int getPriceNew() {
        return priceNew;
    }

    public void setPriceNew(int priceNew) {
        this.priceNew = priceNew;
    }

    public int getPriceMnp() {
        return priceMnp;
    }

    public void setPriceMnp(int priceMnp) {
        this.priceMnp = priceMnp;
    }

    public int getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(int priceChange) {
        this.priceChange = priceChange;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** The plan's registration date (P_regi_date, yyyy-MM-dd): the start of the row's period (VarianceHistoryDialog). */
    public String getStartDate() {
        return regiDate;
    }

    /** The model's release date (MD_release_date): the other end of the row's period (VarianceHistoryDialog). */
    public String getEndDate() {
        return releaseDate;
    }

    public void setRegiDate(String regiDate) {
        this.regiDate = regiDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }
}
