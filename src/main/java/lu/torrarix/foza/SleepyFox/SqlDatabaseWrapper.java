/*
 * Adapts an SQLCipher SQLiteDatabase to the greenDAO Database interface by passing each call
 * straight to the wrapped instance. Only compileStatement adds anything: it wraps the compiled
 * statement in EncryptedDatabaseStatement so that greenDAO receives a DatabaseStatement.
 * Transactions follow the Android pattern of beginTransaction, setTransactionSuccessful, then
 * endTransaction, and endTransaction commits only when the transaction was marked successful.
 */
package lu.torrarix.foza.SleepyFox;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.EncryptedDatabaseStatement;

public class SqlDatabaseWrapper implements Database {

    /**
     * getRawDatabase and getSqliteDatabase both hand out this same instance, so close here closes
     * it for every holder.
     */
    public final SQLiteDatabase database;

    public SqlDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void execSQL(String query) throws SQLException {
        database.execSQL(query);
    }

    @Override
    public Object getRawDatabase() {
        return database;
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public void execSQL(String query, Object[] bindArgs) throws SQLException {
        database.execSQL(query, bindArgs);
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public DatabaseStatement compileStatement(String query) {
        // Each call compiles a new statement, and the caller is responsible for releasing it.
        return new EncryptedDatabaseStatement(database.compileStatement(query));
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    public SQLiteDatabase getSqliteDatabase() {
        return database;
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }
}
