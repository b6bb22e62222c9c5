/*
 * Supplies CreationExtras for ViewModel creation: a non-null supplier result wins, and only
 * otherwise is the lazy owner resolved to choose between its default extras and an empty set.
 */
package app.gongsi.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val supplier: (() -> Any?)?, private val lazy: Lazy<*>) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        supplier?.let {
            // A non-null result of any other type makes this cast throw ClassCastException, while
            // null falls through to the owner path.
            val creationExtras = it.invoke() as CreationExtras?
            if (creationExtras != null) {
                return creationExtras
            }
        }

        // lazy 객체에서 owner를 가져옴
        val owner = lazy.value

        // owner가 HasDefaultViewModelProviderFactory일 경우에만 defaultViewModelCreationExtras 사용
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // 기본값: CreationExtras.Empty
            CreationExtras.Empty
        }
    }
}
