package com.evsatia.joke.activity;

import com.evsatia.joke.MainActivity;

/**
 * Landing host of drivers (roles 7): MainActivity's three tabs, whose fragments lay themselves out
 * by the stored roles; DriverGoodsFragment calls showDriverMask on it.
 */
public class DriverMainActivity extends MainActivity {
}
