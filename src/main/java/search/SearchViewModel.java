package search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model of the search screen (SearchFragment): the text searched for, uppercased (coin symbols are). */
public final class SearchViewModel extends ViewModel {
    public final MutableLiveData<String> searchText = new MutableLiveData<>("");
}
