package com.tordatec.gg.qq.aop.rewardgg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method that runs only after the user confirms the reward-ad dialog, which asks value().
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RewardGG_Dialog {
    String value();
}
