// Stand-in for AMap search's InputtipsQuery: the keyword (the city only ranks tips in the real SDK, and the bundled
// places are all in one city).
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }
}
