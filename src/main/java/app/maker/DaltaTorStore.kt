package app.maker

import android.content.Context
import app.util2.PrefStore
import model.DefaultMaker

/**
 * The local side of remote.MakerRepository: the default maker that the handset lists open on, as the
 * maker-setting dialog stores it (PrefStore "Pref_daltator": its name, and whether the default is switched off).
 */
class DaltaTorStore(private val context: Context) {

    fun daltaTor(): DefaultMaker = PrefStore.getDaltaTor(context)

    /** What the maker-setting dialog (app.daltator.DaltaTorSettingViewModel) saves. */
    fun save(name: String, disabled: Boolean) = PrefStore.setDaltaTor(context, name, disabled)
}
