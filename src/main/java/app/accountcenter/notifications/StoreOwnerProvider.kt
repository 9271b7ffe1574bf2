package app.accountcenter.notifications

import androidx.lifecycle.ViewModelStoreOwner

// Cases 17 to 19 only run the provider; all others return its result as O0_2
private class StoreOwnerProvider(
    private val provider: () -> Any?,
    private val switchIndex: Int
) : () -> Any? {

    private fun provideStore(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the provider returns anything other than O0_2.
        val store = provider() as ViewModelStoreOwner
        return store
    }

    override fun invoke(): Any? {
        return when (switchIndex) {
            // The provider still runs for its side effects, but its result is discarded and Unit
            // is returned.
            17, 18, 19 -> {
                provider()
                Unit
            }

            else -> provideStore()
        }
    }
}
