package com.app.syrolia.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.syrolia.navigation.newPassForget
import com.app.syrolia.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sets the new password of a user who asked for a reset code (forget → code → new password). */
class NewPassViewModel(
    val apiService: ApiService,
    val appDatabase: AppDatabase
) : ViewModel() {
    val resultLiveData = MutableLiveData<Resource<String>?>()

    fun submit(user: User, code: String, newPass: String) = viewModelScope.launch(Dispatchers.IO) {
        newPassForget(user, this@NewPassViewModel, code, newPass)
    }
}
