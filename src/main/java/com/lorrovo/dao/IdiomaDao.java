/*
 * Maps Idioma objects to and from rows of the IDIOMA SQLite table for the greenDAO framework.
 * Apart from the _id key, every column is NOT NULL text, so each entity field is written with
 * bindString and read with getString. createTable and dropTable manage the schema, bindValues
 * fills a prepared insert or update statement, and readKey and both readEntity methods read a
 * cursor row starting at a given offset. These paths share one column order, ordinals 0 to 14, and
 * updateKeyAfterInsert copies the generated row id back after an insert with no id.
 */
package com.lorrovo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorrovo.domain.Idioma;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table IDIOMA.
*/
public class IdiomaDao extends AbstractDao<Idioma, Long> {

    /**
     * Must match the quoted name "IDIOMA" in createTable and dropTable; renaming one alone breaks
     * table creation or queries.
     */
    public static final String TABLENAME = "IDIOMA";

    /**
     * Properties of entity Idioma.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only one flagged as key, mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * From here on all properties are String and not keys; the ordinal doubles as the cursor
         * offset and, plus one, the bind index.
         */
        public final static Property Idioma = new Property(1, String.class, "idioma", false, "IDIOMA");
        public final static Property VistaSitioCompartirAsunto = new Property(2, String.class, "vistaSitioCompartirAsunto", false, "VISTA_SITIO_COMPARTIR_ASUNTO");
        public final static Property VistaSitioCompartirCuerpo = new Property(3, String.class, "vistaSitioCompartirCuerpo", false, "VISTA_SITIO_COMPARTIR_CUERPO");
        public final static Property VistaSitioCompartirWa = new Property(4, String.class, "vistaSitioCompartirWa", false, "VISTA_SITIO_COMPARTIR_WA");
        public final static Property VistaSitioCompartirFa = new Property(5, String.class, "vistaSitioCompartirFa", false, "VISTA_SITIO_COMPARTIR_FA");
        public final static Property VistaSitioCompartirTw = new Property(6, String.class, "vistaSitioCompartirTw", false, "VISTA_SITIO_COMPARTIR_TW");
        public final static Property VistaSitioCompartirGenerico = new Property(7, String.class, "vistaSitioCompartirGenerico", false, "VISTA_SITIO_COMPARTIR_GENERICO");
        public final static Property DeepLink = new Property(8, String.class, "deepLink", false, "DEEP_LINK");
        public final static Property IconoCompartirCuerpo = new Property(9, String.class, "iconoCompartirCuerpo", false, "ICONO_COMPARTIR_CUERPO");
        public final static Property AcercaDeEmailCuenta = new Property(10, String.class, "acercaDeEmailCuenta", false, "ACERCA_DE_EMAIL_CUENTA");
        public final static Property AcercaDeEmailAsunto = new Property(11, String.class, "acercaDeEmailAsunto", false, "ACERCA_DE_EMAIL_ASUNTO");
        public final static Property AcercaDeTwitterLink = new Property(12, String.class, "acercaDeTwitterLink", false, "ACERCA_DE_TWITTER_LINK");
        public final static Property AcercaDeCalificarLink = new Property(13, String.class, "acercaDeCalificarLink", false, "ACERCA_DE_CALIFICAR_LINK");
        /**
         * The last ordinal is 14, so it binds at index 15 and reads at offset + 14; a new column
         * needs ordinal 15 and matching changes in createTable, bindValues and both readEntity
         * methods.
         */
        public final static Property AcercaDeFacebookLink = new Property(14, String.class, "acercaDeFacebookLink", false, "ACERCA_DE_FACEBOOK_LINK");
    };


    public IdiomaDao(DaoConfig config) {
        super(config);
    }
    
    public IdiomaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "IDIOMA", so repeating it
        // on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id, so a NULL id on insert receives a new
        // value; the fourteen text columns reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IDIOMA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IDIOMA\" TEXT NOT NULL ," + // 1: idioma
                "\"VISTA_SITIO_COMPARTIR_ASUNTO\" TEXT NOT NULL ," + // 2: vistaSitioCompartirAsunto
                "\"VISTA_SITIO_COMPARTIR_CUERPO\" TEXT NOT NULL ," + // 3: vistaSitioCompartirCuerpo
                "\"VISTA_SITIO_COMPARTIR_WA\" TEXT NOT NULL ," + // 4: vistaSitioCompartirWa
                "\"VISTA_SITIO_COMPARTIR_FA\" TEXT NOT NULL ," + // 5: vistaSitioCompartirFa
                "\"VISTA_SITIO_COMPARTIR_TW\" TEXT NOT NULL ," + // 6: vistaSitioCompartirTw
                "\"VISTA_SITIO_COMPARTIR_GENERICO\" TEXT NOT NULL ," + // 7: vistaSitioCompartirGenerico
                "\"DEEP_LINK\" TEXT NOT NULL ," + // 8: deepLink
                "\"ICONO_COMPARTIR_CUERPO\" TEXT NOT NULL ," + // 9: iconoCompartirCuerpo
                "\"ACERCA_DE_EMAIL_CUENTA\" TEXT NOT NULL ," + // 10: acercaDeEmailCuenta
                "\"ACERCA_DE_EMAIL_ASUNTO\" TEXT NOT NULL ," + // 11: acercaDeEmailAsunto
                "\"ACERCA_DE_TWITTER_LINK\" TEXT NOT NULL ," + // 12: acercaDeTwitterLink
                "\"ACERCA_DE_CALIFICAR_LINK\" TEXT NOT NULL ," + // 13: acercaDeCalificarLink
                "\"ACERCA_DE_FACEBOOK_LINK\" TEXT NOT NULL );"); // 14: acercaDeFacebookLink
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDIOMA\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Idioma entity) {
        // Clearing first keeps the previous entity's id from remaining bound in this reused
        // statement when the current id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null slot 1 stays NULL and SQLite generates the key, later stored by
        // updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index is ordinal plus one, e.g. idioma (ordinal 1) at 2 and deepLink (ordinal 8) at
        // 9; since the columns are NOT NULL, none of these getters may return null.
        stmt.bindString(2, entity.getIdioma());
        stmt.bindString(3, entity.getVistaSitioCompartirAsunto());
        stmt.bindString(4, entity.getVistaSitioCompartirCuerpo());
        stmt.bindString(5, entity.getVistaSitioCompartirWa());
        stmt.bindString(6, entity.getVistaSitioCompartirFa());
        stmt.bindString(7, entity.getVistaSitioCompartirTw());
        stmt.bindString(8, entity.getVistaSitioCompartirGenerico());
        stmt.bindString(9, entity.getDeepLink());
        stmt.bindString(10, entity.getIconoCompartirCuerpo());
        stmt.bindString(11, entity.getAcercaDeEmailCuenta());
        stmt.bindString(12, entity.getAcercaDeEmailAsunto());
        stmt.bindString(13, entity.getAcercaDeTwitterLink());
        stmt.bindString(14, entity.getAcercaDeCalificarLink());
        // acercaDeFacebookLink, ordinal 14, fills the fifteenth and last parameter.
        stmt.bindString(15, entity.getAcercaDeFacebookLink());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, returning null for a NULL value
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Idioma readEntity(Cursor cursor, int offset) {
        // Every read is relative to offset, so with offset 2 the id comes from column 2 and
        // acercaDeFacebookLink from column 16.
        Idioma entity = new Idioma( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // idioma
            cursor.getString(offset + 2), // vistaSitioCompartirAsunto
            cursor.getString(offset + 3), // vistaSitioCompartirCuerpo
            cursor.getString(offset + 4), // vistaSitioCompartirWa
            cursor.getString(offset + 5), // vistaSitioCompartirFa
            cursor.getString(offset + 6), // vistaSitioCompartirTw
            cursor.getString(offset + 7), // vistaSitioCompartirGenerico
            cursor.getString(offset + 8), // deepLink
            cursor.getString(offset + 9), // iconoCompartirCuerpo
            cursor.getString(offset + 10), // acercaDeEmailCuenta
            cursor.getString(offset + 11), // acercaDeEmailAsunto
            cursor.getString(offset + 12), // acercaDeTwitterLink
            cursor.getString(offset + 13), // acercaDeCalificarLink
            cursor.getString(offset + 14) // acercaDeFacebookLink
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Idioma entity, int offset) {
        // Overwrites an existing instance in place with the same positions as the constructing
        // overload; the two must stay in step when columns change.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdioma(cursor.getString(offset + 1));
        entity.setVistaSitioCompartirAsunto(cursor.getString(offset + 2));
        entity.setVistaSitioCompartirCuerpo(cursor.getString(offset + 3));
        entity.setVistaSitioCompartirWa(cursor.getString(offset + 4));
        entity.setVistaSitioCompartirFa(cursor.getString(offset + 5));
        entity.setVistaSitioCompartirTw(cursor.getString(offset + 6));
        entity.setVistaSitioCompartirGenerico(cursor.getString(offset + 7));
        entity.setDeepLink(cursor.getString(offset + 8));
        entity.setIconoCompartirCuerpo(cursor.getString(offset + 9));
        entity.setAcercaDeEmailCuenta(cursor.getString(offset + 10));
        entity.setAcercaDeEmailAsunto(cursor.getString(offset + 11));
        entity.setAcercaDeTwitterLink(cursor.getString(offset + 12));
        entity.setAcercaDeCalificarLink(cursor.getString(offset + 13));
        entity.setAcercaDeFacebookLink(cursor.getString(offset + 14));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Idioma entity, long rowId) {
        // rowId is the row id SQLite assigned on insert; setting it on the entity lets later
        // updates and deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Idioma entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for Idioma rows.
        return true;
    }
    
}
