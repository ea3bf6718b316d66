/*
 * Maps the Configuracion entity to the single SQLite table CONFIGURACION through greenDAO's
 * AbstractDao. The static createTable and dropTable methods manage the schema, and the Properties
 * constants describe each column for queries. On writes, bindValues copies an entity into a
 * prepared statement; on reads, readKey and the two readEntity methods rebuild entities from
 * cursor rows. All of these share one column order: the property with ordinal n is read at cursor
 * position offset + n and bound at statement index n + 1, and booleans are stored as INTEGER 0 or
 * 1.
 */
package com.lorrovo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorrovo.domain.Configuracion;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Clase DAO para la tabla de Configuracion.
 */
public class ConfiguracionDao extends AbstractDao<Configuracion, Long> {

    /**
     * Table name used by greenDAO's generated SQL; the same quoted name is hardcoded in
     * createTable and dropTable, so all three must change together.
     */
    public static final String TABLENAME = "CONFIGURACION";

    /**
     * Properties of entity Configuracion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary key flag and column name; only
         * Id is flagged as primary key, and its ordinal 0 is the cursor offset read by readKey.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdDetailHome = new Property(1, String.class, "adDetailHome", false, "AD_DETAIL_HOME");
        public final static Property AdDetailHomeEnabled = new Property(2, boolean.class, "adDetailHomeEnabled", false, "AD_DETAIL_HOME_ENABLED");
        public final static Property AdDetail = new Property(3, String.class, "adDetail", false, "AD_DETAIL");
        public final static Property AdDetailEnabled = new Property(4, boolean.class, "adDetailEnabled", false, "AD_DETAIL_ENABLED");
        public final static Property AdSaved = new Property(5, String.class, "adSaved", false, "AD_SAVED");
        public final static Property AdSavedEnabled = new Property(6, boolean.class, "adSavedEnabled", false, "AD_SAVED_ENABLED");
        public final static Property InterAdOut = new Property(7, String.class, "interAdOut", false, "INTER_AD_OUT");
        /**
         * The quantity properties are plain int values stored in INTEGER columns, unlike the
         * boolean flags which also use INTEGER but hold only 0 or 1.
         */
        public final static Property InterAdOutQuantity = new Property(8, int.class, "interAdOutQuantity", false, "INTER_AD_OUT_QUANTITY");
        public final static Property InterAdOutEnabled = new Property(9, boolean.class, "interAdOutEnabled", false, "INTER_AD_OUT_ENABLED");
        public final static Property InterAdDetailIn = new Property(10, String.class, "interAdDetailIn", false, "INTER_AD_DETAIL_IN");
        public final static Property InterAdDetailInQuantity = new Property(11, int.class, "interAdDetailInQuantity", false, "INTER_AD_DETAIL_IN_QUANTITY");
        public final static Property InterAdDetailInEnabled = new Property(12, boolean.class, "interAdDetailInEnabled", false, "INTER_AD_DETAIL_IN_ENABLED");
        public final static Property InterAdDetailButton = new Property(13, String.class, "interAdDetailButton", false, "INTER_AD_DETAIL_BUTTON");
        public final static Property InterAdDetailButtonQuantity = new Property(14, int.class, "interAdDetailButtonQuantity", false, "INTER_AD_DETAIL_BUTTON_QUANTITY");
        public final static Property InterAdDetailButtonEnabled = new Property(15, boolean.class, "interAdDetailButtonEnabled", false, "INTER_AD_DETAIL_BUTTON_ENABLED");
        public final static Property InterAdDetailBack = new Property(16, String.class, "interAdDetailBack", false, "INTER_AD_DETAIL_BACK");
        public final static Property InterAdDetailBackQuantity = new Property(17, int.class, "interAdDetailBackQuantity", false, "INTER_AD_DETAIL_BACK_QUANTITY");
        public final static Property InterAdDetailBackEnabled = new Property(18, boolean.class, "interAdDetailBackEnabled", false, "INTER_AD_DETAIL_BACK_ENABLED");
        public final static Property DlEnabled = new Property(19, boolean.class, "dlEnabled", false, "DL_ENABLED");
        public final static Property AdsEnabled = new Property(20, boolean.class, "adsEnabled", false, "ADS_ENABLED");
        /**
         * Ordinal 21 is the last of 22 columns; adding a column means updating this list, the
         * CREATE TABLE text, bindValues, both readEntity methods and the Configuracion constructor
         * argument order in step.
         */
        public final static Property ImagesDisabled = new Property(21, boolean.class, "imagesDisabled", false, "IMAGES_DISABLED");
    };


    /**
     * Builds the DAO from a configuration without a session, so no DaoSession is attached.
     */
    public ConfiguracionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form used by DaoSession, which passes itself so the DAO belongs to that session.
     */
    public ConfiguracionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement starts with "CREATE TABLE IF NOT EXISTS ", so
        // calling it on an existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so an insert
        // that leaves it NULL gets a new id assigned; every other column is NOT NULL, so an entity
        // with a null string field cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIGURACION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AD_DETAIL_HOME\" TEXT NOT NULL ," + // 1: adDetailHome
                "\"AD_DETAIL_HOME_ENABLED\" INTEGER NOT NULL ," + // 2: adDetailHomeEnabled
                "\"AD_DETAIL\" TEXT NOT NULL ," + // 3: adDetail
                "\"AD_DETAIL_ENABLED\" INTEGER NOT NULL ," + // 4: adDetailEnabled
                "\"AD_SAVED\" TEXT NOT NULL ," + // 5: adSaved
                "\"AD_SAVED_ENABLED\" INTEGER NOT NULL ," + // 6: adSavedEnabled
                "\"INTER_AD_OUT\" TEXT NOT NULL ," + // 7: interAdOut
                "\"INTER_AD_OUT_QUANTITY\" INTEGER NOT NULL ," + // 8: interAdOutQuantity
                "\"INTER_AD_OUT_ENABLED\" INTEGER NOT NULL ," + // 9: interAdOutEnabled
                "\"INTER_AD_DETAIL_IN\" TEXT NOT NULL ," + // 10: interAdDetailIn
                "\"INTER_AD_DETAIL_IN_QUANTITY\" INTEGER NOT NULL ," + // 11: interAdDetailInQuantity
                "\"INTER_AD_DETAIL_IN_ENABLED\" INTEGER NOT NULL ," + // 12: interAdDetailInEnabled
                "\"INTER_AD_DETAIL_BUTTON\" TEXT NOT NULL ," + // 13: interAdDetailButton
                "\"INTER_AD_DETAIL_BUTTON_QUANTITY\" INTEGER NOT NULL ," + // 14: interAdDetailButtonQuantity
                "\"INTER_AD_DETAIL_BUTTON_ENABLED\" INTEGER NOT NULL ," + // 15: interAdDetailButtonEnabled
                "\"INTER_AD_DETAIL_BACK\" TEXT NOT NULL ," + // 16: interAdDetailBack
                "\"INTER_AD_DETAIL_BACK_QUANTITY\" INTEGER NOT NULL ," + // 17: interAdDetailBackQuantity
                "\"INTER_AD_DETAIL_BACK_ENABLED\" INTEGER NOT NULL ," + // 18: interAdDetailBackEnabled
                "\"DL_ENABLED\" INTEGER NOT NULL ," + // 19: dlEnabled
                "\"ADS_ENABLED\" INTEGER NOT NULL ," + // 20: adsEnabled
                "\"IMAGES_DISABLED\" INTEGER NOT NULL );"); // 21: imagesDisabled
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true the SQL is DROP TABLE IF EXISTS "CONFIGURACION", which avoids an
        // error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIGURACION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Configuracion entity) {
        // The statement is reused across entities, so old bindings are cleared first; otherwise an
        // entity with a null id would keep the previous entity's id at index 1 instead of leaving
        // it NULL for SQLite to assign.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the property ordinal, so the id with ordinal
            // 0 goes to index 1.
            stmt.bindLong(1, id);
        }
        // String columns are bound directly, so these getters must return non-null values to
        // satisfy the NOT NULL schema.
        stmt.bindString(2, entity.getAdDetailHome());
        // Booleans become 1L for true and 0L for false, matching the getShort(...) != 0 conversion
        // used when reading back.
        stmt.bindLong(3, entity.getAdDetailHomeEnabled() ? 1L: 0L);
        stmt.bindString(4, entity.getAdDetail());
        stmt.bindLong(5, entity.getAdDetailEnabled() ? 1L: 0L);
        stmt.bindString(6, entity.getAdSaved());
        stmt.bindLong(7, entity.getAdSavedEnabled() ? 1L: 0L);
        stmt.bindString(8, entity.getInterAdOut());
        // Quantity values are int and are widened to long for bindLong without loss.
        stmt.bindLong(9, entity.getInterAdOutQuantity());
        stmt.bindLong(10, entity.getInterAdOutEnabled() ? 1L: 0L);
        stmt.bindString(11, entity.getInterAdDetailIn());
        stmt.bindLong(12, entity.getInterAdDetailInQuantity());
        stmt.bindLong(13, entity.getInterAdDetailInEnabled() ? 1L: 0L);
        stmt.bindString(14, entity.getInterAdDetailButton());
        stmt.bindLong(15, entity.getInterAdDetailButtonQuantity());
        stmt.bindLong(16, entity.getInterAdDetailButtonEnabled() ? 1L: 0L);
        stmt.bindString(17, entity.getInterAdDetailBack());
        stmt.bindLong(18, entity.getInterAdDetailBackQuantity());
        stmt.bindLong(19, entity.getInterAdDetailBackEnabled() ? 1L: 0L);
        stmt.bindLong(20, entity.getDlEnabled() ? 1L: 0L);
        stmt.bindLong(21, entity.getAdsEnabled() ? 1L: 0L);
        stmt.bindLong(22, entity.getImagesDisabled() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, which matters when a
        // query joins several tables; a NULL key column yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Configuracion readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the property ordinals exactly; each boolean is read as
        // getShort(...) != 0, so any nonzero stored value, for example 2, reads as true.
        Configuracion entity = new Configuracion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // adDetailHome
            cursor.getShort(offset + 2) != 0, // adDetailHomeEnabled
            cursor.getString(offset + 3), // adDetail
            cursor.getShort(offset + 4) != 0, // adDetailEnabled
            cursor.getString(offset + 5), // adSaved
            cursor.getShort(offset + 6) != 0, // adSavedEnabled
            cursor.getString(offset + 7), // interAdOut
            cursor.getInt(offset + 8), // interAdOutQuantity
            cursor.getShort(offset + 9) != 0, // interAdOutEnabled
            cursor.getString(offset + 10), // interAdDetailIn
            cursor.getInt(offset + 11), // interAdDetailInQuantity
            cursor.getShort(offset + 12) != 0, // interAdDetailInEnabled
            cursor.getString(offset + 13), // interAdDetailButton
            cursor.getInt(offset + 14), // interAdDetailButtonQuantity
            cursor.getShort(offset + 15) != 0, // interAdDetailButtonEnabled
            cursor.getString(offset + 16), // interAdDetailBack
            cursor.getInt(offset + 17), // interAdDetailBackQuantity
            cursor.getShort(offset + 18) != 0, // interAdDetailBackEnabled
            cursor.getShort(offset + 19) != 0, // dlEnabled
            cursor.getShort(offset + 20) != 0, // adsEnabled
            cursor.getShort(offset + 21) != 0 // imagesDisabled
        );
        // The new instance is returned to greenDAO, which may also place it in the identity scope
        // set up by DaoSession.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Configuracion entity, int offset) {
        // Refreshes an existing instance in place instead of creating a new one, using the same
        // offsets and conversions as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdDetailHome(cursor.getString(offset + 1));
        entity.setAdDetailHomeEnabled(cursor.getShort(offset + 2) != 0);
        entity.setAdDetail(cursor.getString(offset + 3));
        entity.setAdDetailEnabled(cursor.getShort(offset + 4) != 0);
        entity.setAdSaved(cursor.getString(offset + 5));
        entity.setAdSavedEnabled(cursor.getShort(offset + 6) != 0);
        entity.setInterAdOut(cursor.getString(offset + 7));
        entity.setInterAdOutQuantity(cursor.getInt(offset + 8));
        entity.setInterAdOutEnabled(cursor.getShort(offset + 9) != 0);
        entity.setInterAdDetailIn(cursor.getString(offset + 10));
        entity.setInterAdDetailInQuantity(cursor.getInt(offset + 11));
        entity.setInterAdDetailInEnabled(cursor.getShort(offset + 12) != 0);
        entity.setInterAdDetailButton(cursor.getString(offset + 13));
        entity.setInterAdDetailButtonQuantity(cursor.getInt(offset + 14));
        entity.setInterAdDetailButtonEnabled(cursor.getShort(offset + 15) != 0);
        entity.setInterAdDetailBack(cursor.getString(offset + 16));
        entity.setInterAdDetailBackQuantity(cursor.getInt(offset + 17));
        entity.setInterAdDetailBackEnabled(cursor.getShort(offset + 18) != 0);
        entity.setDlEnabled(cursor.getShort(offset + 19) != 0);
        entity.setAdsEnabled(cursor.getShort(offset + 20) != 0);
        entity.setImagesDisabled(cursor.getShort(offset + 21) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Configuracion entity, long rowId) {
        // After an insert, the rowid chosen by SQLite is written back into the entity so later
        // updates and deletes find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Configuracion entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations on existing Configuracion rows.
        return true;
    }
    
}
