// Stand-in for Baidu Trace SDK: a query for an entity's newest point.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;

public class LatestPointRequest extends BaseRequest {
}
