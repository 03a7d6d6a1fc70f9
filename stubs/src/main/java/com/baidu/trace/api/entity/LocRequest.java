// Stand-in for Baidu Trace SDK: a query for the entity's real-time position.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseRequest;

public class LocRequest extends BaseRequest {
    public LocRequest(long serviceId) {
        setServiceId(serviceId);
    }
}
