package app.setting

import normero.model.NormeRoSettingChange
import normero.model.NormeRoSettingDate
import normero.model.NormeRoSettingType
import normero.model.NormeRoSettingValvoria
import normero.model.TelecomSettingList

/**
 * Kotlin-side constructor and copy of PriceSetting with named, defaulted arguments (the Java class has
 * only the five-argument forms); the support-price settings view models and screens build it this way.
 * The defaults are the Java class's own: no date, a fresh carrier list, no handset, a fresh change
 * filter, no tab. The tab comes first so that the parameter list differs from the Java constructor's;
 * callers name the arguments.
 */
fun PriceSetting(
    tab: NormeRoSettingType? = null,
    date: NormeRoSettingDate? = null,
    telecom: TelecomSettingList = TelecomSettingList(null, 1, null),
    handset: NormeRoSettingValvoria? = null,
    change: NormeRoSettingChange = NormeRoSettingChange(null, 1, null),
): PriceSetting = PriceSetting(date, telecom, handset, change, tab, 0, null)

fun PriceSetting.copy(
    date: NormeRoSettingDate? = this.date,
    telecom: TelecomSettingList = this.telecom,
    handset: NormeRoSettingValvoria? = this.handset,
    change: NormeRoSettingChange = this.change,
    tab: NormeRoSettingType? = this.tab,
): PriceSetting = copy(date, telecom, handset, change, tab)
