/*
 * Shows a list of compact weather rows whose data comes from a map keyed by name, not from the
 * list items themselves. convert uses each item's WeaMiniA value as a key and renders the map's
 * entity for that key. So the map methods must hold an entry for every key in the list before rows
 * bind. A ready row has its fields filled and then runs a staggered chain of fly-in, shrink and
 * restore animations.
 */
package com.tordatec.haotq.main.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.BounceInterpolator;

import com.tordatec.haotq.R;
import com.tordatec.haotq.main.adapter.entity.ConstantsEntityType;
import com.tordatec.haotq.main.adapter.entity.WeaMiniEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WeaMiniMultiListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Maps each row's WeaMiniA value to the entity whose fields are displayed. A later put for the
     * same key replaces the earlier entity, so the next bind shows the newer data.
     */
    public Map<String, WeaMiniEntity> weaMiniEntityMap = new HashMap<>();

    @SuppressWarnings("ConstantConditions")
    public WeaMiniMultiListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ConstantsEntityType.ITEM_TYPE_WeaMini, R.layout.weamini_list);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case ConstantsEntityType.ITEM_TYPE_WeaMini:
                _handleWeaMini(holder, weaMiniEntityMap.get(((WeaMiniEntity) item).getWeaMiniA()));
                break;
            default:
                break;
        }
    }

    private void _handleWeaMini(BaseViewHolder miniHolder, WeaMiniEntity weaMiniEntity) {

        // The name text is set before the ready check, so an unready row still shows which entry
        // it is.
        miniHolder.setText(R.id.weamini_a, weaMiniEntity.getWeaMiniA());

        if (!weaMiniEntity.getReady()) {
            return;
        }

        miniHolder.setText(R.id.weamini_b, weaMiniEntity.getWeaMiniB());
        miniHolder.setText(R.id.weamini_c, weaMiniEntity.getWeaMiniC());
        miniHolder.setText(R.id.weamini_d, weaMiniEntity.getWeaMiniD());
        miniHolder.setImageResource(R.id.weamini_e, weaMiniEntity.getWeaMiniE());

        viewAnimation(miniHolder);
    }

    /**
     * Each bind starts a new chain on the row. It slides in from 800 px to the right while turning
     * to -720 degrees (two full turns) over 3000 ms with a bounce. It then shrinks to 0.1 over 800
     * ms and returns to full size over 300 ms.
     */
    private void viewAnimation(BaseViewHolder miniHolder) {

        int pos = miniHolder.getAdapterPosition();

        ObjectAnimator moveIn = ObjectAnimator.ofFloat(miniHolder.itemView, "translationX", 800f, 0f);
        ObjectAnimator rotate = ObjectAnimator.ofFloat(miniHolder.itemView, "rotation", -720f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(miniHolder.itemView, "scaleX", 0.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(miniHolder.itemView, "scaleY", 0.1f);
        ObjectAnimator scaleX_1 = ObjectAnimator.ofFloat(miniHolder.itemView, "scaleX", 1f);
        ObjectAnimator scaleY_1 = ObjectAnimator.ofFloat(miniHolder.itemView, "scaleY", 1f);

        AnimatorSet rightInAnimatorSet = new AnimatorSet();
        rightInAnimatorSet.play(moveIn).with(rotate);
        // The delay grows with position: row 0 starts at once and row 2 waits 2 × 1500 = 3000 ms,
        // so rows arrive one after another.
        rightInAnimatorSet.setStartDelay(pos * 1500);
        rightInAnimatorSet.setDuration(3000);
        rightInAnimatorSet.setInterpolator(new BounceInterpolator());
        rightInAnimatorSet.start();

        final AnimatorSet rightInAnimatorSet_1 = new AnimatorSet();
        // Each stage starts in the previous stage's end callback, which makes the three stages
        // strictly sequential.
        rightInAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rightInAnimatorSet_1.playTogether(scaleX, scaleY);
                rightInAnimatorSet_1.setDuration(800);
                rightInAnimatorSet_1.start();
            }
        });

        final AnimatorSet rightInAnimatorSet_2 = new AnimatorSet();
        rightInAnimatorSet_1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rightInAnimatorSet_2.playTogether(scaleX_1, scaleY_1);
                rightInAnimatorSet_2.setDuration(300);
                rightInAnimatorSet_2.start();
            }
        });
    }

    public void addEntityToMap(WeaMiniEntity weaMiniEntity) {
        weaMiniEntityMap.put(weaMiniEntity.getWeaMiniA(), weaMiniEntity);
    }

    /**
     * Removing a name does not touch the adapter's list. A row still bound to that key would find
     * no entity in the map.
     */
    public void delEntityFromMap(String cityName) {
        if (weaMiniEntityMap.containsKey(cityName)) {
            weaMiniEntityMap.remove(cityName);
        }
    }

    public void replaceEntityToMap(WeaMiniEntity weaMiniEntity) {
        weaMiniEntityMap.put(weaMiniEntity.getWeaMiniA(), weaMiniEntity);
    }

    @SuppressWarnings("ConstantConditions")
    public void setNewListToMap(List<MultiItemEntity> data) {
        weaMiniEntityMap.clear();
        for (MultiItemEntity item : data) {
            WeaMiniEntity weaMiniEntity = (WeaMiniEntity) item;
            weaMiniEntityMap.put(weaMiniEntity.getWeaMiniA(), weaMiniEntity);
        }
    }

}
