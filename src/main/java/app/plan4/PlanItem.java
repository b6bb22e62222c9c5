/*
 * Models one selectable plan or form entry shown in lists, with titles, notes, availability,
 * selection, rank, a provider, carriers and installment figures. Constructors fill different
 * subsets: the provider form marks the item available with state 1, while the others leave state 0
 * and provider null. It is a Parcelable whose write and read sides move the same fields in the
 * same order, storing each boolean inverted. It is also a TextConverter that yields the title, and
 * supportsCarrier decides whether an item fits a carrier by keywords in its title.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;
import app.carrier.Carrier;

public class PlanItem implements Parcelable, TextConverter {
    boolean discounted;
    boolean available;
    String detail;
    String name;
    String note;
    String subtitle;
    String tag;
    String title;

    Carrier[] carriers;
    private int installment;
    private int months;

    int state;
    boolean selected;
    PlanProvider provider;
    int rank;

    /**
     * The argument is ignored; the title is returned whatever is passed.
     */
    @Override
    public String convert(String str) {
        return this.title;
    }

    public String getNote() {
        return note;
    }

    public void setRank(int i) {
        this.rank = i;
    }

    public PlanProvider getProvider() {
        return this.provider;
    }

    /**
     * The first flag takes priority: when it is true nothing changes, even if bUsim is also true.
     * Otherwise bUsim alone clears availability and drops state to 0, and with both false the item
     * is untouched.
     */
    public void markUnavailable(boolean bExceptServicePlan, boolean bUsim) {
        if (bExceptServicePlan) return;
        if (bUsim) {
            this.available = false;
            this.state = 0;
        }
    }



    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setCarriers(Carrier[] carriers) {
        this.carriers = carriers;
    }

    /**
     * Items built here start available with state 1 and keep subtitle, tag and note null.
     */
    public PlanItem(String name, String title, PlanProvider providerType) {
        this.discounted = false;
        this.selected = false;
        this.rank = 0;
        this.name = name;
        this.title = title;
        this.available = true;
        this.state = 1;
        this.provider = providerType;

    }

    /**
     * Leaves state 0, provider null and tag null; availability comes from the caller.
     */
    public PlanItem(String name, String title, String subtitle, boolean available) {
        this.discounted = false;
        this.state = 0;
        this.selected = false;
        this.rank = 0;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.available = available;
    }


    public PlanItem(String name, String title, String tag, String subtitle, boolean available) {
        this.discounted = false;
        this.state = 0;
        this.selected = false;
        this.rank = 0;
        this.name = name;
        this.title = title;
        this.tag = tag;
        this.subtitle = subtitle;
        this.available = available;
    }

    /**
     * carriers is assigned the same array reference, so changing its elements affects both items.
     */
    public PlanItem(PlanItem src) {
        this.discounted = false;
        this.available = false;
        this.state = 0;
        this.selected = false;
        this.rank = 0;
        this.carriers = src.carriers;
        this.name = src.name;
        this.title = src.title;
        this.subtitle = src.subtitle;
        this.note = src.note;
        this.detail = src.detail;
        this.discounted = src.discounted;
        this.available = src.available;
        this.state = src.state;
        this.selected = src.selected;
        this.rank = src.rank;
        this.provider = src.provider;

        this.installment = src.installment;
        this.months = src.months;
    }

    /**
     * Reads in exactly the order writeToParcel writes; tag, carriers and provider are not in the
     * parcel, so they stay null on an item rebuilt here.
     */
    public PlanItem(Parcel src) {
        this.discounted = false;
        this.available = false;
        this.state = 0;
        this.selected = false;
        this.rank = 0;
        this.name = src.readString();
        this.title = src.readString();
        this.subtitle = src.readString();
        this.note = src.readString();
        this.detail = src.readString();
        // Booleans arrive inverted: 0 means true, matching writeToParcel.
        this.discounted = src.readInt() == 0;
        this.available = src.readInt() == 0;
        this.state = src.readInt();
        this.selected = src.readInt() == 0;
        this.rank = src.readInt();

        this.installment = src.readInt();
        this.months = src.readInt();
    }

    /**
     * Matches keywords in the title for each carrier: SKT needs two words, KT three, LG two and
     * the four smaller carriers three. Any other carrier, or a title missing a keyword, gives
     * false. The title must be non-null, since contains is called on it directly.
     */
    public boolean supportsCarrier(Carrier carrierType) {

        if (carrierType == Carrier.SKT) {
            if (this.title.contains("요금") && this.title.contains("약정")) {
                return true;
            }

        } else if (carrierType == Carrier.KT) {
            if (this.title.contains("스폰서") && this.title.contains("요금") && this.title.contains("약정")) {
                return true;
            }

        } else if (carrierType == Carrier.LG) {
            if (this.title.contains("서비스") && this.title.contains("신청서")) {
                return true;
            }

        } else if (carrierType == Carrier.Telink || carrierType == Carrier.MMobile || carrierType == Carrier.UMobi || carrierType == Carrier.Hello) {
            if (this.title.contains("약정") && this.title.contains("할인") && this.title.contains("신청")) {
                return true;
            }
        }
        return false;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public void setDiscounted(boolean z) {
        this.discounted = z;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public void setState(int i) {
        this.state = i;
    }

    public void setAvailable(boolean z) {
        this.available = z;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInstallment(int installment) {
        this.installment = installment;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This field order is what the Parcel constructor relies on; a new field has to be added at
     * the same position on both sides.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(note);
        dest.writeString(detail);
        // Each boolean is written as 1 when false and 0 when true.
        dest.writeInt(!discounted ? 1 : 0);
        dest.writeInt(!available ? 1 : 0);
        dest.writeInt(state);
        dest.writeInt(!selected ? 1 : 0);
        dest.writeInt(rank);

        dest.writeInt(installment);
        dest.writeInt(months);
    }

    public static final Parcelable.Creator<PlanItem> CREATOR = new Parcelable.Creator<PlanItem>() {

        public PlanItem createFromParcel(Parcel source) {
            return new PlanItem(source);
        }

        public PlanItem[] newArray(int size) {
            return new PlanItem[size];
        }
    };


    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Carrier[] getCarriers() {
        return carriers;
    }

    public String getName() {
        return name;
    }

    /**
     * The form's server idx (FCD_idx / FD_idx / PCG_idx), which DocumentFetchTask stores as the
     * name; the form pickers (PrintConsultingDialog) match forms by it.
     */
    public String getFormIdx() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag() {
        return tag;
    }

    public String getDetail() {
        return detail;
    }

    public int getInstallment() {
        return installment;
    }

    public int getMonths() {
        return months;
    }


    public int getState() {
        return state;
    }

    public int getRank() {
        return rank;
    }

    public boolean isAvailable() {
        return available;
    }


    public boolean isSelected() {
        return selected;
    }

    public boolean isDiscounted() {
        return discounted;
    }


}
