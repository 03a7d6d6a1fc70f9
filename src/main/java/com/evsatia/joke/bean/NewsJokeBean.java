/*
 * Holds one text entry: content, hashId, unixtime, updatetime and an int isZan, all with setters.
 */
package com.evsatia.joke.bean;

public class NewsJokeBean {

    private String content;
    private String hashId;
    private String unixtime;
    private String updatetime;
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

    /**
     * isZan has a setter but no getter, so code outside the class can read the value back only by
     * reflection.
     */
    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }
}
