/*
 * Holder for a row holding only a progress bar. Unlike the other holders, it inflates a plain
 * layout without data binding and finds the bar by id in its constructor.
 */
package com.evleria.passpayapp.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

public class ItemLoadMoreViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar mProgressBar;

    public ItemLoadMoreViewHolder(View itemView) {
        super(itemView);
        mProgressBar = itemView.findViewById(R.id.progress_bar);
    }

    public static ItemLoadMoreViewHolder getInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_chat, parent, false);
        return new ItemLoadMoreViewHolder(view);
    }
}
