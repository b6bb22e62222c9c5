/*
 * Suspending setter that writes the value to label1 as a date with weekday; a null value throws
 * NullPointerException.
 */
package app.support

import app.ui.binding.FragmentMidaNoDetailBinding
import price.display.formatDateWithWeekday
import java.time.LocalDateTime

class TimeTextSetter(private val binding: FragmentMidaNoDetailBinding) :
    suspend (LocalDateTime?) -> Unit {

    override suspend fun invoke(value: LocalDateTime?) {
        binding.label1.text = formatDateWithWeekday(value!!)
    }
}
