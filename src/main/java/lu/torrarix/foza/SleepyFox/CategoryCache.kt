/*
 * Holds one category reference, null until cache first runs and replaced by every later call.
 */
package lu.torrarix.foza.SleepyFox

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll

/**
 * Keeps in memory the filterable category (id 2) last shown in the filter header.
 */
object CategoryCache {

    private var category: BeanClassifyCateAll.Category? = null

    fun cache(bean: BeanClassifyCateAll.Category) {
        category = bean
    }
}
