/*
 * Maps CityDBBean objects to the CITY_DBBEAN SQLite table for greenDAO. Static helpers create and
 * drop the table, bindValues writes an entity into a prepared statement, and the readEntity
 * overloads build or refill an entity from a cursor row. Column order is fixed (0 the _id key, 1
 * the name, 2 the key string), and both binding and reading depend on it. After an insert, the new
 * row id is stored on the entity by updateKeyAfterInsert.
 */
package com.tordatec.citygreendao.localDB.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tordatec.citygreendao.city.bean.CityDBBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CITY_DBBEAN".
*/
public class CityDBBeanDao extends AbstractDao<CityDBBean, Long> {

    public static final String TABLENAME = "CITY_DBBEAN";

    /**
     * Properties of entity CityDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal matches the cursor offsets and statement positions used below; true marks
         * the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cityname = new Property(1, String.class, "cityname", false, "CITYNAME");
        public final static Property Citykey = new Property(2, String.class, "citykey", false, "CITYKEY");
    }


    public CityDBBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CityDBBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_DBBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CITYNAME\" TEXT," + // 1: cityname
                "\"CITYKEY\" TEXT);"); // 2: citykey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CityDBBean entity) {
        // Clearing first matters because null fields are skipped below; without it, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as SQL NULL, so the AUTOINCREMENT column assigns the next
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cityname = entity.getCityname();
        if (cityname != null) {
            stmt.bindString(2, cityname);
        }
 
        String citykey = entity.getCitykey();
        if (citykey != null) {
            stmt.bindString(3, citykey);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CityDBBean entity) {
        // Same binding rules as the DatabaseStatement overload, applied to the raw Android
        // statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cityname = entity.getCityname();
        if (cityname != null) {
            stmt.bindString(2, cityname);
        }
 
        String citykey = entity.getCitykey();
        if (citykey != null) {
            stmt.bindString(3, citykey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row, so offset + 0 is
        // the _id column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CityDBBean readEntity(Cursor cursor, int offset) {
        CityDBBean entity = new CityDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // citykey
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CityDBBean entity, int offset) {
        // Refills an existing object in place; each null column becomes a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCitykey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CityDBBean entity, long rowId) {
        // Copies the database row id into the entity so that later updates and deletes address the
        // same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CityDBBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityDBBean entity) {
        // A bean made with the two-argument constructor has no key until it has been inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
