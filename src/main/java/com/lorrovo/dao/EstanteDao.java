/*
 * Maps Estante entities to the ESTANTE table for greenDAO: createTable builds the table,
 * bindValues writes an entity into a statement, and readKey and both readEntity methods read a row
 * back from a cursor starting at a column offset. The Properties ordinals, the CREATE column
 * order, the bind indexes and the cursor offsets must stay in step: ordinal n is bind index n+1
 * and cursor column offset+n, so seccion (ordinal 1) is bound at 2 and read at offset+1. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity.
 */
package com.lorrovo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorrovo.domain.Estante;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table ESTANTE.
*/
public class EstanteDao extends AbstractDao<Estante, Long> {

    public static final String TABLENAME = "ESTANTE";

    /**
     * Properties of entity Estante.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Seccion = new Property(1, long.class, "seccion", false, "SECCION");
    };


    public EstanteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ESTANTE", so
        // running it on a database that already has the table keeps its rows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ESTANTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SECCION\" INTEGER NOT NULL );"); // 1: seccion
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Estante entity) {
        // The statement is reused between entities, so clearing matters: when id is null,
        // parameter 1 stays NULL instead of keeping the last entity's id, and SQLite then picks a
        // new row id for the INTEGER PRIMARY KEY.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSeccion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Estante readEntity(Cursor cursor, int offset) {
        Estante entity = new Estante( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1) // seccion
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Estante entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeccion(cursor.getLong(offset + 1));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Estante entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Estante entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Estante has setters, which readEntity(cursor, entity, offset) and updateKeyAfterInsert rely
     * on.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
