package com.tordatec.haotq.base_vm;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

/**
 * Base of the screens' ViewModels; screens add it as an observer of their lifecycle.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {
}
