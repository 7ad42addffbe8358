// The QR scanner library's (zxing-android-embedded, CaptureManager) dialog-cancel case R8 merged
// into DialogCancelListener: it finishes the scanner's activity through the library's obfuscated
// class, which is not on the class path. Moved verbatim; left out of the build
// (README, "Left out of the build"). DialogCancelListener keeps the app's ForYouFragment case.
    public DialogCancelListener(com.journeyapps.barcodescanner.b_2 target) {
        this.mode = 1;
        this.target = target;
    }

                ((com.journeyapps.barcodescanner.b_2) this.target).a.finish();
