/*
 * A function-typed inflater that calls SignupBinding.inflate, passing the inflater, the optional
 * parent and the attach flag unchanged.
 */
package signup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SignupBinding

/**
 * 회원가입 – 바인딩 인플레이터
 */
object SignupBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SignupBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): SignupBinding =
        SignupBinding.inflate(inflater, container, attach)
}
