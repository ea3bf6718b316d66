/*
 * Base class for the assemblers: subclasses define one-object conversion each way, and the list
 * methods apply it element by element, keeping the input order.
 */
package com.lorrovo.assemblers;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericAssembler<Domain, Bean> {
    public abstract Domain fromBean(Bean entity);

    public abstract Bean toBean(Domain entity);

    /**
     * Builds a new list, so an empty input gives an empty result; a null list throws a
     * NullPointerException.
     */
    public List<Domain> fromBeans(List<Bean> entity){

        List<Domain> retList = new ArrayList<Domain>();

        for(Bean bean : entity) {
            retList.add(fromBean(bean));
        }

        return retList;
    }

    public List<Bean> toBeans(List<Domain> entity){

        List<Bean> retList = new ArrayList<Bean>();

        for(Domain bean : entity) {
            retList.add(toBean(bean));
        }

        return retList;
    }
}
