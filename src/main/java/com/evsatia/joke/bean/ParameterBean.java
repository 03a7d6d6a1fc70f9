/*
 * Holds a title and a description as Strings, each with a plain getter and setter and no
 * validation or defaults.
 */
package com.evsatia.joke.bean;

public class ParameterBean {

    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
