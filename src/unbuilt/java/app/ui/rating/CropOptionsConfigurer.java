package app.ui.rating;

import c0.p0_2;

import sh.x_2;

/**
 * Configures the dispatcher passed to invoke. AddReviewFragment calls it before the dispatcher's
 * b().
 */
public final class CropOptionsConfigurer extends di.m_2 implements ci.l_2 {
    public final AddReviewFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ug.a_2 dispatcher = (ug.a_2) obj;
        p0_2.f(dispatcher, "$this$freedom");
        dispatcher.b = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        dispatcher.e = false;
        // The callback keeps this dispatcher so it can call back into it when the first result
        // argument is false.
        dispatcher.c = new CropLaunchCallback(this.fragment, dispatcher);
        return x_2.a;
    }

    public CropOptionsConfigurer(AddReviewFragment addReviewFragment) {
        super(1);
        this.fragment = addReviewFragment;
    }
}
