package normero.model

import app.plan4.Coupon
import calendar.CalendarDate

/**
 * Kotlin-side copies of the settings' date and handset parts with named, defaulted arguments (the
 * Java classes have only the all-argument forms).
 */
fun NormeRoSettingDate.copy(
    startDate: CalendarDate? = this.startDate,
    endDate: CalendarDate? = this.endDate,
): NormeRoSettingDate = copy(startDate, endDate)

fun NormeRoSettingValvoria.copy(valvoria: Coupon? = this.valvoria): NormeRoSettingValvoria = copy(valvoria)
