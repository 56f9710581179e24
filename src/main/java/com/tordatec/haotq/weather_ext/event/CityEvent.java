/*
 * Describes one change to a city list: an add or delete carrying the city record, or a swap
 * carrying from and to positions, each built by its own constructor.
 */
package com.tordatec.haotq.weather_ext.event;

import androidx.annotation.IntDef;

import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class CityEvent {
    /**
     * Checked only by lint, as it is kept in source only; any int still compiles.
     */
    @IntDef({ADD_EVENT,DEL_EVENT,SWAP_EVENT})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface CityEventType {

    }

    public static final int ADD_EVENT = 501;
    public static final int DEL_EVENT = 502;
    public static final int SWAP_EVENT = 503;

    public int eventType;

    public CityDBBean cityDBBean;


    /**
     * Both stay -1 unless the swap constructor sets them.
     */
    public int fromPos=-1;
    public int toPos=-1;


    public CityEvent(@CityEventType int eventType, CityDBBean cityDBBean) {
        this.eventType = eventType;
        this.cityDBBean = cityDBBean;
    }

    public CityEvent(@CityEventType int eventType) {
        this.eventType = eventType;
    }

    public CityEvent(@CityEventType int eventType, int fromPos, int toPos) {
        this.eventType = eventType;
        this.fromPos = fromPos;
        this.toPos = toPos;
    }
}
