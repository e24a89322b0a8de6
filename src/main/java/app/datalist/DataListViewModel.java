package app.datalist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The view model of a DataListFragment: {@code data} drives the list (a switchMap source or the list itself). */
public abstract class DataListViewModel extends ViewModel {
    public final MutableLiveData<Object> data = new MutableLiveData<>();
}
