package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Reply of the map distance service: status "1" and info "OK" on success, distances in metres.
 */
public class DistanceBean {
    private String status;
    private String info;
    private List<ResultsBean> results;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String distance;

        public String getDistance() {
            return distance;
        }
    }
}
