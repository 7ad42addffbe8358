package blur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Blur-behind engine of a dialog (WalletDialogFragment): BlurTask draws the activity's window into
 * a small bitmap, blurs it with a box blur of blurRadius and lays it over the activity as
 * backgroundView, fading it in; on dismiss the dialog fades it out (FadeListener removes it).
 */
public final class ViewHelper {
    /** Downscale factor of the captured window: the blur runs on the small bitmap. */
    public static final int DOWNSCALE = 8;

    public Activity activity;
    public int elevation;
    public float blurRadius = 8f;
    public boolean isFadeIn = true;
    public boolean isFadeOut = true;
    public int animationDuration = 300;
    public BlurTask blurTask;
    public ImageView backgroundView;

    public ViewHelper(Activity activity) {
        this.activity = activity;
    }

    /** Blurs the window's picture off the main thread and shows it when done. */
    public final class BlurTask extends AsyncTask<Void, Void, Bitmap> {
        private Bitmap capture;

        public BlurTask(Object unused) {
        }

        @Override
        protected void onPreExecute() {
            View decor = activity == null ? null : activity.getWindow().getDecorView();
            if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) {
                cancel(true);
                return;
            }
            capture = Bitmap.createBitmap(Math.max(1, decor.getWidth() / DOWNSCALE), Math.max(1, decor.getHeight() / DOWNSCALE), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(capture);
            canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
            decor.draw(canvas);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return capture == null || isCancelled() ? null : boxBlur(capture, Math.max(1, Math.round(blurRadius)));
        }

        @Override
        protected void onPostExecute(Bitmap blurred) {
            if (blurred == null || activity == null) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (backgroundView != null && backgroundView.getParent() != null) {
                ((ViewGroup) backgroundView.getParent()).removeView(backgroundView);
            }
            backgroundView = new ImageView(activity);
            backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
            backgroundView.setImageBitmap(blurred);
            backgroundView.setElevation(elevation);
            decor.addView(backgroundView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (isFadeIn) {
                backgroundView.setAlpha(0f);
                backgroundView.animate().alpha(1f).setDuration(animationDuration).start();
            }
        }
    }

    /** A box blur of the given radius, run over rows, then columns. */
    static Bitmap boxBlur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        blurPass(pixels, out, w, h, radius, 1, w);
        blurPass(out, pixels, h, w, radius, w, 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Averages each pixel with its neighbours along one direction (step) in every line (stride). */
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int stride) {
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
