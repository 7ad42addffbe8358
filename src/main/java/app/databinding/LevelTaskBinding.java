/*
 * Abstract base for a level-task row binding. It stores the row's icon, progress bar and five text
 * views as final fields, and holds public fields for the task, a completion flag and a click
 * listener, which start as null. Construction only forwards the binding component, root and local
 * field count to ViewDataBinding and then keeps the view references.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.FoodieLevelTask;

public abstract class LevelTaskBinding extends ViewDataBinding {
    public FoodieLevelTask mTask;
    public Boolean mCompleted;
    public android.view.View.OnClickListener mClickListener;

    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.textview.MaterialTextView levelText;
    public final com.google.android.material.textview.MaterialTextView xpText;
    public final com.google.android.material.textview.MaterialTextView nameText;
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    public final com.google.android.material.textview.MaterialTextView statusText;

    public LevelTaskBinding(Object bindingComponent, android.view.View root,
                            int localFieldCount, androidx.appcompat.widget.AppCompatImageView icon, android.widget.LinearLayout llXp, android.widget.ProgressBar progressBar, com.google.android.material.textview.MaterialTextView levelText, com.google.android.material.textview.MaterialTextView xpText, com.google.android.material.textview.MaterialTextView nameText, com.google.android.material.textview.MaterialTextView descriptionText, com.google.android.material.textview.MaterialTextView statusText) {
        // The local field count tells ViewDataBinding how many observable slots to reserve before
        // the views are stored.
        super(bindingComponent, root, localFieldCount );
        this.icon = icon;
        this.progressBar = progressBar;
        this.levelText = levelText;
        this.xpText = xpText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }
}
