/*
 * Lets the user pick a restaurant photo and stores its file path in the activity-scoped
 * RestaurantVM. onViewReady builds an EasyImage picker with the gallery turned off and gives the
 * two image views permission-checking click listeners. Once the permissions are granted,
 * PermissionResultCallback opens the picker's chooser, and the picked file comes back through
 * onActivityResult. isPrimaryPhoto decides which view model field receives the path. onViewReady
 * must run before any activity result is handled, since onActivityResult calls mediaPicker.
 */
package app.restaurant.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.databinding.RestaurantBinding;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.EasyImage;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import pl.aprilapps.easyphotopicker.MediaSource;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestaurantPhotoFragment extends BaseFragment<RestaurantBinding, RestaurantVM> {
    /**
     * Null until onViewReady; both PermissionResultCallback and onActivityResult read it.
     */
    public EasyImage mediaPicker;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Starts true, so until it is changed a picked file goes to imageUrl.
     */
    public boolean isPrimaryPhoto = true;
    /**
     * Scoped to the activity's store, so the path set here is kept after this fragment's view is
     * gone.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(RestaurantVM.class), new ViewModelStoreProducer(this), this::getDefaultViewModelCreationExtras,
            new ViewModelFactoryProducer(this));

    public RestaurantPhotoFragment() {
        super(R.layout.frag_create_restaurant_step6);
    }

    @Override
    public void onViewReady() {
        Context context = requireContext();
        EasyImage.Builder builder = new EasyImage.Builder(context);
        // With the gallery turned off, the chooser does not offer the gallery as a source.
        builder.allowGallery = false;
        mediaPicker = builder.build();
        // The second argument tells the two listeners apart: 0 for imageView, 1 for avatarView.
        getBinding().imageView.setOnClickListener(new PermissionClickListener(this, 0));
        getBinding().avatarView.setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyImage picker = mediaPicker;
        FragmentActivity activity = requireActivity();
        // Every activity result is handed to the picker, which reports picked files, errors or
        // cancellation through the callback below.
        picker.handleActivityResult(requestCode, resultCode, data, activity, new EasyImage.Callback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source) {
                // Only a single picked file is used; zero or several files leave both fields
                // unchanged.
                if (mediaFiles.length == 1) {
                    RestaurantPhotoFragment fragment = RestaurantPhotoFragment.this;
                    boolean primary = fragment.isPrimaryPhoto;
                    RestaurantVM viewModel = fragment.getViewModel();
                    ObservableField<String> field;
                    MediaFile mediaFile;
                    // True sends the absolute path to imageUrl, false sends it to priceRange.
                    if (primary) {
                        field = viewModel.imageUrl;
                        mediaFile = mediaFiles[0];
                    } else {
                        field = viewModel.priceRange;
                        mediaFile = mediaFiles[0];
                    }
                    // Setting the ObservableField notifies any data binding that observes it.
                    field.set(mediaFile.file.getAbsolutePath());
                }
            }

            @Override
            public void onError(Throwable error, MediaSource source) {
            }

            @Override
            public void onCancelled(MediaSource source) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean hasLoadingState() {
        // No loading state, which is why handleState is left empty.
        return false;
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
    }

    @Override
    public RestaurantVM getViewModel() {
        return (RestaurantVM) viewModelDelegate.getValue();
    }

    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModelStores.activityStore(fragment, "requireActivity()",
                    "requireActivity().viewModelStore");
        }
    }

    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModelFactories.activityFactory(fragment, "requireActivity()");
        }
    }
}
