/*
 * Creates ViewModels from an injected map of classes to providers, first by exact class and then
 * by the first registered class that can be assigned to the requested one.
 */
package com.rennero.gftdelivery.base.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel?>?, @JvmSuppressWildcards Provider<ViewModel?>?>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModel: Provider<ViewModel?>? =
            creators[modelClass]
        if (viewModel == null) {
            // As a fallback, asking for a base type such as ViewModel itself returns the first
            // subclass found in the map's iteration order.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    viewModel = value
                    break
                }
            }
        }
        require(viewModel != null) { "unknown model class " + modelClass }
        return try {
            viewModel.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
