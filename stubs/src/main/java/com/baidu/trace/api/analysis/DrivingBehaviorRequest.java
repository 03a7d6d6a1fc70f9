// Stand-in for Baidu Trace SDK: a query for the driving behaviour in a time span.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseRequest;

public class DrivingBehaviorRequest extends BaseRequest {
}
