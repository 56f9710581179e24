/*
 * Presenter contract adding insert and delete of single items and update of a list of items.
 */
package com.tordatec.haotq.base;

import java.util.List;

/**
 * desc   : 本地数据接口
 */
public interface ILocalPresenter<T> extends IBasePresenter{

    void insert(T data);

    void delete(T data);

    void update(List<T> data);


}
