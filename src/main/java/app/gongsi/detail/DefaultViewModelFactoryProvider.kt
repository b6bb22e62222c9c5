/*
 * Picks the ViewModelProvider.Factory at call time: the owner is resolved from the lazy, and that
 * owner's own default factory is used whenever it implements HasDefaultViewModelProviderFactory.
 */
package app.gongsi.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * ViewModel을 생성할 Factory 제공
 * <br>fragment : 슈퍼 팩토리가 없는경우 사용
 */
class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            owner as? HasDefaultViewModelProviderFactory
        // An owner without that interface, or a null owner, makes the safe cast yield null, so the
        // fragment's factory is returned instead.
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
