package com.evsatia.joke.activity;

import com.evsatia.joke.MainActivity;

/**
 * Landing host of the information department (roles 12): MainActivity's three tabs, whose
 * waybill tab shows the QR steps of roles 12; its order lists call updatePictureFragment on it.
 */
public class InformationMainActivity extends MainActivity {
}
