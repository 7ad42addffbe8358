package app.entry;

import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct;

/**
 * Injection entry point the generated component is cast to for LetUsKnowYouAct.
 */
public interface LetUsKnowYouEntryPoint {
    void inject(LetUsKnowYouAct letUsKnowYouAct);
}
