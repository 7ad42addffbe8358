// Stand-in for EasyImage's MediaFile (pl.aprilapps.easyphotopicker, not served here): a picked
// image as its source uri and the local copy the app reads.
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

public final class MediaFile {
    public final Uri uri;
    public final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }
}
