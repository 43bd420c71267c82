/*
 * Lets the user pick a city from an alphabetically indexed list. onCreate binds the views, takes
 * the shared RequestManager and stored token, and calls loadCities, which queues a POST whose
 * result goes to the city list listeners. generateCityItems turns the server's city data into
 * sorted CityItem entries held in cityItems. Letter changes on the QuickIndexBar go to
 * CityIndexChangeListener and list taps go to CityItemClickListener, while showIndexLetter flashes
 * the chosen letter in tv_index for one second.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.CityBean;
import com.brivolin.quicklyhelp.bean.CityItem;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.view.QuickIndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    List<CityBean.DataBean> cityList;
    /**
     * This list accumulates CityItem entries across generateCityItems calls, and nothing in this
     * class clears it.
     */
    ArrayList<CityItem> cityItems = new ArrayList<>();
    @BindView(R.id.index_bar)
    QuickIndexBar index_bar;
    @BindView(R.id.listview)
    ListView listview;
    RequestManager requestManager;
    String userToken;
    @BindView(R.id.tv_index)
    TextView tv_index;
    /**
     * The handler is created while the activity is constructed on the main thread, so the
     * runnables posted to it run there and may touch views.
     */
    private Handler handler = new Handler();

    
    /**
     * Appends one CityItem per entry, built from its name, value and id, then sorts the whole list
     * by CityItem's natural order. An empty list adds nothing, and calling this twice with the
     * same data duplicates every city.
     */
    void generateCityItems(List<CityBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            CityItem item = new CityItem(data.get(i).getName(),data.get(i).getValue(),data.get(i).getId());
            cityItems.add(item);
        }
        Collections.sort(cityItems);
    }

    private void loadCities() {
        StringRequest stringRequest = new CityListRequest(this, Request.Method.POST, ApiUrls.CITY_LIST_URL, new CityListResponseListener(this), new CityListErrorListener(this));
        // The policy sets a 10-second timeout and no retries, so a single failure goes straight to
        // CityListErrorListener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestManager.addRequest(stringRequest);
    }

    /**
     * Each call drops any pending hide and schedules a new one, so the overlay stays until 1 s
     * after the last letter; letters shown at 0 ms and 600 ms hide it at 1600 ms.
     */
    protected void showIndexLetter(String letter) {
        tv_index.setVisibility(View.VISIBLE);
        tv_index.setText(letter);
        // 把之前发送的所有消息和任务移除掉
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new HideIndexRunnable(this), 1000L);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        activity_title.setText("选择城市");
        requestManager = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");
        loadCities();
        index_bar.setOnLetterChangeListener(new CityIndexChangeListener(this));
        listview.setOnItemClickListener(new CityItemClickListener(this));
        activity_back.setOnClickListener(this);

    }
}
