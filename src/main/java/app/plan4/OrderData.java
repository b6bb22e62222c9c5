/*
 * Holds one order on top of the CouponInfo base and moves all of it through an Android Parcel. It
 * keeps a payment card, fixed-size Subscriber slots for flights, seats and extras in each
 * direction, variable-length depart and return segment lists with parallel flag and type arrays,
 * ticket devices, and a set of yes/no states. Segment lists come in either from parallel
 * comma-separated strings or from document lists, and the matching getters turn them back into
 * comma-joined strings through splitCsv and join. Each segment setter also stores its pair of
 * counts, but only when a first segment exists. writeToParcel and the Parcel constructor must
 * handle fields in exactly the same order, including the paymentExtra entry, which both sides
 * include only when the payment card has a non-empty default code.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.util2.AppUtils;
import plan.BasicDataPlan;
import plan.CardInfo;
import plan.ConnectionType;
import plan.DataPlan;
import plan.DiscountSet;
import plan.PlanType;

/**
 * Parcelable through its CouponInfo base: super writes and reads the base fields first, and this
 * class appends its own after them.
 */
public class OrderData extends CouponInfo {
    /**
     * Created empty here so a freshly built order always has a card object; the full constructor
     * and the Parcel constructor replace it.
     */
    CardInfo payment = new CardInfo();
    Subscriber[] departFlights;
    Subscriber[] returnFlights;
    Subscriber[] departSeats;
    Subscriber[] returnSeats;
    Subscriber[] departExtras;
    Subscriber[] returnExtras;
    Subscriber[] extraA;
    Subscriber[] extraB;
    Subscriber[] extraC;
    /**
     * Five option slots; the Parcel constructor always rebuilds the array at this size and copies
     * the written entries into the front.
     */
    UsageInfo[] options = new UsageInfo[5];
    UserType2 mode;
    ServiceType[] departClasses;
    ServiceType[] returnClasses;
    Subscriber[] departSegments;
    Subscriber[] returnSegments;
    Device[] tickets;
    String remark;
    String reference;
    /**
     * count1 and count2 belong to the depart segments, and count3 and count4 to the return
     * segments; the segment setters zero a pair when no first segment was built.
     */
    int count1;
    int count2;
    int count3;
    int count4;
    CardDiscountData info;
    /**
     * Parallel to departSegments by index when set from a list, but sized by the flag CSV when set
     * from text, so its length can differ from the segment count.
     */
    boolean[] departSegFlags;
    boolean[] returnSegFlags;
    ServiceType[] departSegTypes;
    ServiceType[] returnSegTypes;
    int revision;
    /**
     * Written to and read from the parcel only when payment has a non-empty default code; the
     * reader picks the class loader from that code.
     */
    DiscountSet paymentExtra;
    int seatCount;
    boolean ticketless = false;
    boolean changeable = false;
    boolean refundable = false;
    boolean exclusive = false;
    boolean confirmed = false;
    /**
     * These five texts are set only by the short constructor and the Parcel constructor; the full
     * constructor leaves them null.
     */
    private String urlText;
    private String tokenText;
    private String titleText;
    private String labelText;
    private String codeText;
    ConnectionType status = ConnectionType.NONE;
    boolean pending = false;

    /**
     * Reads one Parcelable array into a Subscriber array of the given size, or of the written
     * length when size is -1, and slots past the written entries stay null. For example,
     * departSeats written with two entries and read with size 5 gives entries at 0 and 1 and nulls
     * at 2 to 4. A null array in the parcel gives null, not an empty array.
     */
    private Subscriber[] readSubscribers(int size, Parcel in) {
        Parcelable[] list = in.readParcelableArray(Subscriber.class.getClassLoader());
        if (list == null) return null;
        Subscriber[] subscribers;
        if (size == -1) {
            subscribers = new Subscriber[list.length];
        } else {
            subscribers = new Subscriber[size];
        }
        for (int i = 0; i < list.length; i++) {
            subscribers[i] = (Subscriber) list[i];
        }
        return subscribers;
    }

    /**
     * Builds an empty order: every fixed slot array at its default size, counters zero, flags
     * false, mode NORMAL and status NONE, plus the five texts kept by this class.
     */
    public OrderData(String originCode, String originName, String originBrand,
                     String expiredText, Carrier airline1, Carrier airline2,
                     String titleText, String tokenText, String urlText,
                     String codeText, String labelText) {
        super(originCode, originName, originBrand,
                expiredText, airline1, airline2);

        departFlights = new Subscriber[ProductBundle.defaultSize];
        returnFlights = new Subscriber[ProductBundle.defaultSize];
        departSeats = new Subscriber[5];
        returnSeats = new Subscriber[5];
        departExtras = new Subscriber[3];
        returnExtras = new Subscriber[3];
        departClasses = new ServiceType[3];
        returnClasses = new ServiceType[3];
        count1 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
        info = new CardDiscountData();
        ticketless = false;
        changeable = false;
        refundable = false;
        exclusive = false;
        mode = UserType2.NORMAL;
        confirmed = false;
        status = ConnectionType.NONE;
        pending = false;

        this.titleText = titleText;
        this.tokenText = tokenText;
        this.urlText = urlText;
        this.codeText = codeText;
        this.labelText = labelText;
    }

    /**
     * Restores an order from explicit values. It first allocates the same defaults as the short
     * constructor, then assigns every one of them from the caller's arguments, so the arrays
     * passed in are stored as given, whatever their length. The texts titleText to codeText are
     * not taken here and stay null.
     */
    public OrderData(String originCode, String originName, String originBrand,
                     String expiredText, Carrier airline1, Carrier airline2,
                     String categoryText, String version, String detailText, String noteText,
                     CardInfo payment, Subscriber[] departFlights, Subscriber[] returnFlights,
                     Subscriber[] departExtras, ServiceType[] departClasses,
                     Subscriber[] returnExtras, ServiceType[] returnClasses,
                     Subscriber[] departSeats, Subscriber[] returnSeats,
                     Subscriber[] extraA, Subscriber[] extraB, Subscriber[] extraC,
                     UserType2 mode, CardDiscountData info, UsageInfo[] options,
                     int seatCount, String remark, int revision, String reference,
                     boolean ticketless, boolean changeable, boolean refundable, boolean exclusive,
                     boolean confirmed, ConnectionType status, boolean pending) {
        super(originCode, originName, originBrand,
                expiredText, airline1, airline2, categoryText, version, detailText, noteText);

        this.departFlights = new Subscriber[ProductBundle.defaultSize];
        this.returnFlights = new Subscriber[ProductBundle.defaultSize];
        this.departSeats = new Subscriber[5];
        this.returnSeats = new Subscriber[5];
        this.departExtras = new Subscriber[3];
        this.returnExtras = new Subscriber[3];
        this.departClasses = new ServiceType[3];
        this.returnClasses = new ServiceType[3];
        count1 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
        this.info = new CardDiscountData();
        this.ticketless = false;
        this.changeable = false;
        this.refundable = false;
        this.exclusive = false;
        this.mode = UserType2.NORMAL;
        this.confirmed = false;

        this.payment = payment;
        this.departFlights = departFlights;
        this.returnFlights = returnFlights;
        this.departSeats = departSeats;
        this.returnSeats = returnSeats;
        this.departExtras = departExtras;
        this.departClasses = departClasses;
        this.returnExtras = returnExtras;
        this.returnClasses = returnClasses;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.mode = mode;
        this.info = info;
        this.options = options;
        this.seatCount = seatCount;
        this.remark = remark;
        this.revision = revision;
        this.reference = reference;
        this.ticketless = ticketless;
        this.changeable = changeable;
        this.refundable = refundable;
        this.exclusive = exclusive;
        this.confirmed = confirmed;
        this.status = status;
        this.pending = pending;
    }

    /**
     * Converts each entry with Integer.parseInt, and any entry that fails, such as "x" or " 3"
     * with its leading space, becomes 0. For example, "3,x" yields [3, 0], and the result always
     * has the input's length.
     */
    private int[] parseIntArray(String[] a) {
        int[] v = new int[a.length];
        for (int i = 0; i < a.length; i++) {
            try {
                v[i] = Integer.parseInt(a[i]);
            } catch (Exception e) {
                v[i] = 0;
            }
        }
        return v;
    }

    /**
     * Empty input yields a zero-length array instead of one empty entry. String.split drops
     * trailing empty pieces, so "a,b,," gives two entries while "a,,b" keeps the middle empty one,
     * and nothing is trimmed.
     */
    private String[] splitCsv(String value) {
        if (AppUtils.isEmpty(value)) return new String[0];
        return value.split(",");
    }

    /**
     * Inverse of splitCsv for the getters below: it joins with bare commas and replaces every
     * entry that AppUtils.isEmpty reports as empty with a single space, writing that space back
     * into the caller's array. The space keeps each position, so an empty last entry does not
     * vanish when the string is split again, and three entries with an empty middle become "A,
     * ,C". A null or zero-length array gives the empty string.
     */
    private String join(String[] value) {
        if (value == null || value.length == 0) {
            return "";
        }
        StringBuilder byteArrayOutputStream = new StringBuilder();
        for (int i = 0; i < value.length; i++) {
            if (AppUtils.isEmpty(value[i])) value[i] = " ";
            byteArrayOutputStream.append(value[i]);
            if (i != value.length - 1) {
                byteArrayOutputStream.append(",");
            }
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * Builds departSegments from parallel CSV strings, one Subscriber per entry of acs, taking the
     * trimmed ants entry and the parsed tns number at the same index, so ants and tns need at
     * least as many entries as acs. djys and dkey entries are trimmed and default to the empty
     * string where those lists are shorter. Flags and types are sized by their own strings, not by
     * acs.
     */
    public void setDepartSegments(String acs, String ants, String tns, String rcs, String rcsv, String djys, String dkey, String dkeyValue, int count1, int count2) {
        String[] a0 = splitCsv(acs);
        String[] a1 = splitCsv(ants);
        int[] i0 = parseIntArray(splitCsv(tns));
        String[] a3 = splitCsv(rcs);
        String[] a4 = splitCsv(rcsv);
        String[] a5 = splitCsv(djys);
        String[] a6 = splitCsv(dkey);
        int[] i1 = parseIntArray(splitCsv(dkeyValue));
        departSegments = new Subscriber[a0.length];
        departSegFlags = new boolean[a4.length];
        departSegTypes = new ServiceType[a3.length];
        for (int i = 0; i < a0.length; i++) {
            // The parsed dkeyValue entry, or 0 when that list is shorter, is passed for both of
            // the last two arguments. With tns "1,x" and an empty dkeyValue, the second segment
            // gets number 0 from parseIntArray and 0 for both value arguments.
            departSegments[i] = new Subscriber(a0[i].trim(), a1[i].trim(),
                    i0[i], (a5.length > i ? a5[i].trim() : ""), (a6.length > i ? a6[i].trim() : ""),
                    (i1.length > i ? i1[i] : 0), (i1.length > i ? i1[i] : 0));
        }
        // Only an exact "Y" sets a flag; "y", or " Y" with its untrimmed leading space, gives
        // false.
        for (int i = 0; i < a4.length; i++) {
            departSegFlags[i] = a4[i].equals("Y");
        }
        // Unknown names, including ones with surrounding spaces, fall back to IOT_FEE on the
        // depart side.
        for (int i = 0; i < a3.length; i++) {
            try {
                departSegTypes[i] = ServiceType.valueOf(a3[i]);
            } catch (Exception e) {
                departSegTypes[i] = ServiceType.IOT_FEE;
            }
        }
        // departSegments was just assigned, so it is not null here; the pair of counts is kept
        // only when at least one segment exists, otherwise both become 0.
        if (departSegments == null || departSegments.length == 0 || departSegments[0] == null) {
            this.count1 = 0;
            this.count2 = 0;
        } else {
            this.count1 = count1;
            this.count2 = count2;
        }
    }

    /**
     * Builds the same three depart arrays from a document list, all sized to the list so that
     * index i of each describes the same document. A null list leaves every field untouched,
     * counts included, and a null document leaves its slots null and false. Each segment takes the
     * document's sort order as its level, which getDepartSegmentTitles later joins.
     */
    public void setDepartSegmentsFromList(ArrayList<NumberedDocument> list, int count1, int count2) {
        if (list == null) return;
        departSegments = new Subscriber[list.size()];
        departSegFlags = new boolean[list.size()];
        departSegTypes = new ServiceType[list.size()];
        for (int i = 0; i < list.size(); i++) {
            NumberedDocument doc = list.get(i);
            if (doc == null) continue;
            departSegments[i] = new Subscriber(doc);
            departSegments[i].setLevel(doc.getSortOrder());
            departSegFlags[i] = doc.isPinned();
            departSegTypes[i] = doc.getCategory();
        }
        // If the first document was null, the counts are zeroed even when later documents were
        // copied.
        if (departSegments == null || departSegments.length == 0 || departSegments[0] == null) {
            this.count1 = 0;
            this.count2 = 0;
        } else {
            this.count1 = count1;
            this.count2 = count2;
        }
    }

    /**
     * Mirror of setDepartSegments for the return side, storing its counts in count3 and count4;
     * the only other difference is that unknown type names fall back to IOT_TER instead of
     * IOT_FEE.
     */
    public void setReturnSegments(String acs, String ants, String tns, String rcs, String rcsv, String djys, String dkey, String dkeyValue, int count3, int count4) {
        String[] a0 = splitCsv(acs);
        String[] a1 = splitCsv(ants);
        int[] i0 = parseIntArray(splitCsv(tns));
        String[] a3 = splitCsv(rcs);
        String[] a4 = splitCsv(rcsv);
        String[] a5 = splitCsv(djys);
        String[] a6 = splitCsv(dkey);
        int[] i1 = parseIntArray(splitCsv(dkeyValue));
        returnSegments = new Subscriber[a0.length];
        returnSegFlags = new boolean[a4.length];
        returnSegTypes = new ServiceType[a3.length];
        for (int i = 0; i < a0.length; i++) {
            returnSegments[i] = new Subscriber(a0[i].trim(), a1[i].trim(),
                    i0[i], (a5.length > i ? a5[i].trim() : ""), (a6.length > i ? a6[i].trim() : ""),
                    (i1.length > i ? i1[i] : 0), (i1.length > i ? i1[i] : 0));
        }
        for (int i = 0; i < a4.length; i++) {
            returnSegFlags[i] = (a4[i].equals("Y"));
        }
        for (int i = 0; i < a3.length; i++) {
            try {
                returnSegTypes[i] = ServiceType.valueOf(a3[i]);
            } catch (Exception e) {
                returnSegTypes[i] = ServiceType.IOT_TER;
            }
        }
        if (returnSegments == null || returnSegments.length == 0 || returnSegments[0] == null) {
            this.count3 = 0;
            this.count4 = 0;
        } else {
            this.count3 = count3;
            this.count4 = count4;
        }
    }

    /**
     * Mirror of setDepartSegmentsFromList for the return side; the parameters named count1 and
     * count2 are stored in count3 and count4.
     */
    public void setReturnSegmentsFromList(ArrayList<ExtendedDocument> list, int count1, int count2) {
        if (list == null) return;
        returnSegments = new Subscriber[list.size()];
        returnSegFlags = new boolean[list.size()];
        returnSegTypes = new ServiceType[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ExtendedDocument doc = list.get(i);
            if (doc == null) continue;
            returnSegments[i] = new Subscriber(doc);
            returnSegments[i].setLevel(doc.getSortOrder());
            returnSegFlags[i] = doc.isPinned();
            returnSegTypes[i] = doc.getCategory();
        }
        if (returnSegments == null || returnSegments.length == 0 || returnSegments[0] == null) {
            this.count3 = 0;
            this.count4 = 0;
        } else {
            this.count3 = count1;
            this.count4 = count2;
        }
    }

    /**
     * Fills tickets from three parallel CSV strings. The array is allocated from the code list
     * only while tickets is still null; an existing array keeps its length and its entries are
     * overwritten in place. Any index past the end of the code list throws inside the loop and is
     * skipped, leaving that slot as it was.
     */
    public void setTicketsFromText(String ticketsValue, String categoryValue, String countValue) {
        String[] ticketsList = splitCsv(ticketsValue);
        String[] countList = splitCsv(countValue);
        String[] categoryList = splitCsv(categoryValue);
        if (tickets == null) {
            tickets = new Device[ticketsList.length];
        }
        for (int i = 0; i < tickets.length; i++) {
            try {
                // An empty code leaves the slot unchanged, which is null in a freshly allocated
                // array.
                if (AppUtils.isEmpty(ticketsList[i])) continue;
                Device device = new Device();
                device.setCode(ticketsList[i]);
                // A missing or non-numeric count defaults to 1, so codes "A,B" with counts "2"
                // give counts 2 and 1.
                try {
                    device.setCount(Integer.parseInt(countList[i]));
                } catch (Exception e) {
                    device.setCount(1);
                }
                // A missing or unknown category name falls back to IOT_TER.
                try {
                    device.setCategory(ServiceType.valueOf(categoryList[i]));
                } catch (Exception e) {
                    device.setCategory(ServiceType.IOT_TER);
                }
                tickets[i] = device;
            } catch (Exception e) {
                continue;
            }
        }
    }

    /**
     * Replaces tickets with the set's contents in the set's iteration order, which HashSet does
     * not define; a null set clears tickets, so the ticket getters then return empty strings.
     */
    public void setTicketsFromSet(HashSet<Device> set) {
        if (set == null) {
            tickets = null;
            return;
        }
        tickets = set.toArray(new Device[set.size()]);
    }

    public CardInfo getPayment() {
        return this.payment;
    }

    public Subscriber[] getDepartFlights() {
        return this.departFlights;
    }

    public Subscriber[] getReturnFlights() {
        return this.returnFlights;
    }

    public Subscriber[] getDepartSeats() {
        return this.departSeats;
    }

    public Subscriber[] getReturnSeats() {
        return this.returnSeats;
    }

    public Subscriber[] getDepartExtras() {
        return this.departExtras;
    }

    public Subscriber[] getReturnExtras() {
        return this.returnExtras;
    }

    public ServiceType[] getDepartClasses() {
        return this.departClasses;
    }

    public ServiceType[] getReturnClasses() {
        return this.returnClasses;
    }

    public Subscriber[] getExtraA() {
        return this.extraA;
    }

    public Subscriber[] getExtraB() {
        return this.extraB;
    }

    public Subscriber[] getExtraC() {
        return this.extraC;
    }

    public UserType2 getMode() {
        return mode;
    }

    public Subscriber[] getDepartSegments() {
        return this.departSegments;
    }

    public Subscriber[] getReturnSegments() {
        return this.returnSegments;
    }

    public Device[] getTickets() {
        return this.tickets;
    }

    /**
     * Joins each depart segment's brand in order. departSegments must already be set, and a null
     * segment throws inside the try, leaving its slot null for join to handle.
     */
    public String getDepartSegmentCodes() {
        String[] value = new String[departSegments.length];
        for (int i = 0; i < departSegments.length; i++) {
            try {
                value[i] = departSegments[i].getBrand();
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    public String getReturnSegmentCodes() {
        String[] value = new String[returnSegments.length];
        for (int i = 0; i < returnSegments.length; i++) {
            try {
                value[i] = returnSegments[i].getBrand();
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    /**
     * Joins each ticket's count, the value setTicketsFromText parses, so counts 2 and 1 give
     * "2,1".
     */
    public String getTicketCodes() {
        if (tickets == null) return "";
        String[] value = new String[tickets.length];
        for (int i = 0; i < tickets.length; i++) {
            try {
                value[i] = tickets[i].getCount() + "";
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    /**
     * Joins each segment's model; a null segment throws NullPointerException, which is caught and
     * turned into an empty string.
     */
    public String getDepartSegmentNames() {
        String[] value = new String[departSegments.length];
        for (int i = 0; i < departSegments.length; i++) {
            try {
                value[i] = departSegments[i].getModel();
            } catch (NullPointerException e) {
                value[i] = "";
            }
        }
        return join(value);
    }

    public String getReturnSegmentNames() {
        String[] value = new String[returnSegments.length];
        for (int i = 0; i < returnSegments.length; i++) {
            try {
                value[i] = returnSegments[i].getModel();
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    /**
     * String concatenation turns a null name into the text "null" rather than an empty slot.
     */
    public String getTicketNames() {
        if (tickets == null) return "";
        String[] value = new String[tickets.length];
        for (int i = 0; i < tickets.length; i++) {
            try {
                value[i] = tickets[i].getName() + "";
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    /**
     * Joins each ticket's getCode2 value; a null ticket leaves its slot null for join to handle.
     */
    public String getTicketIds() {
        if (tickets == null) return "";
        String[] value = new String[tickets.length];
        for (int i = 0; i < tickets.length; i++) {
            try {
                value[i] = tickets[i].getCode2();
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    /**
     * Joins category names, the form setTicketsFromText parses back with valueOf; a null ticket or
     * category leaves the slot null.
     */
    public String getTicketKinds() {
        if (tickets == null) return "";
        String[] value = new String[tickets.length];
        for (int i = 0; i < tickets.length; i++) {
            try {
                value[i] = tickets[i].getCategory().name() + "";
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    public int getCount1() {
        return this.count1;
    }

    public int getCount2() {
        return this.count2;
    }

    public int getCount3() {
        return this.count3;
    }

    public int getCount4() {
        return this.count4;
    }

    public CardDiscountData getInfo() {
        return this.info;
    }

    /**
     * Joins each segment's level as text, which is the sort order stored by the list setters; a
     * null segment gives an empty slot.
     */
    public String getDepartSegmentTitles() {
        String[] value = new String[departSegments.length];
        for (int i = 0; i < departSegments.length; i++) {
            try {
                value[i] = departSegments[i].getLevel() + "";
            } catch (NullPointerException e) {
                value[i] = "";
            }
        }
        return join(value);
    }

    public String getReturnSegmentTitles() {
        String[] value = new String[returnSegments.length];
        for (int i = 0; i < returnSegments.length; i++) {
            try {
                value[i] = returnSegments[i].getLevel() + "";
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    public boolean[] getDepartSegFlags() {
        return this.departSegFlags;
    }

    /**
     * Writes the flags back in the "Y" and "N" form that setDepartSegments reads, sized by the
     * flag array rather than the segments, so departSegFlags must be non-null.
     */
    public String getDepartSegFlagText() {
        String[] value = new String[departSegFlags.length];
        for (int i = 0; i < departSegFlags.length; i++) {
            try {
                value[i] = departSegFlags[i] ? "Y" : "N";
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    public boolean[] getReturnSegFlags() {
        return this.returnSegFlags;
    }

    public String getReturnSegFlagText() {
        String[] value = new String[returnSegFlags.length];
        for (int i = 0; i < returnSegFlags.length; i++) {
            try {
                value[i] = returnSegFlags[i] ? "Y" : "N";
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    /**
     * Joins each segment's number, entry for entry with the segments.
     */
    public String getDepartSegmentKeys() {
        String[] value = new String[departSegments.length];
        for (int i = 0; i < departSegments.length; i++) {
            try {
                value[i] = departSegments[i].getNumber();
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    public String getReturnSegmentKeys() {
        String[] value = new String[returnSegments.length];
        for (int i = 0; i < returnSegments.length; i++) {
            try {
                value[i] = returnSegments[i].getNumber();
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    /**
     * Joins each segment's region, entry for entry with the segments.
     */
    public String getDepartSegmentValues() {
        String[] value = new String[departSegments.length];
        for (int i = 0; i < departSegments.length; i++) {
            try {
                value[i] = departSegments[i].getRegion();
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    public String getReturnSegmentValues() {
        String[] value = new String[returnSegments.length];
        for (int i = 0; i < returnSegments.length; i++) {
            try {
                value[i] = returnSegments[i].getRegion();
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    /**
     * Joins each segment's count as text.
     */
    public String getDepartSegmentAmounts() {
        String[] value = new String[departSegments.length];
        for (int i = 0; i < departSegments.length; i++) {
            try {
                value[i] = departSegments[i].getCount() + "";
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    public String getReturnSegmentAmounts() {
        String[] value = new String[returnSegments.length];
        for (int i = 0; i < returnSegments.length; i++) {
            try {
                value[i] = returnSegments[i].getCount() + "";
            } catch (Exception e) {
                continue;
            }
        }
        return join(value);
    }

    public ServiceType[] getDepartSegTypes() {
        return this.departSegTypes;
    }

    public ServiceType[] getReturnSegTypes() {
        return this.returnSegTypes;
    }

    /**
     * Sized by departSegments, not departSegTypes: any index the type array lacks or holds as null
     * throws inside the try and becomes the IOT_FEE name. With three segments and two types, the
     * result ends with IOT_FEE.
     */
    public String getDepartSegTypeText() {
        String[] value = new String[departSegments.length];
        for (int i = 0; i < departSegments.length; i++) {
            try {
                value[i] = departSegTypes[i].name();
            } catch (Exception e) {
                value[i] = ServiceType.IOT_FEE.name();
            }
        }
        return join(value);
    }

    /**
     * Same as the depart version, but the fallback name is IOT_TER.
     */
    public String getReturnSegTypeText() {
        String[] value = new String[returnSegments.length];
        for (int i = 0; i < returnSegments.length; i++) {
            try {
                value[i] = returnSegTypes[i].name();
            } catch (Exception e) {
                value[i] = ServiceType.IOT_TER.name();
            }
        }
        return join(value);
    }

    public int getRevision() {
        return this.revision;
    }

    public String getReference() {
        return this.reference;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getSeatCount() {
        return this.seatCount;
    }

    public boolean isTicketless() {
        return ticketless;
    }

    public boolean isChangeable() {
        return changeable;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public ConnectionType getStatus() {
        return status;
    }

    public boolean isPending() {
        return pending;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getTokenText() {
        return tokenText;
    }

    public String getUrlText() {
        return urlText;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getCodeText() {
        return codeText;
    }

    public UsageInfo[] getOptions() {
        return options;
    }

    public void setPaymentExtra(DiscountSet paymentExtra) {
        this.paymentExtra = paymentExtra;
    }

    public DiscountSet getPaymentExtra() {
        return paymentExtra;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel delegates
     * to the Parcel constructor, which must read exactly what writeToParcel wrote.
     */
    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        public OrderData createFromParcel(Parcel in) {
            return new OrderData(in);
        }

        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };

    /**
     * Writes the base fields through super first, then this class's fields in a fixed order that
     * the Parcel constructor reads back one for one; adding, removing or reordering a write here
     * needs the same change there.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(payment, flags);
        out.writeParcelableArray(options, flags);
        out.writeParcelableArray(departFlights, flags);
        out.writeParcelableArray(returnFlights, flags);
        out.writeParcelableArray(departSeats, flags);
        out.writeParcelableArray(returnSeats, flags);
        out.writeParcelableArray(departExtras, flags);
        out.writeParcelableArray(returnExtras, flags);
        out.writeParcelableArray(extraA, flags);
        out.writeParcelableArray(extraB, flags);
        out.writeParcelableArray(extraC, flags);
        out.writeSerializable(mode);
        // Classes are always written as exactly three names, with null where the array is shorter
        // or a slot is empty, because the reader fills a preallocated three-slot array with
        // readStringArray, which needs the lengths to match.
        String[] s0 = new String[3];
        for (int i = 0; i < 3; i++) {
            if (i < departClasses.length && departClasses[i] != null) s0[i] = departClasses[i].name();
        }
        out.writeStringArray(s0);
        String[] s1 = new String[3];
        for (int i = 0; i < 3; i++) {
            if (i < returnClasses.length && returnClasses[i] != null)
                s1[i] = returnClasses[i].name();
        }
        out.writeStringArray(s1);
        // Segments are written at their own length and read back with size -1, so their lengths
        // survive; null arrays come back null.
        out.writeParcelableArray(departSegments, flags);
        out.writeParcelableArray(returnSegments, flags);
        out.writeParcelableArray(tickets, flags);
        out.writeInt(count1);
        out.writeInt(count2);
        out.writeInt(count3);
        out.writeInt(count4);
        // boolean flags are stored inverted: 0 means true
        int[] v0 = new int[departSegFlags == null ? 0 : departSegFlags.length];
        for (int i = 0; i < v0.length; i++) {
            v0[i] = !departSegFlags[i] ? 1 : 0;
        }
        out.writeIntArray(v0);
        int[] v1 = new int[returnSegFlags == null ? 0 : returnSegFlags.length];
        for (int i = 0; i < v1.length; i++) {
            v1[i] = !returnSegFlags[i] ? 1 : 0;
        }
        out.writeIntArray(v1);
        // Types are written by name, and the reader turns each back with valueOf.
        String[] t0 = new String[departSegTypes == null ? 0 : departSegTypes.length];
        for (int i = 0; i < t0.length; i++) {
            t0[i] = departSegTypes[i].name();
        }
        out.writeStringArray(t0);
        String[] t1 = new String[returnSegTypes == null ? 0 : returnSegTypes.length];
        for (int i = 0; i < t1.length; i++) {
            t1[i] = returnSegTypes[i].name();
        }
        out.writeStringArray(t1);
        out.writeParcelable(info, flags);
        out.writeInt(seatCount);
        out.writeString(remark);
        out.writeInt(revision);
        out.writeString(reference);
        // paymentExtra is present only under this test; the reader repeats the same test on the
        // payment it has already read, so both sides agree on whether this entry exists.
        if (payment != null && !AppUtils.isEmpty(payment.getDefaultCode())) {
            out.writeParcelable(paymentExtra, flags);
        }
        // Same inverted encoding as the segment flags, 0 for true and 1 for false, and the reader
        // tests for 0.
        out.writeInt(ticketless ? 0 : 1);
        out.writeInt(changeable ? 0 : 1);
        out.writeInt(refundable ? 0 : 1);
        out.writeInt(exclusive ? 0 : 1);
        out.writeInt(confirmed ? 0 : 1);
        // mode and status travel as Serializable enums, not by name.
        out.writeSerializable(status);
        out.writeInt(pending ? 0 : 1);
        out.writeString(titleText);
        out.writeString(tokenText);
        out.writeString(urlText);
        out.writeString(codeText);
        out.writeString(labelText);
    }

    /**
     * Rebuilds an order in the exact order writeToParcel wrote it, after super has consumed the
     * base fields. The defaults set first mirror the short constructor, and every one of them is
     * then overwritten by a value read below.
     */
    public OrderData(Parcel in) {
        super(in);
        departFlights = new Subscriber[ProductBundle.defaultSize];
        returnFlights = new Subscriber[ProductBundle.defaultSize];
        departSeats = new Subscriber[5];
        returnSeats = new Subscriber[5];
        departExtras = new Subscriber[3];
        returnExtras = new Subscriber[3];
        departClasses = new ServiceType[3];
        returnClasses = new ServiceType[3];
        count1 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
        info = new CardDiscountData();
        ticketless = false;
        changeable = false;
        refundable = false;
        exclusive = false;
        mode = UserType2.NORMAL;
        confirmed = false;
        status = ConnectionType.NONE;
        pending = false;
        payment = (CardInfo) in.readParcelable(Subscriber.class.getClassLoader());
        Parcelable[] v0 = in.readParcelableArray(UsageInfo.class.getClassLoader());
        // v0.length is used directly, so the written options array must be non-null and hold at
        // most five entries; unused slots stay null.
        options = new UsageInfo[5];
        for (int i = 0; i < v0.length; i++) {
            options[i] = (UsageInfo) v0[i];
        }
        // Fixed slot arrays are restored at their default sizes, with extras A to C as one-slot
        // arrays, so a shorter written array is padded with nulls.
        departFlights = readSubscribers(ProductBundle.defaultSize, in);
        returnFlights = readSubscribers(ProductBundle.defaultSize, in);
        departSeats = readSubscribers(5, in);
        returnSeats = readSubscribers(5, in);
        departExtras = readSubscribers(3, in);
        returnExtras = readSubscribers(3, in);
        extraA = readSubscribers(1, in);
        extraB = readSubscribers(1, in);
        extraC = readSubscribers(1, in);
        mode = (UserType2) in.readSerializable();

        // Preallocated at three to match the three names writeToParcel always writes; null or
        // empty names leave their class slot null.
        String[] r0 = new String[3];
        in.readStringArray(r0);
        departClasses = new ServiceType[3];
        for (int i = 0; i < 3; i++) {
            if (!AppUtils.isEmpty(r0[i])) departClasses[i] = ServiceType.valueOf(r0[i]);
        }
        String[] r1 = new String[3];
        in.readStringArray(r1);
        returnClasses = new ServiceType[3];
        for (int i = 0; i < 3; i++) {
            if (!AppUtils.isEmpty(r1[i])) returnClasses[i] = ServiceType.valueOf(r1[i]);
        }
        // Size -1 keeps the written length for the variable segment lists.
        departSegments = readSubscribers(-1, in);
        returnSegments = readSubscribers(-1, in);
        // Tickets stay unset when a null array was written; otherwise they take the written
        // length.
        Parcelable[] x0 = in.readParcelableArray(Device.class.getClassLoader());
        if (x0 != null) {
            tickets = new Device[x0.length];
            for (int i = 0; i < x0.length; i++) {
                tickets[i] = (Device) x0[i];
            }
        }
        count1 = in.readInt();
        count2 = in.readInt();
        count3 = in.readInt();
        count4 = in.readInt();
        // The flag arrays are read at their written length, which may differ from the segment
        // counts.
        int[] v0f = in.createIntArray();
        departSegFlags = new boolean[v0f.length];
        for (int i = 0; i < v0f.length; i++) {
            // A stored 0 decodes to true, matching the inverted write.
            departSegFlags[i] = v0f[i] == 0 ? true : false;
        }
        int[] v1f = in.createIntArray();
        returnSegFlags = new boolean[v1f.length];
        for (int i = 0; i < v1f.length; i++) {
            returnSegFlags[i] = v1f[i] == 0 ? true : false;
        }
        // Types are likewise read at their written length.
        String[] ty0 = in.createStringArray();
        departSegTypes = new ServiceType[ty0.length];
        for (int i = 0; i < ty0.length; i++) {
            if (!AppUtils.isEmpty(ty0[i])) departSegTypes[i] = ServiceType.valueOf(ty0[i]);
        }
        String[] ty1 = in.createStringArray();
        returnSegTypes = new ServiceType[ty1.length];
        for (int i = 0; i < ty1.length; i++) {
            if (!AppUtils.isEmpty(ty1[i])) returnSegTypes[i] = ServiceType.valueOf(ty1[i]);
        }
        info = (CardDiscountData) in.readParcelable(CardDiscountData.class.getClassLoader());
        seatCount = in.readInt();
        remark = in.readString();
        revision = in.readInt();
        reference = in.readString();
        // Which plan class loader is used depends on the payment code. Other plan types are read
        // with the DiscountSet loader, so the read always matches the writer's single test.
        if (payment != null && !AppUtils.isEmpty(payment.getDefaultCode())) {
            PlanType planType = PlanType.fromName(payment.getDefaultCode());
            if (planType == PlanType.TYPE_PRICESUM) {
                paymentExtra = in.readParcelable(DataPlan.class.getClassLoader());
            } else if (planType == PlanType.TYPE_LGEASY) {
                paymentExtra = in.readParcelable(BasicDataPlan.class.getClassLoader());
            } else {
                paymentExtra = in.readParcelable(DiscountSet.class.getClassLoader());
            }
        }
        // Each of these flags was written as 0 for true, so comparing with 0 restores it.
        ticketless = in.readInt() == 0;
        changeable = in.readInt() == 0;
        refundable = in.readInt() == 0;
        exclusive = in.readInt() == 0;
        confirmed = in.readInt() == 0;
        status = (ConnectionType) in.readSerializable();
        pending = in.readInt() == 0 ? true : false;
        // The five texts come last, matching the end of writeToParcel.
        titleText = in.readString();
        tokenText = in.readString();
        urlText = in.readString();
        codeText = in.readString();
        labelText = in.readString();
    }
}
