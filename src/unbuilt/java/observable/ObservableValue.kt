// The view models' coroutines read and write their bound ObservableFields as `value`, the way
// they read LiveData: the same get() and set() under that name.
package observable

import androidx.databinding.ObservableField

var <T> ObservableField<T>.value: T?
    get() = get()
    set(newValue) = set(newValue)
