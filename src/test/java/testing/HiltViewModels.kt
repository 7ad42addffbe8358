// Test helper: makes a view model the way a Hilt screen gets it, through the app's generated Hilt
// components (App's singleton component, an activity-retained and an activity component, and
// HiltViewModelFactory over them), on an activity that holds that activity component.
package testing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.lorlavex.presentation.App
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric

object HiltViewModels {

    class HolderActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val app = ApplicationProvider.getApplicationContext<App>()
            // The entry point that hands out this builder is nested in a package-private class, so
            // the generated component's public method is reached by name.
            val builder = app.generatedComponent().javaClass.getMethod("retainedComponentBuilder")
                .apply { isAccessible = true }.invoke(app.generatedComponent()) as ActivityRetainedComponentBuilder
            val retained = builder.savedStateHandleHolder(SavedStateHandleHolder(MutableCreationExtras())).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    fun <T : ViewModel> create(type: Class<T>): T {
        val activity = Robolectric.buildActivity(HolderActivity::class.java).setup().get()
        return ViewModelProvider(activity, HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory))[type]
    }
}
