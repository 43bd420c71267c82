/*
 * Lists the bus paths of a route search result in a ListView. Each row shows a title and a
 * description that BusPathFormatter builds from one BusPath. Rows are inflated once and then
 * reused through a holder kept in the view's tag.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.BusPathFormatter;

import java.util.List;

public class BusPathAdapter  extends BaseAdapter {
	private Context context;
	private BusRouteResult routeResult;
	private List<BusPath> paths;
	
	public BusPathAdapter(Context context,
			BusRouteResult routeResult) {
		this.context = context;
		this.routeResult = routeResult;
		// getCount and getItem both read this list, which is taken from the result once, at
		// construction.
		this.paths =  routeResult.getPaths();
	}
	
	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BusPathViewHolder holder = null;
		// A null convertView means no recycled row is available, so a new row is inflated and its
		// two text views are cached in a holder. Otherwise the holder stored in the tag is reused,
		// which skips the findViewById calls.
		if(convertView == null){
			holder = new BusPathViewHolder();
			convertView = View.inflate(context, R.layout.item_bus_result, null);
			holder.title = (TextView) convertView.findViewById(R.id.bus_path_title);
			holder.description = (TextView) convertView.findViewById(R.id.bus_path_des);
			convertView.setTag(holder);
		}else{
			holder = (BusPathViewHolder) convertView.getTag();
		}
		BusPath item = paths.get(position);
		holder.title.setText(BusPathFormatter.formatTitle(item));
		holder.description.setText(BusPathFormatter.formatDescription(item));
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		return convertView;
	}

	/**
	 * Holds a row's title and description views so a recycled row can skip the lookups.
	 */
	private class BusPathViewHolder{
		TextView title;
		TextView description;
	}

}
