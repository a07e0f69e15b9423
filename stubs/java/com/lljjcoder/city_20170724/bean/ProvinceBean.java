// Small working replacement for CityPicker, which no registry serves: a province → city → district chooser over the small region file beside it (regions.json).
package com.lljjcoder.city_20170724.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
