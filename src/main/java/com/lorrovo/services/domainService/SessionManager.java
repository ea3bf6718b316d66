/*
 * Lazily builds a single object that opens the private database "diarios-db" through the
 * application context, makes sure the five tables exist, and creates one DaoSession over that
 * database with a DaoConfig for each DAO. Callers reach the DAOs through
 * getInstance().getSession(), so they all share one database handle and one entity cache.
 */
package com.lorrovo.services.domainService;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorrovo.DiariosApplication;
import com.lorrovo.dao.ConfiguracionDao;
import com.lorrovo.dao.DaoSession;
import com.lorrovo.dao.DiarioDao;
import com.lorrovo.dao.EstanteDao;
import com.lorrovo.dao.IdiomaDao;
import com.lorrovo.dao.NombreEstanteDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's database once, creating its tables when missing, and hands out the one
 * DaoSession that every service shares.
 */
public class SessionManager {

    private static final String NOMBRE_BASE = "diarios-db";

    private static SessionManager instance;

    private final DaoSession session;

    private SessionManager() {
        // DiariosApplication.getAppContext() must already return a context, so the first
        // getInstance call has to come after the application has started.
        SQLiteDatabase db = DiariosApplication.getAppContext()
                .openOrCreateDatabase(NOMBRE_BASE, Context.MODE_PRIVATE, null);
        // Each table is created with IF NOT EXISTS, so a later launch keeps the rows saved before.
        DiarioDao.createTable(db, true);
        EstanteDao.createTable(db, true);
        NombreEstanteDao.createTable(db, true);
        IdiomaDao.createTable(db, true);
        ConfiguracionDao.createTable(db, true);

        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        daoConfigMap.put(DiarioDao.class, new DaoConfig(db, DiarioDao.class));
        daoConfigMap.put(EstanteDao.class, new DaoConfig(db, EstanteDao.class));
        daoConfigMap.put(NombreEstanteDao.class, new DaoConfig(db, NombreEstanteDao.class));
        daoConfigMap.put(IdiomaDao.class, new DaoConfig(db, IdiomaDao.class));
        daoConfigMap.put(ConfiguracionDao.class, new DaoConfig(db, ConfiguracionDao.class));
        // IdentityScopeType.Session makes the session cache entities by key, so loading the same
        // row twice returns the same object until the session is cleared.
        session = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * synchronized so that two threads making the first call at once cannot open two sessions.
     */
    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
