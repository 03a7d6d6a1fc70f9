package com.evsatia.joke.activity;

import android.os.Bundle;

import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.UserPrefs;

/**
 * The user agreement: the web app's agreement page, shown as registration shows it.
 */
public class UserProtocalActivity extends H5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", AppConfig.webAppUrl + "/userprotocol?user_id=" + UserPrefs.getUserId());
        super.onCreate(savedInstanceState);
    }
}
