package pellevan.saykit.age

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The lazy owner is resolved on the first call, not at construction.
     */
    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
}
