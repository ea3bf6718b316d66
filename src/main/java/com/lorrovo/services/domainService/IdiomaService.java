/*
 * Idioma persistence service that adds a lookup of one Idioma row by its language value.
 */
package com.lorrovo.services.domainService;

import com.lorrovo.dao.IdiomaDao;
import com.lorrovo.domain.Idioma;

import de.greenrobot.dao.query.QueryBuilder;

public class IdiomaService extends DomainEntityService<Idioma, IdiomaDao> {

    @Override
    protected IdiomaDao getDAO() {
        return daoSession.getIdiomaDao();
    }

    public Idioma getByIdioma(String idioma){
        QueryBuilder<Idioma> queryBuilder = getDAO().queryBuilder();
        queryBuilder.where(IdiomaDao.Properties.Idioma.eq(idioma));
        // Throws when no row, or more than one, has this language.
        return queryBuilder.uniqueOrThrow();
    }

}
