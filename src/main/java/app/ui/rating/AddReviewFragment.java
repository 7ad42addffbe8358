/*
 * Runs the second step of the rating flow, where the user attaches a cropped image and submits the
 * ratings entered on AddRatingFragment. Tapping the input card builds an ActivityResultDispatcher
 * set up by CropOptionsConfigurer; through CropLaunchCallback it starts the crop activity with
 * request code 203. onActivityResult turns the returned image into a file path and stores it in
 * the view model's selectedRestaurantName. Tapping submit copies each row's value from ratingRows
 * into the matching rating LiveData and launches RatingSubmitter in the view model's scope.
 * handleState shows or hides loading, and a success carrying AddRatingResModel finishes the
 * activity with RESULT_OK and the server message.
 */
package app.ui.rating;

import kotlin.coroutines.Continuation;

import app.permission.ActivityResultDispatcher;
import com.canhub.cropper.CropImage;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.canhub.cropper.CropImageView;
import com.lorlavex.core.domain.AddRatingResModel;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.RowRating;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;

import app.databinding.FragAddReviewBinding;

import qualero.coroutines.RatingSubmitter;

import state.ApiRenderState;

import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class AddReviewFragment extends HiltBindingFragment<FragAddReviewBinding, RateAndEarnVM> {
    /**
     * Always true; it is also the value hasLoadingState reports.
     */
    public final boolean allowBack = true;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final Lazy viewModel;

    public AddReviewFragment() {
        super(com.lorlavex.R.layout.frag_add_review);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RateAndEarnVM.class), new ViewModelStoreProducer(this), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProducer(this));
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return this.allowBack;
    }

    @Override
    public void onViewReady() {
        // The toolbar's back arrow does the same as the system back button.
        getBinding().toolbar.setBackPressedListener(new DabbToolbar.BackPressListener() {
            @Override
            public void onBackPressed() {
                AddReviewFragment.this.requireActivity().onBackPressed();
            }
        });
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        // An error only hides the loading indicator; no message is shown here.
        if (apiRenderState instanceof ApiRenderState.UiError) {
            hideLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            hideLoading();
            ApiRenderState.Success success = (ApiRenderState.Success) apiRenderState;
            Object obj = success.data;
            // Only a success whose payload is an ApiResModel wrapping AddRatingResModel ends the
            // flow; any other success just hides the indicator.
            if ((obj instanceof ApiResModel) && (((ApiResModel) obj).getData() instanceof AddRatingResModel)) {
                Activity requireActivity = requireActivity();
                Intent intent = new Intent();
                Meta meta = ((ApiResModel) success.data).getMeta();
                // When meta is null the extra is still added, with a null value.
                intent.putExtra("message", meta == null ? null : meta.message);
                // -1 is Activity.RESULT_OK, so whoever started this activity for a result receives
                // the message extra.
                requireActivity.setResult(-1, intent);
                requireActivity().finish();
            }
        } else if (!Intrinsics.areEqual(apiRenderState, ApiRenderState.Finished.INSTANCE)) {
            if (Intrinsics.areEqual(apiRenderState, ApiRenderState.Loading.INSTANCE)) {
                showLoading();
            } else if (apiRenderState instanceof ApiRenderState.Idle) {
            }
        }
    }

    @Override
    public RateAndEarnVM getViewModel() {
        return (RateAndEarnVM) this.viewModel.getValue();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Declared outside the try so the finally block can close whichever streams were actually
        // opened.
        InputStream resource = null;
        FileOutputStream fileOutputStream = null;
        try {
            // 203 is the request code CropLaunchCallback passes to startActivityForResult; results
            // with any other code are ignored.
            if (i == 203) {
                Object obj = null;
                Object parcelableExtra = intent != null ? intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                CropImage.ActivityResult result = (CropImage.ActivityResult) (parcelableExtra instanceof CropImage.ActivityResult ? parcelableExtra : null);
                // Returns unless resultCode is RESULT_OK (-1) and the extra is a
                // CropImage.ActivityResult with no error; a cancelled crop or a null intent
                // changes nothing.
                if (i2 != -1 || !(result == null ? false : result.getError() == null)) {
                    return;
                }
                MutableLiveData selectedRestaurantName = getViewModel().selectedRestaurantName;
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Objects.requireNonNull(result);
                Intrinsics.checkNotNullParameter(requireContext, "context");
                Uri uri = result.getUriContent();
                // With no content URI, obj stays null and null is still set on
                // selectedRestaurantName below.
                if (uri != null) {
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    String path = uri.getPath();
                    if (path != null && kotlin.text.StringsKt.startsWith(path, "file://", false)) {
                        obj = uri.getPath();
                        Intrinsics.checkNotNull(obj);
                    } else {
                        String type = requireContext.getContentResolver().getType(uri);
                        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                        // The copy is always named temp_file plus the extension for the URI's MIME
                        // type, e.g. image/jpeg gives temp_file.jpg, so each crop overwrites the
                        // previous copy; an unknown type adds no extension.
                        File file = new File(requireContext.getCacheDir(), new StringBuilder("temp_file").append(extensionFromMimeType != null ? "." + extensionFromMimeType : "").toString());
                        file.createNewFile();
                        try {
                            fileOutputStream = new FileOutputStream(file);
                            resource = requireContext.getContentResolver().openInputStream(uri);
                            if (resource != null) {
                                // Copies in 8192-byte chunks until read returns -1 (or 0), then
                                // flushes before the streams are closed.
                                byte[] bArr = new byte[8192];
                                while (true) {
                                    int read = resource.read(bArr);
                                    if (read <= 0) {
                                        break;
                                    }
                                    fileOutputStream.write(bArr, 0, read);
                                }
                            }
                            fileOutputStream.flush();
                        } catch (Exception e) {
                            // A failed copy is only logged; the path of the file, which may be
                            // empty or partial, is still used below.
                            e.printStackTrace();
                        } finally {
                            if (resource != null) {
                                resource.close();
                            }
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        }
                        String path2 = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path2, "getFileFromContentUri(context, uri).path");
                        obj = path2;
                    }
                }
                // setValue must be called on the main thread, which is where onActivityResult is
                // delivered.
                selectedRestaurantName.setValue(obj);
            }
        } catch (Throwable th2) {
            // IOExceptions from createNewFile or close leave through rethrow unchanged, so this
            // override needs no throws clause.
            throw rethrow(th2);
        }
    }

    @Override
    public void onClick(View view) {
        MutableLiveData<Float> f;
        Intrinsics.checkNotNullParameter(view, "v");
        if (Intrinsics.areEqual(view, getBinding().inputCard)) {
            androidx.fragment.app.FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The dispatcher gets its fragment, then its permissions and result callback from
            // CropOptionsConfigurer, and only then request(); storing it in resultHandler keeps it
            // reachable after onClick returns.
            CropOptionsConfigurer configurer = new CropOptionsConfigurer(this);
            ActivityResultDispatcher activityResultDispatcher = new ActivityResultDispatcher(requireActivity);
            activityResultDispatcher.fragment = this;
            configurer.invoke(activityResultDispatcher);
            activityResultDispatcher.request();
            this.resultHandler = activityResultDispatcher;
        } else if (Intrinsics.areEqual(view, getBinding().submitButton)) {
            // Rows are matched to fields by display name using the string resources
            // AddRatingFragment used. Food quality goes to foodRating, staff to serviceRating,
            // atmosphere to ambienceRating, value to valueRating and cleanliness to overallRating.
            // Rows with any other name are skipped by the continue.
            for (RowRating rowRating : getViewModel().ratingRows) {
                String name = rowRating.getName();
                if (!Intrinsics.areEqual(name, getString(com.lorlavex.R.string.food_quality))) {
                    if (Intrinsics.areEqual(name, getString(com.lorlavex.R.string.staff))) {
                        f = getViewModel().serviceRating;
                    } else if (Intrinsics.areEqual(name, getString(com.lorlavex.R.string.atmosphere))) {
                        f = getViewModel().ambienceRating;
                    } else if (Intrinsics.areEqual(name, getString(com.lorlavex.R.string.value))) {
                        f = getViewModel().valueRating;
                    } else if (!Intrinsics.areEqual(name, getString(com.lorlavex.R.string.cleanliness))) {
                        continue;
                    } else {
                        f = getViewModel().overallRating;
                    }
                    f.setValue(rowRating.getValue());
                } else {
                    f = getViewModel().foodRating;
                    f.setValue(rowRating.getValue());
                }
            }
            RateAndEarnVM viewModel2 = getViewModel();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Objects.requireNonNull(viewModel2);
            // Submission runs asynchronously in the view model's scope through asyncScoped, so
            // onClick returns at once and the work is tied to the view model rather than this
            // view.
            BaseViewModel.asyncScoped$default(viewModel2, null, (scope, c) -> new RatingSubmitter(viewModel2, requireContext).submit((Continuation) c), 1, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Same store producer as in AddRatingFragment, resolved only when the view model is first
     * requested.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return FragmentViewModelStores.getViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
        }

        public ViewModelStoreProducer(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
        }
    }

    /**
     * Same factory producer as in AddRatingFragment, also resolved lazily.
     */
    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
        }

        public ViewModelFactoryProducer(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
        }
    }
}
