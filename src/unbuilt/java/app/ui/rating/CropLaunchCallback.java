package app.ui.rating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c0.p0_2;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import java.util.Map;

import sh.x_2;

public final class CropLaunchCallback extends di.m_2 implements ci.p_2 {
    public final AddReviewFragment fragment;
    public final ug.a_2 permissionHelper;

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Map map = (Map) obj2;
        p0_2.f(map, "permissionStatus");
        // The first argument decides the branch. True launches the cropper, false hands off to the
        // helper's c() with default arguments.
        if (booleanValue) {
            g6.k_2 options = new g6.k_2();
            // Guidelines are hidden and the crop area is a rectangle.
            CropImageView.c_2 guidelines = CropImageView.c_2.OFF;
            p0_2.f(guidelines, "guidelines");
            options.x = guidelines;
            CropImageView.b_2 cropShape = CropImageView.b_2.RECTANGLE;
            p0_2.f(cropShape, "cropShape");
            options.c = cropShape;
            Context requireContext = this.fragment.requireContext();
            p0_2.e(requireContext, "requireContext()");
            AddReviewFragment addReviewFragment = this.fragment;
            p0_2.f(requireContext, "context");
            p0_2.f(addReviewFragment, "fragment");
            p0_2.f(requireContext, "context");
            p0_2.f(requireContext, "context");
            options.a();
            Intent intent = new Intent();
            p0_2.d(CropImageActivity.class);
            intent.setClass(requireContext, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // No source image is put in the bundle; only the options are passed.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            // Started from the fragment, so the result arrives in
            // AddReviewFragment.onActivityResult. Code 203 must match the check there.
            addReviewFragment.startActivityForResult(intent, 203);
        } else {
            ug.a_2.c(this.permissionHelper, null, null, 3);
        }
        return x_2.a;
    }

    public CropLaunchCallback(AddReviewFragment addReviewFragment, ug.a_2 activityResultDispatcher) {
        super(2);
        this.fragment = addReviewFragment;
        this.permissionHelper = activityResultDispatcher;
    }
}
