// Stand-in for Baidu Location SDK: the address parts of a fix.
package com.baidu.location;

public final class Address {
    public final String address;
    public final String city;

    Address(String address, String city) {
        this.address = address;
        this.city = city;
    }
}
