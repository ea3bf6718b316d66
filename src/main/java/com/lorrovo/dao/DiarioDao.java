/*
 * Maps Diario objects to and from rows of the DIARIO SQLite table for the greenDAO framework.
 * createTable and dropTable manage the schema, bindValues writes an entity's fields into a
 * prepared insert or update statement, and readKey and both readEntity methods rebuild fields from
 * a cursor row. All of these paths rely on one column order: each Property's ordinal equals its
 * cursor offset and is one less than its 1-based bind index. After an insert with no id,
 * updateKeyAfterInsert copies the generated row id back into the entity.
 */
package com.lorrovo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorrovo.domain.Diario;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table DIARIO.
*/
public class DiarioDao extends AbstractDao<Diario, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable; changing
     * one without the others splits the schema.
     */
    public static final String TABLENAME = "DIARIO";

    /**
     * Properties of entity Diario.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only one flagged as key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nombre = new Property(1, String.class, "nombre", false, "NOMBRE");
        public final static Property ImagenUrl = new Property(2, String.class, "imagenUrl", false, "IMAGEN_URL");
        public final static Property Seccion = new Property(3, long.class, "seccion", false, "SECCION");
        public final static Property Columna = new Property(4, int.class, "columna", false, "COLUMNA");
        /**
         * Boolean properties such as EsMobile are stored in INTEGER columns as 1 or 0, not as a
         * SQL boolean.
         */
        public final static Property EsMobile = new Property(5, boolean.class, "esMobile", false, "ES_MOBILE");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property ProporcionFuente = new Property(7, int.class, "proporcionFuente", false, "PROPORCION_FUENTE");
        public final static Property ModoEscritorio = new Property(8, boolean.class, "modoEscritorio", false, "MODO_ESCRITORIO");
        public final static Property TamanioFuente = new Property(9, int.class, "tamanioFuente", false, "TAMANIO_FUENTE");
        public final static Property ModoEscritorioUsuario = new Property(10, boolean.class, "modoEscritorioUsuario", false, "MODO_ESCRITORIO_USUARIO");
        public final static Property Activo = new Property(11, boolean.class, "activo", false, "ACTIVO");
    };


    public DiarioDao(DaoConfig config) {
        super(config);
    }
    
    public DiarioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DIARIO", so
        // running it against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as the row id, so inserting a NULL id
        // gets a fresh value; every other column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DIARIO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NOMBRE\" TEXT NOT NULL ," + // 1: nombre
                "\"IMAGEN_URL\" TEXT NOT NULL ," + // 2: imagenUrl
                "\"SECCION\" INTEGER NOT NULL ," + // 3: seccion
                "\"COLUMNA\" INTEGER NOT NULL ," + // 4: columna
                "\"ES_MOBILE\" INTEGER NOT NULL ," + // 5: esMobile
                "\"URL\" TEXT NOT NULL ," + // 6: url
                "\"PROPORCION_FUENTE\" INTEGER NOT NULL ," + // 7: proporcionFuente
                "\"MODO_ESCRITORIO\" INTEGER NOT NULL ," + // 8: modoEscritorio
                "\"TAMANIO_FUENTE\" INTEGER NOT NULL ," + // 9: tamanioFuente
                "\"MODO_ESCRITORIO_USUARIO\" INTEGER NOT NULL ," + // 10: modoEscritorioUsuario
                "\"ACTIVO\" INTEGER NOT NULL );"); // 11: activo
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIARIO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Diario entity) {
        // The statement is reused across calls, so clearing first keeps a previous entity's id
        // from staying bound when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, letting SQLite assign the key that updateKeyAfterInsert
        // later writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index is ordinal plus one: nombre (ordinal 1) binds at 2, activo (ordinal 11) at
        // 12. These text columns are NOT NULL, so the getters must not return null.
        stmt.bindString(2, entity.getNombre());
        stmt.bindString(3, entity.getImagenUrl());
        stmt.bindLong(4, entity.getSeccion());
        stmt.bindLong(5, entity.getColumna());
        // true is stored as 1L and false as 0L, the form readEntity decodes.
        stmt.bindLong(6, entity.getEsMobile() ? 1L: 0L);
        stmt.bindString(7, entity.getUrl());
        stmt.bindLong(8, entity.getProporcionFuente());
        stmt.bindLong(9, entity.getModoEscritorio() ? 1L: 0L);
        stmt.bindLong(10, entity.getTamanioFuente());
        stmt.bindLong(11, entity.getModoEscritorioUsuario() ? 1L: 0L);
        stmt.bindLong(12, entity.getActivo() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first position of this entity's columns; a NULL there yields null
        // instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Diario readEntity(Cursor cursor, int offset) {
        // offset shifts every read, so with offset 3 the id comes from column 3 and activo from
        // column 14.
        Diario entity = new Diario( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // nombre
            cursor.getString(offset + 2), // imagenUrl
            cursor.getLong(offset + 3), // seccion
            cursor.getInt(offset + 4), // columna
            cursor.getShort(offset + 5) != 0, // esMobile
            cursor.getString(offset + 6), // url
            cursor.getInt(offset + 7), // proporcionFuente
            cursor.getShort(offset + 8) != 0, // modoEscritorio
            cursor.getInt(offset + 9), // tamanioFuente
            cursor.getShort(offset + 10) != 0, // modoEscritorioUsuario
            cursor.getShort(offset + 11) != 0 // activo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Diario entity, int offset) {
        // Refills an existing instance in place, using the same column positions as the
        // constructing overload; both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNombre(cursor.getString(offset + 1));
        entity.setImagenUrl(cursor.getString(offset + 2));
        entity.setSeccion(cursor.getLong(offset + 3));
        entity.setColumna(cursor.getInt(offset + 4));
        entity.setEsMobile(cursor.getShort(offset + 5) != 0);
        entity.setUrl(cursor.getString(offset + 6));
        entity.setProporcionFuente(cursor.getInt(offset + 7));
        entity.setModoEscritorio(cursor.getShort(offset + 8) != 0);
        entity.setTamanioFuente(cursor.getInt(offset + 9));
        entity.setModoEscritorioUsuario(cursor.getShort(offset + 10) != 0);
        entity.setActivo(cursor.getShort(offset + 11) != 0);
     }
    
    @Override
    protected Long updateKeyAfterInsert(Diario entity, long rowId) {
        // rowId is the row id SQLite assigned; storing it on the entity lets later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Diario entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for this entity.
        return true;
    }
    
}
