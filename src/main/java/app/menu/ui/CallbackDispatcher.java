/*
 * Routes the callbacks of several screens through one object. Each constructor stores a host
 * screen and a kind code. onRefresh, onConfigureTab and onComplete switch on that code, cast the
 * host and run that screen's work, such as reloading a list from its first page, titling a tab or
 * saving a token. onSuccess ignores the code and treats the host as the splash screen, reading two
 * path values out of a pending dynamic link. The kind and host set at construction are the only
 * state; everything else acts on the host and its view model.
 */
package app.menu.ui;


import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavex.R;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;
import com.lorlavex.presentation.main.entrymodule.view.SplashAct;
import com.lorlavex.presentation.main.homemodule.model.HomeVM;
import com.lorlavex.presentation.main.homemodule.repo.DashboardVM;
import com.lorlavex.presentation.main.homemodule.view.DashboardAct;
import com.lorlavex.presentation.main.ordermodule.view.OrdersFrag;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.lorlavex.presentation.main.settingsmodule.view.ViewEventAct;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.ListScreenBinding;
import app.databinding.ListRefreshBinding;
import app.databinding.FragmentRefreshListBinding;
import app.databinding.SwipeRefreshListBinding2;

import app.home.DiscoverFrag;
import app.notifications2.NotificationsListFragment;
import app.order.detail.OrderPendingFragment;
import app.order.detail.OrderPendingFrag;
import app.order.detail.ManageOrderMainFragment;
import app.homemodule.coroutines.HomeVMRequestLocation;
import app.homemodule.coroutines.GetCuisinesAction;
import app.apicall.DeviceTokenCoroutine;
import app.bindingadapters.SessionStore;
import app.base.vm.BaseViewModel;
import app.restaurant.tasks.MainMenuListContinuationKt;
import kotlin.coroutines.Continuation;
import app.restaurant.ui.HouseRecomFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class CallbackDispatcher implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, OnCompleteListener {
   // Selects which of the wrapped callbacks this instance performs.
   public final int kind;
   /**
    * Host screen the callback acts on. Each branch casts it to the type its kind expects, so a
    * host and kind from different constructors would fail with a ClassCastException.
    */
   public final Object target;

   @Override
   public void onRefresh() {
      // Every case except the default handles one kind. The default handles any kind without its
      // own case and treats the host as the event list screen.
      switch(this.kind) {
      case 4: {
         DiscoverFrag fragment = (DiscoverFrag)this.target;
         int defaultArg = DiscoverFrag.defaultArg;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         HomeVM vm = fragment.getViewModel();
         FragmentActivity activity = fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         Objects.requireNonNull(vm);
         // A location request starts only when the view model has none yet, so a pull-to-refresh
         // after a fix is known reuses that location.
         if(vm.lastLocation == null) {
            new HomeVMRequestLocation(vm, activity).run();
         }

         // Data, cuisines and the search setup reload together, so one pull refreshes the whole
         // discover screen.
         HomeVM.fetchData(fragment.getViewModel(), null, 1);
         HomeVM cuisinesVm = fragment.getViewModel();
         Objects.requireNonNull(cuisinesVm);
         BaseViewModel.asyncScoped$default(cuisinesVm, null, (scope, c) -> new GetCuisinesAction(cuisinesVm).invoke((Continuation) c), 1, null);
         fragment.setupSearch();
         return;
      }
      case 5: {
         NotificationsListFragment fragment = (NotificationsListFragment)this.target;
         int defaultOffset = NotificationsListFragment.DEFAULT_OFFSET;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((FragmentRefreshListBinding)fragment.getBinding()).swipeRefresh.setRefreshing(true);
         // Resets paging to the first page before fetching, so the refreshed list replaces the old
         // one instead of adding a later page to it.
         fragment.setPageOffset(0);
         fragment.fetchNotifications();
         return;
      }
      case 6: {
         OrderPendingFragment fragment = (OrderPendingFragment)this.target;
         int initialPage = OrderPendingFragment.INITIAL_PAGE_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // The true argument to loadOrders presumably asks for a reload rather than the next page;
         // the loading indicator is shown first so it is visible while the load runs.
         fragment.showLoading(true);
         fragment.loadOrders(true);
         return;
      }
      case 8: {
         OrderPendingFrag fragment = (OrderPendingFrag)this.target;
         int initialPage = OrderPendingFrag.INITIAL_PAGE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((SwipeRefreshListBinding2)fragment.getBinding()).swipeRefresh.setRefreshing(true);
         // Like the notifications case, paging goes back to offset 0 before the fetch so the list
         // starts again from the top.
         fragment.offset = 0;
         fragment.fetchOrders();
         return;
      }
      case 10: {
         app.restaurant.ui.MenuListFragment fragment = (app.restaurant.ui.MenuListFragment)this.target;
         int defaultIndex = app.restaurant.ui.MenuListFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MenuVM vm = fragment.getViewModel();
         RestaurantDetails details = (RestaurantDetails)fragment.restaurantDetails.getValue();
         // If the restaurant details have not arrived, the id passed on is null rather than the
         // refresh being skipped.
         String restaurantId = details == null ? null : details.getId();
         Objects.requireNonNull(vm);
         // The menu load runs as a coroutine in the view model's scope, so this callback returns
         // at once.
         BaseViewModel.asyncScoped$default(vm, null, (scope, c) -> MainMenuListContinuationKt.mainMenuList(vm, restaurantId, (Continuation) c), 1, null);
         return;
      }
      case 11: {
         HouseRecomFragment fragment = (HouseRecomFragment)this.target;
         int initialIndex = HouseRecomFragment.INITIAL_INDEX;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((ListScreenBinding)fragment.getBinding()).refreshLayout.setRefreshing(true);
         fragment.getViewModel().loadHouseRecommendations();
         return;
      }
      default: {
         ViewEventAct activity = (ViewEventAct)this.target;
         int initialOffset = ViewEventAct.INITIAL_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ((ListRefreshBinding)activity.getBinding()).swipeRefreshLayout.setRefreshing(true);
         activity.offset = 0;
         // Asks for 10 events from offset 0, the offset reset on the line before.
         activity.getViewModel().loadEvents(10, activity.offset);
         return;
      }
      }
   }

   @Override
   public void onSuccess(Object input) {
      SplashAct activity = (SplashAct)this.target;
      PendingDynamicLinkData linkData = (PendingDynamicLinkData)input;
      int defaultValue = SplashAct.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      // Splits the deep link's value after "=" on ",", or holds the failure.
      Object result;
      // Every parse step sits inside the try. A link with no "=" makes get(1) throw, the failure
      // is held in result, and neither activity field changes.
      try {
         Uri link = linkData.getLink();
         result = null;
         String linkUrl;
         Uri uri;
         if(link != null && (linkUrl = link.toString()) != null) {
            uri = Uri.parse(linkUrl);
         } else {
            uri = null;
         }

         Intrinsics.checkNotNullParameter(String.valueOf(uri), "<this>");
         if(uri != null) {
            String uriString = uri.toString();
            if(uriString != null) {
               // Splitting on "=" with limit 0 keeps only the text between the first and second
               // "=". For example, "…?p=A,v%3DB" gives "A,v%3DB", then splitting that on "," gives
               // ["A", "v%3DB"].
               String value = (String)StringsKt.split(uriString, new String[]{"="}, false, 0).get(1);
               if(value != null) {
                  result = StringsKt.split(value, new String[]{","}, false, 0);
               }
            }
         }

         Intrinsics.checkNotNullParameter(String.valueOf(result), "<this>");
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      // On success the held value is the list from the comma split. A null result, from a null
      // link, skips both assignments.
      if(!(result instanceof Result.Failure)) {
         List parts = (List)result;
         // parts.get(1) runs outside the try, so it is read only when a second entry exists.
         if(parts != null && !parts.isEmpty()) {
            activity.secondaryPath = (String)CollectionsKt.first(parts);
            if(parts.size() > 1) {
               // Continuing the example, "v%3DB" split on the encoded "=" sequence gives ["v",
               // "B"], so videoPath becomes "B". An entry with no "%3D" leaves videoPath
               // unchanged.
               List videoParts = StringsKt.split((CharSequence)parts.get(1), new String[]{"%3D"}, false, 0);
               if(videoParts.size() > 1) {
                  activity.videoPath = (String)videoParts.get(1);
               }
            }
         }
      }
   }

   @Override
   public void onConfigureTab(TabLayout.Tab tab, int position) {
      switch(this.kind) {
      case 0: {
         MenuListFragment fragment = (MenuListFragment)this.target;
         int defaultMode = MenuListFragment.DEFAULT_MODE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // The menu list must already be loaded: checkNotNull throws on null. A position past its
         // end throws IndexOutOfBoundsException. A menu with no name gets an empty tab title.
         Object menus = fragment.getViewModel().menuItems.getValue();
         Intrinsics.checkNotNull(menus);
         String name = ((MenuModel)((List)menus).get(position)).getName();
         tab.setText(name == null ? "" : name);
         return;
      }
      case 7: {
         Fragment fragment = (ManageOrderMainFragment)this.target;
         int initialIndex = ManageOrderMainFragment.INITIAL_INDEX;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Only positions 0 to 2 get titles, so a pager with more pages leaves the extra tabs
         // untitled.
         if(position == 0) {
            tab.setText(R.string.to_confirm);
         } else if(position == 1) {
            String title = fragment.getString(R.string.in_progress);
            Intrinsics.checkNotNullExpressionValue(title, "getString(Strings.in_progress)");
            // Upper-casing with Locale.ROOT keeps the result the same on every device locale. For
            // example, a Turkish locale would otherwise turn "i" into a dotted capital.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            tab.setText(upperTitle);
         } else if(position == 2) {
            tab.setText(R.string.history);
         }

         return;
      }
      default: {
         Fragment fragment = (OrdersFrag)this.target;
         int initialValue = OrdersFrag.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if(position == 0) {
            tab.setText(R.string.pending);
         } else if(position == 1) {
            String title = fragment.getString(R.string.in_progress);
            Intrinsics.checkNotNullExpressionValue(title, "getString(Strings.in_progress)");
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            tab.setText(upperTitle);
         } else if(position == 2) {
            tab.setText(R.string.history);
         }

         return;
      }
      }
   }

   @Override
   public void onComplete(Task task) {
      switch(this.kind) {
      case 3: {
         DashboardAct activity = (DashboardAct)this.target;
         int defaultValue = DashboardAct.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(task, "task");
         // A failed task is ignored: nothing is stored or sent, and no error is reported.
         if(task.isSuccessful()) {
            SessionStore store = activity.getSessionStore();
            String token = (String)task.getResult();
            // The token is written under key "3" and applied asynchronously before being sent, so
            // it is kept on the device even if the upload fails.
            store.editor.putString("3", token);
            store.editor.apply();
            DashboardVM vm = activity.getViewModel();
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            String deviceToken = (String)result;
            Objects.requireNonNull(vm);
            // The token is sent to the server in a coroutine in the dashboard view model's scope.
            BaseViewModel.asyncScoped$default(vm, null, (scope, c) -> new DeviceTokenCoroutine(vm, deviceToken).invoke((Continuation) c), 1, null);
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("{", task.getResult()), "<this>");
         }

         return;
      }
      }
   }

   /**
    * Each constructor pairs one host type with one kind value. The switches above route on that
    * value, so a new host needs both a constructor and matching cases.
    */
   public CallbackDispatcher(LoginAct target) {
      this.kind = 1;
      this.target = target;
   }

   public CallbackDispatcher(SplashAct target) {
      this.kind = 2;
      this.target = target;
   }

   public CallbackDispatcher(DashboardAct target) {
      this.kind = 3;
      this.target = target;
   }

   public CallbackDispatcher(OrdersFrag target) {
      this.kind = 9;
      this.target = target;
   }

   public CallbackDispatcher(ViewEventAct target) {
      this.kind = 12;
      this.target = target;
   }

   public CallbackDispatcher(DiscoverFrag target) {
      this.kind = 4;
      this.target = target;
   }

   public CallbackDispatcher(NotificationsListFragment target) {
      this.kind = 5;
      this.target = target;
   }

   public CallbackDispatcher(OrderPendingFrag target) {
      this.kind = 8;
      this.target = target;
   }

   public CallbackDispatcher(OrderPendingFragment target) {
      this.kind = 6;
      this.target = target;
   }

   public CallbackDispatcher(ManageOrderMainFragment target) {
      this.kind = 7;
      this.target = target;
   }

   /**
    * This MenuListFragment is the one in this package, under kind 0. The restaurant package's
    * fragment of the same name uses kind 10.
    */
   public CallbackDispatcher(MenuListFragment target) {
      this.kind = 0;
      this.target = target;
   }

   public CallbackDispatcher(HouseRecomFragment target) {
      this.kind = 11;
      this.target = target;
   }

   public CallbackDispatcher(app.restaurant.ui.MenuListFragment target) {
      this.kind = 10;
      this.target = target;
   }

   // Rethrows a checked exception through interface methods that do not declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
