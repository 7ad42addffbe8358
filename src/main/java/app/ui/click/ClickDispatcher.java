/*
 * Routes a click to one of thirty behaviours, chosen by a kind number that each constructor fixes
 * together with the object the click acts on. Each constructor takes one screen or dialog type,
 * stores it as target and assigns it a distinct kind from 0 to 29. onClick switches on that kind
 * and casts target back to the matching type. Most branches dismiss, finish, go back or start
 * another screen. The rest run step validation, build dialogs or start view-model work through
 * asyncScoped$default, and the dashboard branch also switches on the clicked view's id, so one
 * instance serves the whole drawer menu.
 */
package app.ui.click;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.view.GravityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;
import com.lorlavex.presentation.main.entrymodule.view.ForgotPasswordAct;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;
import com.lorlavex.presentation.main.entrymodule.view.SignUpAct;
import com.lorlavex.presentation.main.entrymodule.view.WalkThroughAct;
import com.lorlavex.presentation.main.homemodule.model.HomeVM;
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM;
import com.lorlavex.presentation.main.homemodule.view.DashboardAct;
import com.lorlavex.presentation.main.homemodule.view.HomeFrag;
import com.lorlavex.presentation.main.homemodule.view.LoginRequiredFrag;
import com.lorlavex.presentation.main.notificationsmodule.model.NotificationsVM;
import com.lorlavex.presentation.main.notificationsmodule.view.NotificationsActivity;
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct;
import com.lorlavex.presentation.main.paymentmodule.view.CreateStoreAct;
import com.lorlavex.presentation.main.paymentmodule.view.StripeAct;
import com.lorlavex.presentation.main.profilemodule.view.FollowerAct;
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;
import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct;
import com.lorlavex.presentation.main.restaurantmodule.view.HouseRecomAct;
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;
import com.lorlavex.presentation.main.restaurantmodule.view.WalletRestaurantAct;
import com.lorlavex.presentation.main.settingsmodule.view.RestaurantTransactionsAct;
import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct;
import com.lorlavex.presentation.main.settingsmodule.view.ViewEventAct;
import com.lorlavex.presentation.main.settingsmodule.view.WalletAct;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.BindingListAdapter;
import app.apicall.DoInviteCoroutine;
import app.apicall.DoInviteWithTokenCoroutine;
import app.profileedit.BadgeSheet;
import app.base.vm.BaseAct;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.FragmentRefreshListBinding;
import app.databinding.HomeBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MenuBaseBinding;
import app.databinding.ProgressPagerBaseBinding;
import app.databinding.RestaurantBinding3;
import app.databinding.RewardsFragmentBinding;
import app.databinding.SearchBinding;
import app.entry.BadgeBottomSheet;
import app.entry.LetUsKnowYouStep2Fragment;
import app.home.CuisineItemClickAction;
import app.home.DiscoverFilterDialog;
import app.home.DiscoverFrag;
import app.home.DiscoverRetryListener;
import app.home.GoogleSignInProvider;
import app.home.RestaurantImagesFrag;
import app.menu.ui.CustomizeItemSheet;
import app.menu.ui.OrderSuccessFragment;
import app.notifications2.NotificationsListFragment;
import ui.recycler.RecyclerViewUtil;
import app.restaurant.tasks.CreateRestaurantCoroutineKt;
import app.restaurant.tasks.EditRestaurantCoroutineKt;
import app.restaurant.tasks.RestaurantStep3DescriptionError;
import app.restaurant.tasks.RestaurantStep3LinkError;
import app.restaurant.tasks.RestaurantStep4AddressCheckKt;
import app.restaurant.tasks.RestaurantStep4TimeError;
import app.restaurant.tasks.RestaurantStep4WorkingDaysError;
import app.restaurant.tasks.RestaurantStep5CoverCheckKt;
import app.restaurant.tasks.RestaurantStep5LogoCheckKt;
import app.restaurant.tasks.ValidateStep2ContinuationKt;
import app.restaurant.tasks.ValidateStep3ContinuationKt;
import app.restaurant.ui.AddCategoryDialog;
import app.restaurant.ui.AddIngredientDialog;
import app.restaurant.ui.DurationPickerSheet;
import app.restaurant.ui.EmptyCallback;
import app.restaurant.ui.HouseRecomAddFragment;
import app.restaurant.ui.HouseRecomFragment;
import app.restaurant.ui.MenuExtraIngredientsFragment;
import app.restaurant.ui.ResetMenuAction;
import app.restaurant.ui.RestaurantRatingSheet;
import rewards.TasksFragment;
import app.settingsui.DateSetListener;
import app.settingsui.FeedbackDialogFragment;
import app.settingsui.WalletDialogFragment;
import app.bindingadapters.MiscUtilKt;
import app.bindingadapters.SessionStore;
import app.renvevex.AddLocationFragment;
import app.renvevex.SignatureInfoDialog;
import notifications.ClearAllNotificationsCoroutine;
import notifications.MarkAllAsReadCoroutine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import androidx.core.os.BundleKt;

/**
 * One listener class serves many screens: a screen passes itself to the constructor for its type
 * and installs the result with setOnClickListener.
 */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Picks the onClick branch. Both fields are final and only the constructors set them, so kind
   * always names the branch whose cast matches the runtime type of target.
   */
  public final int kind;
  /**
   * Typed as Object because each constructor stores a different type. The branch for kind casts it
   * back, and no branch checks it for null.
   */
  public final Object target;

  /**
   * Every branch returns after handling the click. The view argument is read only by the dashboard
   * branch, for its id, and by the rewards branch, which flips its selected state; every other
   * branch ignores it.
   */
  @Override
  public final void onClick(View view) {
    switch (kind) {
      // Delegates to the listener given to the constructor, so the back behaviour is whatever that
      // listener implements.
      case 0: {
        DabbToolbar.BackPressListener backPress = (DabbToolbar.BackPressListener) target;
        backPress.onBackPressed();
        return;
      }
      case 1: {
        CustomizeItemSheet customizeItemSheet = (CustomizeItemSheet) target;
        customizeItemSheet.dismiss();
        return;
      }
      // Starts the dashboard with the flag list listOf(67108864), then finishes the hosting
      // activity so that Back does not return to the order-success screen.
      case 2: {
        OrderSuccessFragment orderSuccessFragment = (OrderSuccessFragment) target;
        BaseFragment.launchActivity$default(orderSuccessFragment, DashboardAct.class, (Bundle) null, CollectionsKt.listOf(67108864), false, 10, (Object) null);
        orderSuccessFragment.requireActivity().finish();
        return;
      }
      // Sends a chat message built from the search field. The sender fields depend on the chat
      // type in the view model.
      case 3: {
        ChatRoomFrag chatRoomFrag = (ChatRoomFrag) target;
        CharSequence text = ((SearchBinding) chatRoomFrag.getBinding()).searchInput.getText();
        // An empty input returns without sending anything.
        if (text == null || text.length() != 0) {
          String id;
          String message;
          String type;
          String image;
          String name;
          // In a "restaurant" chat the message goes out as the user's restaurant, so id, logo and
          // name come from RestaurantDetails. In any other chat they come from the user's own
          // profile.
          if (Objects.equals(chatRoomFrag.getViewModel().getType(), "restaurant")) {
            LoginUser user = chatRoomFrag.getSessionStore().getUser();
            // With no logged-in user, or in restaurant mode with no restaurant, the click is
            // ignored. A null id, image or name only turns into an empty string.
            if (user == null) {
              return;
            }
            RestaurantDetails restaurantDetails = user.getRestaurantDetails();
            if (restaurantDetails == null) {
              return;
            }
            id = restaurantDetails.getId();
            if (id == null) {
              id = "";
            }
            // The input is read again here with String.valueOf, so the text sent is whatever the
            // field holds at the moment of the click.
            message = String.valueOf(((SearchBinding) chatRoomFrag.getBinding()).searchInput.getText());
            type = chatRoomFrag.getViewModel().getType();
            image = restaurantDetails.getLogoImage();
            if (image == null) {
              image = "";
            }
            name = restaurantDetails.getName();
            if (name == null) {
              name = "";
            }
          } else {
            LoginUser user = chatRoomFrag.getSessionStore().getUser();
            if (user == null) {
              return;
            }
            id = user.getId();
            if (id == null) {
              id = "";
            }
            message = String.valueOf(((SearchBinding) chatRoomFrag.getBinding()).searchInput.getText());
            type = chatRoomFrag.getViewModel().getType();
            image = user.getProfilePhoto();
            if (image == null) {
              image = "";
            }
            name = user.getName();
            if (name == null) {
              name = "";
            }
          }
          // Arguments go in the order id, message, type, image, name, and both branches fill them
          // the same way.
          chatRoomFrag.sendMessage(id, message, type, image, name);
        }
        return;
      }
      case 4: {
        ForgotPasswordAct forgotPasswordAct = (ForgotPasswordAct) target;
        forgotPasswordAct.hideKeyboardAndFinish();
        return;
      }
      case 5: {
        LetUsKnowYouStep2Fragment letUsKnowYouStep2Fragment = (LetUsKnowYouStep2Fragment) target;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker starts from
        // today's month and day.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        Context context = letUsKnowYouStep2Fragment.requireContext();
        DateSetListener dateSetListener = new DateSetListener(letUsKnowYouStep2Fragment);
        // Users have to be at least 16 years old.
        int maxYear = year - 16;
        // The picker opens on today's month and day in the year maxYear. For example, if the
        // current year is Y, it opens in year Y minus 16.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener, maxYear, month, day);
        Calendar maxDate = Calendar.getInstance();
        // Only the year of maxDate is moved back, keeping the current month, day and time. The
        // latest pickable moment is therefore exactly 16 years before now. The chosen date goes to
        // DateSetListener, which wraps the fragment.
        maxDate.set(1, maxYear);
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        datePickerDialog.show();
        return;
      }
      case 6: {
        SignUpAct signUpAct = (SignUpAct) target;
        signUpAct.hideKeyboardAndFinish();
        return;
      }
      case 7: {
        WalkThroughAct walkThroughAct = (WalkThroughAct) target;
        // The dashboard is started before the keyboard is hidden and the walkthrough finishes, so
        // the new screen is already on its way when this one closes.
        BaseAct.startActivity$default(walkThroughAct, DashboardAct.class, (Bundle) null, CollectionsKt.listOf(67108864), false, 10, (Object) null);
        walkThroughAct.hideKeyboardAndFinish();
        return;
      }
      case 8: {
        DashboardAct dashboardAct = (DashboardAct) target;
        // One dispatcher is shared by all drawer items, so the view id picks the action. Every id,
        // including unmatched ones, falls through to closing the drawer below.
        switch (view.getId()) {
          case R.id.btnPreviewRest: {
            LoginUser user = dashboardAct.getSessionStore().getUser();
            RestaurantDetails restaurantDetails = user == null ? null : user.getRestaurantDetails();
            // Opens the preview for a result with request code 1. When there is no user or no
            // restaurant, the "id" extra is null rather than missing. The chef section is hidden
            // with showChef false.
            BaseAct.startActivityForResult2$default(dashboardAct, RestaurantPreviewAct.class, 1, BundleKt.bundleOf(new Pair[]{new Pair<>("id", restaurantDetails != null ? restaurantDetails.getId() : null), new Pair<>("showChef", Boolean.FALSE)}), null, false, 24, (Object) null);
            break;
          }
          case R.id.llCreateRestaurant: {
            LoginUser user = dashboardAct.getSessionStore().getUser();
            // A null user does nothing here except close the drawer.
            if (user == null) {
              break;
            }
            String firstName = user.getFirstName();
            // A null or empty first name shows the incomplete-profile dialog instead of opening
            // restaurant creation. The same dialog also guards the house-recommends and
            // virtual-kitchen items.
            if (firstName == null || firstName.length() == 0) {
              String string = dashboardAct.getString(R.string.incomplete_profile);
              String string2 = dashboardAct.getString(R.string.please_add_user_profile_information);
              MiscUtilKt.showDialog$default(dashboardAct, string, string2, null, dashboardAct.getString(R.string.ok), false, null, null, null, 244);
              break;
            }
            BaseAct.startActivity$default(dashboardAct, CreateRestaurantAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          }
          case R.id.llInviteFriend: {
            DashboardVM dashboardVM = dashboardAct.getViewModel();
            boolean userMode = dashboardAct.getSessionStore().isUserMode();
            LoginUser user = dashboardAct.getSessionStore().getUser();
            String restaurantId;
            RestaurantDetails restaurantDetails;
            // The restaurant id is null when there is no user or no restaurant. It is only used by
            // the token invite below.
            if (user != null && (restaurantDetails = user.getRestaurantDetails()) != null) {
              restaurantId = restaurantDetails.getId();
            } else {
              restaurantId = null;
            }
            // User mode runs DoInviteCoroutine on the dashboard view model. Otherwise
            // DoInviteWithTokenCoroutine runs with the possibly null restaurantId. In both cases
            // the work runs in the view model's scope, not the activity's.
            BaseViewModel.asyncScoped$default(dashboardVM, null, userMode ? (scope, c) -> new DoInviteCoroutine(dashboardVM).invoke((Continuation) c) : (scope, c) -> new DoInviteWithTokenCoroutine(dashboardVM, restaurantId).invoke((Continuation) c), 1, null);
            break;
          }
          case R.id.llSeeYourBtn: {
            MainScreenBinding drawerBinding = (MainScreenBinding) dashboardAct.getBinding();
            // Flips the drawer's isRestaurantView flag. The new value is then read back from the
            // binding, so the flip must happen before the profile is updated.
            Boolean bool = ((MainScreenBinding) dashboardAct.getBinding()).isRestaurantView;
            drawerBinding.setIsRestaurantView(!bool.booleanValue());
            Fragment fragment = dashboardAct.getCurrentFragment();
            // Only a ProfileFrag currently on screen gets the new flag. Any other fragment, or
            // none, just leaves the drawer flag changed.
            if (fragment == null || !(fragment instanceof ProfileFrag)) {
              break;
            }
            ProfileFrag profileFrag = (ProfileFrag) fragment;
            Boolean bool2 = ((MainScreenBinding) dashboardAct.getBinding()).isRestaurantView;
            boolean booleanValue = bool2.booleanValue();
            ((RestaurantBinding3) profileFrag.getBinding()).setIsRestaurantView(booleanValue);
            SessionStore sessionStore = profileFrag.getSessionStore();
            // The new flag is copied to the profile binding and then stored through the session
            // store's editor under key "6", so it outlives this screen.
            sessionStore.editor.putBoolean("6", booleanValue);
            sessionStore.editor.apply();
            break;
          }
          case R.id.tvAddPayment:
            // The Stripe screen opens with "AddCard" true. Every other item here starts its screen
            // with no extras.
            BaseAct.startActivity$default(dashboardAct, StripeAct.class, BundleKt.bundleOf(new Pair[]{new Pair<>("AddCard", Boolean.TRUE)}), null, false, 12, (Object) null);
            break;
          case R.id.tvEvents:
            BaseAct.startActivity$default(dashboardAct, ViewEventAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          case R.id.tvExportTransHistory:
            BaseAct.startActivity$default(dashboardAct, RestaurantTransactionsAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          case R.id.tvFeedback:
            // The feedback dialog is shown with a null tag, so it cannot be looked up later by
            // tag.
            new FeedbackDialogFragment().show(dashboardAct.getSupportFragmentManager(), null);
            break;
          case R.id.tvHouseRecommends:
            // House recommends opens only for a complete profile. Otherwise the incomplete-profile
            // dialog is shown and nothing is started.
            if (dashboardAct.getSessionStore().isProfileComplete()) {
              BaseAct.startActivity$default(dashboardAct, HouseRecomAct.class, (Bundle) null, null, false, 14, (Object) null);
              break;
            } else {
              String string3 = dashboardAct.getString(R.string.incomplete_profile);
              String string4 = dashboardAct.getString(R.string.please_add_user_profile_information);
              MiscUtilKt.showDialog$default(dashboardAct, string3, string4, null, dashboardAct.getString(R.string.ok), false, null, null, null, 244);
              break;
            }
          case R.id.tvManageOrders:
            BaseAct.startActivity$default(dashboardAct, ManageOrderAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          case R.id.tvMenus:
            BaseAct.startActivity$default(dashboardAct, AddMenuAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          case R.id.tvOrderHistory:
            // Order history is a navigation destination inside the dashboard rather than a
            // separate activity.
            dashboardAct.getNavController().navigate(R.id.actionOrders, null, null);
            break;
          case R.id.tvRewardsProgram:
            BaseAct.startActivity$default(dashboardAct, WalletRestaurantAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          case R.id.tvSetting:
            BaseAct.startActivity$default(dashboardAct, SettingsAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          case R.id.tvStripeConnect:
            BaseAct.startActivity$default(dashboardAct, CreateStoreAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          case R.id.tvRenveVex:
            // The virtual kitchen has two gates, checked in order: the profile must be complete,
            // and then the restaurant must be Stripe verified. A missing user or restaurant counts
            // as not verified and shows the connect-to-Stripe dialog.
            if (dashboardAct.getSessionStore().isProfileComplete()) {
              boolean stripeVerified = false;
              LoginUser user = dashboardAct.getSessionStore().getUser();
              if (user != null) {
                RestaurantDetails restaurantDetails2 = user.getRestaurantDetails();
                if (restaurantDetails2 != null && restaurantDetails2.isStripeVerified()) {
                  stripeVerified = true;
                }
              }
              if (stripeVerified) {
                BaseAct.startActivity$default(dashboardAct, RenveVexAct.class, (Bundle) null, null, false, 14, (Object) null);
                break;
              } else {
                String string5 = dashboardAct.getString(R.string.connect_to_stripe);
                String string6 = dashboardAct.getString(R.string.virtual_kitchen_is_not_accessible);
                MiscUtilKt.showDialog$default(dashboardAct, string5, string6, null, dashboardAct.getString(R.string.ok), false, null, null, null, 244);
                break;
              }
            } else {
              String string7 = dashboardAct.getString(R.string.incomplete_profile);
              String string8 = dashboardAct.getString(R.string.please_add_user_profile_information);
              MiscUtilKt.showDialog$default(dashboardAct, string7, string8, null, dashboardAct.getString(R.string.ok), false, null, null, null, 244);
              break;
            }
          case R.id.tvWallet:
            BaseAct.startActivity$default(dashboardAct, WalletAct.class, (Bundle) null, null, false, 14, (Object) null);
            break;
          // Unknown ids do nothing but still reach the drawer close below.
          default:
            break;
        }
        // Close the navigation drawer once the menu item has been handled.
        DrawerLayout drawerLayout = ((MainScreenBinding) dashboardAct.getBinding()).drawerLayout;
        // Passing true animates the close. This runs after each item, including those that only
        // show a dialog.
        drawerLayout.closeDrawer(GravityCompat.START, true);
        return;
      }
      case 9: {
        DiscoverFrag discoverFrag = (DiscoverFrag) target;
        Context requireContext = discoverFrag.requireContext();
        // Builds the discover filter dialog, binds the home view model to it, fills its cuisine
        // list and attaches a retry listener before showing it.
        DiscoverFilterDialog discoverFilterDialog = new DiscoverFilterDialog(requireContext);
        HomeVM homeVM = discoverFrag.getViewModel();
        HomeBinding vmBinding = discoverFilterDialog.binding;
        if (vmBinding != null) {
          vmBinding.setHomeVM(homeVM);
        }
        // The cuisines are read once from LiveData when the click happens, so the dialog shows a
        // snapshot and does not follow later updates.
        List<CuisineResModel> cuisines = discoverFrag.getViewModel().cuisinesLiveData.getValue();
        HomeBinding homeBinding = discoverFilterDialog.binding;
        if (homeBinding != null) {
          RecyclerView recyclerView = homeBinding.rvCuisines;
          // A null cuisine list becomes an empty ArrayList, so the adapter always gets a list.
          // Each row uses row_food_interests and reports clicks through CuisineItemClickAction on
          // the dialog binding.
          List list = cuisines == null ? new ArrayList<>() : cuisines;
          CuisineItemClickAction clickAction = new CuisineItemClickAction(homeBinding);
          BindingListAdapter adapter = new BindingListAdapter<>(R.layout.row_food_interests, list, null, null, null, 10, null, clickAction, null, 348);
          // RecyclerViewUtil is built only for its effect of wiring the adapter to rvCuisines; the
          // instance itself is not kept.
          new RecyclerViewUtil(recyclerView, null, adapter, false, null, null, null, null, 250);
        }
        // The listener is set before show so that the dialog can call back into the discover
        // fragment.
        discoverFilterDialog.listener = new DiscoverRetryListener(discoverFrag);
        ViewDataBinding contentBinding = discoverFilterDialog.binding;
        discoverFilterDialog.setContentView(contentBinding.getRoot());
        discoverFilterDialog.show();
        return;
      }
      case 10: {
        HomeFrag homeFrag = (HomeFrag) target;
        // A null or empty token asks the dashboard to sign in through Google, so the host activity
        // must be a DashboardAct. A signed-in user opens notifications with "isUnread" false when
        // notificationCount is 0, and true for any other count, for example 3.
        if (homeFrag.getSessionStore().getToken() == null || Objects.equals(homeFrag.getSessionStore().getToken(), "")) {
          ((DashboardAct) homeFrag.requireActivity()).requireSignIn(new GoogleSignInProvider(homeFrag));
        } else if (homeFrag.notificationCount == 0) {
          homeFrag.startActivity(new Intent(homeFrag.requireActivity(), NotificationsActivity.class).putExtra("isUnread", false));
        } else {
          homeFrag.startActivity(new Intent(homeFrag.requireActivity(), NotificationsActivity.class).putExtra("isUnread", true));
        }
        return;
      }
      case 11: {
        LoginRequiredFrag loginRequiredFrag = (LoginRequiredFrag) target;
        loginRequiredFrag.startActivity(new Intent(loginRequiredFrag.requireActivity(), LoginAct.class));
        // finishAffinity closes this activity and the ones below it in the same task, so Back from
        // the login screen does not return here.
        loginRequiredFrag.requireActivity().finishAffinity();
        return;
      }
      case 12: {
        RestaurantImagesFrag restaurantImagesFrag = (RestaurantImagesFrag) target;
        restaurantImagesFrag.dismiss();
        return;
      }
      case 13: {
        NotificationsActivity notificationsActivity = (NotificationsActivity) target;
        notificationsActivity.finish();
        return;
      }
      case 14: {
        NotificationsListFragment notificationsListFragment = (NotificationsListFragment) target;
        CharSequence text = ((FragmentRefreshListBinding) notificationsListFragment.getBinding()).btnAllRead.getText();
        // The button label decides the action through a case-sensitive prefix match. A label
        // starting with "Clear" clears all notifications, and any other label marks all as read.
        if (StringsKt.startsWith(text, "Clear", false)) {
          // The page offset is reset to 0 before clearing, so the next load starts from the first
          // page. The clear coroutine receives "" and -1 as its extra arguments.
          notificationsListFragment.setPageOffset(0);
          NotificationsVM notificationsVM = notificationsListFragment.getViewModel();
          BaseViewModel.asyncScoped$default(notificationsVM, null, (scope, c) -> new ClearAllNotificationsCoroutine(notificationsVM, "", -1).invoke((Continuation) c), 1, null);
          return;
        }
        // Marking as read leaves the page offset as it is.
        NotificationsVM notificationsVM2 = notificationsListFragment.getViewModel();
        BaseViewModel.asyncScoped$default(notificationsVM2, null, (scope, c) -> new MarkAllAsReadCoroutine(notificationsVM2).invoke((Continuation) c), 1, null);
        return;
      }
      case 15: {
        BadgeSheet badgeSheet = (BadgeSheet) target;
        badgeSheet.dismiss();
        return;
      }
      case 16: {
        BadgeBottomSheet badgeBottomSheet = (BadgeBottomSheet) target;
        badgeBottomSheet.dismiss();
        return;
      }
      case 17: {
        FollowerAct followerAct = (FollowerAct) target;
        followerAct.onBackPressed();
        return;
      }
      case 18: {
        AddCategoryDialog addCategoryDialog = (AddCategoryDialog) target;
        // The dialog field may be null. In that case the click does nothing.
        Dialog dialog = addCategoryDialog.dialog;
        if (dialog != null) {
          dialog.dismiss();
          return;
        }
        return;
      }
      case 19: {
        AddIngredientDialog addIngredientDialog = (AddIngredientDialog) target;
        // Same null-guarded dismiss as the category dialog.
        Dialog dialog = addIngredientDialog.dialog;
        if (dialog != null) {
          dialog.dismiss();
          return;
        }
        return;
      }
      case 20: {
        DurationPickerSheet durationPickerSheet = (DurationPickerSheet) target;
        durationPickerSheet.dismiss();
        return;
      }
      case 21: {
        MenuExtraIngredientsFragment menuExtraIngredientsFragment = (MenuExtraIngredientsFragment) target;
        // Both lists are read from the view model at click time.
        List value = (List) menuExtraIngredientsFragment.getViewModel().categories.getValue();
        // Nothing to reset when there are neither categories nor ingredients.
        if (!value.isEmpty() || !((List) menuExtraIngredientsFragment.getViewModel().ingredients.getValue()).isEmpty()) {
          ((MenuBaseBinding) menuExtraIngredientsFragment.getBinding()).switchToggle.setChecked(!((MenuBaseBinding) menuExtraIngredientsFragment.getBinding()).switchToggle.isChecked());
          // Before this, the switch is flipped. The confirmation dialog then receives
          // ResetMenuAction, wrapping the fragment, and EmptyCallback.INSTANCE as its two
          // callbacks, so only one of the two paths resets the menu.
          Context requireContext2 = menuExtraIngredientsFragment.requireContext();
          String string9 = menuExtraIngredientsFragment.getString(R.string.e_categories_and_ingredients_deleted);
          String string10 = menuExtraIngredientsFragment.getString(R.string.cancel);
          String string11 = menuExtraIngredientsFragment.getString(R.string.ok);
          MiscUtilKt.showDialog$default(requireContext2, null, string9, string11, string10, false, new ResetMenuAction(menuExtraIngredientsFragment), EmptyCallback.INSTANCE, null, 145);
          return;
        }
        return;
      }
      case 22: {
        // Acts as the Next button of a six-page pager. Pages 0 and 1 advance without checks. Pages
        // 2 to 5 test fields in a fixed order, and the first failing test launches its error
        // coroutine and keeps the page, so one click reports at most one error.
        CreateRestaurantAct createRestaurantAct = (CreateRestaurantAct) target;
        // Validate the current step before moving on to the next page.
        switch (((ProgressPagerBaseBinding) createRestaurantAct.getBinding()).viewPager.getCurrentItem()) {
          case 0:
            ((ProgressPagerBaseBinding) createRestaurantAct.getBinding()).viewPager.setCurrentItem(1);
            return;
          case 1:
            ((ProgressPagerBaseBinding) createRestaurantAct.getBinding()).viewPager.setCurrentItem(2);
            return;
          case 2: {
            RestaurantVM cuisinesVM = createRestaurantAct.getViewModel();
            // A null cuisine list counts as nothing selected. The loop only ever sets anySelected
            // to true, so any selected cuisine lets the user move to page 3.
            Iterable<CuisineResModel> iterable = (List<CuisineResModel>) cuisinesVM.cuisines.getValue();
            boolean anySelected = false;
            if (iterable != null) {
              for (CuisineResModel cuisine : iterable) {
                if (cuisine.isSelected()) {
                  anySelected = true;
                }
              }
            }
            if (!anySelected) {
              // With nothing selected, isValidStep2 runs in the view model scope and the pager
              // stays on page 2.
              BaseViewModel.asyncScoped$default(cuisinesVM, null, (scope, c) -> ValidateStep2ContinuationKt.isValidStep2(cuisinesVM, (Continuation) c), 1, null);
              return;
            }
            ((ProgressPagerBaseBinding) createRestaurantAct.getBinding()).viewPager.setCurrentItem(3);
            return;
          }
          case 3: {
            RestaurantVM detailsVM = createRestaurantAct.getViewModel();
            boolean valid = true;
            // name is tested first and address second; each must be non-empty. The phone field is
            // optional, but when present it must pass URLUtil.isValidUrl, with null treated as "".
            CharSequence name = detailsVM.name.get();
            if (name == null || name.length() == 0) {
              BaseViewModel.asyncScoped$default(detailsVM, null, (scope, c) -> ValidateStep3ContinuationKt.isValidStep3(detailsVM, (Continuation) c), 1, null);
              valid = false;
            } else {
              CharSequence address = detailsVM.address.get();
              if (address == null || address.length() == 0) {
                BaseViewModel.asyncScoped$default(detailsVM, null, (scope, c) -> new RestaurantStep3DescriptionError(detailsVM).invoke((Continuation) c), 1, null);
                valid = false;
              } else {
                CharSequence phone = detailsVM.phone.get();
                if (phone != null && phone.length() != 0) {
                  String link = detailsVM.phone.get();
                  if (!URLUtil.isValidUrl(link != null ? link : "")) {
                    BaseViewModel.asyncScoped$default(detailsVM, null, (scope, c) -> new RestaurantStep3LinkError(detailsVM).invoke((Continuation) c), 1, null);
                    valid = false;
                  }
                }
              }
            }
            // Only a run with no failed test reaches page 4.
            if (!valid) {
              return;
            }
            ((ProgressPagerBaseBinding) createRestaurantAct.getBinding()).viewPager.setCurrentItem(4);
            return;
          }
          case 4: {
            RestaurantVM scheduleVM = createRestaurantAct.getViewModel();
            boolean valid = true;
            // Required here, in this order: website, openingHours, then description. The first
            // empty one picks which error coroutine runs.
            CharSequence website = scheduleVM.website.get();
            if (website == null || website.length() == 0) {
              BaseViewModel.asyncScoped$default(scheduleVM, null, (scope, c) -> new RestaurantStep4TimeError(scheduleVM).invoke((Continuation) c), 1, null);
              valid = false;
            } else {
              CharSequence openingHours = scheduleVM.openingHours.get();
              if (openingHours == null || openingHours.length() == 0) {
                BaseViewModel.asyncScoped$default(scheduleVM, null, (scope, c) -> new RestaurantStep4WorkingDaysError(scheduleVM).invoke((Continuation) c), 1, null);
                valid = false;
              } else {
                CharSequence description = scheduleVM.description.get();
                if (description == null || description.length() == 0) {
                  BaseViewModel.asyncScoped$default(scheduleVM, null, (scope, c) -> RestaurantStep4AddressCheckKt.RestaurantStep4AddressCheck(scheduleVM, (Continuation) c), 1, null);
                  valid = false;
                }
              }
            }
            if (!valid) {
              return;
            }
            ((ProgressPagerBaseBinding) createRestaurantAct.getBinding()).viewPager.setCurrentItem(5);
            return;
          }
          case 5: {
            RestaurantVM imagesVM = createRestaurantAct.getViewModel();
            // readyToSave becomes true only when both imageUrl and priceRange are non-empty.
            // Otherwise the logo check or the cover check runs, in that order of testing.
            boolean readyToSave = false;
            CharSequence imageUrl = imagesVM.imageUrl.get();
            if (imageUrl == null || imageUrl.length() == 0) {
              BaseViewModel.asyncScoped$default(imagesVM, null, (scope, c) -> RestaurantStep5LogoCheckKt.RestaurantStep5LogoCheck(imagesVM, (Continuation) c), 1, null);
            } else {
              CharSequence priceRange = imagesVM.priceRange.get();
              if (priceRange != null && priceRange.length() != 0) {
                readyToSave = true;
              } else {
                BaseViewModel.asyncScoped$default(imagesVM, null, (scope, c) -> RestaurantStep5CoverCheckKt.RestaurantStep5CoverCheck(imagesVM, (Continuation) c), 1, null);
              }
            }
            if (readyToSave) {
              RestaurantVM saveVM = createRestaurantAct.getViewModel();
              // Create a new restaurant or update the one being edited.
              if (saveVM.restaurant == null) {
                // A null restaurant means a new entry is being created. The activity is passed
                // into both coroutines.
                BaseViewModel.asyncScoped$default(saveVM, null, (scope, c) -> CreateRestaurantCoroutineKt.createRestaurantCoroutine(saveVM, createRestaurantAct, (Continuation) c), 1, null);
                return;
              } else {
                BaseViewModel.asyncScoped$default(saveVM, null, (scope, c) -> EditRestaurantCoroutineKt.editRestaurantCoroutine(saveVM, createRestaurantAct, (Continuation) c), 1, null);
                return;
              }
            }
            return;
          }
          // Any page index past 5 does nothing.
          default:
            return;
        }
      }
      case 23: {
        HouseRecomAddFragment houseRecomAddFragment = (HouseRecomAddFragment) target;
        // Shows HouseRecomFragment in the host activity, so the host must be a HouseRecomAct for
        // this cast to succeed.
        HouseRecomAct.showFragment$default((HouseRecomAct) houseRecomAddFragment.requireActivity(), new HouseRecomFragment(), true, false, 4);
        return;
      }
      case 24: {
        RestaurantRatingSheet restaurantRatingSheet = (RestaurantRatingSheet) target;
        restaurantRatingSheet.dismiss();
        return;
      }
      case 25: {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
        bottomSheetDialog.dismiss();
        return;
      }
      case 26: {
        TasksFragment rewardsFragment = (TasksFragment) target;
        // Flips the selected state of the clicked view itself, for example an expand arrow.
        view.setSelected(!view.isSelected());
        // Toggle both sections between visible and gone.
        View dailyTask = ((RewardsFragmentBinding) rewardsFragment.getBinding()).clDailyTask;
        // 0 and 8 are View.VISIBLE and View.GONE. Each section flips on its own state, so two
        // visible sections both become gone, and if one starts hidden they keep swapping.
        dailyTask.setVisibility(((RewardsFragmentBinding) rewardsFragment.getBinding()).clDailyTask.getVisibility() != 0 ? 0 : 8);
        View discount = ((RewardsFragmentBinding) rewardsFragment.getBinding()).clDiscount;
        discount.setVisibility(((RewardsFragmentBinding) rewardsFragment.getBinding()).clDiscount.getVisibility() == 0 ? 8 : 0);
        return;
      }
      case 27: {
        WalletAct walletAct = (WalletAct) target;
        // The wallet dialog is shown with an empty tag.
        new WalletDialogFragment().show(walletAct.getSupportFragmentManager(), "");
        return;
      }
      case 28: {
        AddLocationFragment addLocationFragment = (AddLocationFragment) target;
        // Requests four place fields: ID, NAME, ADDRESS and LAT_LNG. The full-screen autocomplete
        // result goes back through the fragment's locationPicker launcher.
        List fields = CollectionsKt.listOf(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG});
        Intent build = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(addLocationFragment.requireContext());
        addLocationFragment.locationPicker.launch(build, null);
        return;
      }
      // Reached by kind 29, set only by the SignatureInfoDialog constructor. The dialog must be
      // hosted in RenveVexAct, and the click acts as Back on that activity.
      default: {
        SignatureInfoDialog signatureInfoDialog = (SignatureInfoDialog) target;
        ((RenveVexAct) signatureInfoDialog.requireActivity()).onBackPressed();
        return;
      }
    }
  }

  /**
   * Each of the thirty constructors sets a different kind, from 0 to 29, for its parameter type.
   * Adding a type means choosing an unused kind and adding a matching case to onClick.
   */
  public ClickDispatcher(TasksFragment target) {
    kind = 26;
    this.target = target;
  }

  public ClickDispatcher(DabbToolbar.BackPressListener target) {
    kind = 0;
    this.target = target;
  }

  public ClickDispatcher(ChatRoomFrag target) {
    kind = 3;
    this.target = target;
  }

  public ClickDispatcher(ForgotPasswordAct target) {
    kind = 4;
    this.target = target;
  }

  public ClickDispatcher(SignUpAct target) {
    kind = 6;
    this.target = target;
  }

  public ClickDispatcher(WalkThroughAct target) {
    kind = 7;
    this.target = target;
  }

  public ClickDispatcher(DashboardAct target) {
    kind = 8;
    this.target = target;
  }

  public ClickDispatcher(HomeFrag target) {
    kind = 10;
    this.target = target;
  }

  public ClickDispatcher(LoginRequiredFrag target) {
    kind = 11;
    this.target = target;
  }

  public ClickDispatcher(NotificationsActivity target) {
    kind = 13;
    this.target = target;
  }

  public ClickDispatcher(FollowerAct target) {
    kind = 17;
    this.target = target;
  }

  public ClickDispatcher(CreateRestaurantAct target) {
    kind = 22;
    this.target = target;
  }

  public ClickDispatcher(WalletAct target) {
    kind = 27;
    this.target = target;
  }

  public ClickDispatcher(BottomSheetDialog target) {
    kind = 25;
    this.target = target;
  }

  public ClickDispatcher(BadgeBottomSheet target) {
    kind = 16;
    this.target = target;
  }

  public ClickDispatcher(LetUsKnowYouStep2Fragment target) {
    kind = 5;
    this.target = target;
  }

  public ClickDispatcher(DiscoverFrag target) {
    kind = 9;
    this.target = target;
  }

  public ClickDispatcher(RestaurantImagesFrag target) {
    kind = 12;
    this.target = target;
  }

  public ClickDispatcher(SignatureInfoDialog target) {
    kind = 29;
    this.target = target;
  }

  public ClickDispatcher(AddLocationFragment target) {
    kind = 28;
    this.target = target;
  }

  public ClickDispatcher(NotificationsListFragment target) {
    kind = 14;
    this.target = target;
  }

  public ClickDispatcher(BadgeSheet target) {
    kind = 15;
    this.target = target;
  }

  public ClickDispatcher(OrderSuccessFragment target) {
    kind = 2;
    this.target = target;
  }

  public ClickDispatcher(CustomizeItemSheet target) {
    kind = 1;
    this.target = target;
  }

  public ClickDispatcher(AddCategoryDialog target) {
    kind = 18;
    this.target = target;
  }

  public ClickDispatcher(AddIngredientDialog target) {
    kind = 19;
    this.target = target;
  }

  public ClickDispatcher(DurationPickerSheet target) {
    kind = 20;
    this.target = target;
  }

  public ClickDispatcher(MenuExtraIngredientsFragment target) {
    kind = 21;
    this.target = target;
  }

  public ClickDispatcher(HouseRecomAddFragment target) {
    kind = 23;
    this.target = target;
  }

  public ClickDispatcher(RestaurantRatingSheet target) {
    kind = 24;
    this.target = target;
  }
}
