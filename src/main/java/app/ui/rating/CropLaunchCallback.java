/*
 * Result callback for the permission request AddReviewFragment starts, called with an overall
 * grant flag and a per-permission status map. If granted, it builds crop options without
 * guidelines and with a rectangular shape. It then starts the cropper's CropImageActivity from the
 * fragment with request code 203, which the fragment's onActivityResult handles. If denied, it
 * asks the dispatcher to show its denied dialog.
 */
package app.ui.rating;

import app.permission.ActivityResultDispatcher;
import com.canhub.cropper.CropImageOptions;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import java.util.Map;

import kotlin.Unit;

public final class CropLaunchCallback extends Lambda implements Function2 {
    public final AddReviewFragment fragment;
    public final ActivityResultDispatcher permissionHelper;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The overall grant flag decides the branch; the status map is only null-checked here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Map map = (Map) obj2;
        Intrinsics.checkNotNullParameter(map, "permissionStatus");
        if (booleanValue) {
            CropImageOptions options = new CropImageOptions();
            CropImageView.Guidelines guidelines = CropImageView.Guidelines.OFF;
            Intrinsics.checkNotNullParameter(guidelines, "guidelines");
            options.guidelines = guidelines;
            CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
            Intrinsics.checkNotNullParameter(cropShape, "cropShape");
            options.cropShape = cropShape;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            AddReviewFragment addReviewFragment = this.fragment;
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intrinsics.checkNotNullParameter(addReviewFragment, "fragment");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intent intent = new Intent();
            Intrinsics.checkNotNull(CropImageActivity.class);
            intent.setClass(requireContext, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The crop activity reads its extras from a nested bundle under
            // CROP_IMAGE_EXTRA_BUNDLE, holding a null source and the options.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            // Started from the fragment, not the activity, so the result goes to
            // AddReviewFragment.onActivityResult with code 203.
            addReviewFragment.startActivityForResult(intent, 203);
        } else {
            // Denied: the dispatcher's dialog is shown with its default arguments.
            ActivityResultDispatcher.showDeniedDialog$default(this.permissionHelper, null, null, 3);
        }
        return Unit.INSTANCE;
    }

    public CropLaunchCallback(AddReviewFragment addReviewFragment, ActivityResultDispatcher activityResultDispatcher) {
        super(2);
        this.fragment = addReviewFragment;
        this.permissionHelper = activityResultDispatcher;
    }
}
