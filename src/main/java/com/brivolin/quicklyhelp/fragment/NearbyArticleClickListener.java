/*
 * Click listener for the nearby help list. It keeps the article list it was built with and opens
 * the item at the tapped position.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Intent;
import android.view.View;

import com.brivolin.quicklyhelp.activity.NearbyArticleActivity;
import com.brivolin.quicklyhelp.adapter.OnNearbyHelpItemClickListener;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the tapped nearby help post in NearbyArticleActivity.
 */
class NearbyArticleClickListener implements OnNearbyHelpItemClickListener {
	final NearbyHelpFragment fragment;
	/**
	 * This is its own reference to the list, so positions follow this list, not any list the
	 * fragment loads later.
	 */
	final List articles;

	NearbyArticleClickListener(NearbyHelpFragment fragment, List articles) {
		this.fragment = fragment;
		this.articles = articles;
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(fragment.context, NearbyArticleActivity.class);
		// The list is a raw type, so each item is cast to Serializable. An item that is not
		// Serializable throws ClassCastException here.
		intent.putExtra("data", (Serializable) articles.get(position));
		fragment.startActivity(intent);
	}
}
