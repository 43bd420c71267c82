/*
 * Reacts to a letter picked on the index bar. It shows the letter through
 * activity.showIndexLetter, then scrolls the list to the first city whose pinyin starts with that
 * letter. If no city matches, the list stays where it was.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;

import com.brivolin.quicklyhelp.view.OnLetterChangeListener;

class CityIndexChangeListener implements OnLetterChangeListener {
    final CityActivity activity;

    CityIndexChangeListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChange(String letter) {
        activity.showIndexLetter(letter);
        for (int i = 0;i<activity.cityItems.size();i++){
            // The match is an exact, case-sensitive string comparison, so "B" does not match
            // pinyin starting with 'b'. The break keeps the first match.
            if (TextUtils.equals(String.valueOf(activity.cityItems.get(i).pinyin.charAt(0)),letter)){
                activity.listview.setSelection(i);
                break;
            }
        }
    }
}
