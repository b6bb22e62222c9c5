/*
 * Works on maps of String keys to TelecomGroup values, where each group holds lists of UserProfile
 * entries. deepCopy rebuilds the structure in a LinkedHashMap and toItemList turns every profile
 * into a PlanItem. flattenPositive gathers the profiles whose visit count is above zero, and
 * buildSummary writes those same profiles into one comma-separated line. All four walk the entries
 * in the map's iteration order, then each group's lists in order, then each list's items, and
 * treat a null map as empty.
 */
package app.summary;

import app.plan4.PlanItem;
import app.plan4.UserProfile;
import app.telecom.TelecomGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

public abstract class DataMaps {

    /**
     * A null map gives an empty map, and anything thrown during the copy gives null, including a
     * failed cast. Result entries keep the source iteration order.
     */
    public static final Map deepCopy(Map map) {
        Map result = new LinkedHashMap();
        try {
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    TelecomGroup group = (TelecomGroup) entry.getValue();

                    // The copy starts with one empty list per source list; the copied lists replace them in order.
                    int size = group.getTelecomList().size();
                    ArrayList emptyLists = new ArrayList(size);
                    for (int i = 0; i < size; i++) {
                        emptyLists.add(new ArrayList());
                    }
                    TelecomGroup newGroup = new TelecomGroup(emptyLists);

                    int index = 0;
                    for (Object list : (List) group.getTelecomList()) {
                        List items = (List) list;
                        List newItems = new ArrayList();
                        for (Object obj : items) {
                            UserProfile item = (UserProfile) obj;
                            // Example: a group with lists [a, b] and [] yields lists [a', b'] and
                            // [], where a' and b' are new UserProfile objects, so the new group
                            // holds none of the source lists.
                            newItems.add(new UserProfile(item));
                        }
                        newGroup.getTelecomList().set(index++, newItems);
                    }

                    result.put(key, newGroup);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        } catch (Throwable e) {
            // any other failure also yields null
            return null;
        }
        return result;
    }

    /**
     * A null map gives an empty list. An IndexOutOfBoundsException gives null, and any other
     * exception reaches the caller.
     */
    public static final ArrayList toItemList(Map map) {
        ArrayList items = new ArrayList();
        try {
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    for (Object places : (List) ((TelecomGroup) entry.getValue()).getTelecomList()) {
                        for (Object obj : (List) places) {
                            UserProfile place = (UserProfile) obj;
                            // The score is passed as text, so a score of 4 becomes "4". Visit
                            // count and memo are then copied with setState and setNote.
                            PlanItem item =
                                    new PlanItem(String.valueOf(place.getScore()), place.getName(), place.getAddress(), true);
                            item.setState(place.getVisitCount());
                            item.setNote(place.getMemo());
                            items.add(item);
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
        return items;
    }

    /**
     * Collects the same UserProfile objects, not copies, in map then list order. Nothing is caught
     * here, so a failed cast or a null group throws to the caller.
     */
    public static final ArrayList flattenPositive(Map map) {
        ArrayList positiveItems = new ArrayList();
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                for (Object places : (List) ((TelecomGroup) entry.getValue()).getTelecomList()) {
                    for (Object obj : (List) places) {
                        UserProfile place = (UserProfile) obj;
                        if (place.getVisitCount() > 0) {
                            positiveItems.add(place);
                        }
                    }
                }
            }
        }
        return positiveItems;
    }

    /**
     * A null or empty map gives an empty string, and only an IndexOutOfBoundsException turns into
     * null.
     */
    public static final String buildSummary(Map map) {
        StringBuilder description = new StringBuilder();
        try {
            if (map != null) {
                if (map.isEmpty()) return "";
                int totalWithCount = 0;
                int currentIndex = 0;

                // Every list is counted before any name is written, so only the last name goes without a comma.
                for (Object obj : map.entrySet()) {
                    for (Object 목적지 : (List) ((TelecomGroup) ((Map.Entry) obj).getValue()).getTelecomList()) {
                        for (UserProfile item : (List<UserProfile>) 목적지) {
                            if (item.getVisitCount() > 0) totalWithCount++;
                        }
                    }
                }

                for (Object obj : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    List<List> list = (List) ((TelecomGroup) entry.getValue()).getTelecomList();

                    // Example: profiles A with count 2, B with 0 and C with 1 give totalWithCount
                    // 2. A is written as "A 2장" plus a comma, because currentIndex 1 differs from
                    // 2. B is skipped, and C ends the line, giving "A 2장, C".
                    for (List 목적지 : list) {
                        for (UserProfile item : (List<UserProfile>) 목적지) {
                            if (item.getVisitCount() > 0) {
                                currentIndex++;

                                CharSequence title = item.getName();
                                // An empty name makes the memo stand in as the title.
                                if (title.length() == 0) {
                                    description.append(item.getMemo());
                                } else {
                                    description.append(item.getName());
                                }

                                // Counts above 1 are appended with StringsKt.append. A count of 1 adds
                                // nothing after the title.
                                if (item.getVisitCount() > 1) {
                                    StringsKt.append(description, " ", item.getVisitCount(), "장");
                                }

                                // Both passes must use the same count > 0 test. If they differed,
                                // currentIndex would reach totalWithCount early or never, and
                                // commas would land in the wrong place.
                                if (currentIndex != totalWithCount) {
                                    description.append(", ");
                                }
                            }
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
        return description.toString();
    }
}
