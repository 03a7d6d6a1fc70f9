// Stand-in for Baidu Trace SDK: fields common to the queries (entity, time span in seconds, output options).
package com.baidu.trace.model;

public abstract class BaseRequest {
    private int tag;
    private long serviceId;
    private String entityName;
    private long startTime;
    private long endTime;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Both setters below ignore their argument here; the Baidu Trace SDK uses them to correct and
     * convert returned points.
     */
    public void setProcessOption(ProcessOption processOption) {
    }

    public void setCoordTypeOutput(CoordType coordType) {
    }
}
