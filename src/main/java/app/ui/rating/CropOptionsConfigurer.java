/*
 * Sets up an ActivityResultDispatcher for picking and cropping a review image. It asks for storage
 * read/write and camera permissions, skips the rationale step, and installs a CropLaunchCallback
 * that starts the cropper once permissions resolve. AddReviewFragment applies it before calling
 * request().
 */
package app.ui.rating;

import app.permission.ActivityResultDispatcher;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CropOptionsConfigurer extends Lambda implements Function1 {
    public final AddReviewFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ActivityResultDispatcher dispatcher = (ActivityResultDispatcher) obj;
        Intrinsics.checkNotNullParameter(dispatcher, "$this$freedom");
        dispatcher.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        dispatcher.rationaleEnabled = false;
        dispatcher.onResult = new CropLaunchCallback(this.fragment, dispatcher);
        return Unit.INSTANCE;
    }

    public CropOptionsConfigurer(AddReviewFragment addReviewFragment) {
        super(1);
        this.fragment = addReviewFragment;
    }
}
