package lu.torrarix.foza.SleepyFox;

import android.database.Cursor;
import android.database.SQLException;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Database access interface.
 */
public interface DatabaseConnection {

    void close();

    /**
     * Pair each begin with endTransaction; the transaction commits only if
     * setTransactionSuccessful was called first.
     */
    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    /**
     * Execute the SQL string.
     */
    void execSql(String sql) throws SQLException;

    /**
     * Compile the SQL into a statement.
     */
    DatabaseStatement compileStatement(String sql);

    boolean isOpen();

    /**
     * Execute the query and return the cursor.
     */
    Cursor rawQuery(String sql, String[] selectionArgs);

    /**
     * Execute the SQL string using the bind arguments.
     */
    void execSqlWithArgs(String sql, Object[] bindArgs) throws SQLException;

    /**
     * Return type is Object, so callers must cast to whatever the implementation holds.
     */
    Object getNativeHandle();

    boolean isDbLockedByCurrentThread();
}
