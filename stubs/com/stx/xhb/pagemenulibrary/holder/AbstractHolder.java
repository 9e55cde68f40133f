// Stand-in for PageMenuLayout (xiaohaibin, not served by any registry): the holder of one menu
// cell. Its views are found once, when it is made (OooO00o is the library's initView).
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(View itemView) {
        super(itemView);
        OooO00o(itemView);
    }

    public abstract void OooO00o(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int position);
}
