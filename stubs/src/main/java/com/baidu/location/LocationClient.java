// Stand-in for Baidu Location SDK: a started client delivers, on the main thread, the position set by
// setPosition (or the system property "baidu.location" = "lat,lng,address[,city]"); none is sent when unset.
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocationClient {
    private static final Set<LocationClient> STARTED = new CopyOnWriteArraySet<>();
    private static BDLocation position;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /** Sets the position every started client reports, and sends it to them now. */
    public static void setPosition(double latitude, double longitude, String address, String city) {
        position = new BDLocation(latitude, longitude, new Address(address, city));
        for (LocationClient c : STARTED) {
            c.deliver();
        }
    }

    /** Forgets the position and every started client (for tests). */
    public static void clearPosition() {
        position = null;
        STARTED.clear();
    }

    private static BDLocation position() {
        String prop = System.getProperty("baidu.location");
        if (position == null && prop != null) {
            String[] p = prop.split(",", 4);
            if (p.length >= 2) {
                position = new BDLocation(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                        new Address(p.length > 2 ? p[2].trim() : null, p.length > 3 ? p[3].trim() : null));
            }
        }
        return position;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Ignored here; in the Baidu SDK the option sets scan interval and coordinate type.
     */
    public void setLocOption(LocationClientOption option) {
    }

    /**
     * Sends at most one fix per start here, and more only through setPosition; the Baidu SDK
     * locates the device itself.
     */
    public void start() {
        if (STARTED.add(this)) {
            deliver();
        }
    }

    public void stop() {
        STARTED.remove(this);
    }

    public boolean isStarted() {
        return STARTED.contains(this);
    }

    /**
     * Does nothing here; the Baidu SDK runs locating as a foreground service showing this
     * notification.
     */
    public void enableLocInForeground(int id, Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotification) {
    }

    private void deliver() {
        final BDLocation fix = position();
        if (fix == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isStarted()) {
                    return;
                }
                List<BDAbstractLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (BDAbstractLocationListener l : copy) {
                    l.onReceiveLocation(fix);
                }
            }
        });
    }
}
