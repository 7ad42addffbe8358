// Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served here). It keeps only what the
// app calls: a Builder with allowMultiple / allowGallery, the open calls the screens use (openPicker,
// openChooser, open, pick: all the same), and handleActivityResult / handleResult, which copy the
// picked image into the app's cache folder and hand it back as a MediaFile. With the gallery
// allowed it asks the system for an image (ACTION_GET_CONTENT); without, it asks the camera
// (ACTION_IMAGE_CAPTURE) and saves the photo it returns. The screens name the callback methods in
// several ways; the callbacks interface lists each name with an empty default, and the picker calls
// every name, so whichever one a screen overrides is the one that runs.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Options are plain public fields set on the Builder, unlike the library's Builder, which sets
 * them through chained methods such as allowMultiple(boolean).
 */
public final class EasyImage {
    /** Request code of the picker's activity result. */
    public static final int REQUEST_PICK = 0x3A7E;

    private final Context context;
    private final boolean allowMultiple;
    private final boolean allowGallery;

    private EasyImage(Builder builder) {
        this.context = builder.context.getApplicationContext();
        this.allowMultiple = builder.allowMultiple;
        this.allowGallery = builder.allowGallery;
    }

    public static final class Builder {
        private final Context context;
        public boolean allowMultiple;
        public boolean allowGallery = true;

        public Builder(Context context) {
            this.context = context;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }

    /** The callbacks, under each name the screens use. */
    public interface Callbacks {
        default void onMediaFilesPicked(MediaFile[] files, MediaSource source) {
        }

        default void onImagesPicked(MediaFile[] files, MediaSource source) {
        }

        default void onMediaPicked(MediaFile[] files, MediaSource source) {
        }

        default void onImagePickerError(Throwable error, MediaSource source) {
        }

        default void onError(Throwable error, MediaSource source) {
        }

        default void onCanceled(MediaSource source) {
        }

        default void onCancelled(MediaSource source) {
        }

        default void onCancel(MediaSource source) {
        }
    }

    public interface Callback extends Callbacks {
    }

    private Intent pickIntent() {
        if (!allowGallery) {
            // No EXTRA_OUTPUT is passed, so the camera hands back only the small preview bitmap in
            // the "data" extra that copyResult saves; the library instead has the camera write a
            // full-size photo into a file it supplies.
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        return intent;
    }

    public void openPicker(Fragment fragment) {
        fragment.startActivityForResult(pickIntent(), REQUEST_PICK);
    }

    public void openPicker(Activity activity) {
        activity.startActivityForResult(pickIntent(), REQUEST_PICK);
    }

    /**
     * Opens the same single gallery-or-camera intent as openPicker, unlike the library's chooser,
     * which offers the camera and the gallery together in one dialog.
     */
    public void openChooser(Fragment fragment) {
        openPicker(fragment);
    }

    public void openChooser(Activity activity) {
        openPicker(activity);
    }

    public void open(Activity activity) {
        openPicker(activity);
    }

    public void pick(Activity activity) {
        openPicker(activity);
    }

    public void handleResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        handleActivityResult(requestCode, resultCode, data, activity, callbacks);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                     Callbacks callbacks) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        MediaSource source = allowGallery ? MediaSource.GALLERY : MediaSource.CAMERA_IMAGE;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            callbacks.onCancelled(source);
            callbacks.onCancel(source);
            return;
        }
        try {
            MediaFile[] files = copyResult(data);
            if (files.length == 0) {
                callbacks.onCanceled(source);
                callbacks.onCancelled(source);
                callbacks.onCancel(source);
                return;
            }
            callbacks.onMediaFilesPicked(files, source);
            callbacks.onImagesPicked(files, source);
            callbacks.onMediaPicked(files, source);
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, source);
            callbacks.onError(e, source);
        }
    }

    private MediaFile[] copyResult(Intent data) throws IOException {
        List<MediaFile> files = new ArrayList<>();
        if (data == null) {
            return new MediaFile[0];
        }
        if (!allowGallery) {
            Bundle extras = data.getExtras();
            Object photo = extras == null ? null : extras.get("data");
            if (photo instanceof Bitmap) {
                File file = newFile(".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                files.add(new MediaFile(Uri.fromFile(file), file));
            }
            return files.toArray(new MediaFile[0]);
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            int count = allowMultiple ? data.getClipData().getItemCount() : Math.min(1, data.getClipData().getItemCount());
            for (int i = 0; i < count; i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ContentResolver resolver = context.getContentResolver();
        for (Uri uri : uris) {
            String type = resolver.getType(uri);
            String extension = type != null && type.endsWith("png") ? ".png" : ".jpg";
            File file = newFile(extension);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("Cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            files.add(new MediaFile(uri, file));
        }
        return files.toArray(new MediaFile[0]);
    }

    private File newFile(String extension) throws IOException {
        File folder = new File(context.getCacheDir(), "EasyImage");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make " + folder);
        }
        return File.createTempFile("picked_", extension, folder);
    }
}
