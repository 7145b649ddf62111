/*
 * Ignores the creation extras and builds every requested ViewModel through
 * AppUiHelpers.createViewModel, passing its Java class.
 */
package app.session2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui4.AppUiHelpers
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
		return AppUiHelpers.createViewModel(modelClass.java)
	}
}
