/*
 * Displays one nearby-help article passed in the intent as a serializable DataBean under "data":
 * its title, author, creation date and HTML content. With no article the views stay empty and only
 * the back button works.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.NearbyHelpBean.DataBean;

import java.text.SimpleDateFormat;

public class NearbyArticleActivity extends BaseActivity {

    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.content)
    TextView content;

    DataBean article;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_article);
        ButterKnife.bind(this);
        activity_title.setText("");
        // getSerializableExtra returns null when the extra is absent, and the null check then
        // skips all filling below.
        article = (DataBean) getIntent().getSerializableExtra("data");
        if (article != null) {
            title.setText(article.getTitle());
            author.setText(article.getAuthor());

            // created_at must be a numeric string. Long.valueOf parses it and SimpleDateFormat
            // treats the number as epoch milliseconds, so a non-numeric value throws
            // NumberFormatException.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(article.getCreated_at()));
            time.setText(date);

            // Html.fromHtml turns the stored markup into styled text for the TextView.
            content.setText(Html.fromHtml(article.getContent()));
        }
        activity_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
