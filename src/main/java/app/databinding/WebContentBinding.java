/*
 * Holds the views of a layout with a progress indicator, a toolbar, an empty-state text and a web
 * view, plus an isLoading field for subclasses to bind. The web view and the text are each kept
 * under two names.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class WebContentBinding extends ViewDataBinding {

    public final LinearProgressIndicator progressIndicator;
    public final DabbToolbar toolbar;
    public final MaterialTextView emptyText;
    public final WebView webView;
    public ObservableField<Boolean> isLoading;

    // The create-store screen's names.
    public final WebView webview;
    public final MaterialTextView tvStatus;

    public WebContentBinding(Object component, View root, int field,
                             LinearProgressIndicator progress, DabbToolbar toolbar,
                             MaterialTextView emptyText, WebView webView) {
        super(component, root, field);
        this.progressIndicator = progress;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.webView = webView;
        // webview and tvStatus refer to the same objects as webView and emptyText, so a change
        // through either name affects one view.
        this.webview = webView;
        this.tvStatus = emptyText;
    }
}
