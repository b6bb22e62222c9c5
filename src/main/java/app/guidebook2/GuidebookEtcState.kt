package app.guidebook2

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the other-guides list, per carrier (GuidebookViewModel's EtcFlowMapper, GuideListAdapter's bindEtc): the
 * carrier's header (viewType -1, its icons) or one of its guides (viewType 0); the same fields as the add-on service
 * rows (BugaServiceJoinState). Selection and the number of copies change when the row is picked for printing.
 */
data class GuidebookEtcState(
    @get:JvmName("indexValue") val index: Int = 0,
    val telecoms: String = "",
    @get:JvmName("categoryOrderValue") val categoryOrder: Int = 3,
    @get:JvmName("itemOrderValue") val itemOrder: Int = 0,
    @get:JvmName("sectionOrderValue") val sectionOrder: Int = 0,
    @get:JvmName("sectionNameValue") val sectionName: String = "",
    @get:JvmName("titleValue") val title: String = "",
    @get:JvmName("imageUrlValue") val imageUrl: String = "",
    @get:JvmName("viewTypeValue") val viewType: Int = 0,
    val telecomImage: Int = 0,
    val subTelecomImage: Int = 0,
    @get:JvmName("selectedValue") @set:JvmName("selectedValue") var isSelected: Boolean = false,
    @get:JvmName("guideCountValue") @set:JvmName("guideCountValue") var guideCount: Int = 1,
) : GuidebookEntry, Parcelable {

    // GuidebookEntry (a Java interface: its getters are overridden as functions).
    override fun getIndex(): Int = index
    override fun getCategoryOrder(): Int = categoryOrder
    override fun getItemOrder(): Int = itemOrder
    override fun getSectionOrder(): Int = sectionOrder
    override fun getSectionName(): String = sectionName
    override fun getTitle(): String = title
    override fun getImageUrl(): String = imageUrl
    override fun getViewType(): Int = viewType
    override fun isSelected(): Boolean = isSelected
    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }
    override fun getGuideCount(): Int = guideCount
    override fun setGuideCount(guideCount: Int) {
        this.guideCount = guideCount
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(telecoms)
        dest.writeInt(categoryOrder)
        dest.writeInt(itemOrder)
        dest.writeInt(sectionOrder)
        dest.writeString(sectionName)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeInt(viewType)
        dest.writeInt(telecomImage)
        dest.writeInt(subTelecomImage)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(guideCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuidebookEtcState> {
            override fun createFromParcel(source: Parcel) = GuidebookEtcState(
                source.readInt(), source.readString() ?: "", source.readInt(), source.readInt(), source.readInt(),
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
                source.readInt(), source.readInt(), source.readInt(), source.readInt() == 1, source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<GuidebookEtcState>(size)
        }
    }
}
