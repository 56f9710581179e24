/*
 * Plain data holder for one city row: a nullable Long key plus a name and a key string, which the
 * greenDAO table class reads and writes through the getters and setters.
 */
package com.tordatec.citygreendao.city.bean;

public class CityDBBean {
    public Long id;
    public String cityname;
    public String citykey;

    public CityDBBean(Long id, String cityname, String citykey) {
        this.id = id;
        this.cityname = cityname;
        this.citykey = citykey;
    }

    public CityDBBean() {
    }
    public String getCitykey() {
        return this.citykey;
    }
    public void setCitykey(String citykey) {
        this.citykey = citykey;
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
    /**
     * Leaves id null, so an insert lets the database assign the key, which CityDBBeanDao then
     * writes back into the bean.
     */
    public CityDBBean(String cityname, String citykey) {
        this.cityname = cityname;
        this.citykey = citykey;
    }
}
