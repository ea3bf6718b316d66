/*
 * Reads and writes Diario rows through the session's Diario DAO. On top of the inherited
 * operations it adds queries by section, by section and active flag, and by id.
 */
package com.lorrovo.services.domainService;

import com.lorrovo.dao.DiarioDao;
import com.lorrovo.domain.Diario;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class DiarioService extends DomainEntityService<Diario, DiarioDao> {

    @Override
    protected DiarioDao getDAO() {
        return daoSession.getDiarioDao();
    }

    public List<Diario> getDiariosBySeccionEstante(Long seccionEstante) {
        QueryBuilder<Diario> queryBuilder = getDAO().queryBuilder();
        // These are static greenDAO flags, so turning on SQL and value logging here affects every
        // query built afterwards, not only this one.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        queryBuilder.where(DiarioDao.Properties.Seccion.eq(seccionEstante));
        queryBuilder.orderAsc(DiarioDao.Properties.Columna);
        return queryBuilder.list();
    }

    public List<Diario> getDiariosBySeccionEstanteAndStatus(Long seccionEstante, boolean activo) {
        QueryBuilder<Diario> queryBuilder = getDAO().queryBuilder();
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        // Both conditions must hold. For section 3 with activo false, only the inactive Diario
        // rows of section 3 are returned, still ordered by Columna ascending.
        queryBuilder.where(queryBuilder.and(DiarioDao.Properties.Seccion.eq(seccionEstante),
                DiarioDao.Properties.Activo.eq(activo)));
        queryBuilder.orderAsc(DiarioDao.Properties.Columna);
        return queryBuilder.list();
    }

    public Diario getById(Long id) {
        QueryBuilder<Diario> queryBuilder = getDAO().queryBuilder();
        queryBuilder.where(DiarioDao.Properties.Id.eq(id));
        // uniqueOrThrow throws when no row has this id, so callers must pass an id that exists.
        return queryBuilder.uniqueOrThrow();
    }
}
