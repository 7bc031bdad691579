/*
 * Holds a name with a list of CityBean entries, and each entry has its own name and a list of area
 * strings, forming a two-level tree. getPickerViewText reports the top-level name for the a_2
 * interface.
 */
package com.elteto.leheyonghu.model;

import com.contrarywind.interfaces.a_2;

import java.util.List;

public class JsonBean implements a_2 {
    
    private String name;
    private List<CityBean> city;
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * The field is named city while its accessors say CityList. Getter and setter pass the same
     * list reference with no copy, so changes made through one are seen through the other.
     */
    public List<CityBean> getCityList() {
        return city;
    }
    
    public void setCityList(List<CityBean> city) {
        this.city = city;
    }
    
    /**
     * Returns name itself, so a null name yields null text.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }
    
    public static class CityBean {
        
        private String name;
        private List<String> area;
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        /**
         * Returns the stored list itself, so a caller that edits it changes this entry.
         */
        public List<String> getArea() {
            return area;
        }
        
        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
