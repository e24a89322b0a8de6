package app.search.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The search screen's state: the text searched for, set a moment after the user stops typing. */
public final class SearchViewModel extends ViewModel {
    public final MutableLiveData<String> query = new MutableLiveData<>("");
}
