package lu.torrarix.foza.SleepyFox;

import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

/**
 * Makes the cells of a PageMenuLayout (the library's PageMenuViewHolderCreator).
 */
public interface MenuHolderCreator extends PageMenuViewHolderCreator {
}
