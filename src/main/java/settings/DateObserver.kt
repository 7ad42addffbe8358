// Writes the transactions screen's start date (kind 0) or end date (kind 1) into the text its
// date field shows, each time the chosen date changes, and loads the transactions of the range
// (one load at a time: TransactionHistoryFlow clears the view model's loading flag).
package settings

import androidx.lifecycle.Observer
import app.base.vm.asyncScoped
import app.bindingadapters.formatDate
import com.lorlavex.presentation.main.settingsmodule.model.TransactionVM
import java.util.Calendar
import settings.coroutines.transactionHistoryFlow

class DateObserver(private val viewModel: TransactionVM, private val kind: Int) : Observer<Calendar> {
    override fun onChanged(value: Calendar) {
        val text = value.time.formatDate("dd-MM-yyyy")
        if (kind == 0) viewModel.startDateText.value = text else viewModel.endDateText.value = text
        if (!viewModel.loading) {
            viewModel.loading = true
            viewModel.asyncScoped { transactionHistoryFlow(viewModel) }
        }
    }
}
