package app.telecom.choice

import androidx.fragment.app.DialogFragment
import app.carrier.Carrier

class ListenerForwarder internal constructor(private val fragment: TelecomChoiceFragment) : TelecomChoiceFragment.OnChoiceListener {
    // Passes the choice on to the listener set on the fragment, with the fragment as sender.
    override fun onChoice(dialog: DialogFragment, fromChannel: Carrier, toChannel: Carrier) {
        // The dialog passed in is ignored; the fragment itself is sent, and nothing happens when
        // no listener is set.
        fragment.choiceListener?.onChoice(fragment, fromChannel, toChannel)
    }
}
