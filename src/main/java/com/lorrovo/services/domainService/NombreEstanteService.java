/*
 * NombreEstante persistence service that adds lookups of the names stored for a section: either
 * all of them, or the single one in a given language.
 */
package com.lorrovo.services.domainService;

import com.lorrovo.dao.NombreEstanteDao;
import com.lorrovo.domain.NombreEstante;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class NombreEstanteService extends DomainEntityService<NombreEstante, NombreEstanteDao> {

    @Override
    protected NombreEstanteDao getDAO() {
        return daoSession.getNombreEstanteDao();
    }

    public List<NombreEstante> getBySeccion(Long seccion) {
        QueryBuilder<NombreEstante> queryBuilder = getDAO().queryBuilder();
        queryBuilder.where(NombreEstanteDao.Properties.Seccion.eq(seccion));
        return queryBuilder.list();
    }

    public NombreEstante getByIdiomaAndSeccion(String idioma, Long seccion){
        QueryBuilder<NombreEstante> queryBuilder = getDAO().queryBuilder();
        queryBuilder.where(NombreEstanteDao.Properties.Idioma.eq(idioma));
        // Successive where calls are combined with AND, so the row must match both the language
        // and the section.
        queryBuilder.where(NombreEstanteDao.Properties.Seccion.eq(seccion));
        // Throws unless exactly one row matches.
        return queryBuilder.uniqueOrThrow();
    }

}
