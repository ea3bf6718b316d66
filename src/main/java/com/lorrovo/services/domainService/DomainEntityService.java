/*
 * Generic base for entity services. It takes the DaoSession from SessionManager, asks the subclass
 * once for the matching DAO, and runs list, insert, update and delete through that cached DAO.
 */
package com.lorrovo.services.domainService;

import com.lorrovo.dao.DaoSession;
import com.lorrovo.domain.DomainEntity;

import de.greenrobot.dao.AbstractDao;

import java.util.List;

public abstract class DomainEntityService<T extends DomainEntity, F extends AbstractDao<T, Long>> {
    protected DaoSession daoSession;
    protected F dao;

    protected DomainEntityService() {
        daoSession = SessionManager.getInstance().getSession();
        // getDAO runs from this constructor, before subclass fields are initialized, so
        // implementations may rely only on daoSession, which is set on the line above.
        dao = getDAO();
    }

    public List<T> getAll() {
        return dao.queryBuilder().list();
    }

    public void insertAll(List<T> domains) {
        // Inserts the whole list in one transaction.
        dao.insertInTx(domains);
    }

    public void insert(T domain) {
        dao.insert(domain);
    }

    public void update(T domain) {
        dao.update(domain);
    }

    public void delete(T domain) {
        dao.delete(domain);
    }

    protected abstract F getDAO();
}
