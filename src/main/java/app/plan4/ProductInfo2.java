/*
 * Holds one customer's product selection: a ProductBundle (info8) with plan detail and item rows,
 * nine id arrays that each pair with a nested ItemInfo list, a PlanDetail array and a label. Most
 * boolean queries combine previousCarrier, inherited from Customer, with substring tests on
 * getName(), which reads the bundle's detail default code. Most Product getters delegate to the
 * bundle and return an empty Product when info8 is null. The sum methods walk the nested ItemInfo
 * lists and count items with flagA set, filtering on flagB; the NET_TELL sums pair each inner list
 * with a bottom item by position. Parcel writing and reading share one fixed field order, and
 * copy() shares every array and list with its source.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.util2.AppUtils;
import plan.CardInfo;

import java.util.ArrayList;

/**
 * Customer data for one product, with per-category id arrays, nested price-item lists and a
 * ProductBundle holding plan detail. Most queries combine the previous carrier with name substrings
 * taken from ProductBundle.
 */
public class ProductInfo2
    extends Customer {
  String label;
  /**
   * attachedEntries is parcelled with the other entry lists but is not part of sumAllCounts.
   */
  ArrayList attachedEntries;
  /**
   * Every constructor reassigns info8, so this initial bundle is always replaced; the field
   * becomes null when a null bundle is passed in or read from a parcel.
   */
  private ProductBundle info8 = new ProductBundle();
  /**
   * Each id array is parcelled with writeIntArray, and its getter returns the array itself, not a
   * copy.
   */
  private int[] typeIds;
  private int[] codeIds;
  private int[] groupIds;
  private int[] feeIds;

  public String getLabel3() {
    return label;
  }

  private int[] planIds;
  private int[] extraIds;
  private int[] serviceIds;
  private int[] optionIds;
  private int[] bundleIds;
  private PlanDetail[] items;
  /**
   * Each entry list holds inner lists of ItemInfo. After unparcelling, each list is non-null but
   * may be empty.
   */
  private ArrayList typeEntries;
  private ArrayList codeEntries;
  private ArrayList groupEntries;
  private ArrayList feeEntries;
  private ArrayList planEntries;
  private ArrayList extraEntries;
  private ArrayList serviceEntries;
  private ArrayList optionEntries;
  private ArrayList bundleEntries;

  public boolean isFamilyPlan() {
    Carrier carrier = getPreviousCarrier();
    // Only LG customers qualify, the detail must be present, and the name must equal the literal
    // exactly.
    return carrier == Carrier.LG && hasValidInfo() && getName().equals("가족무한사랑(유무선)");
  }

  /**
   * When info8 is null, a new empty Product is returned, so this getter and its siblings
   * never return null on that path.
   */
  public Product getEntry(int el) {
    return info8 == null ? new Product() : info8.getExtraAt(el);
  }

  public boolean isExtendedPlan() {
    Carrier carrier = getPreviousCarrier();
    // True for an LG customer with detail present whose name fails all of the family,
    // shared-family, home-service, tablet and internet-family tests; the equals check repeats the
    // test in isFamilyPlan.
    boolean isLGHome = carrier == Carrier.LG && hasValidInfo() && !isFamilyPlan() && !isSharedFamily() && !isHomeService() && !getName().equals("가족무한사랑(유무선)") && !isTabletPlan() && !hasInternetFamily();
    return isLGHome;
  }

  public ProductBundle getInfo3() {
    return info8;
  }

  public Product getSubEntry(int el) {
    return info8 == null ? new Product() : info8.getTvBundle(el);
  }

  public boolean hasDendiService() {
    // This reads info8 directly rather than going through hasValidInfo, so it assumes the bundle
    // is set.
    return previousCarrier == Carrier.LG && info8.firstRowContains("디즈니");
  }

  public boolean hasInternetFamily() {
    return previousCarrier == Carrier.LG && hasValidInfo() && getName().contains("인터넷") && getName().contains("가족끼리");
  }

  public boolean isHomeService() {
    // Upper-casing makes the HOME test case-insensitive: "Home Plus" passes, while "HOME2" fails
    // on the "2" exclusion.
    String productName = getName().toUpperCase();
    Carrier carrier = getPreviousCarrier();
    return carrier == Carrier.LG && hasValidInfo() && ((productName.contains("홈") || productName.toUpperCase().contains("HOME")) && !productName.contains("2"));
  }

  public boolean hasCarrierBonus() {
    // Requires an LG customer, a SOHO-type bundle and extra items, with none of the row flags
    // checked by hasAnyFlag set; assumes info8 is set.
    return previousCarrier == Carrier.LG && info8.isSohoType() && !hasAnyFlag() && info8.hasExtraItems();
  }

  public boolean hasSubsidy() {
    return info8 != null && info8.hasExtraItems();
  }

  public boolean isUnlimitedPlan() {
    return info8.isSohoType();
  }

  public boolean hasBillingInfo() {
    return info8 != null && info8.hasAddons();
  }

  public Product getWorkstationAt(int el) {
    return info8 == null ? new Product() : info8.getFirstRowItem(el);
  }

  public String getName() {
    // Returns "" rather than null when the bundle or its detail is missing, so callers can call
    // contains or equals on the result directly.
    return info8 != null && info8.getDetail() != null ? info8.getDetail().getDefaultCode() : "";
  }

  public boolean isItemUsable(int el) {
    // Any exception, such as a null bundle or a null Product at that index, makes the slot count
    // as unusable; the checks below repeat this pattern for each row kind.
    try {
      return !AppUtils.isEmpty(info8.getTvBundle(el).getPlanName());
    }
    catch (Exception e) {
      return false;
    }
  }

  public boolean isEntryUsable(int el) {
    try {
      return !AppUtils.isEmpty(info8.getBottomItem(el).getPlanName());
    }
    catch (Exception e) {
      return false;
    }
  }

  public boolean isSubEntryUsable(int el) {
    try {
      return !AppUtils.isEmpty(info8.getRightItem(el).getPlanName());
    }
    catch (Exception e) {
      return false;
    }
  }

  public boolean isNumberUsable(int el) {
    try {
      return !AppUtils.isEmpty(info8.getMainItem(el).getPlanName());
    }
    catch (Exception e) {
      return false;
    }
  }

  public boolean isPlanUsable(int el) {
    try {
      return !AppUtils.isEmpty(info8.getSubItem(el).getPlanName());
    }
    catch (Exception e) {
      return false;
    }
  }

  public boolean isBundleUsable(int el) {
    try {
      return !AppUtils.isEmpty(info8.getFirstRowItem(el).getPlanName());
    }
    catch (Exception e) {
      return false;
    }
  }

  public boolean isNotHanPlan() {
    // Requires an SK-group customer with detail present whose name lacks the given character;
    // hasValidInfo already rules out the empty name that missing detail produces.
    return Carrier.isSkGroup(previousCarrier) && hasValidInfo() && !getName().contains("한");
  }

  /**
   * Only SK-group customers are checked. Each net bundle entry is read as an ExtendedDocument, and the
   * method is true if any entry's text contains "트래커".
   */
  public boolean hasTracker() {
    if (Carrier.isSkGroup(previousCarrier)) {
      ArrayList entries = getEntries();
      if (entries != null && !entries.isEmpty()) {
        for (int i = 0; i < entries.size(); i++) {
          if (entries.get(i) != null && ( (ExtendedDocument) entries
                  .get(i)).getDetail(true).contains("트래커")) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public Product getLineAt(int el) {
    return info8 == null ? new Product() : info8.getSubItem(el);
  }

  public Product getRelatedAt(int el) {
    return info8 == null ? new Product() : info8.getRightItem(el);
  }

  public Product getSlotAt(int el) {
    return info8 == null ? new Product() : info8.getBottomItem(el);
  }

  public Product getMemberAt(int el) {
    return info8 == null ? new Product() : info8.getPairedItem(el);
  }

  public Product getEntryAt(int el) {
    return info8 == null ? new Product() : info8.getMainItem(el);
  }

  public boolean hasNewItem() {
    return info8 != null && info8.hasFirstRow();
  }

  public int countMainItems() {
    // Returns 0 when there is no bundle, matching the empty-Product fallback of the getters.
    return info8 == null ? 0 : info8.countMainItems();
  }

  public CardInfo getAccount() {
    // Returns an empty CardInfo when there is no bundle; otherwise whatever getDetail returns is
    // passed through unchanged.
    return info8 == null ? new CardInfo() : info8.getDetail();
  }

  public boolean hasValidInfo() {
    return info8 != null && info8.hasDetail();
  }

  public boolean hasSubItems() {
    return info8 != null && info8.hasSubItems();
  }

  public boolean hasPendingChange() {
    return info8 != null && info8.hasRightItems();
  }

  public boolean isHelloOptional() {
    // Only Hello customers qualify. The cable checks below also use the plan's own carrier to tell
    // KT, LG and SKT apart, and each needs the name substring.
    return previousCarrier == Carrier.Hello && info8.getPlan() != null && getName().contains("유무선");
  }

  public boolean isKtCable() {
    return previousCarrier == Carrier.Hello && info8.getPlan() != null &&
        info8.getPlan().getCarrier() == Carrier.KT && getName().contains("케이블");
  }

  public boolean isLgCable() {
    return previousCarrier == Carrier.Hello && info8.getPlan() != null &&
        info8.getPlan().getCarrier() == Carrier.LG && getName().contains("케이블");
  }

  public boolean isSktCable() {
    return previousCarrier == Carrier.Hello && info8.getPlan() != null &&
        info8.getPlan().getCarrier() == Carrier.SKT && getName().contains("케이블");
  }

  public boolean isKtPlan() {
    return previousCarrier == Carrier.KT && hasValidInfo();
  }

  public boolean isSharedFamily() {
    return previousCarrier == Carrier.LG && hasValidInfo() && (getName().contains("쉬운") && getName().contains("가족"));
  }

  public ArrayList getEntries() {
    // Unlike the Product getters, this returns null when there is no bundle, which is why
    // hasTracker checks for null.
    return info8 == null ? null : info8.getNetBundles();
  }

  public ArrayList getBundles() {
    return info8 == null ? null : info8.getTvBundles();
  }

  public boolean hasAppTv() {
    // Both substrings must appear in the right-hand items; assumes info8 is set.
    return info8.rightItemsContain("애플") && info8.rightItemsContain("TV");
  }

  public boolean isUnlimitedOwner() {
    // The flag counterpart of hasCarrierBonus: an LG SOHO-type bundle with at least one row flag
    // set.
    return previousCarrier == Carrier.LG && hasAnyFlag() && info8.isSohoType();
  }

  public int getTotal() {
    return info8 == null ? 0 : info8.countBottomItems();
  }

  public int[] getTypeIds() {
    return typeIds;
  }

  public int[] getCodeIds() {
    return codeIds;
  }

  public int[] getGroupIds() {
    return groupIds;
  }

  public int[] getExtraIds() {
    return extraIds;
  }

  public int getWorkstationCount() {
    return info8 == null ? 0 : info8.countFirstRow();
  }

  public String joinWorkstationNames() {
    // Returns "" when the bundle is missing or has no paired items.
    if (!hasWorkstations()) return "";
    StringBuilder sb = new StringBuilder();
    for (Product item : info8.getPaired()) {
      // Only TELL_WORKSTATION items contribute, and a separator is added only once the builder is
      // non-empty: detail texts A and B give "A, B".
      if (item != null && item.getCategory() == ServiceType.TELL_WORKSTATION) {
        if (sb.length() > 0) sb.append(", ");
        sb.append(item.getDetailText());
      }
    }
    return sb.toString();
  }

  public boolean hasWorkstations() {
    return info8 != null && info8.hasPairedItems();
  }

  public PlanDetail[] getItemList() {
    return items;
  }

  public int[] getPlanIds() {
    return planIds;
  }

  public int[] getFeeIds() {
    return feeIds;
  }

  public boolean hasAnyFlag() {
    // True if any one of the eight row or quantity flags is set; assumes info8 is set.
    return info8.hasMainItems() || info8.hasSubItems() || info8.hasFirstRow() ||
        info8.hasRightItems() || info8.hasTvBundles() || info8.hasNetQuantity()
        || info8.hasBottomItems() || info8.hasPairedItems();
  }

  public boolean isTabletPlan() {
    return previousCarrier == Carrier.LG && hasValidInfo() && (getName().contains("투게더"));
  }

  public boolean hasMainItems() {
    return info8 != null && info8.hasMainItems();
  }

  public boolean hasNetQuantity() {
    return info8 != null && info8.hasNetQuantity();
  }

  public boolean hasTvBundles() {
    return info8 != null && info8.hasTvBundles();
  }

  // The IoT selection (the fee/package items and the terminals): FcdForm sends it as fcd_apply_iot, and DocumentGenerator
  // counts one wired-application page for it when there is no line at all; the phone lines are getTotal().
  public boolean hasRestriction() {
    return info8 != null && (info8.hasTvBundles() || info8.hasNetQuantity());
  }

  private ProductInfo2(ProductInfo2 src) {
    // Shallow copy: the bundle, arrays and lists are shared with src, so a change made to a list
    // through one object shows in the other.
    super(src);
    info8 = src.info8;
    typeIds = src.typeIds;
    codeIds = src.codeIds;
    groupIds = src.groupIds;
    feeIds = src.feeIds;
    planIds = src.planIds;
    extraIds = src.extraIds;
    items = src.items;
    typeEntries = src.typeEntries;
    codeEntries = src.codeEntries;
    groupEntries = src.groupEntries;
    feeEntries = src.feeEntries;
    planEntries = src.planEntries;
    extraEntries = src.extraEntries;
    serviceIds = src.serviceIds;
    serviceEntries = src.serviceEntries;
    optionIds = src.optionIds;
    optionEntries = src.optionEntries;
    bundleIds = src.bundleIds;
    bundleEntries = src.bundleEntries;
    attachedEntries = src.attachedEntries;
    label = src.label;
  }

  public ProductInfo2(Carrier prev, Carrier carrier, String name, String number,
                      String phone, String email, ProductBundle info, int[] typeIds,
                      ArrayList typeEntries, int[] codeIds, ArrayList codeEntries, int[] groupIds,
                      ArrayList groupEntries, int[] feeIds, ArrayList feeEntries, int[] planIds, ArrayList planEntries,
                      int[] extraIds, ArrayList extraEntries, int[] serviceIds, ArrayList serviceEntries, int[] optionIds,
                      ArrayList optionEntries, int[] bundleIds, ArrayList bundleEntries, PlanDetail[] items,
                      ArrayList attached) {
    // Each argument is stored as given, with no list or array copied, and null arguments stay null
    // until a parcel round trip.
    super(prev, carrier, name, number, phone, email);
    info8 = info;
    this.typeIds = typeIds;
    this.typeEntries = typeEntries;
    this.codeIds = codeIds;
    this.codeEntries = codeEntries;
    this.groupIds = groupIds;
    this.groupEntries = groupEntries;
    this.feeIds = feeIds;
    this.feeEntries = feeEntries;
    this.planIds = planIds;
    this.planEntries = planEntries;
    this.extraIds = extraIds;
    this.extraEntries = extraEntries;
    this.serviceIds = serviceIds;
    this.serviceEntries = serviceEntries;
    this.optionIds = optionIds;
    this.optionEntries = optionEntries;
    this.bundleIds = bundleIds;
    this.bundleEntries = bundleEntries;
    this.items = items;
    attachedEntries = attached;
  }

  public static final Parcelable.Creator<ProductInfo2> CREATOR = new Parcelable.Creator<ProductInfo2>() {
    @Override
    public ProductInfo2 createFromParcel(Parcel in) {
      return new ProductInfo2(in);
    }

    @Override
    public ProductInfo2[] newArray(int size) {
      return new ProductInfo2[size];
    }
  };

  @Override
  public Customer copy() {
    // Returns a shallow copy made by the private constructor.
    return new ProductInfo2(this);
  }

  /**
   * The write order must match the read order in ProductInfo2(Parcel): info8, five id arrays,
   * items, four more id arrays, the entry lists, then label. Moving any write without moving
   * its read misaligns every later field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(info8, flags);
    dest.writeIntArray(typeIds);
    dest.writeIntArray(codeIds);
    dest.writeIntArray(groupIds);
    dest.writeIntArray(feeIds);
    dest.writeIntArray(planIds);
    dest.writeTypedArray(items, flags);
    dest.writeIntArray(extraIds);
    dest.writeIntArray(serviceIds);
    dest.writeIntArray(optionIds);
    dest.writeIntArray(bundleIds);
    // Each entry list is written as its size followed by its inner lists.
    for (ArrayList<ArrayList<ItemInfo>> arr : new ArrayList[]{
                                                               typeEntries, codeEntries, groupEntries
                                                               , feeEntries, planEntries, extraEntries, serviceEntries
                                                               , optionEntries, bundleEntries
                                                               , attachedEntries
    }) {
      // A null list writes a count of 0 and nothing else, so it is read back as an empty list, not
      // null.
      dest.writeInt(arr == null ? 0 : arr.size());
      if (arr == null) {
        continue;
      }
      for (int i = 0; i < arr.size(); i++) {
        // writeTypedList writes -1 for a null inner list, which createTypedArrayList reads back as
        // null.
        dest.writeTypedList(arr.get(i));
      }
    }
    dest.writeString(label);
  }

  public ProductInfo2(Parcel src) {
    super(src);
    // Yields null if a null bundle was written, after which most Product getters return empty
    // Products.
    info8 = src.readParcelable(ProductBundle.class.getClassLoader());
    typeIds = src.createIntArray();
    codeIds = src.createIntArray();
    groupIds = src.createIntArray();
    feeIds = src.createIntArray();
    planIds = src.createIntArray();
    items = src.createTypedArray(PlanDetail.CREATOR);
    extraIds = src.createIntArray();
    serviceIds = src.createIntArray();
    optionIds = src.createIntArray();
    bundleIds = src.createIntArray();
    // The lists are created empty before the loop, so a count of zero leaves them empty and never
    // null.
    typeEntries = new ArrayList(); codeEntries = new ArrayList(); groupEntries = new ArrayList();
    feeEntries = new ArrayList(); planEntries = new ArrayList(); extraEntries = new ArrayList();
    serviceEntries = new ArrayList(); optionEntries = new ArrayList(); bundleEntries = new ArrayList();
    attachedEntries = new ArrayList();
    for (ArrayList<ArrayList<ItemInfo>> arr : new ArrayList[]{
                                                               typeEntries, codeEntries, groupEntries
                                                               , feeEntries, planEntries, extraEntries, serviceEntries
                                                               , optionEntries, bundleEntries
                                                               , attachedEntries
    }) {
      ArrayList<ArrayList<ItemInfo>> temp = new ArrayList<>();
      // This is the count written by writeToParcel; a count of 2 means two inner ItemInfo lists
      // follow before the next field's count.
      int count = src.readInt();
      for (int z = 0; z < count; z++) {
        new ArrayList<ItemInfo>();
        temp.add(src.createTypedArrayList(ItemInfo.CREATOR));
      }
      if (temp.size() > 0) {
        arr.addAll(temp);
      }
    }
    // label is last in both the write order and the read order.
    label = src.readString();
  }

  public boolean hasSiniaAndBrand(PlanDetail[] items) {
    // Non-LG customers return false before items or info8 are touched.
    if (previousCarrier != Carrier.LG) return false;
    boolean hasSinia = false, hasBrand = false;
    // Scans the items parameter, not the field of the same name, and stops at the first subtitle
    // that contains the substring.
    for (PlanDetail item : items) {
      if (item == null) continue;
      if (item.getSubtitle().contains("시니어")) {
        hasSinia = true;
      }
      if (hasSinia) break;
    }
    // The second test needs a main-item display name that contains both the substring and "100";
    // this loop does not stop early.
    for (int i = 0; i < info8.countMainItems(); i++) {
      String name = info8.getDisplayName(i, true);
      if (name.contains("광랜")) {
        if (name.contains("100")) {
          hasBrand = true;
        }
      }
    }
    // All three conditions must hold: the subtitle match, the display-name match, and an account
    // code containing both substrings.
    return hasSinia && hasBrand && getAccount() != null && (getAccount().getDefaultCode().contains("쉬운") && getAccount().getDefaultCode().contains("가족"));
  }

  public int sumAllCounts(boolean check) {
    // Gathers the inner lists of the nine entry fields, skipping any field that is null;
    // attachedEntries is not included.
    ArrayList<ArrayList<ItemInfo>> join = new ArrayList<>();
    if (typeEntries != null) join.addAll(typeEntries);
    if (codeEntries != null) join.addAll(codeEntries);
    if (groupEntries != null) join.addAll(groupEntries);
    if (feeEntries != null) join.addAll(feeEntries);
    if (planEntries != null) join.addAll(planEntries);
    if (extraEntries != null) join.addAll(extraEntries);
    if (serviceEntries != null) join.addAll(serviceEntries);
    if (optionEntries != null) join.addAll(optionEntries);
    if (bundleEntries != null) join.addAll(bundleEntries);
    int sum = 0;
    for (ArrayList<ItemInfo> s : join) {
      for (int i = 0; i < s.size(); i++) {
        // Items without flagA never count. For items (flagA, flagB, 2), (flagA, no flagB, 3) and
        // (no flagA, 5), check gives 2 and no check gives 5.
        if (!s.get(i).isFlagA()) continue;
        if (check) {
          if (!s.get(i).flagB) continue;
          sum += s.get(i).getCount();
        }
        else {
          sum += s.get(i).getCount();
        }
      }
    }
    return sum;
  }

  public int sumCodeCounts(boolean notLG, boolean check) {
    return sumCounts(codeEntries, notLG, check);
  }

  public int sumGroupCounts(boolean notLG, boolean check) {
    return sumCounts(groupEntries, notLG, check);
  }

  public int sumBasicCounts(boolean notLG, boolean check) {
    return sumCounts(typeEntries, notLG, check);
  }

  public int sumBundleCounts(boolean notLG, boolean check) {
    return sumCounts(bundleEntries, notLG, check);
  }

  public int sumOptionCounts(boolean notLG, boolean check) {
    // Delegates with feeEntries, not a separate option list.
    return sumCounts(feeEntries, notLG, check);
  }

  // notLG selects NET_TELL rows (true) or the other rows (false);
  // check counts checked items, returnAll counts unchecked items.
  public int sumNetTellCounts(boolean notLG, boolean check, boolean returnAll) {
    ArrayList<ArrayList<ItemInfo>> lists = planEntries;
    int sum = 0, z = 0;
    // z is the position of the current inner list and is paired with getBottomItem(z); it advances
    // once per inner list, not once per item.
    for (ArrayList<ItemInfo> list : lists) {
      for (int i = 0; i < list.size(); i++) {
        // A null bottom item skips every item in that inner list, because z does not change inside
        // the inner loop.
        if (info8.getBottomItem(z) == null) continue;
        if (list.get(i) == null) continue;
        if (!list.get(i).isFlagA()) continue;
        ServiceType cat = info8.getBottomItem(z).getCategory();
        boolean isNetTell = cat == ServiceType.NET_TELL;
        // Equivalent to notLG == isNetTell.
        if (!(notLG && isNetTell || !notLG && !isNetTell)) continue;
        // Take an item with flagB and count 2 and one without flagB and count 3. check alone gives
        // 2, returnAll alone gives 3, both give 5, and neither gives 0.
        if (check && list.get(i).isFlagB() || returnAll && !list.get(i).isFlagB()) {
          sum += list.get(i).getCount();
        }
      }
      z++;
    }
    return sum;
  }

  // Same selection as sumNetTellCounts, over the extra entries.
  public int sumWorkstationCounts(boolean notLG, boolean check, boolean returnAll) {
    ArrayList<ArrayList<ItemInfo>> lists = extraEntries;
    int sum = 0, z = 0;
    // When extraEntries is null this returns 0.
    if (lists != null) {
      for (ArrayList<ItemInfo> list : lists) {
        for (int i = 0; i < list.size(); i++) {
          // Extra entries are matched to bottom items by position, the same rows that
          // sumNetTellCounts uses.
          if (info8.getBottomItem(z) == null) continue;
          if (list.get(i) == null) continue;
          if (!list.get(i).isFlagA()) continue;
          ServiceType cat = info8.getBottomItem(z).getCategory();
          boolean isNetTell = cat == ServiceType.NET_TELL;
          if (!(notLG && isNetTell || !notLG && !isNetTell)) continue;
          if (check && list.get(i).isFlagB() || returnAll && !list.get(i).isFlagB()) {
            sum += list.get(i).getCount();
          }
        }
        z++;
      }
    }
    return sum;
  }

  // Sums the counts of active items: checked ones when notLG is set, unchecked ones when check is set.
  public int sumCounts(ArrayList<ArrayList<ItemInfo>> lists, boolean notLG, boolean check) {
    int sum = 0;
    // Requires lists to be non-null.
    for (ArrayList<ItemInfo> list : lists) {
      for (int i = 0; i < list.size(); i++) {
        ItemInfo item = list.get(i);
        // For flagA items with counts 4 (flagB) and 1 (no flagB): notLG alone gives 4, check alone
        // gives 1, and both give 5.
        if (item.isFlagA() && (item.isFlagB() && notLG || !item.isFlagB() && check)) {
          sum += list.get(i).getCount();
        }
      }
    }
    return sum;
  }
}
