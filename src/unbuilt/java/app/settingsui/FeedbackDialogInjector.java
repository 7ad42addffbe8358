package app.settingsui;

public interface FeedbackDialogInjector {

    void inject(FeedbackDialogFragment feedbackDialogFragment);

}
