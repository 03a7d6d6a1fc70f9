/*
 * Holds three independent strings for one user: user_id, thumb_file_url and avatarimage. Each
 * getter returns what its setter last stored, or null before that. Nothing derives one value from
 * another, so a new avatarimage leaves thumb_file_url unchanged.
 */
package com.evsatia.joke.bean;

public class AvatarImageBean {

    private String user_id;
    private String thumb_file_url;
    private String avatarimage;

    public String getThumb_file_url() {
        return thumb_file_url;
    }

    public void setThumb_file_url(String thumb_file_url) {
        this.thumb_file_url = thumb_file_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatarimage() {
        return avatarimage;
    }

    public void setAvatarimage(String avatarimage) {
        this.avatarimage = avatarimage;
    }
}
