/*
 * Fluent launcher for picking files: from() binds an activity, the setters record a count limit,
 * extensions and a request code, and start() maps the extensions to MIME types and opens
 * FilePickerActivity wrapping a system ACTION_GET_CONTENT intent. The caller's onActivityResult
 * receives the result under that request code.
 */
package com.evsatia.joke.widget.ess.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.webkit.MimeTypeMap;

/**
 * 文件选择：FilePicker.from(activity).chooseFiles().setMaxCount(1).setFileTypes("pdf").requestCode(c).start()，
 * 经 FilePickerActivity 用系统文件选择器按扩展名对应的 MIME 类型打开，结果为 extra_result_selection 里的 EssFile 列表
 */
public class FilePicker {
    private final Activity activity;
    /**
     * Only whether this exceeds 1 reaches the system picker, as the allow-multiple flag.
     */
    private int maxCount = 1;
    private String[] fileTypes = {};
    private int requestCode;

    private FilePicker(Activity activity) {
        this.activity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    /**
     * Returns this unchanged; it exists so the call chain reads as shown in the class comment.
     */
    public FilePicker chooseFiles() {
        return this;
    }

    public FilePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePicker setFileTypes(String... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public FilePicker requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        String[] mimeTypes = new String[fileTypes.length];
        for (int i = 0; i < fileTypes.length; i++) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileTypes[i]);
            mimeTypes[i] = type == null ? "*/*" : type;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        // The system intent travels as a Parcelable extra; FilePickerActivity launches it and
        // copies what the user picks.
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class).putExtra(FilePickerActivity.EXTRA_PICKER, intent), requestCode);
    }
}
