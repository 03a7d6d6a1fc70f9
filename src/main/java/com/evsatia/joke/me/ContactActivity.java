/*
 * Lists every phone row in the device's contacts as a two-line list. A tap returns that row's name
 * and cleaned number to the caller as extras with RESULT_OK, then closes the screen. Loading
 * starts in onCreate when READ_CONTACTS is already granted, and otherwise after the permission
 * answer; a refusal shows the no-data text. contacts is the one list the adapter reads, so it is
 * refilled in place and the adapter is notified.
 */
package com.evsatia.joke.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks a person from the phone's contacts and returns their "name" and "phone".
 */
public class ContactActivity extends BaseActivity {
    /**
     * Request code that matches the permission answer back to this screen's own request.
     */
    private static final int REQUEST_CONTACTS = 31;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_contact)
    ListView lvContact;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Passed by reference to the SimpleAdapter, so assigning a new list would leave the adapter
     * showing the old one. That is why the field is final and cleared in place.
     */
    private final List<Map<String, String>> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        lvContact.setAdapter(new SimpleAdapter(this, contacts, android.R.layout.simple_list_item_2,
                new String[]{"name", "phone"}, new int[]{android.R.id.text1, android.R.id.text2}));
        lvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // position indexes contacts directly because the adapter shows the list in the
                // same order.
                data.putExtra("name", contacts.get(position).get("name"));
                data.putExtra("phone", contacts.get(position).get("phone"));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the single requested permission loads. A denial, or an empty result
        // array, falls through to the no-data text.
        if (requestCode == REQUEST_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void loadContacts() {
        contacts.clear();
        // The Phone table has one row per number, so a contact with two numbers appears twice,
        // sorted by display name. try-with-resources closes the cursor, and the loop guard skips a
        // null cursor.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                Map<String, String> contact = new HashMap<>();
                contact.put("name", cursor.getString(0));
                // Numbers are stored as typed, e.g. "138 0000 0000".
                contact.put("phone", cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9+]", ""));
                contacts.add(contact);
            }
        }
        ((SimpleAdapter) lvContact.getAdapter()).notifyDataSetChanged();
        // Runs whether the query found rows or none, so the no-data text always matches what was
        // loaded.
        tvNoData.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
