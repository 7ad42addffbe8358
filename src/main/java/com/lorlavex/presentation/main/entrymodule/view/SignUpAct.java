/*
 * Shows the sign-up screen and handles API states the same way as ForgotPasswordAct. It also
 * builds one text line with two tappable links. init joins a prefix, the terms-of-service label, a
 * connector and the privacy-policy label, marks each label with an underline span and a click
 * span, and sets the result on the bound errorText view. Tapping a label passes its document
 * address to openDocumentViewer, which wraps it in a viewer URL and opens it.
 */
package com.lorlavex.presentation.main.entrymodule.view;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.lorlavex.R;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.entrymodule.model.SignUpVM;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import app.databinding.SignUpBinding;
import app.ui.click.ClickDispatcher;
import app.entry.SignUpHiltActivity;
import state.ApiRenderState;
import app.bindingadapters.OkClickListener;
import app.bindingadapters.MiscUtilKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class SignUpAct extends SignUpHiltActivity  {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy viewModel;
    public final boolean dataBindingEnabled;

    @Override
    public BaseViewModel getViewModel() {
        return (SignUpVM) this.viewModel.getValue();
    }

    @Override
    public boolean isLoadingEnabled() {
        return this.dataBindingEnabled;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                MiscUtilKt.hideKeyboard(currentFocus);
            }
            showLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            hideLoading();
            Object data = ((ApiRenderState.Success) apiRenderState).data;
            // A dialog appears only for a Meta payload whose message is non-null; any other
            // success data only clears the loading state.
            if (data instanceof Meta) {
                String message = ((Meta) data).message;
                if (message != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SignUpAct.this);
                    builder.setMessage(message);
                    builder.setPositiveButton(getString(R.string.ok), new OkClickListener(SignUpAct.this));
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        } else {
            // Every state that is neither Loading nor Success clears loading, but only an Error
            // with a non-null resource id shows any text.
            boolean isError = (apiRenderState instanceof ApiRenderState.Error);
            hideLoading();
            if (isError) {
                Number it = ((ApiRenderState.Error) apiRenderState).resId;
                if (it != null) {
                    String string = this.getString(it.intValue());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(it)");
                    // Mask 2 makes showErrorMessage use its default for the second parameter.
                    BaseAct.showErrorMessage$default(this, string, null, 2, null);

                }

            }
        }
    }

    public SignUpAct(){
        super(R.layout.act_sign_up);
        new LinkedHashMap<>();
        // Same lazy setup as ForgotPasswordAct: the store, factory and creation extras all come
        // from this activity, and nothing is built before the first getValue().
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SignUpVM.class),
                new ViewModelStoreGetter(this),
                new ViewModelFactoryGetter(this), () -> getDefaultViewModelCreationExtras());
        this.dataBindingEnabled = true;
    }

    @Override
    public void init(){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The prefix ends with a space so the first link label does not run into it.
        builder.append(Intrinsics.stringPlus(this.getString(R.string.by_signing_up), " "));

        ClickableSpan termsClickable = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                SignUpAct.openDocumentViewer(SignUpAct.this, "https://legal.example/terms-of-service/terms-of-service-latest.pdf");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.bgColor = SignUpAct.this.getColor(R.color.white);
                ds.setColor(SignUpAct.this.getColor(R.color.dustyLavender));
            }
        };
        // termsStart and mainTermsStart are both read before the label is appended, so the click
        // span and the underline cover the same range. For example, with a 14-character prefix and
        // a 16-character label, both spans run from 14 to 30.
        int termsStart = builder.length();
        UnderlineSpan termsUnderLine = new UnderlineSpan();
        int mainTermsStart = builder.length();
        builder.append(this.getString(R.string.terms_of_service));
        // The end is read after the append, so each span stops exactly at the label's last
        // character; flag 17 is used for all four spans.
        builder.setSpan(termsUnderLine, mainTermsStart, builder.length(), 17);
        builder.setSpan(termsClickable, termsStart, builder.length(), 17);



        builder.append(" " + this.getString(R.string.and) + " ");

        ClickableSpan privacyClickable = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                // Same pattern as the terms link, but it opens the privacy-policy document.
                SignUpAct.openDocumentViewer(SignUpAct.this, "https://legal.example/privacy-policy/privacy-policy.pdf");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.bgColor = SignUpAct.this.getColor(R.color.white);
                ds.setColor(SignUpAct.this.getColor(R.color.dustyLavender));
            }
        };
        int privacyStart = builder.length();
        UnderlineSpan privacyUnderline = new UnderlineSpan();
        int mainPrivacyStart = builder.length();
        builder.append(this.getString(R.string.privacy_policy));
        builder.setSpan(privacyUnderline, mainPrivacyStart, builder.length(), 17);
        builder.setSpan(privacyClickable, privacyStart, builder.length(), 17);

        // Freezes the builder into an immutable SpannedString that keeps all four spans.
        SpannedString spanned = new SpannedString(builder);
        SignUpBinding binding = (SignUpBinding)this.getBinding();
        TextView termsText = binding.errorText;
        // Kotlin's trim drops leading and trailing whitespace through subSequence, which keeps the
        // spans on a SpannedString; valueOf then wraps the result as a SpannableString.
        SpannableString termsSpannable = SpannableString.valueOf(StringsKt.trim(spanned));
        Intrinsics.checkNotNullExpressionValue(termsSpannable, "valueOf(this)");
        termsText.setText(termsSpannable);

        binding.avatarView.setOnClickListener(new ClickDispatcher(this));

        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans, so
        // neither link would open.
        binding.errorText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Opens the given document through the Google Docs viewer.
     */
    public static final void openDocumentViewer(SignUpAct act, String path) {
        // Locale.ENGLISH keeps the formatting the same whatever the device locale; the given path
        // becomes the url query value, so a path P yields a viewer URL ending in url=P.
        String url = String.format(Locale.ENGLISH,"http://docs.google.com/gview?embedded=true&url=%s",path);
        Intrinsics.checkNotNullExpressionValue(url, "format(Locale.ENGLISH, GOOGLE_VIEW, path)");
        MiscUtilKt.openUrl(url,act);
    }

}
