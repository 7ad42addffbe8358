// The type the screens name for layout frag_chat_room, the name data binding gives that layout:
// SearchBinding under that name; ChatInputBinding2 builds it.
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragChatRoomBinding extends SearchBinding {
    public FragChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText searchInput, View shadow, LinearProgressIndicator progressBar, RecyclerView recyclerView, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount, searchInput, shadow, progressBar, recyclerView, inputLayout);
    }
}
