/*
 * Maps CityDBBean objects to rows of a two-column SQLite table through greenDAO. The static
 * methods create or drop the table, the bind methods write an entity into an insert statement, the
 * read methods rebuild an entity from a cursor, and the key methods let the framework track the
 * row id. Column order is fixed by the Properties ordinals, so bind indexes 1 and 2 and cursor
 * offsets 0 and 1 must stay in step with the CREATE TABLE column order.
 */
package com.tordatec.haotq.localDB.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tordatec.haotq.weather_ext.city.bean.CityDBBean;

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
         * Ordinal 0 maps the id field to column _id and marks it as the primary key; ordinal 1
         * maps cityname to CITYNAME.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cityname = new Property(1, String.class, "cityname", false, "CITYNAME");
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
                "\"CITYNAME\" TEXT);"); // 1: cityname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CityDBBean entity) {
        // Bindings are cleared first so that values from an earlier entity do not carry over. A
        // null field is left unbound, which SQLite treats as NULL, so a null id lets AUTOINCREMENT
        // assign one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cityname = entity.getCityname();
        if (cityname != null) {
            stmt.bindString(2, cityname);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CityDBBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cityname = entity.getCityname();
        if (cityname != null) {
            stmt.bindString(2, cityname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL _id yields a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CityDBBean readEntity(Cursor cursor, int offset) {
        CityDBBean entity = new CityDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // cityname
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CityDBBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CityDBBean entity, long rowId) {
        // After an insert, the generated row id is written back into the entity; for example, an
        // entity saved with a null id gets id 5 when SQLite assigns row 5.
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
        // entity must be non-null here, because getId is called on it directly.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
