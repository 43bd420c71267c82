/*
 * Shows a map with a keyword box and a results list. Each text change sends an asynchronous
 * input-tips request whose names fill the list. The search button runs an asynchronous POI search
 * across the whole country and draws its first page of up to ten items as markers. Both services
 * call back into this activity through the listener interfaces it implements. Tapping a marker
 * opens a custom info window whose button is wired to a PoiMarkerClickListener for that marker.
 */
package com.brivolin.quicklyhelp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Inputtips.InputtipsListener;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.amap.api.services.poisearch.PoiSearch.Query;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.BusPathFormatter;
import com.brivolin.quicklyhelp.util.ToastHelper;
import com.brivolin.quicklyhelp.overlay.PoiMarkerOverlay;

import java.util.ArrayList;
import java.util.List;

public class PoiKeywordSearchActivity extends FragmentActivity implements
		TextWatcher, OnClickListener, InfoWindowAdapter,
		OnMarkerClickListener, InputtipsListener,
		OnPoiSearchListener {

	AutoCompleteTextView keyWordInput;
	RelativeLayout keywordLayout;
	TextView keywordTextView;
	ListView resultList;
	private ProgressDialog progressDialog = null;// 搜索时进度条
	/**
	 * Holds the last submitted keyword; search() sets it and showProgress puts it in the dialog
	 * message.
	 */
	private String keyword = "";
	private AMap aMap;
	/**
	 * Holds the query of the search in flight; onPoiSearched compares each result's query against
	 * it.
	 */
	private Query query;// Poi查询条件类
	/**
	 * Reset to 0 by every new search, so each search asks only for the first page.
	 */
	private int pageNum = 0;
	private PoiResult poiResult; // poi返回的结果
	private PoiSearch poiSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poikeywordsearch_activity);
		initMap();
	}

	/**
	 * 展示城市列表
	 */
	private void showCities(List<SuggestionCity> cities) {
		// Builds one line per suggested city with its name, city code and ad code, and shows them
		// all in a single toast; an empty list yields only the heading line.
		String infomation = "推荐城市\n";
		for (int i = 0; i < cities.size(); i++) {
			infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
					+ cities.get(i).getCityCode() + "城市编码:"
					+ cities.get(i).getAdCode() + "\n";
		}
		ToastHelper.showToast(PoiKeywordSearchActivity.this, infomation);
	}

	private void initMap() {
		// The null check makes initViews run only on the first call. The map must be fetched from
		// the fragment with id map first, because initViews registers listeners on aMap.
		if (aMap == null) {
			aMap = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map)).getMap();
			initViews();
		}
	}

	private void initViews() {
		((TextView) findViewById(R.id.searchButton)).setOnClickListener(this);
		keyWordInput = (AutoCompleteTextView) findViewById(R.id.keyWord);
		keyWordInput.addTextChangedListener(this);// 添加文本输入框监听事件
		resultList = (ListView) findViewById(R.id.listview);
		keywordTextView = (TextView) findViewById(R.id.tv_keyWord);
		keywordTextView.setOnClickListener(this);
		keywordLayout = (RelativeLayout) findViewById(R.id.rl_keyWord);
		aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
		aMap.setInfoWindowAdapter(this);// 添加显示infowindow监听事件
	}

	/**
	 * 点击搜索按钮
	 */
	public void search() {
		keyword = BusPathFormatter.getInputText(keyWordInput);
		// An empty keyword only shows a toast and starts no search; what counts as empty is
		// decided by BusPathFormatter.getInputText.
		if ("".equals(keyword)) {
			ToastHelper.showToast(PoiKeywordSearchActivity.this, "请输入搜索关键字");
		} else {
			doPoiSearch();
		}
	}

	/**
	 * 显示进度条
	 */
	private void showProgress() {
		// The dialog is created once and reused. Each call resets its style and its message to the
		// current keyword, and makes it non-cancelable so it stays up until onPoiSearched hides
		// it.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(PoiKeywordSearchActivity.this);
		}
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage("正在搜索:\n" + keyword);
		progressDialog.show();
	}

	/**
	 * 隐藏进度条
	 */
	private void hideProgress() {
		// Does nothing if no search has created the dialog yet.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 开始进行poi搜索
	 */
	protected void doPoiSearch() {
		showProgress();
		pageNum = 0;
		query = new PoiSearch.Query(keyword, "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
		query.setPageSize(10);// 设置每页最多返回多少条poiitem
		query.setPageNum(pageNum);// 设置查询页码
		// A new PoiSearch is built for each call; its result arrives later in onPoiSearched on
		// this activity.
		poiSearch = new PoiSearch(this, query);
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();
	}

	public void openNavigation(Marker marker) {
		NaviPara naviPara = new NaviPara();
		naviPara.setTargetPoint(marker.getPosition());
		naviPara.setNaviStyle(4);
		try {
			AMapUtils.openAMapNavi(naviPara, getApplicationContext());
		} catch (AMapException e) {
			AMapUtils.getLatestAMapApp(getApplicationContext());
		}
	}

	@Override
	public View getInfoContents(Marker arg0) {
		// Returning null here leaves all of the window's content to getInfoWindow.
		return null;
	}

	@Override
	public View getInfoWindow(final Marker marker) {
		// A fresh view is inflated for each marker, filled with that marker's title and snippet,
		// and its button gets a listener bound to that same marker.
		View view = getLayoutInflater().inflate(R.layout.poikeywordsearch_uri, null);
		TextView title = ((TextView) view.findViewById(R.id.title));
		title.setText(marker.getTitle());
		TextView snippet = ((TextView) view.findViewById(R.id.snippet));
		snippet.setText(marker.getSnippet());
		ImageButton button = ((ImageButton) view.findViewById(R.id.start_amap_app));
		// 调起高德地图按钮
		button.setOnClickListener(new PoiMarkerClickListener(this, marker));
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.searchButton:
			search();
			break;
		case R.id.tv_keyWord:
			// Tapping the keyword text reveals the search layout and hides the text view itself.
			keywordLayout.setVisibility(View.VISIBLE);
			keywordTextView.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	public void afterTextChanged(Editable arg0) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onGetInputtips(List<Tip> tipList, int rCode) {
		// On code 1000 the tip names become the list rows, in tip order. The item listener
		// receives both the names and the original Tip list, so a row position maps back to its
		// Tip. Any other code goes to ToastHelper.showError.
		if (rCode == 1000) {// 正确返回
			List<String> listString = new ArrayList<String>();
			for (int i = 0; i < tipList.size(); i++) {
				listString.add(tipList.get(i).getName());
			}
			ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
					getApplicationContext(), R.layout.route_inputs, listString);
			// The adapter is replaced on every callback, so the list shows whichever tip reply
			// arrives last.
			resultList.setAdapter(aAdapter);
			resultList.setOnItemClickListener(new PoiResultItemClickListener(this, listString, tipList));
			aAdapter.notifyDataSetChanged();
		} else {
			ToastHelper.showError(PoiKeywordSearchActivity.this, rCode);
		}

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		marker.showInfoWindow();
		// Returning false lets the map still apply its default click handling after the info
		// window is shown.
		return false;
	}

	@Override
	public void onPoiItemSearched(PoiItem arg0, int arg1) {

	}

	@Override
	public void onPoiSearched(PoiResult result, int rcode) {
		// Hidden first, whatever the outcome, so error codes also close the dialog.
		hideProgress();
		if (rcode == 1000) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				// A result whose query differs from the current one is ignored, so a late reply
				// from an earlier search cannot redraw the map.
				if (result.getQuery().equals(query)) {// 是否是同一条
					poiResult = result;
					List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
					List<SuggestionCity> suggestionCities = poiResult
							.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
					// Markers take precedence: cities are shown only when the page has no POI
					// items, and no_result only when both are empty. aMap.clear removes the
					// previous search's markers before the new overlay is added.
					if (poiItems != null && poiItems.size() > 0) {
						aMap.clear();// 清理之前的图标
						PoiMarkerOverlay poiOverlay = new PoiMarkerOverlay(aMap, poiItems);
						poiOverlay.addToMap();// 添加POI图层
						poiOverlay.zoomToSpan();// 缩放地图到合适的视角
						poiOverlay.showFirstMarker();// 展示第一个POIMarker
					} else if (suggestionCities != null
							&& suggestionCities.size() > 0) {
						showCities(suggestionCities);
					} else {
						ToastHelper.showToast(PoiKeywordSearchActivity.this, R.string.no_result);
					}
				}
			} else {
				ToastHelper.showToast(PoiKeywordSearchActivity.this, R.string.no_result);
			}
		} else {
			ToastHelper.showError(PoiKeywordSearchActivity.this, rcode);
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each change to trimmed, non-blank text fires a new tip request with an empty city.
		// Typing "ab" therefore sends requests for "a" and then "ab".
		String newText = s.toString().trim();
		if (!BusPathFormatter.isBlank(newText)) {
			InputtipsQuery inputquery = new InputtipsQuery(newText, "");
			Inputtips inputTips = new Inputtips(PoiKeywordSearchActivity.this,
					inputquery);
			inputTips.setInputtipsListener(this);
			inputTips.requestInputtipsAsyn();
		}
	}

}
