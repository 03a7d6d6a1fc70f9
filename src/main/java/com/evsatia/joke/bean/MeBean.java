/*
 * Holds a name, an image string and an int count.
 */
package com.evsatia.joke.bean;

public class MeBean {

    private String name;
    private String image;
    /**
     * count has only a getter and no setter, so it stays 0 unless set by reflection. name and
     * image can be set freely.
     */
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCount() {
        return count;
    }
}
