/*
 * Shared base for the image grid adapters. It holds the item list, context, inflater and cell size
 * that subclasses use in getView, and it answers count, item and id from the list.
 */
package com.darsh.multipleimageselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseImageAdapter<T> extends BaseAdapter {

    protected ArrayList<T> items;
    protected Context context;
    protected LayoutInflater inflater;
    protected int imageSize;

    public BaseImageAdapter(Context context, ArrayList<T> items){
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Drops the list and context. getCount and getItem then read a null list, so call this only
     * once the adapter is no longer in use.
     */
    public void release(){
        items = null;
        context = null;
    }

    public void setImageSize(int imageSize){
        this.imageSize = imageSize;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}
