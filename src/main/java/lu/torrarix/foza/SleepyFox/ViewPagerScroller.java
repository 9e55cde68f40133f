/*
 * Swaps a ViewPager's internal scroller for an MScroller by reflection so that page changes can be
 * made instant. setCurrentItemQuick turns the scroller's no-duration mode on only for jumps of
 * more than one page, then turns it back off.
 */
package lu.torrarix.foza.SleepyFox;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.widget.MScroller;

import java.lang.reflect.Field;

public class ViewPagerScroller {

    public ViewPager viewPager;

    public MScroller scroller;

    public ViewPagerScroller(ViewPager viewPager) {
        this.viewPager = viewPager;

        initScroller();
    }

    public MScroller getScroller() {
        return scroller;
    }

    public final void initScroller(){
        scroller = new MScroller(viewPager.getContext());
        try {
            // mScroller is a private ViewPager field. If reflection fails, the stack trace is
            // printed and the pager keeps its own scroller, while this class still holds the
            // unattached MScroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentItem(int item) {
        setCurrentItemQuick(item, true);
    }

    public void setCurrentItemQuick(int item, boolean smooth) {
        // From page 0 to 3 the gap is 3, so the move is instant; from 2 to 3 it animates normally
        // when smooth is true.
        if(Math.abs(viewPager.getCurrentItem() - item) > 1){
            scroller.setNoDuration(true);
            viewPager.setCurrentItem(item, smooth);
            scroller.setNoDuration(false);
        }else{
            scroller.setNoDuration(false);
            viewPager.setCurrentItem(item, smooth);
        }
    }

}
