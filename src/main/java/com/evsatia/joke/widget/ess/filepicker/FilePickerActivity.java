/*
 * Launches the system picker intent that FilePicker passes in, copies each chosen document into
 * the cache directory and finishes with the copies' paths as EssFile objects. The caller gets
 * RESULT_OK with the list, or RESULT_CANCELED with an empty list when nothing was copied.
 */
package com.evsatia.joke.widget.ess.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evsatia.joke.widget.ess.filepicker.model.EssFile;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * 文件选择页：打开系统文件选择器，把选中的文件复制到缓存目录，以 EssFile 列表（extra_result_selection）返回
 */
public class FilePickerActivity extends Activity {
    static final String EXTRA_PICKER = "picker";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is launched only on first creation; after the activity is recreated, the
        // running picker's result still arrives here.
        if (savedInstanceState == null) {
            startActivityForResult(getIntent().getParcelableExtra(EXTRA_PICKER), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<EssFile> files = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        // A multi-select result arrives as ClipData; otherwise the single Uri is in getData.
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (resultCode == RESULT_OK && uri != null) {
                // The copy is named after the Uri's last path segment; getName keeps only the part
                // after any slash in it.
                File copy = new File(getCacheDir(), new File(uri.getLastPathSegment()).getName());
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    // REPLACE_EXISTING lets a later pick with the same name overwrite the earlier
                    // copy in the cache.
                    Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    files.add(new EssFile(copy.getAbsolutePath()));
                } catch (Exception e) {
                    // 读取失败：不返回文件
                }
            }
        }
        // An empty list counts as cancelled, whether the user backed out, the result code was not
        // OK, or every copy failed.
        setResult(files.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, files));
        finish();
    }
}
