// View model of a chef offer's detail screen (UsersChefDetailsAct): the offer and its labels as
// the screen's binding reads them; loadChefDetails and shareChefLink (app.chef.coroutines) load
// and share it.
package com.lorlavex.presentation.main.virtualkitchenmodule.model

import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import com.lorlavex.core.domain.Chef
import dagger.hilt.android.lifecycle.HiltViewModel
import renvevex.RenveVexRepo
import javax.inject.Inject

@HiltViewModel
class UserChefCreationVm @Inject constructor(
    val repository: RenveVexRepo
) : BaseViewModel() {

    @JvmField
    val chef = MutableLiveData<Chef>()

    /** The offer's label names as the screen shows them, e.g. "Vegan, Spicy". */
    @JvmField
    val labels = MutableLiveData("")
}
