/*
 * Handles a tap on a search suggestion: puts the chosen name in the keyword box, returns that Tip
 * to the caller with result code 1 and closes the screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.help.Tip;

import java.util.List;

class PoiResultItemClickListener implements AdapterView.OnItemClickListener {
    final PoiKeywordSearchActivity activity;
    final List<String> names;
    final List<Tip> locations;

    PoiResultItemClickListener(PoiKeywordSearchActivity act, List<String> names, List<Tip> locations) {
        activity = act;
        this.names = names;
        this.locations = locations;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // names and locations are read by the same position, so they must be parallel lists of
        // equal length.
        String name = names.get(position);
        activity.keyWordInput.setText(name);
        Intent intent = new Intent();
        intent.putExtra("location", locations.get(position));
        activity.setResult(1, intent);
        activity.finish();
    }
}
