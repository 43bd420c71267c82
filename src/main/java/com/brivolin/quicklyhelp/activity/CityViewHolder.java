/*
 * Holds the letter and name views of one city row. CityAdapter stores it as the row's tag, so
 * recycled rows reuse it instead of searching again.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.TextView;

class CityViewHolder {
    TextView pinyinView;
    TextView nameView;
}
