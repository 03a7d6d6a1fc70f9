/*
 * Common superclass for activities, adding only a private Context field to AppCompatActivity.
 */
package com.evsatia.joke.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    private Context context;
}
