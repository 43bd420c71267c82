package com.brivolin.quicklyhelp.bean;

import java.util.Locale;

/**
 * One row of the city list. The city's pinyin (the value the server sends), upper-cased, orders
 * the list and gives the index letter.
 */
public class CityItem implements Comparable<CityItem> {
    public String name;
    public String pinyin;
    public int id;

    public CityItem(String name, String value, int id) {
        this.name = name;
        this.pinyin = value.toUpperCase(Locale.ROOT);
        this.id = id;
    }

    @Override
    public int compareTo(CityItem other) {
        return pinyin.compareTo(other.pinyin);
    }
}
