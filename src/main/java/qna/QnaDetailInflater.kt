/*
 * Wraps the generated binding's inflate call in the function type the base fragment takes, so one
 * object can serve as the inflater.
 */
package qna

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogObvaviaQnaDetailBinding

internal object QnaDetailInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogObvaviaQnaDetailBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogObvaviaQnaDetailBinding {
        return DialogObvaviaQnaDetailBinding.inflate(inflater, parent, attachToParent)
    }
}
