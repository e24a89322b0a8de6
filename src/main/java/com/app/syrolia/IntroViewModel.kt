package com.app.syrolia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ErrorUtils
import app.di.PrefDataStore
import app.ui.NotShowIntroAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The intro's state: remembers that the user has been through it. */
class IntroViewModel(val prefDataStore: PrefDataStore) : ViewModel() {

    fun notShowIntro(): Job = viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
        NotShowIntroAction(this@IntroViewModel).invoke()
    }
}
