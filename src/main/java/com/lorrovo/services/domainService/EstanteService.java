/*
 * Estante persistence service whose only addition is supplying the session's Estante DAO to the
 * inherited generic operations.
 */
package com.lorrovo.services.domainService;

import com.lorrovo.dao.EstanteDao;
import com.lorrovo.domain.Estante;

public class EstanteService extends DomainEntityService<Estante, EstanteDao> {

    @Override
    protected EstanteDao getDAO() {
        return daoSession.getEstanteDao();
    }

}
