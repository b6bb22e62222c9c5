/*
 * Turns calls from the screens into one-shot events sent from viewModelScope on the base class's
 * eventChannel; MidaNoChangeActivity collects them to open detail or return to daily.
 */
package sjw.core.monkeysphone.ui.screen.supportpricechange

import androidx.lifecycle.viewModelScope
import calendar.CalendarDate
import kotlinx.coroutines.launch
import app.support.price.MidaNoDailyChange
import app.viewmodel.BaseViewModel

class MidaNoChangeViewModel : BaseViewModel() {

    fun submitPriceChange(dailyChange: MidaNoDailyChange, calendarDate: CalendarDate) = viewModelScope.launch {
        eventChannel.send(MidaNoChangeEvent.NavigateToDetailFragment(dailyChange, calendarDate))
    }

    fun requestRefresh() = viewModelScope.launch {
        eventChannel.send(MidaNoChangeEvent.Dismiss.INSTANCE)
    }

}
