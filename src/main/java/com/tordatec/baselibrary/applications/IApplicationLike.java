package com.tordatec.baselibrary.applications;

/**
 * A module's start hook: BaseApplication calls onCreate of every module once, when the process
 * starts.
 */
public interface IApplicationLike {
    void onCreate(BaseApplication application);
}
