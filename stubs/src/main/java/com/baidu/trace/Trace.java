// Stand-in for Baidu Trace SDK: the service id and entity name a trace runs under.
package com.baidu.trace;

public class Trace {
    private long serviceId;
    private String entityName;

    public Trace() {
    }

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
        this(serviceId, entityName);
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
