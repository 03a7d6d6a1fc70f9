/*
 * Holds one image entry: content, hashId, unixtime, updatetime, url and an int isZan, each with a
 * setter.
 */
package com.evsatia.joke.bean;

public class NewsImgBean {

    private String content;
    private String hashId;
    /**
     * unixtime and updatetime are both Strings; nothing here parses them or keeps them consistent
     * with each other.
     */
    private String unixtime;
    private String updatetime;
    private String url;
    private int isZan;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHashId() {
        return hashId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public String getUnixtime() {
        return unixtime;
    }

    public void setUnixtime(String unixtime) {
        this.unixtime = unixtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * isZan can be written here, but the class has no getter for it, so outside code can read it
     * back only by reflection.
     */
    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }
}
