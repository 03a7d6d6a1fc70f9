/*
 * Holds two Strings, file_url and thumb_file_url, readable through getters only.
 */
package com.evsatia.joke.bean;

public class UploadPhotoBean {

    private String file_url;
    private String thumb_file_url;

    public String getFile_url() {
        return file_url;
    }

    public String getThumb_file_url() {
        return thumb_file_url;
    }
}
