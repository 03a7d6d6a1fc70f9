/*
 * Lazily creates one shared wrapper around the application's default SharedPreferences and exposes
 * typed get and put calls on it. The constructor obtains the preferences from
 * MyApplication.getInstance() and opens a single Editor that every write reuses. Each put is
 * applied immediately, so callers never commit anything themselves. getInstance must not be
 * reached before that application object exists.
 */
package com.evsatia.joke.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evsatia.joke.application.MyApplication;

import java.util.List;
import java.util.Map;

/**
 * FileName:  SpHelper
 * Description: 单例模式管理sp数据
 */

public class SpHelper {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private static SpHelper instance = null;



    private SpHelper() {
        prefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
        editor = prefs.edit();
    }

    /**
     * 获取Sp对象的单例
     *
     */
    public static SpHelper getInstance() {
        if (instance == null) {
            synchronized (SpHelper.class) {
                // The second null check under the class lock stops two threads that both passed
                // the first check from building two instances.
                if (instance == null)
                    instance = new SpHelper();
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    /**
     * The Boolean parameter is unboxed for the editor, so passing null throws
     * NullPointerException; the Boolean default in getBoolean follows the same rule.
     */
    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public Long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public Boolean getBoolean(String key, Boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }

    public Boolean contains(String key) {
        return prefs.contains(key);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public void clear() {
        editor.clear();
        editor.apply();
    }

    public void putEmptyStrings(List<String> list){
        // A null or empty list writes nothing. Otherwise each key gets an empty string, so
        // contains still reports it as present rather than removed.
        if(list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                String key=list.get(i);
                editor.putString(key,"").apply();
            }
        }

    }
}
