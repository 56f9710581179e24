package com.tordatec.baselibrary.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus over LiveData: one channel per key, whichever overload asks for it. An observer gets
 * the events sent after it registered, not the last one sent before.
 */
public class LiveDataBus {

    public static final LiveDataBus sBus = new LiveDataBus();

    public final Map<String, BusLiveData<Object>> mChannels = new HashMap<>();

    public static LiveDataBus get() {
        return sBus;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> channel = mChannels.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            mChannels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public static class BusLiveData<T> extends MutableLiveData<T> {

        /** How many events have been sent on this channel. */
        public int mSent;

        @Override
        public void setValue(T value) {
            mSent++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            final int sentBefore = mSent;
            super.observe(owner, value -> {
                if (mSent > sentBefore) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
