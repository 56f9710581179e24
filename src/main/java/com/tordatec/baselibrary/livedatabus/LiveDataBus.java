package com.tordatec.baselibrary.livedatabus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus over LiveData: one channel per key, whichever overload asks for it.
 */
public class LiveDataBus {

    public static final LiveDataBus sBus = new LiveDataBus();

    public final Map<String, MutableLiveData<Object>> mChannels = new HashMap<>();

    public static LiveDataBus get() {
        return sBus;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> channel = mChannels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            mChannels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
