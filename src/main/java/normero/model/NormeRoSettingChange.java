/*
 * Keeps the selection state for all five change types in one HashMap keyed by NormeRoChangeType
 * and passes it between Android components as a Parcelable. The map is mutable and shared:
 * getChanges hands out the live map, copy wraps the same map reference, and fillDefaults and
 * toggleSelection write into it, so every holder sees those changes. Because NormeRoChangeItem is
 * immutable, a selection change replaces a map entry with a fresh copy of the item. The query
 * methods scan the map's values to count selected items, and clearSelection expects all five keys
 * to be present.
 */
package normero.model;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class NormeRoSettingChange implements Parcelable {
	public static final Parcelable.Creator<NormeRoSettingChange> CREATOR = new SettingChangeCreator();

	/**
	 * Defaults constructor: with bit 1 of mask set, changes is ignored and a new map holds one
	 * unselected item for each of the five types, each with a fixed default label; without that
	 * bit, the given map is used.
	 */
	public NormeRoSettingChange (HashMap changes, int mask, DefaultConstructorMarker defaultMarker) {
		this(((mask & 1) != 0) ? MapsKt.hashMapOf(
						TuplesKt.to(NormeRoChangeType.GONGSI_UP, new NormeRoChangeItem(
						"지원금 상승", NormeRoChangeType.GONGSI_UP, false, 4, null)),
				TuplesKt.to(NormeRoChangeType.GONGSI_DOWN, new NormeRoChangeItem(
                        "지원금 하락", NormeRoChangeType.GONGSI_DOWN, false, 4, null)),
				TuplesKt.to(NormeRoChangeType.CHULGO_DOWN, new NormeRoChangeItem(
                        "출고가 인하", NormeRoChangeType.CHULGO_DOWN, false, 4, null)),
				TuplesKt.to(NormeRoChangeType.NEW, new NormeRoChangeItem(
                        "NEW 출시", NormeRoChangeType.NEW, false, 4, null)),
				TuplesKt.to(NormeRoChangeType.PRE_RESERVATION, new NormeRoChangeItem(
                        "사전예약", NormeRoChangeType.PRE_RESERVATION, false, 4, null))) : changes);
	}
	public static final int STABILITY = 8;

	/**
	 * Only the reference is final; entries are added and replaced in place.
	 */
	private final HashMap<NormeRoChangeType, NormeRoChangeItem> changes;

	public NormeRoSettingChange(HashMap<NormeRoChangeType, NormeRoChangeItem> changes) {
		Intrinsics.checkNotNullParameter(changes, "changes");
		this.changes = changes;
	}

	public final HashMap<NormeRoChangeType, NormeRoChangeItem> getChanges() {
		return this.changes;
	}

	/**
	 * Bit 1 of i10 reuses this object's own map, so the copy and the original share it.
	 */
	public static NormeRoSettingChange copy$default(NormeRoSettingChange normeRoSettingChange, HashMap hashMap, int i10, Object obj) {
		if ((i10 & 1) != 0) {
			hashMap = normeRoSettingChange.changes;
		}
		return normeRoSettingChange.copy(hashMap);
	}

	public final NormeRoSettingChange copy(HashMap<NormeRoChangeType, NormeRoChangeItem> changes) {
		Intrinsics.checkNotNullParameter(changes, "changes");
		return new NormeRoSettingChange(changes);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NormeRoSettingChange)) return false;
		NormeRoSettingChange that = (NormeRoSettingChange) other;
		if (!Intrinsics.areEqual(this.changes, that.changes)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The hash follows the current map contents, so it changes after toggleSelection or
		// fillDefaults.
		int result = this.changes.hashCode();
		return result;
	}

	@Override
	public String toString() {
		HashMap<NormeRoChangeType, NormeRoChangeItem> changes = this.changes;
		return "MidaNoGijunSettingChange(changes=" + changes + ")";
	}

	/**
	 * Overwrites all five entries with unselected items carrying the default labels, which resets
	 * any selection in place without replacing the map object.
	 */
	public final void fillDefaults() {
		this.changes.put(NormeRoChangeType.GONGSI_UP, new NormeRoChangeItem("지원금 상승", NormeRoChangeType.GONGSI_UP, false, 4, null));
		this.changes.put(NormeRoChangeType.GONGSI_DOWN, new NormeRoChangeItem("지원금 하락", NormeRoChangeType.GONGSI_DOWN, false, 4, null));
		this.changes.put(NormeRoChangeType.CHULGO_DOWN, new NormeRoChangeItem("출고가 인하", NormeRoChangeType.CHULGO_DOWN, false, 4, null));
		this.changes.put(NormeRoChangeType.NEW, new NormeRoChangeItem("NEW 출시", NormeRoChangeType.NEW, false, 4, null));
		this.changes.put(NormeRoChangeType.PRE_RESERVATION, new NormeRoChangeItem("사전예약", NormeRoChangeType.PRE_RESERVATION, false, 4, null));
	}

	// Builds a new map holding an unchanged copy of every item.
	public final NormeRoSettingChange clearSelection() {
		// Mask 7 sets bits 1, 2 and 4, so name, type and selected all come from the original item.
		// getValue throws NoSuchElementException for an absent key, so the map needs all five
		// types. The result owns a new map that is not shared with this one.
		return new NormeRoSettingChange(MapsKt.hashMapOf(
				TuplesKt.to(NormeRoChangeType.GONGSI_UP, NormeRoChangeItem.copy$default(MapsKt.getValue(this.changes, NormeRoChangeType.GONGSI_UP), null, null, false, 7, null)),
				TuplesKt.to(NormeRoChangeType.GONGSI_DOWN, NormeRoChangeItem.copy$default(MapsKt.getValue(this.changes, NormeRoChangeType.GONGSI_DOWN), null, null, false, 7, null)),
				TuplesKt.to(NormeRoChangeType.CHULGO_DOWN, NormeRoChangeItem.copy$default(MapsKt.getValue(this.changes, NormeRoChangeType.CHULGO_DOWN), null, null, false, 7, null)),
				TuplesKt.to(NormeRoChangeType.NEW, NormeRoChangeItem.copy$default(MapsKt.getValue(this.changes, NormeRoChangeType.NEW), null, null, false, 7, null)),
				TuplesKt.to(NormeRoChangeType.PRE_RESERVATION, NormeRoChangeItem.copy$default(MapsKt.getValue(this.changes, NormeRoChangeType.PRE_RESERVATION), null, null, false, 7, null))
		));
	}

	// True when every item is selected or none is.
	public final boolean isAllSelected() {
		Collection<NormeRoChangeItem> changes = this.changes.values();
		Collection destination;
		// An empty map counts as all selected. Otherwise, with five entries, 0 or 5 selected gives
		// true and 2 selected gives false.
		if (!(!changes.isEmpty())) return true;
		destination = new ArrayList();
		Iterator<NormeRoChangeItem> it = changes.iterator();
		while (it.hasNext()) {
			NormeRoChangeItem element = it.next();
			boolean isSelected = element.isSelected();
			if (isSelected) destination.add(element);
		}
		return destination.size() == changes.size() || destination.isEmpty();
	}

	public final boolean hasAnySelected() {
		Collection<NormeRoChangeItem> changes = this.changes.values();
		// An empty map has nothing selected, so the scan is skipped.
		if (!(!changes.isEmpty())) return false;
		Collection destination = new ArrayList();
		Iterator<NormeRoChangeItem> it = changes.iterator();
		while (it.hasNext()) {
			NormeRoChangeItem element = it.next();
			boolean isSelected = element.isSelected();
			if (isSelected) destination.add(element);
		}
		return !destination.isEmpty();
	}

	public final boolean hasSingleSelected() {
		Collection<NormeRoChangeItem> changes = this.changes.values();
		Collection selectedItems;
		if (!(!changes.isEmpty())) return false;
		Collection destination = new ArrayList();
		Iterator<NormeRoChangeItem> it = changes.iterator();
		while (it.hasNext()) {
			NormeRoChangeItem element = it.next();
			boolean isSelected = element.isSelected();
			if (isSelected) destination.add(element);
		}
		selectedItems = new ArrayList();
		selectedItems.addAll(destination);
		// Exactly one selected entry is required, so two or more give false, as does an empty map.
		return selectedItems.size() == 1;
	}

	public final String getSelectedNames() {
		StringBuilder builder = new StringBuilder();
		// Names appear in HashMap iteration order, not enum order. The separator goes only between
		// names, so two selected items give "A, B" and none gives an empty string.
		for (Map.Entry<NormeRoChangeType, NormeRoChangeItem> element : this.changes.entrySet()) {
			if (element.getValue().isSelected()) {
				if (builder.length() > 0) {
					builder.append(", ");
				}
				builder.append(element.getValue().getName());
			}
		}
		return builder.toString();
	}

	public final void toggleSelection(NormeRoChangeType type) {
		Intrinsics.checkNotNullParameter(type, "type");
		NormeRoChangeItem item = (NormeRoChangeItem) this.changes.get(type);
		// A type that is absent from the map is ignored without any error.
		if (item == null) return;
		// Mask 3 keeps name and type and takes the negated flag, so each call flips the entry
		// between selected and unselected.
		this.changes.put(type, NormeRoChangeItem.copy$default(item, null, null, !item.isSelected(), 3, null));
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		final HashMap<NormeRoChangeType, NormeRoChangeItem> changes = this.changes;
		// Parcel layout: the entry count, then for each entry the key's enum name followed by the
		// item's own fields; SettingChangeCreator reads it back in that order.
		dest.writeInt(changes.size());
		for (Map.Entry<NormeRoChangeType, NormeRoChangeItem> entry : changes.entrySet()) {
			dest.writeString(entry.getKey().name());
			entry.getValue().writeToParcel(dest, flags);
		}
	}

	public static final class SettingChangeCreator implements Parcelable.Creator<NormeRoSettingChange> {
		@Override
		public final NormeRoSettingChange createFromParcel(Parcel source) {
			Intrinsics.checkNotNullParameter(source, "parcel");
			int size = source.readInt();
			final HashMap<NormeRoChangeType, NormeRoChangeItem> changes = new HashMap<>(size);
			// Reads exactly size entries, and each item is rebuilt through
			// NormeRoChangeItem.CREATOR, which consumes the item's name, type and flag before the
			// next key.
			for (int i = 0; i != size; i++) {
				NormeRoChangeType key = NormeRoChangeType.valueOf(source.readString());
				NormeRoChangeItem value = NormeRoChangeItem.CREATOR.createFromParcel(source);
				changes.put(key, value);
			}
			return new NormeRoSettingChange(changes);
		}
		@Override
		public final NormeRoSettingChange[] newArray(int size) { return new NormeRoSettingChange[size]; }
	}
}
