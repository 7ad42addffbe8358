/*
 * Hilt wiring for the chat room fragment, on top of the socket chat fragment base. A lazily built
 * component manager supplies the ChatRoomInjector entry point, which injects the fragment once
 * when it attaches. Attaching also checks that any existing context wrapper belongs to the same
 * activity. The context from getContext, the layout inflater and the default view model factory
 * are all wrapped so they resolve through this fragment's component.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseViewModel;
import app.base.vm.SocketChatFragment;

import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseChatRoomFragment<binding extends ViewDataBinding, viewModel extends BaseViewModel> extends SocketChatFragment<binding, viewModel> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public final Object componentLock;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;

    public BaseChatRoomFragment(int layoutId) {
        super(layoutId);
        // The lock has to exist before generatedComponent is first called, which is why it is
        // assigned here in the constructor.
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only the first caller takes the lock to
        // create the manager, and later calls return without locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
{
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so views it inflates resolve through the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
}
    public final void initContextWrapper() {
        if (componentContext == null) {
            Context viewComponentContext =
                    super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(viewComponentContext, this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        } else {
            // Creates the wrapper lazily, so the wrapped context is returned even if onAttach has
            // not built it yet.
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    // True when no wrapper exists yet or the existing one was built for this very activity; a
    // fragment kept across activities makes it false and the check below throws.
    boolean hasAttached = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(hasAttached,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before injecting, so the second onAttach overload or a repeat attach
        // does not inject again.
        if (!injected) {
            injected = true;
            ((ChatRoomInjector) generatedComponent()).inject((ChatRoomFrag) this);
        }
    }
}
