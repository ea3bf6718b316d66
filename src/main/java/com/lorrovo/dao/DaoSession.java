package com.lorrovo.dao;

import android.database.sqlite.SQLiteDatabase;

import com.lorrovo.domain.Configuracion;
import com.lorrovo.domain.Diario;
import com.lorrovo.domain.Estante;
import com.lorrovo.domain.Idioma;
import com.lorrovo.domain.NombreEstante;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * sesion para manipulacion de base de datos mediante la libreria GreenDao.
 * Contiene los DAOS (Data Access Objects) usados para acceder a las tablas de la base de datos.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig diarioDaoConfig;
    private final DaoConfig estanteDaoConfig;
    private final DaoConfig nombreEstanteDaoConfig;
    private final DaoConfig idiomaDaoConfig;
    private final DaoConfig configuracionDaoConfig;

    //se definen
    private final DiarioDao diarioDao;
    private final EstanteDao estanteDao;
    private final NombreEstanteDao nombreEstanteDao;
    private final IdiomaDao idiomaDao;
    private final ConfiguracionDao configuracionDao;

    /**
     * constructor
     *
     * @param db       base de datos
     * @param type     tipo de identity scope de las entidades
     * @param daoConfigMap map de configuraciones de los daos
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned so this session's identity scope stays separate from the shared
        // map. The map must hold all five DAO classes, or get returns null and this line fails.
        diarioDaoConfig = daoConfigMap.get(DiarioDao.class).clone();
        // type decides whether and how loaded entities are cached by key in this session.
        diarioDaoConfig.initIdentityScope(type);

        estanteDaoConfig = daoConfigMap.get(EstanteDao.class).clone();
        estanteDaoConfig.initIdentityScope(type);

        nombreEstanteDaoConfig = daoConfigMap.get(NombreEstanteDao.class).clone();
        nombreEstanteDaoConfig.initIdentityScope(type);

        idiomaDaoConfig = daoConfigMap.get(IdiomaDao.class).clone();
        idiomaDaoConfig.initIdentityScope(type);

        configuracionDaoConfig = daoConfigMap.get(ConfiguracionDao.class).clone();
        configuracionDaoConfig.initIdentityScope(type);

        //se crean
        diarioDao = new DiarioDao(diarioDaoConfig, this);
        // Each DAO takes the cloned, scoped config built above, so the configs must be prepared
        // first.
        estanteDao = new EstanteDao(estanteDaoConfig, this);
        nombreEstanteDao = new NombreEstanteDao(nombreEstanteDaoConfig, this);
        idiomaDao = new IdiomaDao(idiomaDaoConfig, this);
        configuracionDao = new ConfiguracionDao(configuracionDaoConfig, this);

        //se registran...
        registerDao(Diario.class, diarioDao);
        // Registration maps each entity class to its DAO, so session-wide calls on an entity reach
        // the right table.
        registerDao(Estante.class, estanteDao);
        registerDao(NombreEstante.class, nombreEstanteDao);
        registerDao(Idioma.class, idiomaDao);
        registerDao(Configuracion.class, configuracionDao);
    }

    /**
     * limpia todos los identity scope cache de los daos.
     */
    public void clear() {
        //se liberan...
        diarioDaoConfig.getIdentityScope().clear();
        // Drops cached entities only. Rows in the database are untouched, and later loads read
        // them again.
        estanteDaoConfig.getIdentityScope().clear();
        nombreEstanteDaoConfig.getIdentityScope().clear();
        idiomaDaoConfig.getIdentityScope().clear();
        configuracionDaoConfig.getIdentityScope().clear();
    }

    /**
     * @return diario dao
     */
    public DiarioDao getDiarioDao() {
        return diarioDao;
    }

    /**
     * @return estante dao
     */
    public EstanteDao getEstanteDao() {
        return estanteDao;
    }

    /**
     * @return nombre estante dao
     */
    public NombreEstanteDao getNombreEstanteDao() {
        return nombreEstanteDao;
    }

    /**
     * @return idioma dao
     */
    public IdiomaDao getIdiomaDao() {
        return idiomaDao;
    }

    /**
     * @return configuracion dao
     */
    public ConfiguracionDao getConfiguracionDao() {
        return configuracionDao;
    }

}
