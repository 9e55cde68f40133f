// Stand-in for PageMenuLayout (xiaohaibin, not served by any registry): makes the menu cells.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {

    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
