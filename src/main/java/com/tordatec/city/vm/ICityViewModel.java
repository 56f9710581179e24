/*
 * Contract for loading saved cities and running lookups chosen by a type code.
 */
package com.tordatec.city.vm;

public interface ICityViewModel<T> {

    void getAllCityDatas();

    void getCityData(int type, String data);
}
