// Stand-in for Baidu Map SDK: geocodes from a small table set by putAddress or the system property
// "baidu.geocode" ("address=lat,lng;..."); anything else is answered RESULT_NOT_FOUND on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GeoCoder {
    private static final Map<String, LatLng> TABLE = new LinkedHashMap<>();
    /** How far (in degrees) a point may be from a table entry to be given its address. */
    private static final double NEAR = 0.01;
    private OnGetGeoCoderResultListener listener;

    public static synchronized void putAddress(String address, double latitude, double longitude) {
        TABLE.put(address, new LatLng(latitude, longitude));
    }

    public static synchronized void clearAddresses() {
        TABLE.clear();
    }

    private static synchronized Map<String, LatLng> table() {
        String prop = System.getProperty("baidu.geocode");
        if (prop != null) {
            for (String entry : prop.split(";")) {
                String[] kv = entry.split("=", 2);
                String[] ll = kv.length == 2 ? kv[1].split(",") : new String[0];
                if (ll.length == 2 && !TABLE.containsKey(kv[0].trim())) {
                    TABLE.put(kv[0].trim(), new LatLng(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())));
                }
            }
        }
        return new LinkedHashMap<>(TABLE);
    }

    /** The addresses of the table, which SuggestionSearch answers from too. */
    public static Set<String> addresses() {
        return table().keySet();
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        // The city is never read and a null address counts as empty; the SDK throws
        // IllegalArgumentException when option, address or city is null.
        String address = option.address == null ? "" : option.address.trim();
        for (Map.Entry<String, LatLng> e : table().entrySet()) {
            if (!address.isEmpty() && (address.equals(e.getKey()) || address.contains(e.getKey()))) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.location = e.getValue();
                result.address = e.getKey();
                if (address.equals(e.getKey())) {
                    break;
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        LatLng p = option.location;
        double best = NEAR;
        // A null point finds nothing here; the SDK throws IllegalArgumentException for a null
        // option or location.
        for (Map.Entry<String, LatLng> e : p == null ? new LinkedHashMap<String, LatLng>().entrySet() : table().entrySet()) {
            double d = Math.max(Math.abs(p.latitude - e.getValue().latitude), Math.abs(p.longitude - e.getValue().longitude));
            if (d <= best) {
                best = d;
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.location = p;
                result.address = e.getKey();
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
