/*
 * Gives a progress layout's abstract binding an mProgressBar field, which the three-argument
 * constructor leaves null and the four-argument one fills; it is typed Object, so readers must
 * cast it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public Object mProgressBar;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mProgressBar = progressBar;
    }
}
