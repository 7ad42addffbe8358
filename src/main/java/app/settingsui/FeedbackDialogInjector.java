/*
 * Hilt entry point in the fragment component, used to inject a FeedbackDialogFragment's fields.
 */
package app.settingsui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackDialogInjector {

    void inject(FeedbackDialogFragment feedbackDialogFragment);

}
