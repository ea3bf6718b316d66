/*
 * Configuracion persistence service: it inherits the generic list, insert, update and delete
 * operations and supplies the session's Configuracion DAO to them.
 */
package com.lorrovo.services.domainService;

import com.lorrovo.dao.ConfiguracionDao;
import com.lorrovo.domain.Configuracion;

public class ConfiguracionService extends DomainEntityService<Configuracion, ConfiguracionDao> {

    @Override
    protected ConfiguracionDao getDAO() {
        return daoSession.getConfiguracionDao();
    }

}
