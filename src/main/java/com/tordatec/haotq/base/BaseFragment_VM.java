/*
 * Fragment variant that fills its view model during first-time setup: the subclass hook may assign
 * it, otherwise the class named by the immediate superclass's type argument, or BaseViewModel,
 * comes from a ViewModelProvider scoped to this fragment.
 */
package com.tordatec.haotq.base;

import androidx.lifecycle.ViewModelProvider;

import com.tordatec.haotq.base_vm.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@Deprecated
public abstract class BaseFragment_VM<VM extends BaseViewModel> extends BaseFragment{


    public VM viewModel;

    @Override
    public void initViewModel(){
        Class<?> cls;
        createrViewModel();
        if (viewModel == null){
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType){
                cls = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }else {
                cls = BaseViewModel.class;
            }
            viewModel = new ViewModelProvider(this).get((Class<VM>) cls);
        }
    }

    public abstract void createrViewModel();


}
