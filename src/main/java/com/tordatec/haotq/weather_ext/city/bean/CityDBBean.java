/*
 * Holds one saved city: a nullable Long id, the key type of its greenDAO table, and the city name.
 * The view model refuses to add a second row with the same name.
 */
package com.tordatec.haotq.weather_ext.city.bean;

public class CityDBBean {
    public Long id;

    public String cityname;

    public CityDBBean(String cityname) {
        this.cityname = cityname;
    }

    public CityDBBean(Long id, String cityname) {
        this.id = id;
        this.cityname = cityname;
    }

    public CityDBBean() {
    }

    public String getCityname() {
        return this.cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
