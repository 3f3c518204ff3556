/*
 * Holds three LiveData values for a list screen: sort type, name filter and format filter. Each
 * stays null until something sets it, and being an AndroidViewModel it outlives configuration
 * changes.
 */
package com.seldelix.new_movies_190.ui.mime.main.three.pf;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class TabThreeViewModel extends AndroidViewModel {

    public MutableLiveData<Integer> sortType = new MutableLiveData<>();
    public MutableLiveData<String> filterName = new MutableLiveData<>();
    public MutableLiveData<String[]> filterFormat = new MutableLiveData<>();

    public TabThreeViewModel(@NonNull Application application) {
        super(application);
    }
}
