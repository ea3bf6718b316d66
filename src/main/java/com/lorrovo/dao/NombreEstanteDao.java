/*
 * Maps NombreEstante entities to the NOMBRE_ESTANTE table for greenDAO, with four columns: id,
 * seccion, idioma and nombre. createTable builds the table, bindValues fills an insert or update
 * statement, and readKey and both readEntity methods read a cursor row back from a given column
 * offset. The ordinal of each property in Properties fixes its bind index (ordinal+1) and its
 * cursor column (offset+ordinal), so all four lists must keep the same order. After an insert,
 * updateKeyAfterInsert copies the row id SQLite assigned into the entity.
 */
package com.lorrovo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorrovo.domain.NombreEstante;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table NOMBRE_ESTANTE.
*/
public class NombreEstanteDao extends AbstractDao<NombreEstante, Long> {

    public static final String TABLENAME = "NOMBRE_ESTANTE";

    /**
     * Properties of entity NombreEstante.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Seccion = new Property(1, long.class, "seccion", false, "SECCION");
        public final static Property Idioma = new Property(2, String.class, "idioma", false, "IDIOMA");
        public final static Property Nombre = new Property(3, String.class, "nombre", false, "NOMBRE");
    };


    public NombreEstanteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // seccion, idioma and nombre are all NOT NULL; seccion is a primitive long and always has
        // a value, but an entity whose idioma or nombre is null cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"NOMBRE_ESTANTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SECCION\" INTEGER NOT NULL ," + // 1: seccion
                "\"IDIOMA\" TEXT NOT NULL ," + // 2: idioma
                "\"NOMBRE\" TEXT NOT NULL );"); // 3: nombre
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NombreEstante entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's id into
        // parameter 1 when this entity's id is null; that parameter then stays NULL and SQLite
        // assigns a new row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSeccion());
        stmt.bindString(3, entity.getIdioma());
        stmt.bindString(4, entity.getNombre());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NombreEstante readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order from the offset: with offset 0 columns 0 to 3 become
        // id, seccion, idioma and nombre; with offset 4, as in a row that holds another entity's
        // columns first, columns 4 to 7 are read.
        NombreEstante entity = new NombreEstante( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // seccion
            cursor.getString(offset + 2), // idioma
            cursor.getString(offset + 3) // nombre
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NombreEstante entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeccion(cursor.getLong(offset + 1));
        entity.setIdioma(cursor.getString(offset + 2));
        entity.setNombre(cursor.getString(offset + 3));
     }
    
    @Override
    protected Long updateKeyAfterInsert(NombreEstante entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NombreEstante entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
