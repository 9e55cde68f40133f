/*
 * Lets any view serve as a filter row by returning its current key to id map.
 */
package com.a3733.cwbgamebox.widget

/**
 * A row of the filter header: reports its selection as filter key to selected id (null while
 * nothing is picked).
 */
interface IOptionSelectView {
    fun getOpSelectId(): Map<String, String?>
}
