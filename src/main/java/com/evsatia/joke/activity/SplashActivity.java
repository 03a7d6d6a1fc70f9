/*
 * Picks the first screen at launch from the stored user id, role and roles, starts it, and closes
 * itself. A guest, meaning an empty user id, goes to MainActivity. Any role or roles value that
 * the switches do not list also goes to MainActivity.
 */
package com.evsatia.joke.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.generalize.SendPrincipal3Activity;
import com.evsatia.joke.generalize.SettlementMain3Activity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.UserPrefs;

/**
 * The launcher: a stored user goes to the landing screen of their role, as LoginActivity routes
 * after a login; a guest goes to MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // finish comes after startActivity, so the splash leaves the back stack and back does not
        // return to it.
        startActivity(landingIntent());
        finish();
    }

    private Intent landingIntent() {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            return new Intent(this, MainActivity.class);
        }
        String role = UserPrefs.getRole();
        String roles = UserPrefs.getRoles();
        // A null role or roles becomes "" so the string switch does not throw
        // NullPointerException; "" takes the default branch.
        switch (role == null ? "" : role) {
            case "0":
            case "100":
                // Only role "0" or "100" reads roles. For example, role "0" with roles "5" opens
                // CarOwnerMainActivity.
                switch (roles == null ? "" : roles) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                        Intent intent = new Intent(this, H5Activity.class);
                        // Roles 1 to 4 open the web app with the user in the query, e.g.
                        // ...?user_id=8&uname=...&role=0&roles=2. Uri.encode keeps spaces or & in
                        // the name from breaking the query.
                        intent.putExtra("url", AppConfig.webAppUrl + "?user_id=" + UserPrefs.getUserId()
                                + "&uname=" + Uri.encode(UserPrefs.getName()) + "&role=" + role + "&roles=" + roles);
                        return intent;
                    case "5":
                    case "6":
                        return new Intent(this, CarOwnerMainActivity.class);
                    case "7":
                        return new Intent(this, DriverMainActivity.class);
                    case "12":
                        return new Intent(this, InformationMainActivity.class);
                    default:
                        return new Intent(this, MainActivity.class);
                }
            case "9":
            case "10":
                return new Intent(this, SendPrincipal3Activity.class);
            case "11":
                return new Intent(this, SettlementMain3Activity.class);
            // Role "12" opens InformationMainActivity without reading roles. It is the same screen
            // that roles "12" gives under role 0 or 100.
            case "12":
                return new Intent(this, InformationMainActivity.class);
            default:
                return new Intent(this, MainActivity.class);
        }
    }
}
