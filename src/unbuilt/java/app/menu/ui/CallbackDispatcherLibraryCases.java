// Left out of the build (see README, "Left out of the build"): the library cases R8 merged into
// app/menu/ui/CallbackDispatcher - the datatransport CCT backend and uploader, its SQLite store,
// Crashlytics report callbacks, Firebase Messaging's token reply, a scheduled-future canceller and
// the Stripe 3DS2 web view. They reach those libraries' private classes and fields, which no public
// API offers. Kept here as they stood; CallbackDispatcher keeps the app's own cases.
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
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import app.databinding.ListScreenBinding;
import app.databinding.ListRefreshBinding;
import app.databinding.FragmentRefreshListBinding;
import app.databinding.SwipeRefreshListBinding2;

import app.home.DiscoverFrag;
import app.notifications2.NotificationsListFragment;
import app.order.detail.ManageOrderFrag;
import app.order.detail.OrderPendingFrag;
import app.order.detail.ManageOrderMainFragment;
import app.homemodule.coroutines.HomeVMRequestLocation;
import app.homemodule.coroutines.GetCuisinesAction;
import app.apicall.DeviceTokenCoroutine;
import app.bindingadapters.SessionStore;
import app.base.vm.BaseViewModel;
import app.restaurant.tasks.MainMenuListContinuation;
import app.restaurant.ui.HouseRecomFragment;
import app.restaurant.ui.RestaurantMenuFragment;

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

import rb.q7_2;

/**
 * One instance stands for one callback. The constructor picks kind from the target's type, and
 * apply, c and then switch on kind to decide how target is used, so an instance works only through
 * the method its kind belongs to: kind 13 through apply, kind 23 through then. onHtmlSubmit and f
 * ignore kind and cast target directly.
 */
final class CallbackDispatcherLibraryCases implements TabLayoutMediator.TabConfigurationStrategy, n8.x_2.d_2, vb.h_2, vb.f_2, SwipeRefreshLayout.h_2, ca.b_2.a_2, ba.o_2.d_2, ba.o_2.b_2, ie.a_2.a_3, vb.c_2, ThreeDS2WebViewClient.OnHtmlSubmitListener {
   /**
    * Set once by a constructor and never changed. In apply, c and then, any value that the switch
    * does not list falls to that switch's default branch, which casts target to that branch's
    * type.
    */
   public final int kind;
   /**
    * Held as Object so one field can take every constructor's argument. Each branch casts it back
    * to the type its kind's constructor accepted, and a mismatch fails with ClassCastException at
    * that cast.
    */
   public final Object target;

   @Override
   public Object apply(Object input) {
      // apply declares no checked exceptions, so the whole body is wrapped. Anything thrown,
      // including an IOException from the connection, leaves through rethrow without being
      // wrapped.
      try {
         switch(this.kind) {
         case 13: {
            s9.b_2 backend = (s9.b_2)this.target;
            s9.b_2.a_2 request = (s9.b_2.a_2)input;
            // A null target fails here, before any connection is opened.
            Objects.requireNonNull(backend);
            m8.b_2.c("CctTransportBackend", "Making request to: %s", request.a);
            HttpURLConnection connection = (HttpURLConnection)request.a.openConnection();
            // The connect timeout is fixed at 30000 ms (30 seconds), while the read timeout comes
            // from the backend object, so the two can differ.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.g);
            connection.setDoOutput(true);
            // Redirects are not followed here. A 301, 302 or 307 reply is returned with its
            // Location, so the caller decides whether to send again.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.3"));
            // These headers have to match the streams used below: the body goes out as
            // gzip-compressed JSON, and a gzip reply is accepted and unpacked further down.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.c;
            // The key header is sent only when the request carries a key. A null key leaves the
            // header out.
            if(apiKey != null) {
               connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }

            // The request body is sent gzip-compressed.
            try (OutputStream outputStream = connection.getOutputStream();
                 OutputStream stream = new GZIPOutputStream(outputStream)) {
               be.a_2 encoder = backend.a;
               t9.o_2 body = request.b;
               // The encoder writes the body as text through this writer into the gzip stream. The
               // try-with-resources closes the gzip stream and then the connection's stream before
               // the status is read.
               BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
               ((de.d_2)encoder).a(body, writer);
            } catch (ConnectException | UnknownHostException e) {
               m8.b_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
               return new s9.b_2.b_3(500, null, 0L);
            } catch (be.c_2 | IOException e) {
               m8.b_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
               return new s9.b_2.b_3(400, null, 0L);
            }

            // From here on an IOException is not turned into a status result; it leaves apply
            // through rethrow.
            int responseCode = connection.getResponseCode();
            m8.b_2.j("CctTransportBackend", "Status Code: " + responseCode);
            m8.b_2.j("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
            m8.b_2.j("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
            // 301, 302 and 307 skip to the Location branch below. Any other code except 200
            // returns at once with 0, and only 200 reads the body. For example, 404 gives (404,
            // null, 0).
            if(responseCode != 302 && responseCode != 301 && responseCode != 307) {
               if(responseCode != 200) {
                  return new s9.b_2.b_3(responseCode, null, 0L);
               }

               try (InputStream inputStream = connection.getInputStream();
                    InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                          ? new GZIPInputStream(inputStream) : inputStream) {
                  // Only the long read from the parsed reply is kept, as the result's third value.
                  long nextRequestMillis = ((t9.m_2)t9.s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                  return new s9.b_2.b_3(responseCode, null, nextRequestMillis);
               }
            }

            String location = connection.getHeaderField("Location");
            // A redirect without a Location header makes the URL constructor throw, and that
            // exception leaves through rethrow.
            return new s9.b_2.b_3(responseCode, new URL(location), 0L);
         }
         // Kind 20 and any kind not listed above come here. The target is a Map that this branch
         // fills in place from the cursor's rows.
         default: {
            Map groups = (Map)this.target;
            Cursor cursor = (Cursor)input;
            r9.b_2 unused = ba.o_2.M1;

            // Rows are grouped by the long in column 0, each adding an entry built from the
            // strings in columns 1 and 2, and a set is created the first time an id appears. For
            // example, rows (7, x, y), (7, z, w) and (9, u, v) leave two entries under 7 and one
            // under 9.
            while(cursor.moveToNext()) {
               long id = cursor.getLong(0);
               // The id is boxed to Long, so the map must be keyed by Long for an existing set to
               // be found again.
               Set set = (Set)groups.get(id);
               if(set == null) {
                  set = new HashSet<>();
                  groups.put(id, set);
               }

               set.add(new ba.o_2.c_2(cursor.getString(1), cursor.getString(2), null));
            }

            // The outcome is the filled map; the return value of this branch is always null.
            return null;
         }
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw is never reached; it only lets the compiler see
         // that the branch ends here.
         throw rethrow(thrown);
      }
   }


   @Override
   public Object c() {
      // Kinds 14, 15 and 16 each make one call on the target. Kind 17 and any unlisted kind take
      // the default branch, which casts the target to aa.j_2.
      switch(this.kind) {
      case 14:
         return ((ba.d_2)this.target).f();
      case 15:
         ((aa.h_2)this.target).i.d();
         return null;
      case 16:
         return ((ba.c_2)this.target).g();
      default: {
         aa.j_2 uploader = (aa.j_2)this.target;
         // Calls c.b once for each item that b.y() yields, always passing 1. An empty collection
         // makes the branch return null at once.
         for(u9.s_2 context : uploader.b.y()) {
            uploader.c.b(context, 1);
         }

         return null;
      }
      }
   }


   @Override
   public void f(ie.b_2 provider) {
      kd.b_2 nativeComponent = (kd.b_2)this.target;
      Objects.requireNonNull(nativeComponent);
      // 3 is Log.DEBUG, so this line is written only when debug logging is enabled for the tag.
      if(Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
      }

      // The provider's get result is cast to kd.a_2 and passed to set on the target's b field.
      nativeComponent.b.set((kd.a_2)provider.get());
   }


      case 25: {
         oe.l0_2.a_2 pending = (oe.l0_2.a_2)this.target;
         int unused = oe.k0_2.b;
         pending.a();
         return;
      }
      default:
         ((ScheduledFuture)this.target).cancel(false);

   @Override
   public Object then(Task task) {
      try {
         switch(this.kind) {
         case 22: {
            Objects.requireNonNull((nd.k0_2)this.target);
            boolean enqueued;
            // Kind 22 returns whether the task succeeded. A failed file delete is only logged and
            // still returns true, and a failed task logs its exception and returns false.
            if(task.o()) {
               nd.b0_2 report = (nd.b0_2)task.k();
               kd.d_2 logger = kd.d_2.a;
               logger.b(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                     .append(report.c()).toString());
               // The report file is deleted only after a successful task, so a failed enqueue
               // leaves it on disk.
               File file = report.b();
               if(file.delete()) {
                  logger.b(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
               } else {
                  logger.e(new StringBuilder("Crashlytics could not delete report file: ")
                        .append(file.getPath()).toString());
               }

               enqueued = true;
            } else {
               Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
               enqueued = false;
            }

            return enqueued;
         }
         case 23: {
            CountDownLatch latch = (CountDownLatch)this.target;
            ExecutorService unused = nd.n0_2.a;
            // Counts down whatever the task's outcome, so a thread waiting on the latch is
            // released either way.
            latch.countDown();
            return null;
         }
         default: {
            Objects.requireNonNull((oe.r_2)this.target);
            // A null result is reported as SERVICE_NOT_AVAILABLE.
            Bundle bundle = (Bundle)task.l(IOException.class);
            if(bundle == null) {
               throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            // Keys are checked in this order: registration_id, then unregistered, then error. A
            // reply holding only unregistered = x returns x, and one holding error = RST throws
            // INSTANCE_ID_RESET. Any other error text becomes the exception message, and a reply
            // with none of the three throws SERVICE_NOT_AVAILABLE.
            String token = bundle.getString("registration_id");
            if(token == null) {
               token = bundle.getString("unregistered");
               if(token == null) {
                  String error = bundle.getString("error");
                  if("RST".equals(error)) {
                     throw new IOException("INSTANCE_ID_RESET");
                  }

                  if(error != null) {
                     throw new IOException(error);
                  }

                  Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                  throw new IOException("SERVICE_NOT_AVAILABLE");
               }
            }

            return token;
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }


   /**
    * Each constructor fixes kind from its parameter type, so the static type of the argument picks
    * the branch that will run.
    */
   public CallbackDispatcher(aa.h_2 target) {
      this.kind = 15;
      this.target = target;
   }


   public CallbackDispatcher(aa.j_2 target) {
      this.kind = 17;
      this.target = target;
   }


   public CallbackDispatcher(SQLiteDatabase target) {
      this.kind = 19;
      this.target = target;
   }


   public CallbackDispatcher(ba.c_2 target) {
      this.kind = 16;
      this.target = target;
   }


   public CallbackDispatcher(ba.d_2 target) {
      this.kind = 14;
      this.target = target;
   }


   public CallbackDispatcher(ba.t_2 target) {
      this.kind = 18;
      this.target = target;
   }


   /**
    * onHtmlSubmit never reads this kind; it casts target directly, so an instance built by any
    * other constructor fails there.
    */
   public CallbackDispatcher(ChallengeZoneWebView target) {
      this.kind = 27;
      this.target = target;
   }


   /**
    * A Map target gets kind 20, which apply reaches only through its default branch.
    */
   public CallbackDispatcher(Map target) {
      this.kind = 20;
      this.target = target;
   }


   public CallbackDispatcher(CountDownLatch target) {
      this.kind = 23;
      this.target = target;
   }


   public CallbackDispatcher(ScheduledFuture target) {
      this.kind = 26;
      this.target = target;
   }


   public CallbackDispatcher(kd.b_2 target) {
      this.kind = 21;
      this.target = target;
   }


   public CallbackDispatcher(nd.k0_2 target) {
      this.kind = 22;
      this.target = target;
   }


   public CallbackDispatcher(oe.l0_2.a_2 target) {
      this.kind = 25;
      this.target = target;
   }


   public CallbackDispatcher(oe.r_2 target) {
      this.kind = 24;
      this.target = target;
   }


   public CallbackDispatcher(s9.b_2 target) {
      this.kind = 13;
      this.target = target;
   }


   @Override
   public void onHtmlSubmit(String html) {
      // Ignores kind and passes the submitted HTML on unchanged together with the web view target.
      ChallengeZoneWebView.a((ChallengeZoneWebView)this.target, html);
   }


   /**
    * The cast to T is erased, so the original Throwable, checked or not, is thrown as it is, with
    * no throws clause. The RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
