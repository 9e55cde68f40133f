/*
 * Stores OkGo CacheEntity rows in the cache_table table of a CacheDbHelper database, converting
 * between rows and entities with CacheEntity's static helpers.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.ContentValues;
import android.database.Cursor;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.DataBaseDao;

import java.util.List;

public class CacheEntityDao<T> extends DataBaseDao<CacheEntity<T>> {
    public CacheEntityDao() {
        super(new CacheDbHelper());
    }

    @Override
    public String getTableName() {
        return "cache_table";
    }

    @Override
    public ContentValues getContentValues(CacheEntity<T> tCacheEntity) {
        return CacheEntity.getContentValues(tCacheEntity);
    }

    /******************************************** CacheEntity 相关的数据库操作 ***********************************************/
    @Override
    public CacheEntity<T> parseCursorToBean(Cursor cursor) {
        return CacheEntity.< T > parseCursorToBean(cursor);
    }

    /**
     * Returns the first row whose key matches, or null when none match; the key is bound as a
     * selection argument rather than spliced into the clause.
     */
    public CacheEntity<T> findByKey(String key) {
        List<CacheEntity<T>> list =  get("key=?", new String[]{key});
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * True when at least one row with that key was deleted.
     */
    public boolean deleteByKey(String key) {
        return delete("key=?", new String[]{key}) > 0;
    }
}
