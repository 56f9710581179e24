package com.tordatec.citygreendao.application;

import p9.a;

public class ApplicationLike_citygreendao$AjcClosure1 extends a {
    public ApplicationLike_citygreendao$AjcClosure1(Object[] objects) {

        super(objects);
    }

    /**
     * Unpacks state in the order _initDatabase built it: index 0 the instance, index 1 the join
     * point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ApplicationLike_citygreendao._initDatabase_aroundBody0((ApplicationLike_citygreendao) state[0], (n9.a) state[1]);
        return null;
    }
}
