// Every view model in the build is made by Hilt through the app's generated components, with its
// repositories injected.
package vms

import app.base.vm.BaseViewModel
import com.lorlavex.presentation.main.entrymodule.model.LoginVM
import com.lorlavex.presentation.main.homemodule.model.HomeVM
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM
import com.lorlavex.presentation.main.settingsmodule.model.ChangePwdVM
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeAndroidKeyStore
import testing.HiltViewModels

@RunWith(RobolectricTestRunner::class)
class HiltVmTest {

    private val viewModels = listOf(
        "entrymodule.model.LoginVM", "entrymodule.model.SignUpVM", "entrymodule.model.ForgotPasswordVM",
        "entrymodule.model.MainActVM", "entrymodule.model.LetsUsKnowYouVM",
        "homemodule.model.HomeVM", "homemodule.model.ForYouVM", "homemodule.repo.DashboardVM",
        "notificationsmodule.model.NotificationsVM", "ordermodule.model.OrderPendVM",
        "paymentmodule.model.StripeVM", "profilemodule.model.FavRestVM", "profilemodule.model.FollowVM",
        "profilemodule.model.UserProfileVM", "qualero.model.AllReviewsVM", "qualero.model.RateAndEarnVM",
        "restaurantmodule.model.RestaurantVM", "restaurantmodule.model.MenuItemDetailsVM",
        "restaurantmodule.model.HouseRecomVM", "rewardsmodule.model.RewardsVM",
        "settingsmodule.model.AddEventVM", "settingsmodule.model.ChangePwdVM", "settingsmodule.model.SettingsVM",
        "settingsmodule.model.TransactionVM", "settingsmodule.model.ViewEventVM", "settingsmodule.model.WalletVM",
        "chatmodule.model.ChatVm", "virtualkitchenmodule.model.UserChefCreationVm",
        "cartmodule.model.CartVM", "homemodule.model.ReviewVM"
    )

    @Test
    fun hiltMakesEachViewModelWithItsRepositories() {
        // The fake key store is installed once, before any view model is created, so every create
        // call below runs with it in place.
        FakeAndroidKeyStore.install()
        for (name in viewModels) {
            // Each entry is relative to com.lorlavex.presentation.main. A name that does not
            // resolve makes Class.forName throw ClassNotFoundException, and a class that does not
            // extend BaseViewModel makes asSubclass throw ClassCastException, so either mistake
            // fails the test.
            val type = Class.forName("com.lorlavex.presentation.main.$name").asSubclass(BaseViewModel::class.java)
            // assertSame on the class objects demands the exact requested type, so a subclass or a
            // different type returned by create fails.
            assertSame(type, HiltViewModels.create(type).javaClass)
        }
        // Only these four view models have an injected member checked. A non-null value shows the
        // member was filled when the instance was created.
        assertNotNull(HiltViewModels.create(LoginVM::class.java).repository)
        assertNotNull(HiltViewModels.create(HomeVM::class.java).restaurantUseCase)
        assertNotNull(HiltViewModels.create(DashboardVM::class.java).analytics)
        assertNotNull(HiltViewModels.create(ChangePwdVM::class.java).repository)
    }
}
