/*
 * Holds three boolean flags, each false until set, with is-prefixed getters, plain setters and no
 * other logic.
 */
package com.evsatia.joke.bean;

public class IsHaveDataBean {
    /**
     * ishavecar : true
     * ishavecarowner : true
     * ishavedriver : true
     */

    private boolean ishavecar; // 有车
    private boolean ishavecarowner; // 有车主
    private boolean ishavedriver; // 有司机

    /**
     * The is prefix in front of the field name follows the JavaBean convention for boolean
     * getters, so the property keeps the field's own name, ishavecar.
     */
    public boolean isIshavecar() {
        return ishavecar;
    }

    public void setIshavecar(boolean ishavecar) {
        this.ishavecar = ishavecar;
    }

    public boolean isIshavecarowner() {
        return ishavecarowner;
    }

    public void setIshavecarowner(boolean ishavecarowner) {
        this.ishavecarowner = ishavecarowner;
    }

    public boolean isIshavedriver() {
        return ishavedriver;
    }

    public void setIshavedriver(boolean ishavedriver) {
        this.ishavedriver = ishavedriver;
    }
}
