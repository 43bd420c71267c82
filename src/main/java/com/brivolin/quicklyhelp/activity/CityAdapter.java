/*
 * Supplies CityActivity's ListView with rows built from activity.cityItems, read live on every
 * call, so swapping that list changes what the rows show. Each row shows the city name and the
 * first character of its pinyin as a letter header. The header is visible only when that character
 * differs from the previous item's, so items grouped by first letter get one header per group.
 * Rows are recycled through a CityViewHolder kept in the view's tag.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.CityItem;

class CityAdapter extends BaseAdapter {
    final CityActivity activity;
    /**
     * Scratch values overwritten on each getView call; they carry no state between rows.
     */
    private String previousLetter;
    private String currentLetter;

    CityAdapter(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.cityItems.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.cityItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag skips the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(activity.getApplicationContext(), R.layout.quick_index_item, null);
            holder = new CityViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.pinyinView = (TextView) convertView.findViewById(R.id.tv_pinyin);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        CityItem cityItem = (CityItem) getItem(position);
        // 实时获取当前条目的拼音首字母和上一个条目的拼音首字母
        currentLetter = cityItem.pinyin.charAt(0) + "";
        // The "-" sentinel makes the first row always show its header unless its pinyin starts
        // with '-'. pinyin must be non-empty here and below, or charAt(0) throws.
        if (position == 0) {
            previousLetter = "-";
        } else {
            previousLetter = ((CityItem) getItem(position - 1)).pinyin.charAt(0) + "";
        }

        // Visibility is set in both branches because a recycled row keeps whatever visibility it
        // had before. For example, with pinyin "beijing", "baoding", "changsha", headers appear on
        // rows 0 and 2 only.
        if (currentLetter.equals(previousLetter)) {
            holder.pinyinView.setVisibility(View.GONE);
        } else {
            holder.pinyinView.setVisibility(View.VISIBLE);
        }

        holder.nameView.setText(cityItem.name);

        // The letter is written even when the header is hidden, so a recycled row never shows a
        // stale letter once it becomes visible.
        holder.pinyinView.setText(cityItem.pinyin.charAt(0) + "");

        return convertView;
    }
}
