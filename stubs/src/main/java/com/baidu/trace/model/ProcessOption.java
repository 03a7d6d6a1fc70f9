// Stand-in for Baidu Trace SDK: track correction options; the stand-in keeps points as recorded.
package com.baidu.trace.model;

public class ProcessOption {
    public void setNeedDenoise(boolean need) {
    }

    public void setNeedVacuate(boolean need) {
    }

    public void setNeedMapMatch(boolean need) {
    }

    public void setRadiusThreshold(int radius) {
    }

    public void setTransportMode(TransportMode mode) {
    }
}
