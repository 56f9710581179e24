/*
 * Gives an activity a view model typed by its generic argument, created after the base class's
 * afterOnCreate step and then added as an observer of the activity's lifecycle.
 */
package com.tordatec.haotq.base;

import androidx.lifecycle.ViewModelProvider;

import com.tordatec.haotq.base_vm.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity_VM<VM extends BaseViewModel> extends BaseActivity {


    public VM viewModel;


    private void initViewModel() {
        Class<?> cls;
        createrViewModel();
        // The subclass hook runs first; if it assigns viewModel, the reflective lookup below is
        // skipped.
        if (viewModel == null) {
            // For class Foo extends BaseActivity_VM<FooVM> the class found is FooVM; when the
            // immediate superclass has no type arguments, BaseViewModel is used.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                cls = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                cls = BaseViewModel.class;
            }
            viewModel = new ViewModelProvider(this).get((Class<VM>) cls);
        }
    }


    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        initViewModel();
        //viewModel 监听activity生命周期
        getLifecycle().addObserver(viewModel);
    }


    public abstract void createrViewModel();


}
